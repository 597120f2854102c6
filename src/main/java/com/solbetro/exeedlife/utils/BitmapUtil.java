package com.solbetro.exeedlife.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * Renders a view into a bitmap (on white, transparent or black) and saves a bitmap to the album.
 */
public class BitmapUtil {

    /**
     * On a white background.
     */
    public static Bitmap createBitmap(View view) {
        return draw(view, Color.WHITE);
    }

    /**
     * Keeps the view's transparent parts transparent.
     */
    public static Bitmap createBitmapBgTran(View view) {
        return draw(view, Color.TRANSPARENT);
    }

    /**
     * On a black background.
     */
    public static Bitmap createBitmapBlackTran(View view) {
        return draw(view, Color.BLACK);
    }

    /**
     * The view is measured at its full height first (at the width it is shown at, or at its
     * natural width when it was never laid out), so the picture holds the whole card even where
     * the screen squeezes or cuts it; afterwards it goes back to its parent's layout.
     */
    private static Bitmap draw(View view, int background) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(view.getWidth() > 0 ? View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY) : unspecified, unspecified);
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + view.getMeasuredWidth(), view.getTop() + view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        view.draw(canvas);
        view.requestLayout();
        return bitmap;
    }

    /**
     * Writes a PNG into the shared Pictures collection through MediaStore and reports the result.
     */
    public static void savePhotoAlbum(Bitmap bitmap, Context context, SaveInterface saveInterface) {
        if (bitmap == null) {
            saveInterface.fail("图片为空");
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "exeed_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                saveInterface.fail("保存失败");
                return;
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                saveInterface.fail("保存失败");
                return;
            }
            boolean saved;
            try {
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            if (!saved) {
                context.getContentResolver().delete(uri, null, null);
                saveInterface.fail("保存失败");
                return;
            }
            saveInterface.success();
        } catch (Exception e) {
            saveInterface.fail("保存失败：" + e.getMessage());
        }
    }
}
