package com.solbetro.exeedlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.server.BackendServer;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend replacement runs in-process on 127.0.0.1 and the app's base
 * URL (NetContent.APPURL) points at it; helpers start the launcher and wait for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("exeedlife.appurl", server.url());
            // Bugly (started once the user agrees on the first launch) reports to the local replacement too.
            com.tencent.bugly.crashreport.CrashReport.setServerUrl(server.url() + "/bugly");
        } else {
            server.store().reset();
        }
    }

    /** LoginExeed keeps its loading dialog in a static, tied to the first activity: drop it. */
    @Before
    public void resetLoginDialog() throws Exception {
        java.lang.reflect.Field f = LoginExeed.class.getDeclaredField("mLoadingDialog");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Starts the launcher activity as the device would. */
    protected static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return c.get();
    }

    /** Starts the activity that the given activity started last (an ARouter navigation or an Intent). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null) i = shadowOf(from).getNextStartedActivity();
        if (i == null) throw new AssertionError("no activity started");
        try {
            Class<T> cls = (Class<T>) Class.forName(i.getComponent().getClassName());
            T a = Robolectric.buildActivity(cls, i).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network answers arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Signs the user with this phone in as the app's SMS login does (InputCodePresenter): sends a
     * code, logs in with it, stores "Bearer "+token under token_key and the user under user_profile,
     * and sets the push alias to the user's id.
     */
    protected static UserBean signIn(String phone) {
        RetrofitUtil.Api().sendCode(phone).blockingFirst();
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", phone);
        map.put("validCode", server.store().smsCode(phone));
        String token = RetrofitUtil.Api().phoneLogin(map).blockingFirst().getData().getAccess_token();
        SharedPreferencesUtils.getInstance().putString("token_key", "Bearer " + token);
        UserBean user = RetrofitUtil.Api().getUserinfo().blockingFirst().getData();
        SharedPreferencesUtils.getInstance().putObject("user_profile", user);
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 1, user.getId());
        return user;
    }
}
