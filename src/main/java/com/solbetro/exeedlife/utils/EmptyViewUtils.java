/*
 * Inflates the shared empty-state layout and fills its image and title, giving a ready placeholder
 * view for the caller to show.
 */
package com.solbetro.exeedlife.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetro.exeedlife.R;

public class EmptyViewUtils {

    public static View getEmptyView(ViewGroup parent, int imageResID, String title) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so parent only supplies layout params and the caller decides
        // where the view is added.
        View rootView         = inflater.inflate(R.layout.empty_view, parent, false);
        ImageView noDataImage = rootView.findViewById(R.id.iv_image);
        TextView noDataTxt    = rootView.findViewById(R.id.tv_title);
        noDataImage.setImageResource(imageResID);
        noDataTxt.setText(title);
        return rootView;
    }
}
