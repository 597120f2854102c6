/*
 * Runs the order confirmation screen for the goods passed in the "goods" intent extra, which are
 * paid for with points. It adds up the money total and the points needed, shows the points total,
 * then asks ConfirmOrderPresenter for the user's points balance, the exchange rate and the default
 * address. The presenter reports back through the IConfirmOrderView callbacks, which fill in the
 * address block and the deduction line. Paying needs enough points and a chosen address, then a
 * confirmation dialog. The presenter then gets an order number and creates the order, and this
 * screen opens the payment-completed route and closes.
 */
package com.solbetro.exeedlife.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityConfirmOrderBinding;
import com.solbetro.exeedlife.mine.AddressActivity;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.shop.adapter.ConfirmOrderAdapter;
import com.solbetro.exeedlife.shop.bean.IntegralBean;
import com.solbetro.exeedlife.shop.bean.IntegralExchangeBean;
import com.solbetro.exeedlife.shop.bean.OrderIdBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;
import com.solbetro.exeedlife.shop.interfaces.IConfirmOrderView;
import com.solbetro.exeedlife.utils.TextUtils;

import java.util.List;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements IConfirmOrderView, View.OnClickListener {

    private ActivityConfirmOrderBinding mBinding;

    private RecyclerView.LayoutManager goodsLayoutManager;

    //选中的商品列表
    private List<ShopCarBean> effectiveGoodsList;

    private ConfirmOrderAdapter confirmOrderAdapter;

    //收货地址
    private AddressBean addressBean;
    //所需积分
    private int useIntegral;
    //拥有积分
    private int integral =0;

    /**
     * Rate from ResultExChange, used only when the balance is below the points needed.
     */
    private double exchange;

    /**
     * Sum of sale price times quantity over the counted goods; it is sent truncated to int as the
     * order amount.
     */
    private double all_price;
    @Override
    public ConfirmOrderPresenter createP() {
        return new ConfirmOrderPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityConfirmOrderBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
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
    public void initEvent() {
        mBinding.ivSelect.setOnClickListener(this);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.rlAddress.setOnClickListener(this);
        mBinding.tvPayment.setOnClickListener(this);
        mBinding.ivEdit.setOnClickListener(this);
        // The points-deduction option is fixed as selected and cannot be turned off.
        mBinding.ivSelect.setSelected(true);
        mBinding.ivSelect.setEnabled(false);
        //支付按钮是否可点击
        mBinding.tvPayment.setSelected(true);

        mBinding.rlIntegralDeduction.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);

        mBinding.icTop.tvTitle.setText("确认订单");

        // This list is shared with the adapter and later sent to the presenter when the order is
        // built, so it must not be null here or the loop below throws.
        effectiveGoodsList = getIntent().getParcelableArrayListExtra("goods");

        goodsLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvGoods.setLayoutManager(goodsLayoutManager);
        confirmOrderAdapter = new ConfirmOrderAdapter(this, R.layout.order_goods_item, effectiveGoodsList);
        mBinding.rvGoods.setAdapter(confirmOrderAdapter);

        // Only goods whose getPrice() is non-null are counted, and their string fields must parse
        // as integers or parseInt throws; e.g. sale price "150", integral "30", quantity "2" adds
        // 300 to all_price and 60 to useIntegral.
        all_price = 0;
        for (int i = 0; i < effectiveGoodsList.size(); i++) {
            if (effectiveGoodsList.get(i).getPrice() != null) {
                all_price += Integer.parseInt(effectiveGoodsList.get(i).getSalePrice()) * Integer.parseInt(effectiveGoodsList.get(i).getPurchaseQuantity());
                useIntegral += Integer.parseInt(effectiveGoodsList.get(i).getIntegral()) * Integer.parseInt(effectiveGoodsList.get(i).getPurchaseQuantity());
            }
        }
        //商品金额
        mBinding.tvGoodsMoney.setText(TextUtils.getSpannableStringSize(10, "积分", useIntegral + "积分"));
        //小计
        mBinding.tvSubtotal.setText(TextUtils.getSpannableStringSize(10, "积分", useIntegral + "积分"));
        //合计
        mBinding.tvAmount.setText(TextUtils.getSpannableStringSize(15, "积分", useIntegral + "积分"));

        // The points balance comes back in userIntegral, which then asks for the exchange rate, so
        // ResultExChange always compares against a loaded balance; type "0" routes the address
        // reply to defaultAddress.
        getPresenter().getIntegral();
        //查询默认地址
        getPresenter().getDefaultAddress("0");

    }

    @Override
    protected void onResume() {
        super.onResume();
        //查询默认地址
        getPresenter().getDefaultAddress("1");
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
            case R.id.iv_edit:
                mBinding.etRemark.setEnabled(true);
                break;
            case R.id.rl_address://收货地址

                Intent select = new Intent(this, AddressActivity.class);
                select.putExtra("type", 1);
                startActivityForResult(select, 10001);

                break;
            case R.id.tv_payment:

                // Points are checked before the address, so a user short of points sees only that
                // message.
                if (integral < useIntegral) {
                    showToast("积分不够");
                    return;
                }

                if (addressBean == null) {
                    showToast("请选择收货地址");
                    return;
                }

                // Nothing is submitted here; a positive click in the dialog calls SubmitDialog.
                getPresenter().showSubmitDialog(this, null, "确定支付" + useIntegral + "积分吗？");

                break;
        }
    }

    @Override
    public void defaultAddress(AddressBean bean) {
        hideDialog();

        // A null reply is stored as well, so payment stays blocked until an address is chosen.
        addressBean = bean;

        if (bean == null) {

            mBinding.llProvinceCity.setVisibility(View.GONE);
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvDetailedAddress.setText("请选择收货地址");

            return;
        }

        mBinding.llProvinceCity.setVisibility(View.VISIBLE);
        mBinding.tvName.setVisibility(View.VISIBLE);

        mBinding.tvProvinceCity.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
        mBinding.tvDetailedAddress.setText(bean.getAddress());
        mBinding.tvName.setText(bean.getContact() + "  " + bean.getPhone());

        // "0" hides the default tag; any other value shows it.
        if (bean.getDefaulted().equals("0")) {
            mBinding.tvDefaulted.setVisibility(View.GONE);
        } else {
            mBinding.tvDefaulted.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void haveAddress(AddressBean bean) {
        hideDialog();

        // When an address exists, addressBean is left as it is, so the address shown stays the one currently selected.
        if (bean == null) {
            addressBean = null;
            mBinding.llProvinceCity.setVisibility(View.GONE);
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.tvDetailedAddress.setText("请选择收货地址");
        }

    }

    @Override
    public void userIntegral(IntegralBean bean) {
        hideDialog();
        integral = bean.getIntegralBalance();
        // Only the button's look changes; the points check in onClick still guards payment.
        if (integral<useIntegral){
            mBinding.tvPayment.setSelected(false);
        }
        mBinding.tvIntegralBalance.setText("积分兑换(剩余:" + bean.getIntegralBalance() + ")");
        getPresenter().getExchange();
    }

    @Override
    public void submitOrder(OrderIdBean bean) {
        hideDialog();

        // The order fields are handed to the payment-completed screen, and this screen is finished
        // so back does not return to a submitted order.
        ARouter.getInstance().build("/solbetro/exeedlife/pay/PaymentCompletedActivity")
                .withString("orderNo", bean.getOrderNo())
                .withString("createTime", bean.getCreateTime())
                .withString("payModel", bean.getPayModel())
                .withString("orderId", bean.getOrderId())
                .navigation();

        finish();
    }

    @Override
    public void SubmitDialog() {
        //生成订单并提交给服务器
        getPresenter().getOrderNo(getIntent().getIntExtra("type", 0), addressBean, (int) all_price, effectiveGoodsList, mBinding.etRemark.getText().toString());
    }

    @Override
    public void ResultExChange(IntegralExchangeBean bean) {
        exchange = bean.getExchangeRate();
        // With enough points the full need is shown and the deduction is all_price / 100, e.g. 300
        // gives 3.0; otherwise the balance is shown and the deduction is useIntegral times the
        // rate, e.g. 60 times 0.05 gives 3.0.
        if (integral>=useIntegral){
            mBinding.tvPaymentAmount.setText(useIntegral + "");
            mBinding.tvDeduction.setText("（抵扣 ￥" + (all_price / 100) + "）");
        }else{
            mBinding.tvPaymentAmount.setText(integral + "");
            mBinding.tvDeduction.setText("（抵扣 ￥" + (useIntegral*exchange)  +"）");
        }
    }

    @Override
    public void Fail(String str) {
        hideDialog();

        showToast(str);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is tested, not the request code, and the picked address replaces
        // addressBean even when it is null.
        if (resultCode == 10001) {
            addressBean = data.getParcelableExtra("address");

            if (addressBean == null){
                mBinding.llProvinceCity.setVisibility(View.GONE);
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.tvDetailedAddress.setText("请选择收货地址");
                return;
            }
            mBinding.llProvinceCity.setVisibility(View.VISIBLE);
            mBinding.tvName.setVisibility(View.VISIBLE);

            mBinding.tvProvinceCity.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict());
            mBinding.tvDetailedAddress.setText(addressBean.getAddress());
            mBinding.tvName.setText(addressBean.getContact() + "  " + addressBean.getPhone());
            if (addressBean.getDefaulted().equals("0")) {
                mBinding.tvDefaulted.setVisibility(View.GONE);
            } else {
                mBinding.tvDefaulted.setVisibility(View.VISIBLE);
            }


        }

    }
}
