/*
 * Holds the app's fixed strings: web addresses for agreement pages, embedded H5 pages, logistics,
 * the user manual and a questionnaire, two identifier strings, two key strings, and route paths
 * that name screen classes. The class has no methods or instance state; every member is a public
 * static final String, so nothing here depends on call order. The H5 page addresses are all built
 * by joining H5_BASE_URL to a route, so changing that base moves all of them together. Callers
 * only read these values or append a trailing parameter where an address ends open, as with the
 * car detail and share links.
 */
package com.solbetro.exeedlife.utils;

/**
 * Each field is a String constant expression, including the ones joined with +, so the Java
 * compiler copies its value into every class that reads it. After changing a value, recompile
 * those callers as well, or they keep the old text.
 */
public final class Constance {

    /**
     * These two agreement addresses are written out in full rather than built from H5_BASE_URL, so
     * moving the H5 pages does not move them.
     */
    public static final String AGREEMENT_URL = "https://portal.example/site/agreement/user_agreement.html";
    public static final String AGREEMENT_PRIVACY_URL = "https://portal.example/site/agreement/privacy_agreement.html";
    /**
     * APP_ID and MIMI_ID are plain identifier strings that no field in this class reads; only
     * their callers give them meaning, so check those callers before renaming either one.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String MIMI_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * The base ends with a slash so each suffix can be joined directly. For example, adding
     * "index.html#/recommend?from=app" gives ".../car-h5/index.html#/recommend?from=app" with
     * exactly one slash before index.html.
     */
    public static final String H5_BASE_URL = "https://portal.example/car-h5/";
    /**
     * Everything after '#' is the URL fragment, including "?from=app", so the browser does not
     * send that part to the server. The page's own script must read the route and the from flag.
     */
    public static final String H5_URL_RECOMMED = H5_BASE_URL + "index.html#/recommend?from=app";//代办 推荐列表  电子链接
    /**
     * This uses the same "#/reserve" route as H5_URL_WX_SHARE_HAIBAO, but this one goes through
     * index.html and carries the from=app flag.
     */
    public static final String H5_URL_BOOK_DRIVER = H5_BASE_URL + "index.html#/reserve?from=app";//代办 车主权益  预约试驾 电子链接
    /**
     * Unlike its neighbours, this address has no "?from=app" suffix, so the page gets no from flag
     * when it is opened from here.
     */
    public static final String H5_URL_INVITEL = H5_BASE_URL + "index.html#/information"; //代办 车主权益  邀请好友 电子链接
    /**
     * The authenticated and unverified owner pages are separate routes under the same index.html.
     * A caller picks between this one and H5_URL_CAROWNER_NO and does not add a parameter to mark
     * the state.
     */
    public static final String H5_URL_CAROWNER_AUTH = H5_BASE_URL + "index.html#/approve?from=app";///* 代办 车主权益  车主认证 电子链接 */

    public static final String H5_URL_CAROWNER_NO = H5_BASE_URL + "index.html#/unverified?from=app"; /*代办 车主权益  未认证 电子链接 */

    /**
     * The address ends with "id=", so the caller must append the car's id. Appending "42" gives
     * "...#/share?from=app&id=42". If the caller appends nothing, the page gets an empty id.
     */
    public static final String H5_URL_CAR_DETAIL = H5_BASE_URL + "index.html#/share?from=app&id="; /*首页/我的-已有车型 车辆详情 电子链接*/

    /**
     * This address has no "index.html": the route follows the base directory directly, so which
     * file serves it is decided by the server's handling of that directory path.
     */
    public static final String H5_URL_WX_SHARE_HAIBAO = H5_BASE_URL + "#/reserve";/* 首页-微信分享-分享预约试驾 链接 */

    /**
     * The trailing "?" means callers append their own query pairs with no leading separator. For
     * example, adding "a=1&b=2" gives "...#/wxShare?a=1&b=2". Adding nothing leaves a bare "?" at
     * the end, and because it sits inside the fragment only the page script sees it.
     */
    public static final String H5_URL_WX_SHARE = H5_BASE_URL + "#/wxShare?";/* 首页-APP分享-分享链接 */

    /**
     * This logistics page sits under its own path and is not built from H5_BASE_URL, so it must be
     * updated separately from the H5 pages.
     */
    public static final String LOGISTICS_URL = "https://portal.example/mall/viewlogistics.html";//物流信息
    /**
     * The manual address ends at a directory slash, so any page under the manual can be reached by
     * appending a relative path to this value.
     */
    public static final String H5_USER_MANUANL_URL = "https://portal.example/manual/";
    /**
     * This questionnaire address is also independent of H5_BASE_URL, and it carries no from=app
     * flag.
     */
    public static final String QUESTIONNAIRE_URL ="https://portal.example/question/index.html";//adas车道线调查问卷


    /**
     * The key string that a sender writes a value under. The receiver must read with this same
     * constant, since a different spelling finds nothing.
     */
    public static final String ACTIVITY_KEY_DATA = "DATA";
    /**
     * A second, distinct key, so one sender can attach two values without the second overwriting
     * the first under "DATA".
     */
    public static final String ACTIVITY_KEY_DATA2 = "DATA2";

    //获取邀请码页
    public static final String ACTIVITY_INPUT_CODE = "/solbetro/exeedlife/InputCodeActivity";


    //登录页
    public static final String ACTIVITY_URL_LOGIN = "/solbetro/exeedlife/login/LoginActivity";
    //主页
    public static final String ACTIVITY_URL_MAIN = "/solbetro/exeedlife/MainActivity";
    //申请车机用户页
    public static final String ACTIVITY_URL_APPLY_USER = "/solbetro/exeedlife/home/views/ApplyUserActivity";

    //首页签到-年月日页
    public static final String ACTIVITY_URL_COMMON_WEB = "/solbetro/exeedlife/carowner/CommonWebActivity";
    //车主认证-车主认证页
    public static final String ACTIVITY_URL_CAROWNER_OAUTH = "/solbetro/exeedlife/carowner/CarOwnerAuthNewActivity";
    //车主认证-车主认证页(web)
    public static final String ACTIVITY_URL_CAROWNER_OAUTH_WEB = "/solbetro/exeedlife/carowner/CarOwnerAuthWebActivity";

    //车主认证-预约试驾页
    public static final String ACTIVITY_URL_BOOK_DRIVER = "/solbetro/exeedlife/carowner/BookDriverWebActivity";
    //车主认证-预约试驾页
    public static final String ACTIVITY_URL_BOOK_DRIVER_TEST = "/solbetro/exeedlife/mine/BookDriverTestActivity";

    //车主认证-用户手册页
    public static final String ACTIVITY_URL_USER_MANUAL_WEB = "/solbetro/exeedlife/carowner/UserManualWebActivity";

    //车主认证-车辆详情页
    public static final String ACTIVITY_URL_CAR_DETAIL_WEB = "/solbetro/exeedlife/carowner/CarDetailWebActivity";
    //车主认证-车辆保养页
    public static final String ACTIVITY_URL_BOOK_WEIBAO = "/solbetro/exeedlife/carowner/BookWeibaoActivity";
    //车主认证-车辆保养记录页
    public static final String ACTIVITY_URL_BOOK_WEIBAO_RECORDS = "/solbetro/exeedlife/carowner/BookWeibaoRecordsActivity";
    //车主认证-车辆保养记录详情页
    public static final String ACTIVITY_URL_BOOK_WEIBAO_RECORDS_DETIAL = "/solbetro/exeedlife/carowner/BookWeibaoRecordsDetialActivity";



    //首页--选车入口
    public static final String ACTIVITY_URL_CAROWNER_NO_WEB = "/solbetro/exeedlife/carowner/CarOwnerNoWebActivity";
    //车主会认证-车辆详情页
    public static final String ACTIVITY_URL_CAROWNER_CARMANAGER = "/solbetro/exeedlife/carowner/CarManagerActivity";
    //首页--推荐入口
    public static final String ACTIVITY_URL_XING_RECOMMEND = "/solbetro/exeedlife/mine/XingRecommendActivity";
    //首页--推荐选择分类Hori
    public static final String ACTIVITY_URL_XING_RECOMMEND_CATEGORY = "/solbetro/exeedlife/mine/XingRecommendCategoryActivity";
    //首页--分享APP页
    public static final String ACTIVITY_URL_SHARE_APP = "/solbetro/exeedlife/mine/share/ShareAppPresenterActivity";
    //我的--操作成功页
    public static final String ACTIVITY_URL_PAYMENT_COMPLETED = "/solbetro/exeedlife/pay/PaymentCompletedActivity";

    //我的--信息页
    public static final String ACTIVITY_URL_INFORMATION = "/solbetro/exeedlife/mine/InformationActivity";
    //我的--网页
    public static final String ACTIVITY_URL_WEBVIEW = "/solbetro/exeedlife/mine/WebViewActivity";
    //我的--设置页
    public static final String ACTIVITY_URL_SETTING = "/solbetro/exeedlife/mine/SettingActivity";
    //热门网页
    public static final String ACTIVITY_URL_POPULAR_WEBVIEW = "/solbetro/exeedlife/mine/PopularWebViewActivity";
    //通用网页
    public static final String ACTIVITY_URL_CURRENCY_WEB_VIEW = "/solbetro/exeedlife/webview/CurrencyWebViewActivity";

    // 我的 => 管理我的车辆
    public static final String ACTIVITY_URL_AUTHORIZATION_MANAGEMENT = "/solbetro/exeedlife/mine/AuthorizationManagementActivity";
    //车主绑定已有账户页面
    public static final String ACTIVITY_URL_BIND_ON_ACCOUNT = "/solbetro/exeedlife/mine/BindOnAccountActivity";

    // 我的 => 订单详情
    public static final String ACTIVITY_URL_GOODS_ORDER_DETAILS = "/solbetro/exeedlife/mine/GoodsOrderDetailsActivity";

    // 我的 => 积分
    public static final String ACTIVITY_URL_MY_POINTS = "/solbetro/exeedlife/mine/MyPointsActivity";

    // 我的 => Z车R卡
    public static final String ACTIVITY_URL_ZCAR_ORDER_LIST = "/solbetro/exeedlife/mine/ZCarOrderListActivity";

    // 我的 => 关于EXEED
    public static final String ACTIVITY_URL_ABOUT_EXEED = "/solbetro/exeedlife/mine/AboutExeedActivity";
    //我的－抽奖
    public static final String ACTIVITY_URL_LOTTERY_DRAW = "/solbetro/exeedlife/mine/LotteryDrawActivity";
    //我的-权益券
    public static final String ACTIVITY_URL_CARD_VOUCHER = "/solbetro/exeedlife/mine/CardVoucherActivity";
    //我的-我的活动
    public static final String ACTIVITY_URL_MY_ACTIVITY = "/solbetro/exeedlife/mine/MyActivityActivity";

    // 我的 => 地址管理
    public static final String ACTIVITY_URL_ADDRESS = "/solbetro/exeedlife/mine/AddressActivity";
    //我的 => 新增/编辑地址
    public static final String ACTIVITY_URL_NEW_ADDRESS = "/solbetro/exeedlife/mine/NewAddressActivity";

    // 我的 => 订单列表
    public static final String ACTIVITY_URL_ORDER_LIST = "/solbetro/exeedlife/mine/OrderListActivity";

    // 我的 => 消息盒子
    public static final String ACTIVITY_URL_MESSAGE_INFO_LIST = "/solbetro/exeedlife/message/MessageInfoActivity";

    //我的 => 我的反馈
    public static final String ACTIVITY_URL_FEEDBACK = "/solbetro/exeedlife/mine/FeedbackActivity";


    // 商城 => 失效商品
    public static final String ACTIVITY_URL_INVALID_GOODS = "/solbetro/exeedlife/shop/InvalidGoodsActivity";

    // 商城 => 购物车
    public static final String ACTIVITY_URL_SHOPPING_CAR = "/solbetro/exeedlife/shop/ShoppingCartActivity";
    //确认订单，结算页面
    public static final String ACTIVITY_URL_CONFIRM_ORDER = "/solbetro/exeedlife/shop/ConfirmOrderActivity";
    // 商城 => 商品搜索栏界面
    public static final String ACTIVITY_URL_GOODS_SEARCH = "/solbetro/exeedlife/shop/GoodsSearchActivity";

    // 商城 => 商品搜索后的列表界面
    public static final String ACTIVITY_URL_GOODS_SEARCH_LIST = "/solbetro/exeedlife/shop/GoodsSearchListActivity";

    // 商城 => 商品详情界面
    public static final String ACTIVITY_URL_GOODS_DETAILS = "/solbetro/exeedlife/shop/GoodsDetailsActivity";

    // 商城 => 售后订单详情
    public static final String ACTIVITY_URL_AFTER_SALES_ORDER_INFO = "/solbetro/exeedlife/order/AfterSalesOrderInfoActivity";

    // 商城 => 售后物流信息
    public static final String ACTIVITY_URL_AFTER_SALES_LOGISTICS = "/solbetro/exeedlife/order/AfterSalesLogisticsInformationActivity";

    // 商城 => 退货原因
    public static final String ACTIVITY_URL_REFUND_REASON = "/solbetro/exeedlife/order/RefundReasonActivity";

    // 商城 => 退/换货
    public static final String ACTIVITY_URL_LAUNCH_AFTER_SALE = "/solbetro/exeedlife/order/LaunchAfterSaleActivity";

    // 商城 => 订单评价
    public static final String ACTIVITY_URL_ORDER_EVALUATE = "/solbetro/exeedlife/order/OrderEvaluateActivity";

    // 商城 => 商品评价信息界面
    public static final String ACTIVITY_URL_GOODS_EVALUATE_INFO = "/solbetro/exeedlife/shop/GoodsEvaluateInfoActivity";

    // 商城 => 商品评价界面
    public static final String ACTIVITY_URL_GOODS_EVALUATE_LIST = "/solbetro/exeedlife/shop/GoodsEvaluateListActivity";

    //首页 => 搜索地点
    public static final String ACTIVITY_URL_SEARCH_ADDRESS = "/solbetro/exeedlife/home/views/SearchAddressActivity";

    //车星社区 发帖
    public static final String ACTIVITY_URL_HOME_PUBLISH = "/solbetro/exeedlife/home/views/PublishPostActivity";

    //车星社区 板块详情
    public static final String ACTIVITY_URL_STAR_COMMUNITY_PLATE_DETAIL = "/solbetro/exeedlife/home/views/PlateDetailActivity";

    //车星社区 全部板块
    public static final String ACTIVITY_URL_STAR_COMMUNITY_PLATE_ALL = "/solbetro/exeedlife/home/views/StarCommunityPlateAllActivity";

    //车星社区 全部话题
    public static final String ACTIVITY_URL_STAR_COMMUNITY_TOPIC_ALL = "/solbetro/exeedlife/home/views/StarCommunityTopicActivity";

    //话题页
    public static final String ACTIVITY_URL_SEARCH_TOPIC = "/solbetro/exeedlife/home/views/SearchTopicActivity";

    // 搜索
    public static final String ACTIVITY_URL_HOME_SEARCH = "/solbetro/exeedlife/home/views/HomeSearchActivity";

    //车星讯息（终端消息）
    public static final String ACTIVITY_URL_STAR_MESSAGE_ACTIVITY = "/solbetro/exeedlife/home/views/StarMessageActivity";

    //车星讯息全部话题
    public static final String ACTIVITY_URL_STAR_MESSAGE_TOPIC_ALL = "/solbetro/exeedlife/home/views/StarMessageTopicAllActivity";

    //车星讯息话题分类详情
    public static final String ACTIVITY_URL_STAR_MESSAGE_TOPIC_SORT_DETAIL = "/solbetro/exeedlife/home/views/StarMessageTopicSortDetailActivity";

    //车星讯息话题分类（详情）
    public static final String ACTIVITY_URL_STAR_MESSAGE_TOPIC_DETAIL = "/solbetro/exeedlife/home/views/StarMessageTopicDetailActivity";

    //问答精选回答
    public static final String ACTIVITY_URL_HOME_CHOICE_ANSWER = "/solbetro/exeedlife/home/views/ChoiceAnswerActivity";

    //手机号登录页
    public static final String ACTIVITY_URL_LOGIN_PHONE = "/solbetro/exeedlife/LoginPhoneActivity";

    // 车星社区-车星动态
    public static final String ACTIVITY_URL_STAR_SHARE_LIST = "/solbetro/exeedlife/login/StarShareListActivity";
    // 车星社区-话题列表
    public static final String ACTIVITY_URL_TOPIC_LIST = "/solbetro/exeedlife/login/TopicListActivity";
    // 车星社区-话题详情
    public static final String ACTIVITY_URL_TOPIC_DETAIL = "/solbetro/exeedlife/login/TopicDetailActivity";
    // 车星社区-活动详情
    public static final String ACTIVITY_URL_EVENT_APPLY = "/solbetro/exeedlife/home/views/EventApplyActivity";
    //已报名活动详情
    public static final String ACTIVITY_URL_EVENT_APPLY_DETAIL = "/solbetro/exeedlife/login/EventApplyDetailActivity";
    //已参与活动详情
    public static final String ACTIVITY_URL_EVENT_VOTE_DETAIL = "/solbetro/exeedlife/login/EventVoteDetailActivity";
    //经销商列表
    public static final String ACTIVITY_URL_DEALER_LIST = "/solbetro/exeedlife/home/DealerListActivity";
    //完善信息
    public static final String ACTIVITY_URL_PERFECT_USER_INFO = "/solbetro/exeedlife/login/PerfectUserInfoActivity";
}
