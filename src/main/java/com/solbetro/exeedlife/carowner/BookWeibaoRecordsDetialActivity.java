/*
 * Shows the details of one maintenance booking and lets the user cancel it while it still awaits
 * dealer confirmation. initData takes the booking passed in by the caller and asks the presenter
 * for its full detail. Success receives both the detail result and the cancel result: it fills in
 * the views for the first and closes the screen after the second. The detail kept by Success is
 * what showProcessCancel later reads, so a cancel request can only carry an id once a detail
 * result has arrived.
 */
package com.solbetro.exeedlife.carowner;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookCancelResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookDetailResultBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookItemBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookView;
import com.solbetro.exeedlife.carowner.presenter.BookWeibaoPresenter;
import com.solbetro.exeedlife.databinding.ActivityBookWeibaoRecordsDetailBinding;
import com.solbetro.exeedlife.utils.TimeUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.solbetro.exeedlife.widget.CommonDialog;

public class BookWeibaoRecordsDetialActivity extends BaseActivity<BookWeibaoPresenter> implements ICarBookView {

    private ActivityBookWeibaoRecordsDetailBinding mBinding;
    private WeibaoBookItemBean weibaoBookItemBean;
    /**
     * Assigned only in Success when a detail result arrives; showProcessCancel reads its id for
     * the cancel request.
     */
    WeibaoBookDetailResultBean weibaoBookDetailResultBean;

    @Override
    public BookWeibaoPresenter createP() {
        return new BookWeibaoPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityBookWeibaoRecordsDetailBinding.inflate(getLayoutInflater());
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

        mBinding.tvBookProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProcessCancel();
            }
        });
    }


    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // The launching screen must put a serializable WeibaoBookItemBean under the "DATA" extra;
        // only its id is used here, and every field shown on screen comes from the presenter's
        // detail result.
        weibaoBookItemBean = (WeibaoBookItemBean) getIntent().getExtras().getSerializable("DATA");
        getPresenter().getBookWeibaoDetail(weibaoBookItemBean.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void updateSelectDate(String date) {

    }

    @Override
    public void updateSelectService(int serviceId, String serviceName) {

    }

    @Override
    public void updateSelectBusiness(int dealerId, String dealerName) {

    }

    @Override
    public void Success(Object data) {
        hideDialog();
        // Detail and cancel responses both arrive through this single Object callback, so
        // instanceof decides which branch handles them.
        if (data instanceof WeibaoBookDetailResultBean) {
            weibaoBookDetailResultBean = (WeibaoBookDetailResultBean) data;
            mBinding.tvBookOrder.setText(weibaoBookDetailResultBean.getId());
            mBinding.tvBookUser.setText(weibaoBookDetailResultBean.getSendRepairName());
            mBinding.tvBookMobile.setText(weibaoBookDetailResultBean.getSendRepairPhone());
            // The dealer's short name is preferred; the full dealer name is used when the short
            // name is null or empty.
            if(weibaoBookDetailResultBean.getShortName()!=null && !TextUtils.isEmpty(weibaoBookDetailResultBean.getShortName())){
               mBinding.tvShopAddress.setText(weibaoBookDetailResultBean.getShortName());
            }else {
                mBinding.tvShopAddress.setText(weibaoBookDetailResultBean.getDealerName());
            }

            // The server time in "yyyy-MM-dd HH:mm:ss" is reformatted for display with Chinese
            // year, month and day markers at minute precision, so seconds are dropped.
            mBinding.tvBookTime.setText(TimeUtils.parserTime(weibaoBookDetailResultBean.getReserveTime(),
                    "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
            // The cancel entry is hidden first, so only status 1 below shows it again; every other
            // status, including an unknown code, leaves it hidden.
            mBinding.tvBookProcess.setVisibility(View.GONE);
            // Only codes 1 to 3 have a label; any other code leaves tvBookService with whatever
            // text it already had.
            switch (weibaoBookDetailResultBean.getReserveType()) {
                case 1:
                    mBinding.tvBookService.setText("首次保养");
                    break;
                case 2:
                    mBinding.tvBookService.setText("定期保养");
                    break;

                case 3:
                    mBinding.tvBookService.setText("车辆维修");
                    break;
            }

            // Both status views always get the same label; a code outside 1 to 5 leaves both
            // unchanged.
            switch (weibaoBookDetailResultBean.getReserveStatus()) {
                case 1://等待经销商确认
                    mBinding.tvBookStatus.setText("等待经销商确认");
                    mBinding.tvBookStatus2.setText("等待经销商确认");
                    mBinding.tvBookProcess.setVisibility(View.VISIBLE);
                    break;
                case 2://已确认
                    mBinding.tvBookStatus.setText("已确认");
                    mBinding.tvBookStatus2.setText("已确认");
                    break;
                case 3://已进店
                    mBinding.tvBookStatus.setText("已进店");
                    mBinding.tvBookStatus2.setText("已进店");
                    break;
                case 4://已完成
                    mBinding.tvBookStatus.setText("已完成");
                    mBinding.tvBookStatus2.setText("已完成");
                    break;
                case 5://已取消
                    mBinding.tvBookStatus.setText("已取消");
                    mBinding.tvBookStatus2.setText("已取消");
                    break;
            }
        }

        // A successful cancel shows a confirmation toast and closes the screen, returning the user
        // to the screen that opened it.
        if(data instanceof WeibaoBookCancelResultBean){
            ToastUtils.showToast(getContext(),"取消成功");
            finish();
        }
    }

    @Override
    public void Fail(String msg) {
        // Closes the loading dialog that onDataLoading opened, then shows the failure message as a
        // toast.
        hideDialog();
        showToast(msg);
    }


    /**
     * Asks the user to confirm before cancelling. Only the positive button sends a request, using
     * the id from the loaded detail; the negative button just dismisses the dialog. The outcome
     * comes back through Success or Fail.
     */
    public void showProcessCancel() {
        CommonDialog commonDialog = new CommonDialog(getContext(), R.layout.common_dialog_other_layout);
        commonDialog.setMessage("确认取消预约？").setTitle("提示").setPositive("确定").setNegtive("取消").setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
                getPresenter().cancelBookWeibao(weibaoBookDetailResultBean.getId());
            }

            @Override
            public void onNegtiveClick() {
                commonDialog.dismiss();
            }
        }).show();

    }
}
