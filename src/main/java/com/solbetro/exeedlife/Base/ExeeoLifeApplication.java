/*
 * Process-wide start-up. onCreate stores the instance for getApp, then always sets up networking,
 * the cache, routing and the upgrade dialog layout. The SDKs in initSdk start here only when the
 * "first" preference reads true. initDefaultPicker then sets static defaults for every picker and
 * its dialog, and onTerminate shuts routing down.
 */
package com.solbetro.exeedlife.Base;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;

import androidx.core.content.ContextCompat;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.utils.SaveCacheUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.dialog.PickerDialog;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public class ExeeoLifeApplication extends Application {
    /**
     * Set first thing in onCreate, so getApp returns null only before the application object
     * exists.
     */
    private static ExeeoLifeApplication app;
    public static ExeeoLifeApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        RetrofitUtil.getInstance().initRxRetrofit();
        SaveCacheUtils.init(this);
        ARouter.init(this);
        // Set before initSdk so the layout is in place when the upgrade module starts.
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        // The stored flag decides whether the SDKs start in this process; when it reads false they
        // stay off here.
        if (SharedPreferencesUtils.getInstance().getBoolean("first")) {
            initSdk();
        }

        initDefaultPicker();
    }

    /**
     * The gated start-up of maps, push, share, one-tap login and crash reporting. MainActivity also
     * runs it once for the current process when the user agrees on the first start.
     */
    public void initSdk() {
        SDKInitializer.initialize(this);
        // From here on, coordinates exchanged with the map SDK use the BD09LL type.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JShareInterface.setDebugMode(true);
        JShareInterface.init(this, new PlatformConfig()
                .setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                .setQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
                .setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html"));
        JVerificationInterface.setDebugMode(true);
        // The 5000 is the init timeout in milliseconds; the result is only logged, so a failed
        // init does not stop start-up.
        JVerificationInterface.init(this, 5000, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String message) {
                Log.d("极光一键登录初始化", "code = " + code + " msg = " + message);
            }
        });
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Only static fields are set, so the values apply to pickers created after this runs and last
     * for the whole process; dip2px converts dp to pixels for this screen's density.
     */
    private void initDefaultPicker() {
        //初始化默认配置
        //默认显示5个item
        PickerView.sDefaultVisibleItemCount = 5;
        //默认item的大小
        PickerView.sDefaultItemSize = 30;
        //默认是否循环滚动
        PickerView.sDefaultIsCirculation = true;
        //默认不显示中间定位线
        PickerView.sDefaultDrawIndicator = false;
        //默认item未被选中的字体大小
        PickerView.sOutTextSize = 15;
        //默认item被选中的字体大小
        PickerView.sCenterTextSize = 15;
        //默认item被选中的字体颜色
        PickerView.sCenterColor = ContextCompat.getColor(this, R.color.color_C78E66);
        //默认未被选中得字体颜色
        PickerView.sOutColor = Color.GRAY;


        //默认picker内边距
        int padding = Util.dip2px(this, 20);
        // Same padding on all four sides: 20 dp in pixels, for example 60 px at density 3.
        BasePicker.sDefaultPaddingRect = new Rect(padding, padding, padding, padding);
        //默认picker背景颜色
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE;
        //自定义dialog
        BasePicker.sDefaultDialogCreator = context -> new PickerDialog(context);

        //默认线的宽度
        DefaultCenterDecoration.sDefaultLineWidth = 1;
        //默认线的颜色
        DefaultCenterDecoration.sDefaultLineColor = ContextCompat.getColor(this, R.color.color_C78E66);
        //默认surround的大小
        DefaultCenterDecoration.sDefaultMarginRect = new Rect(Util.dip2px(this, 10), -Util.dip2px(this, 2), Util.dip2px(this, 10), -Util.dip2px(this, 2));

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only on emulators, so this cleanup generally does not run on
        // real devices.
        ARouter.getInstance().destroy();
    }


}
