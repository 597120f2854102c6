/*
 * Home tab fragment with two lists: a three-column grid of up to nine topics, and a paged list of
 * answers below it, both requested with type "1". initData sets up the chat helper and fires both
 * requests. Pull-to-refresh reloads both lists from page 1, while load-more advances pageNumber
 * and fetches only answers, so that field belongs to the answer list. Results come back through
 * getTopicInfo and getAnswerInfo, and both requests share Fail and the loading dialog. Taps lead
 * to the full topic screen, to topic or answer detail screens, or to the chat, which needs a
 * stored user with an id.
 */
package com.solbetro.exeedlife.home.views;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentStarMessageBinding;
import com.solbetro.exeedlife.home.adapter.StarMessageAnswerAdapter;
import com.solbetro.exeedlife.home.adapter.StarMessageTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageView;
import com.solbetro.exeedlife.home.model.AnswerModel;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.StarMessagePresenter;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 星讯首页,小导航 的 星讯选项 Fragment
 */

public class StarMessageFragment extends BaseFragment<StarMessagePresenter, MainActivity> implements IStarMessageView, View.OnClickListener {
    private FragmentStarMessageBinding mBinding;
    private StarMessageTopicAdapter starMessageTopicAdapter;
    private StarMessageAnswerAdapter starMessageAnswerAdapter;
    /**
     * Page index for the answer list only; the topic request always asks for page 1.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Key passed to initSdkChat when the chat is opened from onClick.
     */
    private final String accessId = "YOUR_ACCESS_ID";
    private KfStartHelper helper;

    public StarMessageFragment() {
    }

    public static StarMessageFragment newFragment() {
        return new StarMessageFragment();
    }

    @Override
    public StarMessagePresenter createP() {
        return new StarMessagePresenter();
    }

    @Override
    public void initData() {
        // Singleton helper bound to the host activity; onClick later uses it to start the chat.
        helper  = KfStartHelper.getInstance();
        helper.setHelper(getActivity());
        // Sets which request base the chat library's RequestUrl uses.
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        getAnswer();
        getTopic();
    }

    /**
     * 获取星讯话题列表
     */
    private void getTopic() {
        Map<String, String> userMap = new HashMap<>();
        // The topic preview is fixed at page 1 with nine items, which fills three rows of the
        // three-column grid; pageNumber is not used here.
        userMap.put("pageNumber", String.valueOf(1));
        userMap.put("pageSize", String.valueOf(9));
        userMap.put("type", "1");
        getPresenter().getTopicInfo(userMap);
    }

    /**
     * 获取星讯回答列表接口方法
     */
    private void getAnswer() {
        Map<String, String> userMap = new HashMap<>();
        userMap.put("pageNumber", String.valueOf(pageNumber));
        userMap.put("pageSize", String.valueOf(pageSize));
        userMap.put("type", "1");
        getPresenter().getAnswerInfo(userMap);
    }

    @Override
    public void initEvent() {
        //话题点击事件
        mBinding.tvTopicMore.setOnClickListener(this);
        mBinding.ivHomeCustomer.setOnClickListener(this);
        mBinding.reStarMessageTopic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        starMessageTopicAdapter = new StarMessageTopicAdapter();
        mBinding.reStarMessageTopic.setAdapter(starMessageTopicAdapter);
        starMessageTopicAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ChannelModel topicModel = starMessageTopicAdapter.getData().get(position);
            String id = topicModel.getId();
            // Type 2 topics open the sort detail screen, and any other type opens the plain detail
            // screen.
            if (topicModel.getType() != 2) {
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/StarMessageTopicDetailActivity")
                        .withString("id", id)
                        .navigation();
            } else {
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/StarMessageTopicSortDetailActivity")
                        .withString("id", id)
                        .navigation();
            }

        });
        mBinding.reStarMessageAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        starMessageAnswerAdapter = new StarMessageAnswerAdapter();
        mBinding.reStarMessageAnswer.setAdapter(starMessageAnswerAdapter);
        starMessageAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = starMessageAnswerAdapter.getData().get(position).getId();
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/ChoiceAnswerActivity")
                        .withString("id", id)
                        .navigation();
            }
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches only the next answer page; the topic grid is not paged.
                pageNumber++;
                getAnswer();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads both lists. pageNumber is reset first so that getAnswerInfo
                // replaces the answers rather than appending.
                pageNumber = 1;
                getTopic();//刷新
                getAnswer();
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentStarMessageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void getTopicInfo(BaseHomeModel<ChannelModel> data) {
        hideDialog();
        starMessageTopicAdapter.setNewData(data.getList());
        // A total above nine means the grid shows only part of the topics, so the link to the full
        // list appears. For example, a total of 12 shows it and a total of 9 hides it.
        if (data.getTotal() > 9) {
            mBinding.tvTopicMore.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTopicMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAnswerInfo(BaseHomeModel<AnswerModel> data) {
        hideDialog();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Shows the server's total answer count through the total_num format string, not the
        // number of rows loaded so far.
        mBinding.tvStarMessageAnswerCount.setText(String.format(getString(R.string.total_num), data.getTotal()));
        // Page 1 replaces the answers, and later pages append. With pageSize 10, page 2 adds rows
        // 11 to 20.
        if (pageNumber == 1) {
            starMessageAnswerAdapter.setNewData(data.getList());
        } else {
            starMessageAnswerAdapter.addData(data.getList());
        }
        // The server's hasNextPage flag ends load-more for the answer list.
        if (!data.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void Fail(String error) {
        // A failed answer page is requested again by the next load-more.
        if (pageNumber > 1) {
            pageNumber--;
        }
        // Fail is this view's single error callback, so both animations are ended whichever
        // request failed.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        showToast(error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_topic_more:
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/StarMessageTopicAllActivity").navigation();
                break;
                case R.id.iv_home_customer:
                    // The chat button needs a profile stored under user_profile with a non-empty
                    // id; without one, the login screen opens.
                    UserBean userBean = (UserBean) SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                    if (userBean != null&& !TextUtils.isEmpty(userBean.getId())) {
                       // The chat starts only after write-storage permission is granted, using the
                       // stored nickname and id for the user.
                       PermissionXUtil.checkPermission(getActivity(), new OnRequestCallback() {
                           @Override
                           public void requestSuccess() {
                                helper.initSdkChat(accessId, userBean.getNickName(), userBean.getId());
                           }
                       }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }else{
                        LoginExeed.LoginUI(getActivity());
                    }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

}
