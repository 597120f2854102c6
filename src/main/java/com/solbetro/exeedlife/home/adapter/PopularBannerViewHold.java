/*
 * Binds a recommended item into a page of a banner built on MZViewHolder, in two steps. createView
 * inflates the page and keeps its child views in fields, and onBind fills them in, so onBind
 * relies on createView having run first on the same instance. After the cover image has a
 * drawable, a one-time pre-draw listener copies the image view's drawing cache into a bitmap sized
 * to the header strip. The part behind the strip is blurred and set as the strip's background.
 */
package com.solbetro.exeedlife.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.RSRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.HomeModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.widget.banner.holder.MZViewHolder;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class PopularBannerViewHold implements MZViewHolder<HomeModel.RecommendBean> {
    private ImageView mImageView;
    private LinearLayout llHeadBg;
    private ImageView ivHead;
    private TextView tvTitle;
    private TextView tvName;
    @Override
    public View createView(Context context) {
        // Inflated without a parent, so the root layout's own layout parameters are not applied
        // here; the banner sizes the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_popular,null);
        mImageView = view.findViewById(R.id.home_banner_image);
        llHeadBg = view.findViewById(R.id.ll_head_bg);
        ivHead = view.findViewById(R.id.iv_head);
        tvTitle = view.findViewById(R.id.home_banner_title);
        tvName =view.findViewById(R.id.tv_name);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HomeModel.RecommendBean data) {
        ImageLoadUtils.loadUrl(context,data.getCoverImg(),mImageView);
        ImageLoadUtils.loadCircleImage(context,data.getHeadImgUrl(),ivHead);
        tvTitle.setText(data.getTitle());
        tvName.setText(data.getNickName());
        // The blur is deferred to the pre-draw callback because the strip's size and position and
        // the loaded cover are only known once the view has been laid out and is about to draw.
        mImageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The cover is still loading: wait for the frame that draws it.
                        if (mImageView.getDrawable() == null) {
                            return true;
                        }
                        // Removed here so the blur runs once per bind instead of on every frame.
                        mImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // buildDrawingCache has to come before getDrawingCache so the cache holds
                        // the current cover image.
                        mImageView.buildDrawingCache();
                        // Because the listener has already been removed, returning here while the
                        // strip is not yet measured ends the blur for this bind.
                        if (llHeadBg.getMeasuredWidth() <= 0 || llHeadBg.getMeasuredHeight()<=0) {
                            return true;
                        }
                        Bitmap bmp = mImageView.getDrawingCache();
                        Bitmap bitmap = Bitmap.createBitmap(llHeadBg.getMeasuredWidth(), llHeadBg.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        //left是view相对父布局的坐标
                        canvas.translate(-llHeadBg.getLeft(), -llHeadBg.getTop());
                        //其中bmp是图片控件的绘制缓存
                        if (bmp == null) {
                            return true;
                        }
                        canvas.drawBitmap(bmp, 0, 0, null);
                        Bitmap blurBitmap;
                        try {
                            // The blur radius is 25; RenderScript is tried first and FastBlur
                            // takes over when it throws RSRuntimeException.
                            blurBitmap = RSBlur.blur(context, bitmap, 25);
                        } catch (RSRuntimeException e) {
                            blurBitmap = FastBlur.blur(bitmap, 25, true);
                        }
                        llHeadBg.setBackground(new BitmapDrawable(Resources.getSystem(), blurBitmap));
                        // 模糊图已作为背景使用，不能回收
                        if (bitmap != null && bitmap != blurBitmap && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        // Returning true lets the current frame go ahead and draw.
                        return true;
                    }
                });
    }
}
