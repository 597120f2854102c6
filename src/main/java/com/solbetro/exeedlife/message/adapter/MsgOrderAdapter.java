package com.solbetro.exeedlife.message.adapter;

import android.content.Context;

import com.solbetro.exeedlife.message.interfaces.MsgAdapterCallback;

/**
 * Order messages (noticeType 3): rows drawn as RecommendAdapter draws them (title, time, content,
 * swiped-out delete button reporting option 1).
 */
public class MsgOrderAdapter extends RecommendAdapter {

    public MsgOrderAdapter(Context context, MsgAdapterCallback callback) {
        super(context, callback);
    }
}
