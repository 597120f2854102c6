/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so no request code is written by
 * hand: Retrofit builds an implementation from each method's annotations and parameters. The HTTP
 * verb and path come from @GET or @POST. Arguments go out as a JSON-like body (@Body), query
 * parameters (@Query, @QueryMap), a path segment (@Path) or multipart parts (@Part). Every method
 * returns an RxJava Observable whose item is the server's HttpData envelope, typed with the
 * payload it carries. No state is shared between methods, so calls can be made in any order;
 * session tokens or sign-in are left to the server and to whatever client Retrofit is configured
 * with.
 */
package com.solbetro.exeedlife.http;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.carowner.bean.BusinessItemBean;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthResultBean;
import com.solbetro.exeedlife.carowner.bean.CarOwnerDefaultCarItem;
import com.solbetro.exeedlife.carowner.bean.ServiceItemBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookAddResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookCancelResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookDetailResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookItemBean;
import com.solbetro.exeedlife.home.bean.DealerInfoBean;
import com.solbetro.exeedlife.home.model.AnswerModel;
import com.solbetro.exeedlife.home.model.ApplyUserModel;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CarModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventApplyDetailModel;
import com.solbetro.exeedlife.home.model.EventVoteDetailModel;
import com.solbetro.exeedlife.home.model.HomeModel;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.TokenBean;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.login.bean.UserLoginBean;
import com.solbetro.exeedlife.message.bean.MessageItemBean;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.mine.bean.AttendanceStateBean;
import com.solbetro.exeedlife.mine.bean.BookDriveItem;
import com.solbetro.exeedlife.mine.bean.CardVoucherCoreBean;
import com.solbetro.exeedlife.mine.bean.GoodsOrderDetailsBean;
import com.solbetro.exeedlife.mine.bean.InsertShareRecordBean;
import com.solbetro.exeedlife.mine.bean.MerchantBean;
import com.solbetro.exeedlife.mine.bean.MyCardVoucherBean;
import com.solbetro.exeedlife.mine.bean.OrderItemBean;
import com.solbetro.exeedlife.mine.bean.OtherUserBean;
import com.solbetro.exeedlife.mine.bean.RecommendItemBean;
import com.solbetro.exeedlife.mine.bean.ShareResultBean;
import com.solbetro.exeedlife.mine.bean.SignBean;
import com.solbetro.exeedlife.mine.bean.UploadImageBean;
import com.solbetro.exeedlife.mine.bean.ZCarOrderItemBean;
import com.solbetro.exeedlife.mine.share.bean.ShareAppBean;
import com.solbetro.exeedlife.order.bean.AfterSaleBean;
import com.solbetro.exeedlife.order.bean.CommentInsertBean;
import com.solbetro.exeedlife.order.bean.DictionariesBean;
import com.solbetro.exeedlife.order.bean.LogisticsBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBody;
import com.solbetro.exeedlife.order.bean.ReturnGoodsBean;
import com.solbetro.exeedlife.shop.bean.AllShopCarBean;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.shop.bean.ConfirmOrderBean;
import com.solbetro.exeedlife.shop.bean.GoodsBannerBean;
import com.solbetro.exeedlife.shop.bean.GoodsClassBean;
import com.solbetro.exeedlife.shop.bean.GoodsDetailsBean;
import com.solbetro.exeedlife.shop.bean.GoodsSkuBean;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;
import com.solbetro.exeedlife.shop.bean.HomeGoodsListBean;
import com.solbetro.exeedlife.shop.bean.IntegralBean;
import com.solbetro.exeedlife.shop.bean.IntegralExchangeBean;
import com.solbetro.exeedlife.shop.bean.OrderIdBean;
import com.solbetro.exeedlife.shop.bean.OrderNoBean;
import com.solbetro.exeedlife.shop.bean.PrePayBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.SearchWordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    //---------------------首页接口----------------------//

    //热门推荐
    @GET("/api-social/ec/social/anon/hot/index")
    Observable<HttpData<HomeModel>> getPopularInfo();

    //热词列表
    @GET("/api-social/ec/social/anon/hot/words")
    Observable<HttpData<List<String>>> hotWords();

    // 分类动态列表
    @POST("/api-social/ec/social/anon/list")
    Observable<HttpData<BaseHomeModel<DynamicModel>>> dynamicList(@Body Map<String, String> maps);

    //    动态提交
    @POST("/api-social/ec/social/dync/submit")
    Observable<HttpData<Map<String, String>>> dynamicSubmit(@Body Map<String, String> map);

    // 分类动态详情
    @POST("/api-social/ec/social/anon/dync/detail")
    Observable<HttpData<DynamicModel>> dynamicDetail(@Body Map<String, String> maps);

    //  新闻动态详情
    @POST("/api-social/ec/social/anon/news/detail")
    Observable<HttpData<DynamicModel>> newDetail(@Body Map<String, String> maps);


    //    联盟频道列表
    @POST("/api-social/ec/social/anon/channel/list")
    Observable<HttpData<BaseHomeModel<ChannelModel>>> channelList(@Body Map<String, String> maps);

    //     联盟频道详情
    @POST("/api-social/ec/social/anon/channel/detail")
    Observable<HttpData<ChannelModel>> channelDetail(@Body Map<String, String> maps);

    @POST("/api-social/ec/social/anon/car/list")
    Observable<HttpData<BaseHomeModel<String>>> carList(@Body Map<String, String> maps);

    //  市列表
    @POST("/api-social/ec/social/anon/activity/city/list")
    Observable<HttpData<BaseHomeModel<String>>> cityList(@Body Map<String, String> maps);

    //俱乐部联盟
    @POST("/api-social/ec/social/anon/club/area/list")
    Observable<HttpData<BaseHomeModel<String>>> clubAreaList(@Body Map<String, String> maps);

    //点赞提交
    @POST("/api-social/ec/social/like/submit")
    Observable<HttpData<Object>> likeSubmit(@Body Map<String, String> maps);

    //评论列表
    @POST("/api-social/ec/social/anon/comment/list")
    Observable<HttpData<BaseHomeModel<CommentModel>>> commentList(@Body Map<String, String> maps);

    //评论提交
    @POST("/api-social/ec/social/comment/submit")
    Observable<HttpData<CommentModel>> commentSubmit(@Body Map<String, String> maps);

    //分享内容提交
    @POST("/api-social/ec/social/share/submit")
    Observable<HttpData<Map<String, String>>> shareSubmit(@Body Map<String, String> maps);

    //通用分享短链接
    @POST("/api-social/ec/personal/html/share/url")
    Observable<HttpData<Map<String, String>>> shareUrl(@Body Map<String, String> maps);

    //    通用化图片上传
    @Multipart
    @POST("/api-file/file/upload")
    Observable<HttpData<UploadImageBean>> uploadImg(@Part MultipartBody.Part file);

    //    通用化图片上传
    @POST("api-file/file/upload")
    Observable<HttpData<Map<String, String>>> uploadImgNew(@Body RequestBody requestBody);


    //--------------------登录接口------------------//
    //一键登录
    @POST("/api-auth/user/login")
    Observable<HttpData<TokenBean>> onelogin(@Body UserLoginBean userLoginBean);

    //发送验证码
    @POST("/api-sms/sms/verificationCode/{phone}")
    Observable<HttpData<String>> sendCode(@Path("phone") String phone);

    //手机号登录
    @POST("/api-auth/authentication/sms")
    Observable<HttpData<TokenBean>> phoneLogin(@QueryMap Map<String, String> maps);

    //绑定手机号
    @POST("/api-auth/user/bind/phone")
    Observable<HttpData<TokenBean>> bindingPhone(@Body Map<String, String> maps);

    //获取客户端Token
    @POST("/api-auth/oauth/client/token")
    Observable<HttpData<String>> clientToken();

    //设置默认车型
    @GET("/api-car/car/update/defaultCar")
    Observable<HttpData<Boolean>> setDefaultCar(@Query("id") String id, @Query("phone") String phone);

    //支付宝授权
    @POST("/api-auth/alipay/auth")
    Observable<HttpData<String>> getAlipayAuth();

    //根据id获取用户信息
    @GET("/api-user/user/queryById")
    Observable<HttpData<UserBean>> getUserinfo();

    //意见反馈
    @POST("/api-user/user/feedback/submitFeedback")
    Observable<HttpData<String>> submitFeedback(@Body Map<String, String> maps);

    //绑定第三方账号
    @POST("/api-user/user/bind/third/account")
    Observable<HttpData<String>> thirdBind(@QueryMap Map<String, String> maps);

    //解绑第三方账号
    @POST("/api-user/user/unbind/third/account")
    Observable<HttpData<String>> thirdUnBind(@QueryMap Map<String, String> maps);


    /**--------------------------------车故宝相关接口-----------------------------------**/

    //根据登录手机查询历史车辆认证结果
    @GET("/api-car/car/attestation")
    Observable<HttpData<CarOwnerAuthInfoBean>> getAttestation(@Query("phone") String phone);

    //车故宝用户车辆认证
    @POST("/api-car/car/")
    Observable<HttpData<CarOwnerAuthResultBean>> createAttestation(@Body Map<String, Object> maps);

    //获取默认车型信息
    @GET("/api-car/car/defaultCar")
    Observable<HttpData<List<CarOwnerDefaultCarItem>>> getDefaultCar();

    //获取用户购车，试驾，维保功能权限
    @GET("/api-car/car/getordering")
    Observable<HttpData<List<ServiceItemBean>>> getNoAuthHomeMenu();

    //根据城市查询经销商
    @GET("/api-car/car/getDealer")
    Observable<HttpData<List<BusinessItemBean>>> getDealer(@Query("city") String city);

    //试驾所需车型接口
    @GET("/api-car/drive/getVehicle")
    Observable<HttpData<List<CarModel>>> driveChannel();

    // 试驾列表接口
    @GET("/api-car/drive/getTestDrive")
    Observable<HttpData<PageInfo<BookDriveItem>>> getTestDrive(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );


    /**--------------------------------商城接口-----------------------------------**/

    //商品搜索词
    @GET("/api-commodity/commodity/goods/query/words")
    Observable<HttpData<SearchWordBean>> getGoodsWords();

    //商品首页分类
    @GET("/api-commodity/commodity/home/classifies")
    Observable<HttpData<List<GoodsClassBean>>> goodsClass();

    //轮播图列表
    @GET("/api-commodity/commodity/home/classify/banners")
    Observable<HttpData<List<GoodsBannerBean>>> goodsBanner(@Query("id") String id);

    //商品列表
    @GET("/api-commodity/commodity/goods/classify/list")
    Observable<HttpData<PageInfo<HomeGoodsListBean>>> homeGoodsList(@QueryMap Map<String, String> map);

    //商品详情
    @GET("/api-commodity/commodity/goods/details")
    Observable<HttpData<GoodsDetailsBean>> goodsDetails(@Query("id") String id);

    //商品属性
    @GET("/api-commodity/commodity/goods/property")
    Observable<HttpData<List<PropertyBean>>> goodsProperty(@Query("id") String id);

    //sku查询
    @GET("/api-commodity/commodity/goods/sku")
    Observable<HttpData<GoodsSkuBean>> goodsSku(@Query("propertyIds") String propertyIds);

    //获得订单编号
    @POST("/api-commodity/order/info/insert/no")
    Observable<HttpData<OrderNoBean>> getOrderNo();

    //新增订单
    @POST("/api-commodity/order/info/create/order")
    Observable<HttpData<OrderIdBean>> createOrder(@Body ConfirmOrderBean orderBean);

    //商品评价信息
    @GET("/api-commodity/commodity/goods/comment/get")
    Observable<HttpData<CommodityCommentInfos>> goodsCommentInfo(@Query("id") String id);

    //商品评价列表
    @GET("/api-commodity/commodity/goods/comment/list")
    Observable<HttpData<PageInfo<CommodityCommentInfos>>> goodsCommentList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") String pageSize,
            @Query("goodsId") String goodsId,
            @Query("type") String type
    );

    //加入购物车
    @POST("/api-commodity/commodity/shopping/cart/insert")
    Observable<HttpData<String>> insertCart(@Body Map<String, String> map);

    //获取购物车数量
    @GET("/api-commodity/commodity/goods/cart/count")
    Observable<HttpData<Integer>> getGoodsCartCount();

    //购物车列表
    @GET("/api-commodity/commodity/shopping/cart/list")
    Observable<HttpData<AllShopCarBean>> shopCarList();

    //取消/更改购物车商品
    @POST("/api-commodity/commodity/shopping/cart/update")
    Observable<HttpData<String>> updateCar(@Body List<Map<String, String>> map);

    //删除购物车商品
    @POST("/api-commodity/commodity/shopping/cart/delete")
    Observable<HttpData<String>> cartDelete(@Body Map<String, List<String>> map);

    //订单信息
    @GET("/api-commodity/order/info/page/list")
    Observable<HttpData<PageInfo<OrderItemBean>>> orderList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") String pageSize,
            @Query("orderStatus") String orderStatus
    );

    //商品收藏
    @GET("/api-commodity/commodity/operate/collection/list")
    Observable<HttpData<PageInfo<HomeGoodsBean>>> getGoodsCollection(
            @Query("pageNo") int pageNo,
            @Query("pageSize") String pageSize
    );

    //积分信息
    @GET("/api-user/user/integral/get")
    Observable<HttpData<IntegralBean>> getIntegral();

    //兑换规则信息
    @GET("/api-user/integral/exchange/get")
    Observable<HttpData<IntegralExchangeBean>> getExchange();

    //收藏商品
    @POST("/api-commodity/commodity/operate/collection/add")
    Observable<HttpData<String>> addCollection(@Body Map<String, String> map);

    //预支付
    @POST("/api-commodity/order/info/pre/pay")
    Observable<HttpData<PrePayBean>> prePay(@Body Map<String, String> map);

    //取消商品收藏
    @POST("/api-commodity/commodity/operate/collection/cancel")
    Observable<HttpData<String>> cancelCollection(@Body Map<String, String> map);

    //我的地址列表
    @GET("/api-user/user/address/all")
    Observable<HttpData<List<AddressBean>>> addressAll();

    //删除地址
    @POST("/api-user/user/address/delete")
    Observable<HttpData<Boolean>> deleteAddress(@Body Map<String, String> maps);

    //获取选中地址信息
    @GET("/api-user/user/address/get")
    Observable<HttpData<AddressBean>> getAddress(@Query("id") String id);

    //修改地址
    @POST("/api-user/user/address/update")
    Observable<HttpData<Boolean>> updateAddress(@Body Map<String, String> maps);

    //添加收货地址
    @POST("/api-user/user/address/insert")
    Observable<HttpData<Boolean>> insertAddress(@Body Map<String, String> maps);

    //获得默认地址
    @GET("/api-user/user/address/default")
    Observable<HttpData<AddressBean>> defaultAddress();

    //查询所有省份
    @GET("/api-user/user/city/list")
    Observable<HttpData<List<AreaItemBean>>> getAreaList();

    //修改用户信息
    @POST("/api-user/user/update")
    Observable<HttpData<String>> updateUser(@Body Map<String, String> maps);

    //商品物流
    @GET("/api-commodity/order/after/sale/fill/insert")
    Observable<HttpData<LogisticsBean>> insertLogistics(@QueryMap Map<String, Object> maps);

    //售后接口
    @POST("/api-commodity/order/after/sale/apply")
    Observable<HttpData<ResultRefundBean>> RefundApply(@Body ResultRefundBody resultRefundBody);

    //权益卡券
    @GET("/api-commodity/coupon/grant/page/list")
    Observable<HttpData<PageInfo<CardVoucherCoreBean>>> getCardVoucherCore(
            @Query("pageNo") int pageNo,
            @Query("pageSize") String pageSize
    );

    //卡券详情
    @GET("/api-commodity/coupon/grant/getMerchantLimits")
    Observable<HttpData<List<MerchantBean>>> getMerchantLimits(@Query("id") String id);

    //我的卡券
    @GET("/api-commodity/coupon/trade/page/list")
    Observable<HttpData<PageInfo<MyCardVoucherBean>>> getMyCardVoucher(
            @Query("pageNo") int pageNo,
            @Query("pageSize") String pageSize,
            @Query("status") String status
    );

    //搜索商品
    @GET("/api-commodity/commodity/goods/query/by/words")
    Observable<HttpData<PageInfo<HomeGoodsBean>>> getGoodsByWords(
            @Query("pageNo") int pageNo,
            @Query("pageSize") String pageSize,
            @Query("word") String word
    );

    //获取全部商品
    @GET("/api-commodity/commodity/goods/all")
    Observable<HttpData<PageInfo<HomeGoodsBean>>> getGoodsAll(
            @Query("pageNo") int pageNo,
            @Query("pageSize") String pageSize
    );

    //视频内容
    @GET("/api-car/share/getVideoInfo")
    Observable<HttpData<List<RecommendItemBean>>> getVideoInfo(@Query("id") String id);

    //权益卡券可用数量
    @GET("/api-commodity/coupon/trade/usefulCount")
    Observable<HttpData<String>> usefulCount();

    //整车订单列表
    @GET("/api-car/car/get/order/listapp")
    Observable<HttpData<PageInfo<ZCarOrderItemBean>>> getZCarOrderList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("mobile") String mobile,
            @Query("keyword") String keyword,
            @Query("status") int status
    );

    //审核卡券
    @POST("/api-commodity/coupon/trade/setTrade")
    Observable<HttpData<String>> setTrade(@Body Map<String, String> maps);

    //活动列表
    @POST("/api-social/ec/personal/my/activity/list")
    Observable<HttpData<PageInfo<DynamicModel>>> getActivityList(@Body Map<String, Object> maps);

    //经销商列表
    @POST("/api-social/ec/personal/dealer/list")
    Observable<HttpData<PageInfo<DealerInfoBean>>> getDealerList(@Body Map<String, Object> maps);

    //我的动态列表
    @POST("/api-social/ec/personal/my/dync/list")
    Observable<HttpData<PageInfo<DynamicModel>>> getDyncList(@Body Map<String, Object> maps);

    //点赞列表
    @POST("/api-social/ec/personal/my/like/list")
    Observable<HttpData<PageInfo<DynamicModel>>> getLikeList(@Body Map<String, Object> maps);

    //我的已发布动态列表
    @POST("/api-social/ec/personal/my/dync/list")
    Observable<HttpData<PageInfo<DynamicModel>>> getMyPublishList(@Body Map<String, Object> maps);

    //删除信息
    @POST("/api-notice/notice/delete")
    Observable<HttpData<Object>> deleteMessageInfo(@Body Map<String, Object> map);

    //批量阅读信息
    @POST("/api-notice/notice/read")
    Observable<HttpData<Object>> readMessage(@Body Map<String, Object> map);

    //查询用户分享邀请海报图
    @GET("/api-car/share/getPoster")
    Observable<HttpData<List<RecommendItemBean>>> getPoster(@Query("id") String id);

    //积分跳转链接
    @GET("/api-social/ec/personal/integral/url")
    Observable<HttpData<SignBean>> integralUrl();

    //考勤接口
    @GET("/api-social/ec/personal/attendance")
    Observable<HttpData<SignBean>> signInfo();

    //考勤状态
    @GET("/api-social/ec/personal/attendance/status")
    Observable<HttpData<AttendanceStateBean>> AttendanceStatus();

    //------------爱车宝售后服务---------//
    //售后列表
    @GET("/api-commodity/order/after/sale/apply/list")
    Observable<HttpData<AfterSaleBean>> AfterSaleApply(
            @Query("orderId") String orderId
    );

    //撤销售后申请
    @POST("/api-commodity/order/after/sale/cancel")
    Observable<HttpData<ResultRefundBean>> AfterSaleCancel(
            @Body Map<String, String> maps
    );

    //售后详情
    @GET("/api-commodity/order/after/sale/detail")
    Observable<HttpData<ReturnGoodsBean>> AfterSaleDetail(
            @Query("orderAfterId") String orderAfterId
    );

    //字典
    @POST("/api-commodity/web/commodity/dict/list/type")
    Observable<HttpData<DictionariesBean>> DictListType(@Body Map<String, Object> maps);

    //确认收货
    @POST("/api-commodity/order/info/confirm")
    Observable<HttpData<String>> ConfirmReceiving(@Body Map<String, String> maps);

    //评论
    @POST("/api-commodity/commodity/comment/insert")
    Observable<HttpData<String>> CommentInsert(@Body CommentInsertBean commentInsertBean);

    //车辆字典
    @POST("/api-car/car/dict/list/type")
    Observable<HttpData<DictionariesBean>> DictCarListType(@Body Map<String, Object> maps);

    //邀请海报列表
    @GET("/api-user/InvitationPoster/list")
    Observable<HttpData<List<ShareAppBean>>> getInvitationPoster();

    //点赞评论
    @POST("/api-commodity/commodity/comment/star")
    Observable<HttpData<String>> commentStar(@Body Map<String, String> maps);

    //取消点赞评论
    @POST("/api-commodity/commodity/comment/cancel/star")
    Observable<HttpData<String>> cancelStar(@Body Map<String, String> maps);


    //    订单详情
    @GET("/api-commodity/order/info/get")
    Observable<HttpData<GoodsOrderDetailsBean>> getGoodsOrderInfo(@Query("id") String id);

    //    -------------维保预约--------------
    //    维保新增
    @POST("/api-car/get/maintenance/addMaintenanceDetail")
    Observable<HttpData<WeibaoBookAddResultBean>> addMaintenanceDetail(
            @Body Map<String, Object> maps);

    //    	车故宝取消预约维保申请接口
    @GET("/api-car/get/maintenance/cancelMaintenanceDetail")
    Observable<HttpData<WeibaoBookCancelResultBean>> cancelMaintenanceDetail(
            @Query("id") String id);

    //    	维保详情
    @GET("/api-car/get/maintenance/getMaintenanceDetail")
    Observable<HttpData<WeibaoBookDetailResultBean>> getMaintenanceDetail(
            @Query("id") String id);

    //    	维保列表
    @GET("/api-car/get/maintenance/getMaintenanceDetail/List")
    Observable<HttpData<PageInfo<WeibaoBookItemBean>>> getMaintenanceList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("phone") String phone);

    //    	活动报名
    @POST("/api-social/ec/social/enroll/submit")
    Observable<HttpData<Object>> eventApply(@Body Map<String, Object> maps);

    //    	活动详情
    @POST("/api-social/ec/social/anon/enroll/detail")
    Observable<HttpData<EventApplyDetailModel>> eventApplyDetail(@Body Map<String, String> maps);

    //    	活动报名参与用户列表
    @POST("/api-social/ec/social/anon/enroll/user/list")
    Observable<HttpData<BaseHomeModel<ApplyUserModel>>> applyUserList(@Body Map<String, String> maps);

    //    	活动投票结果详情
    @POST("/api-social/ec/social/anon/vote/detail")
    Observable<HttpData<EventVoteDetailModel>> eventVoteDetail(@Body Map<String, String> maps);

    //    	俱乐部加入
    @POST("/api-social/ec/social/club/join/apply")
    Observable<HttpData<Object>> applyJoin(@Body Map<String, String> maps);

    //    	俱乐部退出
    @POST("/api-social/ec/social/club/quit")
    Observable<HttpData<Object>> clubQuit(@Body Map<String, String> maps);

    //    	俱乐部成员列表
    @POST("/api-social/ec/social/anon/club/member/list")
    Observable<HttpData<BaseHomeModel<ApplyUserModel>>> clubMember(@Body Map<String, String> maps);

    //    	俱乐部成员列表
    @POST("/api-social/ec/social/anon/club/member/list")
    Observable<HttpData<BaseHomeModel<ApplyUserModel>>> memberList(@Body Map<String, String> maps);

    //    	问答详情
    @POST("/api-social/ec/social/anon/qaa/detail")
    Observable<HttpData<AnswerModel>> qaaDetail(@Body Map<String, String> maps);

    //    	投票提交
    @POST("/api-social/ec/social/vote/submit")
    Observable<HttpData<DynamicModel>> voteSubmit(@Body Map<String, String> maps);

    //    	问答列表
    @POST("/api-social/ec/social/anon/qaa/list")
    Observable<HttpData<BaseHomeModel<AnswerModel>>> qaaList(@Body Map<String, String> maps);

    //    	消息列表
    @GET("/api-notice/notice/type/list")
    Observable<HttpData<List<MessageItemBean>>> getMessageList(@Query("type") int type);


    //    	全部已读
    @POST("/api-notice/notice/read/all")
    Observable<HttpData<Object>> readMessageList(@Body Map<String, Object> maps);

    /**
     * Sends a POST to the notice service's type-level delete path, which is separate from the
     * per-item delete path used by deleteMessageInfo above. The body map takes Object values, so
     * numbers, lists or nested maps keep their own types when the converter serializes them,
     * rather than being forced into strings. The payload is typed only as Object, so a caller can
     * tell success or failure from the HttpData envelope alone and cannot read fields of the
     * result without casting.
     */
    @POST("/api-notice/notice/type/delete")
    Observable<HttpData<Object>> deleteMessage(@Body Map<String, Object> maps);

    /**
     * Posts an Object-valued map to the notice service's not-show path. The reply payload is
     * untyped here, so callers rely on the envelope's status rather than on the body of the
     * result. The map's keys and values are serialized exactly as the caller supplies them, and
     * nothing in this declaration checks which keys are present, so a missing or misspelled key
     * only surfaces as a server-side response.
     */
    @POST("/api-notice/notice/not/show")
    Observable<HttpData<Object>> notShowMessageInfo(@Body Map<String, Object> maps);

    //    	消息列表
    @GET("/api-notice/notice/page/list")
    Observable<HttpData<PageInfo<MessageItemBean>>> getMessageInfoList(@Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Fetches another user's profile card by posting an Object-valued map to the personal service,
     * and unwraps the result into OtherUserBean. This uses POST with a body even though it only
     * reads data, so the lookup parameters travel in the body and not in the URL. Whether a caller
     * may request any user's card is decided by the server, not by this declaration.
     */
    @POST("/api-social/ec/personal/user/card")
    Observable<HttpData<OtherUserBean>> getOtherUserInfo(@Body Map<String, Object> maps);

    //爱分享
    @GET("/api-car/share/getArticleChannel")
    Observable<HttpData<List<RecommendItemBean>>> getArticleChannel(
            @Query("id") String id
    );

    //车故宝推荐文章记录新增
    @POST("/api-car/articleSeries/insert")
    Observable<HttpData<InsertShareRecordBean>> insertShareArticleRecord(
            @Body Map<String, Object> maps
    );

    //车故宝生成海报
    @POST("/api-car/amount/sharePoster")
    Observable<HttpData<ShareResultBean>> sharePoster(@Body Map<String, Object> maps);

    //车故宝分享文章回调
    @POST("/api-car/amount/shareArticleChannel")
    Observable<HttpData<ShareResultBean>> shareArticleChannel(
            @Body Map<String, Object> maps
    );

    //内容分享回调
    @POST("/api-car/amount/shareVideoInfo")
    Observable<HttpData<ShareResultBean>> shareVideoInfo(@Body Map<String, Object> maps);

//    海报统计
    @POST("/api-car/posterInfoStatis/insert")
    Observable<HttpData<InsertShareRecordBean>> insertSharePosterRecord(@Body Map<String, Object> maps);

//    视频统计
    @POST("/api-car/videoInfoStatis/insert")
    Observable<HttpData<InsertShareRecordBean>> insertShareVideoRecord(@Body Map<String, Object> maps);

}
