/*
 * Lists the current user's Weibao booking records in pages of 20, with pull-to-refresh and
 * load-more. Each onResume asks for the user info. Its UserBean reply resets to page 1 and
 * requests the list by the user's phone. A PageObjectBean reply replaces the list on page 1 or
 * appends on later pages, and a page shorter than pageSize ends paging. Fail rolls back a failed
 * load-more's page number. Tapping a row opens the detail screen with the row as a Serializable
 * "DATA" extra, and a cancel result starts a refresh.
 */
package com.solbetro.exeedlife.carowner;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.adapter.RvWeibaoRecordAdapter;
import com.solbetro.exeedlife.carowner.bean.PageObjectBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookCancelResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookItemBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookView;
import com.solbetro.exeedlife.carowner.presenter.BookWeibaoPresenter;
import com.solbetro.exeedlife.databinding.ActivityBookWeibaoRecordsBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BookWeibaoRecordsActivity extends BaseActivity<BookWeibaoPresenter> implements ICarBookView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, RvWeibaoRecordAdapter.RvWeibaoRecordAdapterCallback {

    private ActivityBookWeibaoRecordsBinding mBinding;
    private RvWeibaoRecordAdapter rvWebaoRecordListAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<WeibaoBookItemBean> weibaoBookItemBeanList = new ArrayList<>();
    /**
     * pageNo counts from 1; pageSize is both the request size and the full-page test for whether
     * more pages exist.
     */
    private int pageNo =1,pageSize  = 20;
    /**
     * Set by the first UserBean reply; the refresh and load-more listeners read its phone.
     */
    private UserBean userBean;

    @Override
    public BookWeibaoPresenter createP() {
        return new BookWeibaoPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityBookWeibaoRecordsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes Success clear the list instead of appending.
                pageNo = 1;
                getPresenter().getBookWeibaoList(pageNo,pageSize,userBean.getPhone());
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and Fail lowers it again if the load
                // fails.
                pageNo++;
                getPresenter().getBookWeibaoList(pageNo,pageSize,userBean.getPhone());
            }
        });


    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText(getString(R.string.str_book_weibaos_records));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvBookRecordList.setLayoutManager(linearLayoutManager);
        rvWebaoRecordListAdapter = new RvWeibaoRecordAdapter(this, R.layout.item_weibao_book, weibaoBookItemBeanList);
        mBinding.rvBookRecordList.setAdapter(rvWebaoRecordListAdapter);
        rvWebaoRecordListAdapter.setOnItemClickListener(this);
        // Load-more starts on its own when the list is scrolled to the end.
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads user info. Its Success then requests the list again from page 1.
        getPresenter().getCurrentUserInfo();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity").withInt("type", 0).navigation();
                break;
        }
    }

    @Override
    public void Success(Object data) {
        hideDialog();

        if (data instanceof UserBean){
            userBean = (UserBean)data;
            pageNo = 1;
            // Clears an earlier no-more-data state so paging can start again from page 1.
            mBinding.refreshLayout.setNoMoreData(false);
            getPresenter().getBookWeibaoList(pageNo,pageSize,userBean.getPhone());
        }


        if (data instanceof PageObjectBean) {
            PageObjectBean dataBean = (PageObjectBean) data;
            // The current pageNo decides whether this reply replaces or appends, and which refresh
            // indicator to stop.
            if (pageNo == 1) {
                weibaoBookItemBeanList.clear();
                mBinding.refreshLayout.finishRefresh();
            }else {
                mBinding.refreshLayout.finishLoadMore();
            }

            weibaoBookItemBeanList.addAll(dataBean.getData().getList());
            rvWebaoRecordListAdapter.notifyDataSetChanged();
            // With pageSize 20, a page of 20 rows keeps load-more on, while a page of 13 turns it
            // off and marks no more data. If the total is an exact multiple of 20, one more
            // request returns 0 rows and ends paging.
            if (dataBean.getData().getList().size()==pageSize){
                mBinding.refreshLayout.setEnableLoadMore(true);
            }else{
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setNoMoreData(true);
            }
            // The empty view is set only when no rows exist after the merge.
            if (weibaoBookItemBeanList.isEmpty()) {
                rvWebaoRecordListAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rllContent, R.mipmap.ic_empty_webaorecord, "您还没有维保记录"));
            }
        }
        if (data instanceof WeibaoBookCancelResultBean) {
           ToastUtils.showToast(getContext(),"取消成功");
            // autoRefresh runs the refresh listener, which reloads from page 1 and shows the
            // cancelled state.
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
        // Only a load-more past page 1 is rolled back. For example, if page 3 fails, pageNo goes
        // back to 2 and the next load-more asks for page 3 again.
        if (mBinding.refreshLayout.isLoading() && pageNo > 1) {
            pageNo--;
        }
        // Both indicators are stopped because Fail does not know which action started the request.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list the adapter shows, so the row tapped is the item passed on.
        WeibaoBookItemBean weibaoBookItemBean = weibaoBookItemBeanList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA",weibaoBookItemBean);
        ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookWeibaoRecordsDetialActivity").with(bundle).navigation();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }


    @Override
    public void updateSelectDate(String time) {

    }

    @Override
    public void updateSelectBusiness(int itemPosition, String name) {

    }

    @Override
    public void updateSelectService(int itemPosition, String name) {

    }

    @Override
    public void onClickButton(WeibaoBookItemBean weibaoBookItemBean) {
    }

    @Override
    public int statusBarColor() {
        return 0;
    }


}
