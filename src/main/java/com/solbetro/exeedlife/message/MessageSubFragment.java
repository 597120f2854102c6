/*
 * Shows one scenario's message categories and keeps them in step with the server through the
 * presenter. onResume and pull-to-refresh ask the presenter for the list of type, and it answers
 * through listSuccess or listFail, which either rebuild the adapter's rows or keep them. A
 * swipe-delete shows the dialog and asks the presenter to delete by noticeType; deleteSuccess then
 * reloads the whole list rather than removing one row. The adapter's mMessageItems is the one list
 * that loads, taps and deletes all read.
 */
package com.solbetro.exeedlife.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.databinding.FragmentSubMessageBinding;
import com.solbetro.exeedlife.message.adapter.RecommendAdapter;
import com.solbetro.exeedlife.message.bean.MessageItemBean;
import com.solbetro.exeedlife.message.interfaces.IMessageView;
import com.solbetro.exeedlife.message.interfaces.MsgAdapterCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of the message centre: the message categories of one business scenario (type 1
 * interaction, 2 notification), each row showing the latest message of its category. A swipe
 * deletes a whole category; a tap opens its messages in MessageInfoActivity. The list reloads on
 * every resume, so read counts changed there show on return.
 */
public class MessageSubFragment extends BaseFragment<MessagePresenter, MainActivity> implements IMessageView {
    private FragmentSubMessageBinding mBinding;
    private RecommendAdapter adapter;
    /**
     * Set by newFragment, then replaced in initData when a "type" argument is present.
     */
    private int type;

    public static MessageSubFragment newFragment(int type) {
        MessageSubFragment fragment = new MessageSubFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = FragmentSubMessageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public MessagePresenter createP() {
        return new MessagePresenter();
    }

    @Override
    public void initEvent() {
        adapter = new RecommendAdapter(getContext(), new MsgAdapterCallback() {
            @Override
            public void clickItem(int position, int options) {
                // options is not read, so any option the adapter reports deletes the whole
                // category by its noticeType.
                Map<String, Object> map = new HashMap<>();
                map.put("noticeType", adapter.mMessageItems.get(position).getNoticeType());
                showDialog();
                // position comes back in deleteSuccess but is not used there.
                getPresenter().deleteMessage(map, position);
            }
        });
        mBinding.messageList.setAdapter(adapter);
        mBinding.messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageItemBean bean = adapter.mMessageItems.get(position);
                ARouter.getInstance().build("/solbetro/exeedlife/message/MessageInfoActivity")
                        .withInt("noticeType", bean.getNoticeType())
                        .withString("noticeTypeName", bean.getNoticeTypeName())
                        .navigation();
            }
        });
        // Reloads the same scenario; listSuccess and listFail both stop the spinner.
        mBinding.refreshLayout.setOnRefreshListener(() -> getPresenter().getMessageList(type));
    }

    @Override
    public void initData() {
        // MessageFragment also passes the type as the "type" argument.
        if (getArguments() != null) {
            // Defaults to the current field, so with no "type" argument the newFragment value
            // stays.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which also gives the first load.
        getPresenter().getMessageList(type);
    }

    @Override
    public void listSuccess(List<MessageItemBean> listBeans) {
        hideDialog();
        mBinding.refreshLayout.setRefreshing(false);
        // Cleared before adding, so a null list leaves the view empty instead of keeping stale
        // rows.
        adapter.mMessageItems.clear();
        if (listBeans != null) {
            for (MessageItemBean bean : listBeans) {
                // A category with unread messages is drawn as unread (state 0).
                bean.setState(bean.getUnReadNum() > 0 ? 0 : 1);
            }
            adapter.mMessageItems.addAll(listBeans);
        }
        adapter.notifyDataSetChanged();
        // With 0 rows, a null list included, the empty block and its text show; otherwise both are
        // hidden.
        mBinding.llEmpty.setVisibility(adapter.mMessageItems.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.tvEmpty.setVisibility(adapter.mMessageItems.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.tvEmpty.setText("暂无消息");
    }

    @Override
    public void listFail(String msg) {
        hideDialog();
        // The rows from the last load stay; only the dialog and spinner are cleared.
        mBinding.refreshLayout.setRefreshing(false);
        showToast(msg);
    }

    @Override
    public void deleteSuccess(int pos) {
        hideDialog();
        // Reloads from the server instead of removing row pos, so the rows and their unread states
        // match the server after the delete.
        getPresenter().getMessageList(type);
    }

    @Override
    public void deleteFail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public boolean noSetStatusBar() {
        // MessageFragment sets the status bar for both tabs.
        return true;
    }
}
