/*
 * Binds message items to list rows, wrapping each inflated row layout in a ZQView and reporting
 * delete taps back through MsgAdapterCallback. Rows are built once and then recycled: getView
 * reuses the passed-in view and its cached ViewHolder, then rebinds the text, the read-state
 * colour and the click listener for the current position.
 */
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

public class RecommendAdapter extends BaseAdapter {

    /**
     * getCount and getView read this list directly and it is never copied, so whoever fills or
     * changes it must call notifyDataSetChanged for the list to redraw.
     */
    public List<MessageItemBean> mMessageItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContent;

    private MsgAdapterCallback msgAdapterCallback;
    /** Rows also get the 不再提醒 button (the community list's). */
    protected boolean noReminders;

    public RecommendAdapter(Context context, MsgAdapterCallback callback) {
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
        // Recycled views are always ZQView because this method only ever returns one.
        ZQView zqView = (ZQView) convertView;
        View contentView;
        ViewHolder viewHolder;
        if (zqView == null)
        {
            contentView = mInflater.inflate(R.layout.adapter_message_recommend_item, null);
            // noReminders is read only here, when a row is first built, so changing it later
            // affects new rows but not recycled ones.
            zqView = new ZQView(mContent, null, noReminders);
            zqView.setContentView(contentView);
            viewHolder = new ViewHolder(zqView);
            zqView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) zqView.getTag();
        }

        MessageItemBean bean = mMessageItems.get(position);
        zqView.shrink();

        viewHolder.title.setText(bean.getTitle());
        viewHolder.time.setText(bean.getHumanTime());
        viewHolder.content.setText(bean.getContent());
        // Both colours share RGB 0D1436 and differ only in alpha: state 0 gets CC (204 of 255) and
        // any other value gets 66 (102 of 255), so a bean whose state was never set also counts as
        // 0.
        if (bean.getState() == 0) {
            viewHolder.title.setTextColor(Color.parseColor("#CC0D1436"));
            viewHolder.content.setTextColor(Color.parseColor("#CC0D1436"));
        } else {
            viewHolder.title.setTextColor(Color.parseColor("#660D1436"));
            viewHolder.content.setTextColor(Color.parseColor("#660D1436"));
        }
        // The listener is replaced on every bind so a recycled row reports its current position,
        // not the one it was built for; the delete button always passes option 1.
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
