/*
 * Shows one product comment, fetched by the intent extra "id", and lets the user star or unstar
 * it, preview its pictures and share it. initData asks the presenter for the comment.
 * ResultGoodsComment then fills the header, text, star count and picture grid, rebuilds the
 * preview list, and has the presenter build the share popup from the same data. Star and unstar
 * results both reload the whole comment, so the icon and count always come from the server. The
 * presenter's popup buttons call back into shareType and downImage, passing the popup's capture
 * view.
 */
package com.solbetro.exeedlife.shop;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityGoodsEvaluateInfoBinding;
import com.solbetro.exeedlife.home.adapter.TopicImageAdapter;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.shop.interfaces.IGoodsEvaluateInfoView;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.BitmapUtil;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.SaveInterface;
import com.solbetro.exeedlife.widget.decoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 商品评论详情
 **/
public class GoodsEvaluateInfoActivity extends BaseActivity<GoodsEvaluateInfoPresenter> implements IGoodsEvaluateInfoView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in getLayoutView; every view on this screen is reached through it.
     */
    private ActivityGoodsEvaluateInfoBinding mBinding;
    /**
     * Last loaded comment; null until the first ResultGoodsComment, which is why the star and
     * share clicks check it.
     */
    private CommodityCommentInfos commodityCommentInfos;
    /**
     * Picture URLs of the current comment; cleared and refilled on each load and handed to the
     * adapter as its data.
     */
    private List<String> listPhoto;
    private TopicImageAdapter topicImageAdapter;
    /**
     * Holds one LocalMedia per URL in listPhoto, in the same order, so an adapter position indexes
     * straight into it for preview.
     */
    private ArrayList<LocalMedia> listLocalMedia;

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public GoodsEvaluateInfoPresenter createP() {
        return new GoodsEvaluateInfoPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityGoodsEvaluateInfoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivFabulous.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        listPhoto = new ArrayList<>();
        listLocalMedia = new ArrayList<>();
        topicImageAdapter = new TopicImageAdapter();
        topicImageAdapter.setOnItemClickListener(this);
        // The same extra is read again after each star result to reload the comment.
        getPresenter().goodsCommentInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void onDataLoading() {
        // The presenter calls this before each request; the dialog is hidden again in the matching
        // Result method or in Fail.
        showDialog();
    }

    @Override
    public void ResultGoodsComment(CommodityCommentInfos commodityCommentInfos) {
        hideDialog();
        this.commodityCommentInfos = commodityCommentInfos;
        Glide.with(this).load(commodityCommentInfos.getUserHeadUrl()).placeholder(R.mipmap.ic_default_invite_head).error(R.mipmap.ic_default_invite_head).circleCrop().into(mBinding.ivHead);
        // Only the exact string "1" marks the comment as anonymous; any other value shows the
        // nickname.
        mBinding.tvUserName.setText(commodityCommentInfos.getAnonymous().equals("1") ? "匿名用户" : commodityCommentInfos.getUserNickName());
        mBinding.tvTime.setText(commodityCommentInfos.getCommentTime());
        mBinding.tvEvaluateTitle.setText(commodityCommentInfos.getContent());
        mBinding.tvFabulousNum.setText(commodityCommentInfos.getStarCount());
        // The same "1" flag decides in onClick whether a tap adds or cancels the star.
        if (commodityCommentInfos.getStared().equals("1")) {
            mBinding.ivFabulous.setImageResource(R.mipmap.icon_fabulous_y);
        } else {
            mBinding.ivFabulous.setImageResource(R.mipmap.icon_fabulous);
        }
        listPhoto.clear();
        listPhoto.addAll(commodityCommentInfos.getCommentPictures());
        // With zero pictures the grid setup is skipped.
        if (listPhoto.size() > 0) {
            List<String> list = listPhoto;
            // A span count of 1 puts one picture per row; vertical scrolling is turned off so the
            // outer page does the scrolling.
            mBinding.rvEvaluateImage.setLayoutManager(new GridLayoutManager(this, 1) {
                @Override
                public boolean canScrollVertically() {
                    //禁止嵌套时滑动
                    return false;
                }
            });
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(AndroidUtils.dip2px(4), AndroidUtils.dip2px(4), getColor(R.color.color_transparent));
            // Every star result reruns this block; the count check keeps the spacing from being
            // added a second time.
            if (mBinding.rvEvaluateImage.getItemDecorationCount() == 0) {
                mBinding.rvEvaluateImage.addItemDecoration(itemDecoration);
            }
            //更新数据
            topicImageAdapter.setNewData(list);
            mBinding.rvEvaluateImage.setAdapter(topicImageAdapter);
        }
        // Rebuilt on every load, even when empty, so a preview always matches the current picture
        // list.
        listLocalMedia.clear();
        // After this loop a new share popup is built from this comment, replacing the previous
        // one, so a reload also refreshes the popup's star count.
        for (int i = 0; i < listPhoto.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listPhoto.get(i));
            listLocalMedia.add(localMedia);
        }
        // 初始化分享弹窗
        getPresenter().initSharePopupWindow(this, commodityCommentInfos);
    }

    @Override
    public void ResultCommentStar(String msg) {
        hideDialog();
        // The star state is not flipped locally; reloading the comment updates both the icon and
        // the count.
        getPresenter().goodsCommentInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void ResultCancelStar(String msg) {
        hideDialog();
        getPresenter().goodsCommentInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void shareType(String name, View view, String url) {
        // The presenter supplies the platform name and the popup's capture view; url is empty for
        // every platform except Weibo, which gets the share text.
        JShareUtils.ShareViewImage(this, name, view, url, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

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
    public void downImage(View ll_view) {
        // Renders the popup's capture view to a bitmap and saves it to the photo album, then shows
        // a toast with the outcome.
        BitmapUtil.savePhotoAlbum(BitmapUtil.createBitmap(ll_view), GoodsEvaluateInfoActivity.this, new SaveInterface() {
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
    public void Fail(String msg) {
        // Shared by all three requests; it hides the dialog that onDataLoading opened.
        showToast(msg);
        hideDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_fabulous:
                // Before the first load finishes, a tap does nothing.
                if (commodityCommentInfos == null) {
                    break;
                }
                // For example, a stared value of "1" sends cancelStar; its result reloads the
                // comment, and the icon switches back to the unfilled one.
                if (commodityCommentInfos.getStared().equals("1")) {
                    getPresenter().cancelStar(commodityCommentInfos.getId());
                } else {
                    getPresenter().commentStar(commodityCommentInfos.getId());
                }
                break;
            case R.id.iv_share:
                // The popup is only created in ResultGoodsComment, so sharing waits for loaded
                // data; an empty url is passed.
                if (commodityCommentInfos != null) {
                    //弹出分享
                    getPresenter().showSharePopupWindow(this, mBinding.ivShare,"");
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the previewer at the tapped position over listLocalMedia; the position lines up
        // because the adapter data and listLocalMedia both come from listPhoto in the same order.
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                    }

                    @Override
                    public boolean onLongPressDownload(LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(position, false, listLocalMedia);
    }
}
