/*
 * Shows a paged list of users for one id: either applicants or club members, chosen by the
 * injected type. initData injects the intent extras, sets the title and requests page 1.
 * Pull-to-refresh resets to page 1 and load-more advances the page, and both go through getUser_2
 * to the presenter. Results come back in getUsersInfo, which replaces or appends list data, while
 * Fail rolls the page counter back.
 */
package com.solbetro.exeedlife.home.views;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityApplyUserBinding;
import com.solbetro.exeedlife.home.adapter.ApplyUserAdapter;
import com.solbetro.exeedlife.home.interfaces.IApplyUserView;
import com.solbetro.exeedlife.home.model.ApplyUserModel;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.presenter.ApplyUserPresenter;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class ApplyUserActivity extends BaseActivity<ApplyUserPresenter> implements View.OnClickListener, IApplyUserView {

    private ActivityApplyUserBinding mBinding;
    private ApplyUserAdapter adapter = null;
    /**
     * A 1-based page counter shared by the refresh listener, getUser_2 and both result callbacks.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Filled from the intent by ARouter injection; 0 selects the applicant list and title, and any
     * other value selects the club member list.
     */
    @Autowired
    int type;
    @Autowired
    String id;

    @Override
    public ApplyUserPresenter createP() {
        return new ApplyUserPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityApplyUserBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.rvApplyUser.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ApplyUserAdapter();
        // Tapping a row opens the profile dialog for that row's userId; the cast assumes the
        // adapter holds only ApplyUserModel items.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyUserModel applyUserModel = (ApplyUserModel) adapter.getData().get(position);
                OtherUserInfoDialog dialog = new OtherUserInfoDialog(getContext(), applyUserModel.getUserId());
                dialog.show();
            }
        });
        mBinding.rvApplyUser.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request so that getUser_2 asks for the next
                // page; Fail moves it back if that request fails.
                pageNumber++;
                getUser_2();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getUser_2();
            }
        });
    }

    @Override
    public void initData() {
        // Injection must come first: until it runs, type is 0 and id is null, so the title and the
        // request below would use those defaults.
        ARouter.getInstance().inject(this);
        if (type == 0) {
            mBinding.icTop.tvTitle.setText(R.string.apply_user);
        } else {
            mBinding.icTop.tvTitle.setText("车友会会员列表");
        }
        getUser_2();
    }

    private void getUser_2() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("id", id);
        if (type == 0) {
            getPresenter().getApplyUserInfo(map);
        } else {
            getPresenter().getClubMemberInfo(map);
        }
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getUsersInfo(BaseHomeModel<ApplyUserModel> applyUserModelBaseHomeModel) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the list, as after a refresh, and later pages are appended. For example,
        // after page 2 with a page size of 20, the adapter holds 40 rows.
        if (pageNumber == 1) {
            adapter.setNewData(applyUserModelBaseHomeModel.getList());
        } else {
            adapter.addData(applyUserModelBaseHomeModel.getList());
        }
        // When the server reports no next page, the layout is marked as having no more data.
        if (!applyUserModelBaseHomeModel.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so a retry asks for the same page. A failed request
        // for page 3 leaves pageNumber at 2, and the next load-more requests 3 again; page 1 is
        // never decremented.
        if (pageNumber > 1) {
            pageNumber--;
        }
        showToast(msg);
    }
}
