/*
 * A text view that cuts its text to a set number of lines. setMyText shows the full text and, when
 * a line limit is set, posts cutText to run after layout. cutText measures the text with
 * StaticLayout at the view's inner width. If the text is too long, it shortens the text one
 * character at a time until the text plus "...全文" fits. Only the label becomes a colored, tappable
 * span that calls the listener.
 */
package com.solbetro.exeedlife.widget.showallview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows at most maxShowLines lines of its text; longer text is cut and ends with
 * "...全文", a tappable span that calls the OnAllSpanClickListener.
 */
public class ShowAllTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String ALL = "全文";
    /**
     * A value of 0 or below turns cutting off. It must be set before setMyText, because setMyText
     * is the only place a cut is scheduled.
     */
    private int maxShowLines = 0;
    /**
     * Each cut starts from this full text, never from text that was already cut.
     */
    private CharSequence myText = "";
    private OnAllSpanClickListener onAllSpanClickListener;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(OnAllSpanClickListener onAllSpanClickListener) {
        this.onAllSpanClickListener = onAllSpanClickListener;
    }

    public void setMyText(CharSequence text) {
        myText = text == null ? "" : text;
        setText(myText);
        if (maxShowLines > 0) {
            // The line breaks are known only once the view has its width.
            post(this::cutText);
        }
    }

    /**
     * Uses this view's paint, line spacing and font-padding flag, so the line counts match what
     * the TextView draws.
     */
    private StaticLayout layoutOf(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void cutText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the view has a width, the full text stays as it is.
        if (width <= 0) {
            return;
        }
        StaticLayout full = layoutOf(myText, width);
        if (full.getLineCount() <= maxShowLines) {
            return;
        }
        // This is the character offset just past the last allowed line, where the search starts.
        int end = full.getLineEnd(maxShowLines - 1);
        SpannableStringBuilder shown;
        do {
            shown = new SpannableStringBuilder(myText.subSequence(0, end)).append(ELLIPSIS).append(ALL);
            end--;
        } while (end > 0 && layoutOf(shown, width).getLineCount() > maxShowLines);
        // The span covers only the label and leaves the ellipsis out.
        int start = shown.length() - ALL.length();
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onAllSpanClickListener != null) {
                    onAllSpanClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#C78E66"));
                ds.setUnderlineText(false);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan gets taps only with a link movement method; the transparent highlight
        // keeps a tap from tinting the span.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(shown);
    }

    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }
}
