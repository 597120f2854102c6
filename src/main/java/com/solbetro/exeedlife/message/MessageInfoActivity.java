/*
 * Shows one category of message notices as a paged, pull-to-refresh list and lets the user open,
 * mark read, delete or hide entries. initData reads the noticeType extra once and picks the list
 * view, adapter, item-click route and delete callback for that category, then asks
 * MessageInfoPresenter for page 1. The presenter answers through the IMessageInfoView callbacks
 * below. List results fill the adapter built for the current noticeType, and every successful
 * read, read-all, delete or hide resets pageNo to 1 and reloads. noticeType and pageNo are the
 * state shared by the click handlers, the refresh listener and these callbacks.
 */
package com.solbetro.exeedlife.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityMessageInfoBinding;
import com.solbetro.exeedlife.message.adapter.ActivityAdapter;
import com.solbetro.exeedlife.message.adapter.CommunityAdapter;
import com.solbetro.exeedlife.message.adapter.MsgOrderAdapter;
import com.solbetro.exeedlife.message.adapter.RecommendAdapter;
import com.solbetro.exeedlife.message.bean.MessageItemBean;
import com.solbetro.exeedlife.message.interfaces.IMessageInfoView;
import com.solbetro.exeedlife.message.interfaces.MsgAdapterCallback;
import com.solbetro.exeedlife.mine.bean.SignBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoActivity extends BaseActivity<MessageInfoPresenter> implements IMessageInfoView, View.OnClickListener {

    /**
     * Assigned in getLayoutView; initEvent and initData dereference it, so that inflation must
     * have run before either of them.
     */
    private ActivityMessageInfoBinding mBinding;
    /**
     * Message category decoded from the intent in initData. It selects the branch taken in
     * initData and listSuccess, and it is sent as the category on every list and read-all request.
     */
    private int noticeType;
    /**
     * One-based page of the last list request. Load-more raises it before requesting, and a value
     * of 1 tells listSuccess to replace the rows rather than append to them.
     */
    private int pageNo = 1;
    /**
     * Only the adapter for the current noticeType is created and the others stay null; categories
     * 5, 6, 7 and 8 all use activityAdapter.
     */
    private CommunityAdapter communityAdapter;
    private RecommendAdapter recommendAdapter;
    private MsgOrderAdapter msgOrderAdapter;
    private ActivityAdapter activityAdapter;

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onDataLoading() {

    }

    /**
     * Clearing sends a read-all request scoped to the current category. The loading dialog shown
     * here is hidden later, either by the reload that readAllSuccess starts or by readFail.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_clear:
                Map<String, Object> map = new HashMap<>();
                map.put("type", noticeType);
                showDialog();
                getPresenter().readAllMessage(map);
                break;
        }
    }

    @Override
    public MessageInfoPresenter createP() {
        return new MessageInfoPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityMessageInfoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.rlBack.setOnClickListener(this);
        mBinding.btnClear.setOnClickListener(this);
    }

    /**
     * One-time setup: decodes the category, wires the list and adapter for that category, installs
     * the refresh listener and starts the first load.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init(); //状态栏字体是深色，不写默认为亮色
        ARouter.getInstance().inject(this);
        // Defaults to 1, the community list, when the extra is absent. A push hands it over as text.
        String typeText = getIntent().getStringExtra("noticeType");
        noticeType = typeText != null ? Integer.parseInt(typeText) : getIntent().getIntExtra("noticeType", 1);
        mBinding.pageTitle.setText(getIntent().getStringExtra("noticeTypeName"));
        // Category 1 uses messageInfoList and the other handled categories use messageOrderList. A
        // category outside 1, 2, 3, 5, 6, 7 and 8 gets no adapter or click handler, and
        // listSuccess then matches no branch for its results.
        if (noticeType == 1) {
            mBinding.messageInfoList.setVisibility(View.VISIBLE);
            // The callback's second argument picks the action. A value of 1 deletes the message by
            // its id; any other value hides it by businessId through notShowMessage. Both show the
            // dialog and pass the row position on to the presenter.
            communityAdapter = new CommunityAdapter(getContext(), new MsgAdapterCallback() {
                @Override
                public void clickItem(int position, int type) {
                    Map<String, Object> map = new HashMap<>();
                    showDialog();
                    if (type == 1) {
                        map.put("id", communityAdapter.mMessageItems.get(position).getId());
                        getPresenter().deleteMessage(map, position);
                    } else {
                        map.put("businessId", communityAdapter.mMessageItems.get(position).getBusinessId());
                        getPresenter().notShowMessage(map, position);
                    }
                }
            });
            mBinding.messageInfoList.setAdapter(communityAdapter);
            mBinding.messageInfoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A state of 0 is treated as unread and triggers a read request. The
                    // navigation below starts without waiting for that request, so the detail
                    // screen opens even if marking it read fails.
                    MessageItemBean messageItemBean = communityAdapter.mMessageItems.get(position);
                    if (messageItemBean.getState() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", messageItemBean.getId());
                        getPresenter().readMessage(map, position);
                    }
                    // Child type 1 takes the content type from the item's JSON extra and navigates
                    // only when that key is present. Child type 2 always opens the topic with
                    // content type 1, and any other child type is only marked read.
                    if (messageItemBean.getNoticeChildType() == 1) {
                        try {
                            JSONObject jsonObject = new JSONObject(messageItemBean.getExtra());
                            if (jsonObject.has("contentType")) {
                                ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity")
                                        .withString("id", messageItemBean.getBusinessId())
                                        .withInt("contentType", jsonObject.getInt("contentType"))
                                        .navigation();
                            }
                        } catch (JSONException e) {
                            // A malformed extra is logged, and the tap opens nothing beyond the
                            // read request.
                            e.printStackTrace();
                        }
                    } else if (messageItemBean.getNoticeChildType() == 2) {
                        ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity")
                                .withString("id", messageItemBean.getBusinessId())
                                .withInt("contentType", 1)
                                .navigation();
                    }
                }
            });
        } else if (noticeType == 2) {
            mBinding.messageOrderList.setVisibility(View.VISIBLE);
            mBinding.messageOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Every row in this category opens the same recommendation screen; the tapped
                    // item only supplies the read request.
                    MessageItemBean messageItemBean = recommendAdapter.mMessageItems.get(position);
                    if (messageItemBean.getState() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", messageItemBean.getId());
                        getPresenter().readMessage(map, position);
                    }
                    ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendActivity").navigation();
                }
            });
            // The callback ignores its second argument and always deletes by id, with the dialog
            // shown until the reload or readFail closes it.
            recommendAdapter = new RecommendAdapter(getContext(), new MsgAdapterCallback() {
                @Override
                public void clickItem(int position, int noticeChildType) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", recommendAdapter.mMessageItems.get(position).getId());
                    showDialog();
                    getPresenter().deleteMessage(map, position);
                }
            });
            mBinding.messageOrderList.setAdapter(recommendAdapter);
        } else if (noticeType == 3) {
            mBinding.messageOrderList.setVisibility(View.VISIBLE);
            mBinding.messageOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MessageItemBean messageItemBean = msgOrderAdapter.mMessageItems.get(position);
                    if (messageItemBean.getState() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", messageItemBean.getId());
                        getPresenter().readMessage(map, position);
                    }
                    // The row's businessId is passed as the order id of the detail screen.
                    ARouter.getInstance().build("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity")
                            .withString("id", messageItemBean.getBusinessId())
                            .navigation();
                }
            });
            msgOrderAdapter = new MsgOrderAdapter(getContext(), new MsgAdapterCallback() {
                @Override
                public void clickItem(int position, int noticeChildType) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", msgOrderAdapter.mMessageItems.get(position).getId());
                    showDialog();
                    getPresenter().deleteMessage(map, position);
                }
            });
            mBinding.messageOrderList.setAdapter(msgOrderAdapter);
        } else if (noticeType == 5 || noticeType == 6 || noticeType == 7) {
            mBinding.messageOrderList.setVisibility(View.VISIBLE);
            mBinding.messageOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MessageItemBean messageItemBean = activityAdapter.mMessageItems.get(position);
                    if (messageItemBean.getState() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", messageItemBean.getId());
                        getPresenter().readMessage(map, position);
                    }
                    // Child types 3 and 4 open the share list, and 30 and 31 open the event
                    // application detail, both keyed by businessId. Type 41 first fetches a URL
                    // from the presenter, and that screen opens later in integralUrl. Any other
                    // child type is only marked read.
                    if (messageItemBean.getNoticeChildType() == 3 || messageItemBean.getNoticeChildType() == 4) {
                        ARouter.getInstance().build("/solbetro/exeedlife/login/StarShareListActivity")
                                .withString("id", messageItemBean.getBusinessId())
                                .navigation();
                    } else if (messageItemBean.getNoticeChildType() == 30 || messageItemBean.getNoticeChildType() == 31) {
                        ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity")
                                .withString("id", messageItemBean.getBusinessId())
                                .navigation();
                    } else if (messageItemBean.getNoticeChildType() == 41) {
                        // The dialog stays up until integralUrl or integralFail hides it.
                        showDialog();
                        getPresenter().getIntegralUrl();
                    }

                }
            });
            // noticeType is handed to the adapter as well, so the same adapter class serves
            // categories 5 through 8.
            activityAdapter = new ActivityAdapter(getContext(), new MsgAdapterCallback() {
                @Override
                public void clickItem(int position, int noticeChildType) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", activityAdapter.mMessageItems.get(position).getId());
                    showDialog();
                    getPresenter().deleteMessage(map, position);
                }
            }, noticeType);
            mBinding.messageOrderList.setAdapter(activityAdapter);
        } else if (noticeType == 8) {
            mBinding.messageOrderList.setVisibility(View.VISIBLE);
            mBinding.messageOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MessageItemBean messageItemBean = activityAdapter.mMessageItems.get(position);
                    if (messageItemBean.getState() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", messageItemBean.getId());
                        getPresenter().readMessage(map, position);
                    }
                    // Opens a web view titled with the message title, on a fixed survey address
                    // whose keyId query value is the businessId. A businessId of 88, for example,
                    // gives a URL ending in keyId=88.
                    ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                            .withString("title", messageItemBean.getTitle())
                            .withString("url", "https://survey.example/questionnaire/index.html?keyId=" + messageItemBean.getBusinessId())
                            .navigation();
                }
            });
            activityAdapter = new ActivityAdapter(getContext(), new MsgAdapterCallback() {
                @Override
                public void clickItem(int position, int noticeChildType) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", activityAdapter.mMessageItems.get(position).getId());
                    showDialog();
                    getPresenter().deleteMessage(map, position);
                }
            }, noticeType);
            mBinding.messageOrderList.setAdapter(activityAdapter);
        }

        // Load-more advances pageNo before its request and refresh resets it to 1. listSuccess
        // reads pageNo to choose between replacing and appending, and listFail undoes a failed
        // advance.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                getPresenter().getMessageInfoList(noticeType, pageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getPresenter().getMessageInfoList(noticeType, pageNo);
            }
        });
        // The initial page-1 load is issued after the adapter and listeners exist, so listSuccess
        // has an adapter to fill.
        getPresenter().getMessageInfoList(noticeType, pageNo);
    }

    @Override
    public void listSuccess(PageInfo<MessageItemBean> messageItemBeanList) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (!messageItemBeanList.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
        // Page 1 replaces the rows and later pages append. With the presenter's page size of 20, a
        // first load followed by one load-more leaves 40 rows when both pages are full.
        if (noticeType == 1) {
            if (pageNo == 1) {
                communityAdapter.mMessageItems.clear();
            }
            communityAdapter.mMessageItems.addAll(messageItemBeanList.getList());
            communityAdapter.notifyDataSetChanged();
        } else if (noticeType == 2) {
            if (pageNo == 1) {
                recommendAdapter.mMessageItems.clear();
            }
            recommendAdapter.mMessageItems.addAll(messageItemBeanList.getList());
            recommendAdapter.notifyDataSetChanged();
        } else if (noticeType == 3) {
            if (pageNo == 1) {
                msgOrderAdapter.mMessageItems.clear();
            }
            msgOrderAdapter.mMessageItems.addAll(messageItemBeanList.getList());
            msgOrderAdapter.notifyDataSetChanged();
        } else if (noticeType == 5 || noticeType == 6 || noticeType == 7) {
            if (pageNo == 1) {
                activityAdapter.mMessageItems.clear();
            }
            activityAdapter.mMessageItems.addAll(messageItemBeanList.getList());
            activityAdapter.notifyDataSetChanged();
        } else if (noticeType == 8) {
            if (pageNo == 1) {
                activityAdapter.mMessageItems.clear();
            }
            activityAdapter.mMessageItems.addAll(messageItemBeanList.getList());
            activityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void listFail(String message) {
        hideDialog();
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        showToast(message);
    }

    @Override
    public void readSuccess(int position) {
        pageNo = 1;
        getPresenter().getMessageInfoList(noticeType, pageNo);
    }

    @Override
    public void readAllSuccess() {
        pageNo = 1;
        getPresenter().getMessageInfoList(noticeType, pageNo);
    }

    @Override
    public void deleteSuccess(int position) {
        pageNo = 1;
        getPresenter().getMessageInfoList(noticeType, pageNo);
    }

    @Override
    public void readFail(String message) {
        hideDialog();
        showToast(message);
    }

    @Override
    public void notShowSuccess(int position) {
        pageNo = 1;
        getPresenter().getMessageInfoList(noticeType, pageNo);
    }

    @Override
    public void integralFail(String message) {
        hideDialog();
        showToast(message);
    }

    @Override
    public void integralUrl(SignBean bean) {
        hideDialog();
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/WebViewActivity")
                    .withString("url", bean.getUrl() + "&time=" + System.currentTimeMillis())
                    .navigation();
        }
    }
}
