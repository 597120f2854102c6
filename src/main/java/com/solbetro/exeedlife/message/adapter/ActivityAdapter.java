package com.solbetro.exeedlife.message.adapter;

import android.content.Context;

import com.solbetro.exeedlife.message.interfaces.MsgAdapterCallback;

/**
 * Activity, points, car and questionnaire messages (noticeType 5 to 8): rows drawn as
 * RecommendAdapter draws them (title, time, content, swiped-out delete button reporting option 1).
 */
public class ActivityAdapter extends RecommendAdapter {

    /**
     * The category shown (5, 6, 7, or 8 for questionnaires). Rows of all of them look alike;
     * MessageInfoActivity decides what a tap opens.
     */
    private int noticeType;

    public ActivityAdapter(Context context, MsgAdapterCallback callback, int noticeType) {
        super(context, callback);
        this.noticeType = noticeType;
    }
}
