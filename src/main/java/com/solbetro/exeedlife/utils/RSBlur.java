/*
 * Blurs a bitmap with RenderScript's ScriptIntrinsicBlur after first shrinking it, and returns the
 * blurred small bitmap. Each call creates its own RenderScript context, script and allocations and
 * destroys them all before returning, so no state carries over between calls.
 */
package com.solbetro.exeedlife.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Android RenderScript 高斯模糊
 */
public class RSBlur {
    private static final float SCALE_DEGREE = 0.4f;     // 预先缩放degree
    private static final float BLUR_RADIUS = 25.0f;     // RenderScript 最大的模糊半径25

    public static Bitmap blur(final Context context, Bitmap preBlurBitmap) {
        // The output keeps this reduced size, for example 1080x1920 becomes 432x768. An input 1
        // pixel wide or tall rounds to 0 here.
        Bitmap blurBitmap = Bitmap.createScaledBitmap(preBlurBitmap,
                // 预先缩放成0.4
                Math.round(preBlurBitmap.getWidth() * SCALE_DEGREE),
                Math.round(preBlurBitmap.getHeight() * SCALE_DEGREE),
                false);
        Bitmap outputBitmap = Bitmap.createBitmap(blurBitmap);
        final RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur
                .create(renderScript, Element.U8_4(renderScript));
        Allocation allocationIn = Allocation.createFromBitmap(renderScript, blurBitmap);
        Allocation allocationOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        // 25 is the largest radius ScriptIntrinsicBlur accepts; shrinking the image first makes
        // this radius cover more of it.
        scriptIntrinsicBlur.setRadius(BLUR_RADIUS);
        scriptIntrinsicBlur.setInput(allocationIn);
        scriptIntrinsicBlur.forEach(allocationOut);
        // The blur result lives in allocationOut until it is copied back into outputBitmap here.
        allocationOut.copyTo(outputBitmap);
        allocationIn.destroy();
        allocationOut.destroy();
        scriptIntrinsicBlur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
