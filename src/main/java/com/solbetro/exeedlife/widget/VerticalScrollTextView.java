/*
 * startAutoScroll posts nextRunnable after textStillTime. Each run slides the text up and fades it
 * out over half of animTime, then switches to the next entry, moves it one line down and slides it
 * back in over the other half, and posts itself again. Every step checks scrolling, so
 * stopAutoScroll can end the loop; it also cancels the running animation and resets the offset and
 * alpha. setTextList goes back to the first entry without starting or stopping the loop.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line ticker: shows each entry of the text list for textStillTime ms, then rolls it up and
 * out while the next entry rolls in from below, taking animTime ms; it loops until stopAutoScroll.
 */
public class VerticalScrollTextView extends AppCompatTextView {
    private final List<String> textList = new ArrayList<>();
    private int textStillTime = 3000;
    private int animTime = 300;
    private int currentIndex = 0;
    private boolean scrolling = false;

    private final Runnable nextRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            // Slides by the view's height, or by the text size before the view has been laid out
            // and its height is still 0.
            float distance = getHeight() > 0 ? getHeight() : getTextSize();
            animate().translationY(-distance).alpha(0f).setDuration(animTime / 2)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The list can be emptied by setTextList during the slide out; the
                            // view is then reset and the loop ends without posting again.
                            if (textList.isEmpty()) {
                                setTranslationY(0f);
                                setAlpha(1f);
                                return;
                            }
                            // Wraps around: with 3 entries, index 2 goes back to 0.
                            currentIndex = (currentIndex + 1) % textList.size();
                            setText(textList.get(currentIndex));
                            setTranslationY(distance);
                            // The slide in takes the rest of animTime: 300 ms splits into 150 out
                            // and 150 in, and 301 ms into 150 and 151.
                            animate().translationY(0f).alpha(1f).setDuration(animTime - animTime / 2);
                            if (scrolling) {
                                // The delay covers the slide in plus textStillTime, so each entry
                                // rests fully in place for textStillTime, e.g. 150 + 3000 ms.
                                postDelayed(nextRunnable, textStillTime + animTime - animTime / 2);
                            }
                        }
                    });
        }
    };

    public VerticalScrollTextView(Context context) {
        super(context);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        currentIndex = 0;
        setText(textList.isEmpty() ? "" : textList.get(0));
    }

    public void setTextStillTime(int textStillTime) {
        this.textStillTime = textStillTime;
    }

    public void setAnimTime(int animTime) {
        this.animTime = animTime;
    }

    public void startAutoScroll() {
        // Stopping first keeps a second start from leaving two runnables queued.
        stopAutoScroll();
        scrolling = true;
        postDelayed(nextRunnable, textStillTime);
    }

    public void stopAutoScroll() {
        scrolling = false;
        removeCallbacks(nextRunnable);
        // A cancelled ViewPropertyAnimator does not run its end action, so no text switch or
        // repost follows.
        animate().cancel();
        setTranslationY(0f);
        setAlpha(1f);
    }
}
