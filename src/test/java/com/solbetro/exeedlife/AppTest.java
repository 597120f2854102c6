package com.solbetro.exeedlife;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.luck.picture.lib.entity.LocalMedia;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.server.BackendServer;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend replacement runs in-process on 127.0.0.1 and the app's base
 * URL (NetContent.APPURL) points at it; helpers start the launcher and wait for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    /** The launcher started by mineTab(). */
    protected static MainActivity main;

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

    // ------------------------------------------------------------------ helpers shared by the test classes

    /** Navigates by the ARouter path with string extras (key, value, ...), as the app's screens do, and builds the screen. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(String path, String... extras) {
        Postcard p = ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < extras.length; i += 2) p.withString(extras[i], extras[i + 1]);
        p.navigation();
        return (T) next(null);
    }

    /** Starts the app and opens its mine tab; answers the tab's view. */
    protected static View mineTab() {
        main = launch();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
    }

    /** Opens a home tab by clicking its title. */
    protected static void homeTab(MainActivity main, String title) {
        click(byText(main.findViewById(R.id.mag_home), title));
    }

    /** The first view under root showing exactly this text. */
    protected static View byText(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the view (or the nearest parent that takes clicks) and idles. */
    protected static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Types the text into an EditText and idles. */
    protected static void type(View v, String s) {
        ((EditText) v).setText(s);
        idle();
    }

    /** The row view at a position of a RecyclerView (scrolled to and laid out first). */
    protected static View row(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The shown row at a position, once the list has it laid out. */
    protected static View shownRow(RecyclerView rv, int position) {
        waitFor(() -> {
            if (rv.findViewHolderForAdapterPosition(position) == null) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            }
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a list out (tall enough for every row) and answers the view of a row. */
    protected static View rowView(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The rows of a list's BaseQuickAdapter. */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> data(View list) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The text of the toast shown last. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content text of a CustomMoreLayout row. */
    protected static String content(Activity a, int id) {
        return ((CustomMoreLayout) a.findViewById(id)).getTv_content();
    }

    /** Grants the camera and storage permissions that taking or picking a photo asks for. */
    protected static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** PictureSelector ignores a click within 600 ms of its last one (a static mark kept between tests). */
    protected static void resetDoubleClick() throws Exception {
        Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
    }

    /** Photos as the gallery hands them back (no gallery under Robolectric). */
    protected static ArrayList<LocalMedia> photos(int n) throws Exception {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setMimeType("image/jpeg");
            list.add(m);
        }
        return list;
    }

    /** A private field of a screen, presenter or library object, read as a test can't see it otherwise. */
    protected static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The link in the QR code that a saved or shared picture shows (needs @GraphicsMode(NATIVE) to draw real pixels). */
    protected static String qrCode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // QRCodeReader fails on about one in a hundred of these links; the multi reader reads them all.
        return new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))))[0].getText();
    }
}
