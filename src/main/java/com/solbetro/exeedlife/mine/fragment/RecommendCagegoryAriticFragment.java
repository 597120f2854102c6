/*
 * Shows a recommendation's articles in a swipeable banner and shares the selected article through
 * the presenter. initData copies the articles from the serialized argument into list, selects the
 * first one and fills each banner page. Swiping updates selectPos, which the share, QR-code and
 * record calls later read. When the fragment becomes visible, resumes or changes page, the
 * selected article's banner URL is posted on KEY_BG_EVENT. The presenter calls back into the
 * IRecommendView methods here to save a poster or share an image or link through JShare. After a
 * completed share, the article id is sent to shareArticleChannel.
 */
package com.solbetro.exeedlife.mine.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentRecommentCategoryAriticBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.XingRecommendCategoryActivity;
import com.solbetro.exeedlife.mine.bean.RecommendItemBean;
import com.solbetro.exeedlife.mine.bean.ShareResultBean;
import com.solbetro.exeedlife.mine.bean.UploadShareChannelBean;
import com.solbetro.exeedlife.mine.interfaces.IRecommendView;
import com.solbetro.exeedlife.mine.presenter.RecommendPresenter;
import com.solbetro.exeedlife.utils.BitmapUtil;
import com.solbetro.exeedlife.utils.ImageGetterUtils;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SaveInterface;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.StringUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * 文章
 */
public class RecommendCagegoryAriticFragment extends BaseFragment<RecommendPresenter, XingRecommendCategoryActivity> implements IRecommendView {

    /**
     * Set in getLayoutView, which must run before initData and initEvent touch the views.
     */
    private FragmentRecommentCategoryAriticBinding mBinding;

    /**
     * Filled once in initData from the argument bean. It is also the banner's data, so a banner
     * position indexes it directly.
     */
    List<RecommendItemBean.AriticInfosBean> list = new ArrayList<>();

    /**
     * Index into list of the article on screen. It stays -1 only while list is empty; otherwise it
     * becomes 0 in initData and then follows the banner page.
     */
    private int selectPos = -1;
    /**
     * Whole recommendation, kept so the presenter can rebuild the share popup each time a
     * different article is selected.
     */
    private RecommendItemBean recommendBean;

    @Override
    public RecommendPresenter createP() {
        return new RecommendPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (list.size() > 0) {
                // Uses the selected article's banner URL, as
                // onResume does. An empty string is posted when there are no articles, so
                // KEY_BG_EVENT is still sent.
                LiveEventBus.get("KEY_BG_EVENT").post(list.get(selectPos).getXBannerUrl());
            } else {
                LiveEventBus.get("KEY_BG_EVENT").post("");
            }
        }
    }


    /**
     * Passing the bean through arguments rather than a field lets it survive fragment re-creation;
     * initData reads it back under the same DATA key.
     */
    public static RecommendCagegoryAriticFragment newFragment(RecommendItemBean t) {
        RecommendCagegoryAriticFragment fragment = new RecommendCagegoryAriticFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", t);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserToken() {
    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void initData() {
        // Cast back from the DATA argument stored by newFragment.
        recommendBean = (RecommendItemBean) getArguments().getSerializable("DATA");
        list.addAll(recommendBean.getArticleChannels());
        if (list.size() > 0) {
            //文章默认选中第一个
            selectPos = 0;
            // Resets the channel code to SHARE_LOCAL before the popup is built, the same reset
            // onPageSelected and shareLink perform, so the popup is built for an article with a
            // local channel code.
            list.get(selectPos).setChannelCode(RecommendPresenter.SHARE_LOCAL);
            getPresenter().initShareAriticPopupWindow(getActivity(), recommendBean, list.get(selectPos));
        }
        // The banner gets the list even when it is empty; each entry is inflated from
        // recommend_custom_aritic_item and filled by loadBanner below.
        mBinding.bannerPopular.setBannerData(R.layout.recommend_custom_aritic_item, list);
        mBinding.bannerPopular.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RecommendItemBean.AriticInfosBean bean = (RecommendItemBean.AriticInfosBean) model;
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_time = view.findViewById(R.id.tv_time);
                TextView tv_content = view.findViewById(R.id.tv_content);
                tv_title.setText(bean.getTitle());
                // The time is shown as given, prefixed with 发表于 ("published at").
                tv_time.setText("发表于" + bean.getCreateTime());
                // Content is HTML. MyImageGetter gets tv_content so it can load inline images for
                // that view, and the null tag handler leaves custom tags unhandled.
                tv_content.setText(Html.fromHtml(bean.getContent(), new ImageGetterUtils.MyImageGetter(getContext(), tv_content), null));
                ImageView iv_image = view.findViewById(R.id.iv_image);
                Glide.with(getContext()).load(bean.getXBannerUrl()).into(iv_image);
            }
        });
        mBinding.bannerPopular.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position is used directly as an index into list, because the banner was
                // given that same list.
                selectPos = position;
                LiveEventBus.get("KEY_BG_EVENT").post(list.get(selectPos).getXBannerUrl());
                list.get(selectPos).setChannelCode(RecommendPresenter.SHARE_LOCAL);
                getPresenter().initShareAriticPopupWindow(getActivity(), recommendBean, list.get(selectPos));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initEvent() {
        mBinding.tvShareOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevents indexing list with selectPos -1 when there are no articles.
                if (list.isEmpty()) return;
                // A fresh UUID is made on each click and passed with the selected article's id,
                // title, describe text and image URL under the RECOMMEND_ARITIC type.
                String uuid = StringUtils.getUUID();
                getPresenter().shareLink2(getActivity(), String.valueOf(list.get(selectPos).getId()),
                        list.get(selectPos).getTitle(),
                        list.get(selectPos).getDescribe(),
                        list.get(selectPos).getImgUrl(), uuid, RecommendPresenter.RECOMMEND_ARITIC);
            }
        });
        mBinding.tvBuildHaibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same empty guard, so the poster popup only opens when an article is selected.
                if (list.isEmpty()) return;
                getPresenter().showSharePopupWindow(getActivity());
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentRecommentCategoryAriticBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void Success(Object t) {
        // Any success hides the dialog shown by onDataLoading, before the result type is checked.
        hideDialog();
        // 获取分享小程序码
        if (t instanceof ShareResultBean) {

        }
        // 获取文章获视频分享渠道号
        else if (t instanceof UploadShareChannelBean) {
            // A channel code arrived for a share. It refreshes the QR code of whichever article is
            // selected when the result comes back.
            UploadShareChannelBean bean = (UploadShareChannelBean) t;
            //获取+更新小程序码
            getPresenter().updateAriticQrCode(getActivity(), String.valueOf(list.get(selectPos).getId()), bean.getChannelCode());
        }
    }

    @Override
    public void Fail(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the post from setUserVisibleHint, so the background matches the selected article
        // after returning to this screen.
        if (list.size() > 0) {
            LiveEventBus.get("KEY_BG_EVENT").post(list.get(selectPos).getXBannerUrl());
        } else {
            LiveEventBus.get("KEY_BG_EVENT").post("");
        }
    }

    @Override
    public void downImage(View view) {
        // Renders the given view into a bitmap and saves it to the photo album. The callback
        // toasts 保存成功 ("saved") or shows the failure message.
        Bitmap mSaveBitmap = BitmapUtil.createBitmapBgTran(view);
        BitmapUtil.savePhotoAlbum(mSaveBitmap, getContext(), new SaveInterface() {
            @Override
            public void success() {
                showToast("保存成功");
            }

            @Override
            public void fail(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void shareType(String type, View view, String shareChannelCode) {

        // Shares a snapshot of the view to the platform named by type. Only completion has an
        // effect: it closes the share window and reports the article id. Errors and cancels do
        // nothing.
        JShareUtils.ShareViewImage(type, view, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(getContext(), "分享成功");
                getPresenter().dismissShareToolWindow();//分享结束window消失
                TreeMap<String, Object> map = new TreeMap<>();
                // The id is read when the share completes, so it belongs to the article selected
                // at that moment.
                map.put("id", list.get(selectPos).getId());//文章id
                getPresenter().shareArticleChannel(map);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

    }

    @Override
    public void shareLink(String type, String shareTitle, String shareMsg) {
        // Shares the title to the platform named by type. On completion the selected article's
        // channel code goes back to SHARE_LOCAL and the popup is rebuilt, as onPageSelected does.
        JShareUtils.ShareLink(type, shareTitle, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(getContext(), "分享成功");
                getPresenter().dismissShareToolWindow();//分享结束window消失
                //分享成功后将渠道code设置为分享链接
                list.get(selectPos).setChannelCode(RecommendPresenter.SHARE_LOCAL);
                getPresenter().initShareAriticPopupWindow(getActivity(), recommendBean, list.get(selectPos));

                // Same share report as shareType, keyed by the article id.
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("id", list.get(selectPos).getId());//文章id
                getPresenter().shareArticleChannel(map);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    @Override
    public void shareLink2(String platformName, String shareUrl, String title, String content, String imageUrl, String uuid) {
        LogUtil.d("分享链接==" + shareUrl);
        // Full link share with URL, title, content and image. shareUrl is logged first.
        JShareUtils.ShareLink(getContext(), platformName, shareUrl, title, content, imageUrl, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showToast(getContext(), "分享成功");
                getPresenter().dismissShareToolWindow();//分享结束window消失
                //更新分享相关数据
                getPresenter().updateAriticQrCode(getActivity(), String.valueOf(list.get(selectPos).getId()), RecommendPresenter.SHARE_LOCAL);

                TreeMap<String, Object> map = new TreeMap<>();
                map.put("id", list.get(selectPos).getId());//文章id
                getPresenter().shareArticleChannel(map);
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    /**
     * 生成文章分享渠道号
     */
    public void insertShareArticleRecord(String channelName, String sharePersonId) {
        // Stays -1 when channelName matches none of the four platform names. For example,
        // Wechat.Name gives SHARE_WECHAT, while an unrecognised name sends channelCode -1.
        int code = -1;
        if (channelName.equals(Wechat.Name)) {
            code = RecommendPresenter.SHARE_WECHAT;
        } else if (channelName.equals(WechatMoments.Name)) {
            code = RecommendPresenter.SHARE_WECHATMOMENTS;
        } else if (channelName.equals(SinaWeibo.Name)) {
            code = RecommendPresenter.SHARE_SINAWEIBO;
        } else if (channelName.equals(QQ.Name)) {
            code = RecommendPresenter.SHARE_QQ;
        }
        // Checked after the name match, so an empty channelName always ends up as SHARE_LOCAL,
        // whatever the match gave.
        if (TextUtils.isEmpty(channelName)) {
            code = RecommendPresenter.SHARE_LOCAL;
        }
        // The logged-in user's profile, stored under user_profile, supplies the referees name and
        // phone.
        UserBean bean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        TreeMap<String, Object> map = new TreeMap<>();
        // Uses the article at selectPos, so this must be called while an article is selected.
        map.put("articleId", list.get(selectPos).getId());
        map.put("channelCode", code);
        map.put("referees", bean.getName());
        map.put("refereesPhone", bean.getPhone());
        //分享人
        map.put("sharePersonId", sharePersonId);
        getPresenter().insertShareArticleRecord(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class's own teardown.
        getPresenter().onDestory();
    }
}
