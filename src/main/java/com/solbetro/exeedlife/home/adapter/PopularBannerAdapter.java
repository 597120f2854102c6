/*
 * Binds recommended items into a banner. Each page shows a cover image, a round avatar, a title
 * and a nickname. A second, bitmap-only load of the same cover is drawn onto an off-screen canvas
 * sized to the header strip. The part of the cover behind the strip is then blurred and used as
 * the strip's background, so the strip looks like frosted glass over the picture.
 */
package com.solbetro.exeedlife.home.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.RSRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.HomeModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class PopularBannerAdapter extends BannerAdapter<HomeModel.RecommendBean, PopularBannerAdapter.PopularHolder> {
    public PopularBannerAdapter() {
        // The banner starts with no data; pages are supplied later through the banner adapter's
        // data methods.
        super(null);
    }

    @Override
    public PopularHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item_popular, parent, false);
        return new PopularHolder(view);
    }

    @Override
    public void onBindView(PopularHolder holder, HomeModel.RecommendBean data, int position, int size) {
        // The cover is loaded here and then loaded again by the Glide request below, whose
        // callback also sets the bitmap on the same image view.
        ImageLoadUtils.loadUrl(holder.mImageView.getContext(), data.getCoverImg(), holder.mImageView);
        ImageLoadUtils.loadCircleImage(holder.mImageView.getContext(), data.getHeadImgUrl(), holder.ivHead);
        holder.tvTitle.setText(data.getTitle());
        holder.tvName.setText(data.getNickName());
        // A bitmap target is needed because the blur works on raw pixels, which a drawable load
        // would not give directly.
        Glide.with(holder.mImageView.getContext())
                .asBitmap()
                .centerCrop().load(data.getCoverImg())
                .into(new ImageViewTarget<Bitmap>(holder.mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        if (resource != null) {
                            holder.mImageView.setImageBitmap(resource);
                            // The bitmap takes the header strip's measured size, so the strip must
                            // already be laid out when the cover arrives.
                            Bitmap bitmap = Bitmap.createBitmap(holder.llHeadBg.getMeasuredWidth(), holder.llHeadBg.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            //left是view相对父布局的坐标
                            canvas.translate(-holder.llHeadBg.getLeft(), -holder.llHeadBg.getTop());
                            canvas.drawBitmap(resource, 0, 0, null);
                            Bitmap blurBitmap;
                            // RenderScript blurs with a radius of 25; if it throws
                            // RSRuntimeException, the CPU FastBlur with the same radius is used
                            // instead.
                            try {
                                blurBitmap = RSBlur.blur(holder.mImageView.getContext(), bitmap, 25);
                            } catch (RSRuntimeException e) {
                                blurBitmap = FastBlur.blur(bitmap, 25, true);
                            }
                            holder.llHeadBg.setBackground(new BitmapDrawable(Resources.getSystem(), blurBitmap));
                        }
                    }
                });
    }

    /**
     * Holds the view references found once when the page view is created, so each bind only
     * updates content.
     */
    public static class PopularHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private LinearLayout llHeadBg;
        private ImageView ivHead;
        private TextView tvTitle;
        private TextView tvName;

        public PopularHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.home_banner_image);
            llHeadBg = itemView.findViewById(R.id.ll_head_bg);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.home_banner_title);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
