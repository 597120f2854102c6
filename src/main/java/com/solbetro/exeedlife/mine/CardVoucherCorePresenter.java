/*
 * Backs the card and voucher screen. Three network calls fetch a page of cards, submit an id to
 * the trade endpoint and fetch a merchant list, and each reports to the attached view through a
 * result method or Fail. It also builds a one-button message dialog and a centred rules popup
 * whose list and controls are held in fields. initPopRule must run before showPopRule, which dims
 * the activity window. The popup's dismiss listener undoes that dimming.
 */
package com.solbetro.exeedlife.mine;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.adapter.RvRuleMdAdapter;
import com.solbetro.exeedlife.mine.bean.CardVoucherCoreBean;
import com.solbetro.exeedlife.mine.bean.MerchantBean;
import com.solbetro.exeedlife.mine.interfaces.ICardVoucherCorePresenter;
import com.solbetro.exeedlife.mine.interfaces.ICardVoucherCoreView;
import com.solbetro.exeedlife.widget.CommonDialog;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardVoucherCorePresenter extends BasePresenter<ICardVoucherCoreView> implements ICardVoucherCorePresenter {
    @Override
    public void getCardVoucherCore(int pageNo, String pageSize) {
        if (getView() == null) return;
        addDisposable(RetrofitUtil.Api().getCardVoucherCore(pageNo,pageSize)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<CardVoucherCoreBean>>>() {
                    @Override
                    public void accept(HttpData<PageInfo<CardVoucherCoreBean>> data) throws Exception {
                        if (getView() == null) return;
                        getView().ResultCard(data.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(e.getMessage());
                    }
                }));
    }

    @Override
    public void setTrade(String id) {
        if (getView() == null) return;
        getView().onDataLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(RetrofitUtil.Api().setTrade(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView() == null) return;
                        getView().ResultSetTrade(data.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(e.getMessage());
                    }
                }));
    }

    @Override
    public void showSettingDialog(Context context,String title,String message) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setMessage(message)
                .setTitle(title)
                .setPositive("确定").setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                commonDialog.dismiss();
            }
        }).show();
    }

    /**
     * These popup fields are assigned only inside initView of the popup built by initPopRule, and
     * showPopRule reads them. They stay null until that popup content has been set up.
     */
    private BLTextView tv_rule_qd;
    private RecyclerView rv_md;
    private CommonPopupWindow windowRule;
    private RvRuleMdAdapter rvRuleMdAdapter;
    private TextView tv_md;
    /**
     * This list is shared by reference with rvRuleMdAdapter, and showPopRule refills it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<MerchantBean> merchantBeanList;
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void initPopRule(Activity activity) {
        windowRule = new CommonPopupWindow(activity, R.layout.pop_rule, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                tv_rule_qd=view.findViewById(R.id.tv_rule_qd);
                tv_md=view.findViewById(R.id.tv_md);
                rv_md=view.findViewById(R.id.rv_md);
                merchantBeanList=new ArrayList<>();
                layoutManager=new LinearLayoutManager(activity);
                rv_md.setLayoutManager(layoutManager);
                rvRuleMdAdapter=new RvRuleMdAdapter(R.layout.rule_md_item,merchantBeanList);
                rv_md.setAdapter(rvRuleMdAdapter);
            }

            @Override
            protected void initEvent() {
                tv_rule_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        windowRule.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // A dismiss listener is attached after the base window setup, so closing the popup
                // by any route, including the confirm button, undoes the dimming from showPopRule.
                PopupWindow popupWindow = getPopupWindow();
                //添加pop窗口关闭事件
                popupWindow.setOnDismissListener(new poponDismissListener());
            }

            class poponDismissListener implements PopupWindow.OnDismissListener {
                @Override
                public void onDismiss() {
                    // Restores alpha 1 and clears FLAG_DIM_BEHIND, reversing the two changes
                    // showPopRule makes. Without this, the activity would stay at 0.3 alpha after
                    // the popup closes.
                    WindowManager.LayoutParams lp =activity. getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
            }
        };
    }
    @Override
    public void showPopRule(Activity activity, View contentView,List<MerchantBean> merchantList) {
        // The attributes object is changed and then written back with setAttributes, which is what
        // applies the 0.3 alpha.
        WindowManager.LayoutParams param = activity.getWindow().getAttributes();
        windowRule.getPopupWindow();
        windowRule.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        param.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(param);
        // A null merchantList leaves the list empty and hides tv_md. A non-null but empty list
        // still shows tv_md above an empty list.
        merchantBeanList.clear();
        if (merchantList!=null){
            merchantBeanList.addAll(merchantList);
            tv_md.setVisibility(View.VISIBLE);
        }else {
            tv_md.setVisibility(View.GONE);
        }
        // A full refresh is needed because the shared list was cleared and refilled in place.
        rvRuleMdAdapter.notifyDataSetChanged();
    }


    @Override
    public void getMerchantLimits(String id) {
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getMerchantLimits(id)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<MerchantBean>>>() {
                    @Override
                    public void accept(HttpData<List<MerchantBean>> data) throws Exception {
                        if (getView() == null) return;
                        getView().ResultMerchant(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(e.getMessage());
                    }
                }));
    }
}
