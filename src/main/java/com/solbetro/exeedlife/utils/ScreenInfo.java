package com.solbetro.exeedlife.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen and system bar sizes in px, and the colour between two colours used by fading title bars.
 */
public class ScreenInfo {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The height apps can use, without the navigation bar.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * The height the navigation bar takes from the screen: the real display height less the
     * usable one, 0 when there is no bar.
     */
    public static int getNavigationBarHeightIfRoom(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics usable = new DisplayMetrics();
        DisplayMetrics real = new DisplayMetrics();
        display.getMetrics(usable);
        display.getRealMetrics(real);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /**
     * Each ARGB channel taken fraction of the way from startColor to endColor: 0 gives startColor,
     * 1 gives endColor.
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        int a = mix(fraction, startColor >>> 24, endColor >>> 24);
        int r = mix(fraction, (startColor >> 16) & 0xff, (endColor >> 16) & 0xff);
        int g = mix(fraction, (startColor >> 8) & 0xff, (endColor >> 8) & 0xff);
        int b = mix(fraction, startColor & 0xff, endColor & 0xff);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int mix(float fraction, int start, int end) {
        return Math.round(start + (end - start) * fraction);
    }
}
