/*
 * Serves Html.fromHtml images asynchronously. getDrawable returns a zero-sized UrlDrawable at once
 * and starts a Glide load. The Glide callback later fills that same placeholder and sets the
 * TextView's text again, so its spans are measured anew. The placeholder is the only state shared
 * between the two, and its inner field stays null until the bitmap arrives.
 */
package com.solbetro.exeedlife.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image loading for HTML shown in a TextView.
 */
public class ImageGetterUtils {

    /**
     * Gives Html.fromHtml an empty placeholder for each img tag at once, loads the picture with
     * Glide, then fills the placeholder, scaled down to the TextView's width, and lays the text
     * out again.
     */
    public static class MyImageGetter implements Html.ImageGetter {
        private final Context context;
        private final TextView textView;

        public MyImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            final UrlDrawable urlDrawable = new UrlDrawable();
            urlDrawable.setBounds(0, 0, 0, 0);
            // Without a context Glide can't be started, so the span keeps its empty, zero-sized
            // placeholder for good.
            if (context == null) return urlDrawable;
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // This is the room inside the padding. It is 0 or less before the TextView has
                    // been laid out, and then the picture keeps its own size.
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (maxWidth > 0 && width > maxWidth) {
                        // Height is scaled first, while width still holds the original value. For
                        // example, 1200x800 into 600 gives 800*600/1200 = 400, so the picture is
                        // drawn at 600x400.
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                    drawable.setBounds(0, 0, width, height);
                    // Both drawables get the same bounds, because the span sizes itself by the
                    // placeholder while draw is passed on to inner.
                    urlDrawable.inner = drawable;
                    urlDrawable.setBounds(0, 0, width, height);
                    // Setting the same text again makes the TextView lay out its image spans anew,
                    // so the line grows to the new bounds.
                    textView.setText(textView.getText());
                }

                // Nothing is released here, so inner keeps the bitmap it was given.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return urlDrawable;
        }
    }

    /**
     * Draws whatever picture has arrived so far; nothing before that.
     */
    private static class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
