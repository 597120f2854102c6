/*
 * Shows the payment-completed screen with the order number and creation time taken from intent
 * extras, plus a fixed payment-method label. After that a countdown starts. It rewrites the
 * complete button's label every second and, when it ends, routes to the order list through ARouter
 * and finishes the activity. Tapping the back arrow or the complete button takes the same exit
 * early. The timer lives in a field so that onDestroy can cancel it.
 */
package com.solbetro.exeedlife.pay;

import android.os.CountDownTimer;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityPaymentCompletedBinding;
import com.solbetro.exeedlife.pay.interfaces.IPaymentCompletedView;

public class PaymentCompletedActivity extends BaseActivity<PaymentCompletedPresenter> implements IPaymentCompletedView, View.OnClickListener {
    private ActivityPaymentCompletedBinding mBinding;
    /**
     * Created and started in initData, cancelled in onDestroy.
     */
    private TimeCount time;

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public PaymentCompletedPresenter createP() {
        return new PaymentCompletedPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityPaymentCompletedBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvComplete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.tvOrderNo.setText(getIntent().getStringExtra("orderNo"));
        mBinding.tvTime.setText(getIntent().getStringExtra("createTime"));
        mBinding.tvPayWay.setText("积分支付");
        // 3000 ms in total with 1000 ms ticks, so the screen leaves by itself about three seconds
        // after opening.
        time = new TimeCount(3000, 1000);//构造CountDownTimer对象
        time.start();
    }

    //继承监听抽象类
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Automatic exit: the same route and finish as the taps handled in onClick.
            ARouter.getInstance().build("/solbetro/exeedlife/mine/OrderListActivity").navigation();
            finish();

        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 2999 ms remaining shows as 2s.
            mBinding.tvComplete.setText("完成(" + millisUntilFinished / 1000 + "s)");

        }
    }

    @Override
    public void onClick(View v) {
        // Both the back arrow and the complete button go to the order list, not to the previous
        // screen, and finish this screen.
        if (v.getId() == R.id.iv_back || v.getId() == R.id.tv_complete) {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/OrderListActivity").navigation();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from opening the order list again after a tap has
        // already closed this screen.
        time.cancel();
    }
}
