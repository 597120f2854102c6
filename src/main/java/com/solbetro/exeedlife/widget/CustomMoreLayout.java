/*
 * Row widget with a title, a content text and a trailing "more" icon. It is inflated from
 * custom_more_item and filled from the CustomMoreLayout XML attributes.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbetro.exeedlife.R;

public class CustomMoreLayout extends RelativeLayout {
  private TextView tv_title;
    private ImageView iv_more;
    private TextView tv_content;
    /**
     * Inflates nothing, so the child view fields stay null. The setters and getter below need an
     * instance built through the attribute constructor.
     */
    public CustomMoreLayout(Context context) {
        super(context);
    }

    public CustomMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_more_item, this, true);
        tv_title = this.findViewById(R.id.tv_title);
        tv_content = this.findViewById(R.id.tv_content);
        iv_more = this.findViewById(R.id.iv_more);
        TypedArray rightText = context.obtainStyledAttributes(attrs, R.styleable.CustomMoreLayout);
        // attribute indices within R.styleable.CustomMoreLayout
        tv_title.setText(rightText.getString(2));
        tv_content.setText(rightText.getString(0));
        tv_content.setHint(rightText.getString(1));
        // Recycling returns the attribute array to the system pool. It must come after the last
        // read.
        rightText.recycle();

    }

    public CustomMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTv_title(String contentString) {
        tv_title.setText(contentString);
    }

    public void setTv_content(String contentString) {
        tv_content.setText(contentString);
    }

    public void setTv_content_hint(String contentString) {
        tv_content.setHint(contentString);
    }

    /**
     * Returns the current content text as a String, which is empty when nothing has been set.
     */
    public String getTv_content() {
        return tv_content.getText().toString();
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE, INVISIBLE or GONE.
     */
    public void setIvMoreVisible(int visible) {
        iv_more.setVisibility(visible);
    }
}
