/*
 * Wraps Glide image loads into an ImageView, each method fixing one look: top or chosen rounded
 * corners, four rounded corners, plain center crop, untransformed, blurred, or circular. Each call
 * starts its own request through Glide.with(context), which ties the load to that context's
 * lifecycle. The methods share no state; the rounded variants take their corner radius from
 * AndroidUtils.dip2px(8). The transforms are listed with CenterCrop first so that rounding or
 * blurring is applied to the already cropped bitmap and matches the view's bounds.
 */
package com.solbetro.exeedlife.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solbetro.exeedlife.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoadUtils {

    public static void loadCornersTopUrl(Context context,Object img, ImageView imageView) {
        // 上圆角
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                AndroidUtils.dip2px(8), 0, RoundedCornersTransformation.CornerType.TOP);

        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), transformation);
        Glide.with(context).load(img).apply(requestOptions).into(imageView);

    }

    public static void loadCornersTopUrl(Context context,Object img, ImageView imageView,RoundedCornersTransformation.CornerType type) {
        // 指定位置的圆角
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                AndroidUtils.dip2px(8), 0, type);

        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), transformation);
        Glide.with(context).load(img).apply(requestOptions).into(imageView);

    }

    public static void loadCornersUrl(Context context,Object img, ImageView imageView) {
        // 设置四个角的imageview
        RequestOptions requestOptions = new RequestOptions()
                .transform(
                        new CenterCrop(),                new RoundedCorners(AndroidUtils.dip2px(8))

                );
        Glide.with(context).load(img).apply(requestOptions).into(imageView);
    }

    /**
     * DiskCacheStrategy.ALL stores both the source and the transformed result on disk.
     * skipMemoryCache(true) makes each load bypass the memory cache, so it is read from disk or
     * the network again.
     */
    public static void loadUrl(Context context, Object img, ImageView imageView) {

        Glide.with(context).load(img)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)

                .into(imageView);
    }

    public static void loadUrlNoScaleType(Context context, Object img, ImageView imageView) {

        // No transformation is set, so the ImageView's own scaleType decides how the image fits.
        Glide.with(context).load(img)
               .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * 加载模糊效果
     * @param radius 模糊半径
     * @param sampling 采样率
     */
    public static void loadUrlBlurTrans(Context context, Object url, ImageView imageView, int radius, int sampling){
        // radius and sampling are passed straight to BlurTransformation, and the blur runs after
        // the crop.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new BlurTransformation(radius, sampling))
                .into(imageView);
    }



    /**
     * 加载圆形图
     */

    public static void loadCircleImage(Context context, Object img, ImageView imageView) {
        // The same avatar resource is shown while loading and when the load fails.
        Glide.with(context)
                .load(img)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.icon_defult_avatar)
                .error(R.mipmap.icon_defult_avatar)
                .skipMemoryCache(true) // 跳过内存缓存
                .into(imageView);
    }

}
