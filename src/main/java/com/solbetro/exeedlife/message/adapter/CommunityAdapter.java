package com.solbetro.exeedlife.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.message.interfaces.MsgAdapterCallback;

/**
 * Community messages (noticeType 1: replies, likes and the like on the user's posts), drawn as
 * RecommendAdapter draws them (delete reports option 1); the rows' "no more reminders" button
 * reports option 2 (hide this post's notices).
 */
public class CommunityAdapter extends RecommendAdapter {

    private MsgAdapterCallback msgAdapterCallback;

    public CommunityAdapter(Context context, MsgAdapterCallback callback) {
        super(context, callback);
        msgAdapterCallback = callback;
        noReminders = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.findViewById(R.id.no_reminders).setOnClickListener(v -> msgAdapterCallback.clickItem(position, 2));
        return row;
    }
}
