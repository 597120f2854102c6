/*
 * Binds product reviews. Each row gets a circular avatar with a default head image for placeholder
 * and error, the nickname or an anonymous label, the time, content and star count, and a nested
 * non-scrolling picture grid whose column count follows the picture count. Tapping a grid picture
 * opens a full-screen preview of that review's pictures, starting at the tapped one. The like icon
 * is a child click target whose image reflects the starred flag. The grid's layout manager and
 * adapter are rebuilt on every bind, so a recycled row shows only the new review's pictures.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.adapter.TopicImageAdapter;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.widget.decoration.SpacesItemDecoration;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class RvGoodsEvaluateAdapter extends BaseQuickAdapter<CommodityCommentInfos, BaseViewHolder> {

    private Context context;

    public RvGoodsEvaluateAdapter(Context context, int layoutResId, @Nullable List<CommodityCommentInfos> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, CommodityCommentInfos item) {
        Glide.with(context)
                .load(item.getUserHeadUrl())
                .placeholder(R.mipmap.ic_default_invite_head)
                .error(R.mipmap.ic_default_invite_head)
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_head));
        // Only the exact string "1" swaps the nickname for the fixed anonymous label.
        String userName = item.getAnonymous().equals("1") ? "匿名用户" : item.getUserNickName();
        helper.setText(R.id.tv_user_name,userName);
        helper.setText(R.id.tv_time,item.getCommentTime());
        helper.setText(R.id.tv_evaluate_title,item.getContent());
        helper.setText(R.id.tv_fabulous_num,item.getStarCount());
        RecyclerView rvImage = helper.getView(R.id.rv_evaluate_image);
        //如果有图片的话就展示，没有就隐藏
        if (item.getCommentPictures().size()>0){
            //图片
            List<String> commentPictures=item.getCommentPictures();
            //三张及以下按张数分列，等于4就是二，其余是三 ----- 跟个朋友圈的列表一样
            int spanCount = commentPictures.size() <= 3 ? commentPictures.size() : (commentPictures.size() == 4 ? 2 : 3);
            // Vertical scrolling is turned off so the grid lays out at full height inside the
            // review row. With 7 pictures spanCount is 3, giving rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvImage.setLayoutManager(gridLayoutManager);
            // Decorations pile up on a recycled RecyclerView, so spacing is added only when none
            // is present yet. The layout manager and adapter, by contrast, are replaced on every
            // bind.
            if (rvImage.getItemDecorationCount() == 0) {
                SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(AndroidUtils.dip2px(3), AndroidUtils.dip2px(4), context.getColor(R.color.color_transparent));
                rvImage.addItemDecoration(spacesItemDecoration);
            }
            TopicImageAdapter topicImageAdapter=new TopicImageAdapter();
            topicImageAdapter.setNewData(commentPictures);
            rvImage.setAdapter(topicImageAdapter);

            // The preview takes LocalMedia objects, so each URL becomes one with its path set to
            // that URL, in grid order, so the tapped grid position points at the same picture.
            ArrayList<LocalMedia> listLocalMedia=new ArrayList<>();
            for (int i = 0; i < commentPictures.size(); i++) {
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(commentPictures.get(i));
                listLocalMedia.add(localMedia);
            }
            // The position received is the tapped grid cell and is passed as the start index into
            // listLocalMedia. The preview listener ignores delete and returns false for long-press
            // download.
            topicImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    /**
                     * 查看图片
                     */
                    PictureSelector.create(context)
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
                            })
                            .startActivityPreview(position, false, listLocalMedia);
                }
            });
        }else {
            // With no pictures, an empty adapter replaces any pictures left from a previous review
            // bound to this recycled row.
            rvImage.setAdapter(new TopicImageAdapter());
        }
        //是否喜欢
        helper.addOnClickListener(R.id.iv_fabulous);
        // Only "1" shows the filled like icon; the tap on iv_fabulous was registered above as a
        // child click for the owning screen.
        if (item.getStared().equals("1")){
            helper.setImageResource(R.id.iv_fabulous,R.mipmap.icon_fabulous_y);
        }else {
            helper.setImageResource(R.id.iv_fabulous,R.mipmap.icon_fabulous);
        }
    }
}
