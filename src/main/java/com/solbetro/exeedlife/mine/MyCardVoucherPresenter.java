/*
 * Loads card vouchers and merchant limits from the server for the voucher screen and manages its
 * two popups. The write-off popup shows a QR code of the voucher id, and the rule popup lists
 * merchants. Results go back to the view through ResultMyCard, ResultMerchant or Fail, and each
 * callback first checks that the view is still attached. The popup fields are shared between the
 * init and show methods, so initPopWriteOff and initPopRule have to run before showPopWriteOff and
 * showPopRule. Showing either popup dims the activity window, and its dismiss listener undoes the
 * dimming.
 */
package com.solbetro.exeedlife.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.solbetro.exeedlife.mine.bean.MerchantBean;
import com.solbetro.exeedlife.mine.bean.MyCardVoucherBean;
import com.solbetro.exeedlife.mine.interfaces.IMyCardVoucherPresenter;
import com.solbetro.exeedlife.mine.interfaces.IMyCardVoucherView;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.QRCodeUtil;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyCardVoucherPresenter extends BasePresenter<IMyCardVoucherView> implements IMyCardVoucherPresenter {
    /**
     * Rule popup. The tv_rule_qd, tv_md, rv_md, adapter, layout manager and merchantBeanList
     * fields below are filled by its initView.
     */
    private CommonPopupWindow windowRule;
    private ImageView iv_code;
    private BLTextView tv_qd;
    private BLTextView tv_rule_qd;
    private RecyclerView rv_md;
    private TextView tv_md;
    private RvRuleMdAdapter rvRuleMdAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Backing list of rvRuleMdAdapter, refilled in place by showPopRule.
     */
    private List<MerchantBean> merchantBeanList;
    /**
     * Write-off popup. Its initView fills iv_code and tv_qd.
     */
    private CommonPopupWindow windowWriteOff;

    @Override
    public void getMyCardVoucher(int pageo, String pagesize, String status) {
        if (getView() == null) {
            return;
        }
        // Only the first page shows the loading dialog, so load-more pages don't cover the list;
        // the view's result and failure callbacks hide it.
        if (pageo == 1) {
            getView().onDataLoading();
        }
        addDisposable(RetrofitUtil.Api()
                .getMyCardVoucher(pageo, pagesize, status)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<MyCardVoucherBean>>>() {
                               @Override
                               public void accept(HttpData<PageInfo<MyCardVoucherBean>> pageInfoHttpData) throws Exception {
                                   // The view may have been detached while the request ran, so the
                                   // result is dropped rather than sent to it.
                                   if (getView() == null) return;
                                   // Only the page's list is passed on, and the fragment decides
                                   // from its own PageNo whether to replace or append it.
                                   getView().ResultMyCard(pageInfoHttpData.getData().getList());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) {
                                   if (getView() == null)   return;
                                   // Only the message reaches the view, and the fragment's Fail
                                   // decides what to undo from its own paging state.
                                   getView().Fail(throwable.getMessage());
                               }
                           }
                ));
    }

    @Override
    public void initPopWriteOff(Activity activity) {
        windowWriteOff = new CommonPopupWindow(activity, R.layout.pop_write_off, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                iv_code = view.findViewById(R.id.iv_code);
                tv_qd = view.findViewById(R.id.tv_qd);
            }

            @Override
            protected void initEvent() {
                tv_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing the popup this way also fires the dismiss listener below, which
                        // restores the window.
                        windowWriteOff.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                PopupWindow popupWindow = getPopupWindow();
                // Restores full opacity and clears the dim flag that showPopWriteOff set, however
                // the popup is closed.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.alpha = 1f;    //1f代表全不透明，0f代表全透明
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    @Override
    public void showPopWriteOff(Activity activity, View parentView, MyCardVoucherBean myCardVoucherBean) {
        //设置界面透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The attributes object is fetched before the popup appears and then changed and written
        // back, so the dim is applied right after showing.
        windowWriteOff.getPopupWindow();
        windowWriteOff.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        lp.alpha = 0.3f;    //1f代表全不透明，0f代表全透明
        // Alpha 0.3 together with FLAG_DIM_BEHIND dims the activity behind the popup, and the
        // dismiss listener set in initWindow reverses both.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // Encodes the voucher id as a square QR bitmap 199 dp per side, converted to pixels for
        // the current screen density.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(myCardVoucherBean.getId(), AndroidUtils.dip2px(199), AndroidUtils.dip2px(199));
        iv_code.setImageBitmap(bitmap);
    }

    @Override
    public void initPopRule(Activity activity) {
        windowRule = new CommonPopupWindow(activity, R.layout.pop_rule, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                tv_rule_qd = view.findViewById(R.id.tv_rule_qd);
                tv_md = view.findViewById(R.id.tv_md);
                rv_md = view.findViewById(R.id.rv_md);
                // The list and adapter are created together here, so showPopRule can refill the
                // same list the adapter displays.
                merchantBeanList = new ArrayList<>();
                //创建默认的线性LayoutManager
                layoutManager = new LinearLayoutManager(activity);
                rv_md.setLayoutManager(layoutManager);
                //创建并设置Adapter
                rvRuleMdAdapter = new RvRuleMdAdapter(R.layout.rule_md_item, merchantBeanList);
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
                PopupWindow popupWindow = getPopupWindow();
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.alpha = 1f;    //1f代表全不透明，0f代表全透明
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    @Override
    public void showPopRule(Activity activity, View parentView, List<MerchantBean> merchantBeans) {
        //设置界面透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        windowRule.getPopupWindow();
        windowRule.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        lp.alpha = 0.3f;    //1f代表全不透明，0f代表全透明
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // The list is cleared first so merchants from an earlier voucher never remain. A null
        // argument leaves it empty and hides the tv_md heading.
        merchantBeanList.clear();
        if (merchantBeans != null) {
            merchantBeanList.addAll(merchantBeans);
            tv_md.setVisibility(View.VISIBLE);
        } else {
            tv_md.setVisibility(View.GONE);
        }
        // Notifies after the in-place change, since the adapter holds this same list object.
        rvRuleMdAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantLimits(String id) {
        if (getView() == null) {
            return;
        }
        // Unlike the list request, this always shows the loading dialog, and ResultMerchant or
        // Fail hides it.
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api()
                .getMerchantLimits(id)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<MerchantBean>>>() {
                               @Override
                               public void accept(HttpData<List<MerchantBean>> listHttpData) throws Exception {
                                   if (getView() == null) return;
                                   // getData() is passed unchanged, and showPopRule treats a null
                                   // list the same as no merchants.
                                   getView().ResultMerchant(listHttpData.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) {
                                   if (getView() == null)   return;
                                   // Errors go to the same Fail callback as the voucher list
                                   // request.
                                   getView().Fail(throwable.getMessage());
                               }
                           }
                ));
    }
}
