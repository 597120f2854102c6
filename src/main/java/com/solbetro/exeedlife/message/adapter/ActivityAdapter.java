package com.solbetro.exeedlife.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.message.bean.MessageItemBean;
import com.solbetro.exeedlife.message.interfaces.MsgAdapterCallback;
import com.solbetro.exeedlife.widget.ZQView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity, points, car and questionnaire messages (noticeType 5 to 8): title, time and content of
 * each notice in a ZQView row whose swiped-out delete button reports the row through the callback
 * with option 1.
 */
public class ActivityAdapter extends BaseAdapter {

    public List<MessageItemBean> mMessageItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContent;

    private MsgAdapterCallback msgAdapterCallback;
    /**
     * The category shown (5, 6, 7, or 8 for questionnaires). Rows of all of them look alike;
     * MessageInfoActivity decides what a tap opens.
     */
    private int noticeType;

    public ActivityAdapter(Context context, MsgAdapterCallback callback, int noticeType) {
        this.noticeType = noticeType;
        mContent = context;
        msgAdapterCallback = callback;
        mInflater = LayoutInflater.from(mContent);
    }

    @Override
    public int getCount() {
        return mMessageItems.size();
    }

    @Override
    public Object getItem(int i) {
        return mMessageItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZQView zqView = (ZQView) convertView;
        ViewHolder viewHolder;
        if (zqView == null) {
            View contentView = mInflater.inflate(R.layout.adapter_message_recommend_item, null);
            zqView = new ZQView(mContent);
            zqView.setContentView(contentView);
            viewHolder = new ViewHolder(zqView);
            zqView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) zqView.getTag();
        }

        MessageItemBean bean = mMessageItems.get(position);
        zqView.shrink();

        viewHolder.title.setText(bean.getTitle());
        viewHolder.time.setText(bean.getHumanTime());
        viewHolder.content.setText(bean.getContent());
        // Unread (state 0) notices are drawn stronger than read ones.
        int color = Color.parseColor(bean.getState() == 0 ? "#CC0D1436" : "#660D1436");
        viewHolder.title.setTextColor(color);
        viewHolder.content.setTextColor(color);
        viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgAdapterCallback.clickItem(position, 1);
            }
        });
        return zqView;
    }

    private static class ViewHolder {
        public TextView title, time, content;
        public TextView deleteBtn;

        ViewHolder(View view) {
            title = view.findViewById(R.id.item_title);
            time = view.findViewById(R.id.item_time);
            content = view.findViewById(R.id.item_content);
            deleteBtn = view.findViewById(R.id.delete);
        }
    }
}
