/*
 * Robolectric tests for the Mine tab's service screens, driven the way a person would drive them.
 * Each test signs in where it needs a user, reaches a screen by clicking through the tab, and
 * builds the started activity with next. It then checks toasts, dialogs, popups, started intents
 * or the rows held in the server's store. Small static helpers wrap the lookups: open turns a
 * click into the next activity, page finds a ViewPager fragment by its switcher tag, dialogMessage
 * and popup read the latest dialog and popup window, and started checks the application's intents
 * before main's. Where a result appears only after loading, the tests pass a condition to waitFor
 * instead of asserting at once.
 */
package com.solbetro.exeedlife.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Coupons, invitations, addresses, settings, customer service, accounts, permissions, feedback, about, upgrade. */
public class MineServicesTest extends AppTest {

    /** Clicks a view and builds the activity it started. */
    static <T extends Activity> T open(View v) {
        // Click first and let the main looper idle so the start intent is recorded before next
        // builds it.
        v.performClick();
        idle();
        return next(main);
    }

    static <T extends Activity> T settingsRow(int row) {
        // Two hops: the tab's settings icon opens the settings screen, then the given row in it is
        // clicked and its screen built.
        return open(open(mineTab().findViewById(R.id.iv_setting)).findViewById(row));
    }

    static int size(RecyclerView rv) {
        // Counts rows through the BaseQuickAdapter's data list, so the cast fails for any other
        // adapter type.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static Fragment page(Activity a, int i) {
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>;
        // page(cards, 1), for example, finds the second page of the vp pager.
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string rather than null when no dialog is showing or it has no message
        // view, so startsWith checks inside waitFor simply stay false.
        View m = d != null && d.isShowing() ? d.findViewById(R.id.message) : null;
        return m == null ? "" : text(m);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static Intent started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents started through the application context come first; otherwise the next one
        // started from main, or null when neither has one.
        return i != null ? i : shadowOf(main).getNextStartedActivity();
    }

    static List<JsonObject> coupons(String userId) {
        // This user's myCoupons rows; a successful claim adds one.
        return server.store().where("myCoupons", c -> userId.equals(c.get("userId").getAsString()));
    }

    // ------------------------------------------------------------------ coupons

    @Test
    public void claimedCouponShowsInMyCouponsAndCounts() {
        String id = signIn("13800000601").getId();
        View tab = mineTab();
        Activity cards = open(tab.findViewById(R.id.ll_card));
        // Page 0 lists coupons to claim, page 1 the user's own.
        Fragment core = page(cards, 0);
        Fragment mine = page(cards, 1);
        RecyclerView rv = core.getView().findViewById(R.id.rv_card);
        // Three claimable coupons; row 0 is the maintenance voucher.
        waitFor(() -> size(rv) == 3);
        assertEquals("保养代金券", text(rowView(rv, 0).findViewById(R.id.tv_title_name)));
        rowView(rv, 0).findViewById(R.id.tv_rule).performClick(); // dealer-limited: rules list its dealers
        // The rules popup loads its dealer list, two here, before its confirm button closes it.
        waitFor(() -> popup() != null && popup().isShowing());
        RecyclerView dealers = popup().getContentView().findViewById(R.id.rv_md);
        waitFor(() -> size(dealers) == 2);
        popup().getContentView().findViewById(R.id.tv_rule_qd).performClick();

        rowView(rv, 0).findViewById(R.id.tv_determine).performClick();
        // A claim shows a dialog starting 请尽快使用 and adds exactly one myCoupons row.
        waitFor(() -> dialogMessage().startsWith("请尽快使用"));
        assertEquals(1, coupons(id).size());

        // tv_not_used shows unused coupons on the my-coupons page, where the claimed one appears
        // with a use button.
        mine.getView().findViewById(R.id.tv_not_used).performClick();
        RecyclerView my = mine.getView().findViewById(R.id.rv_card);
        waitFor(() -> size(my) == 1);
        assertEquals("立即使用", text(rowView(my, 0).findViewById(R.id.tv_determine)));
        rowView(my, 0).findViewById(R.id.tv_determine).performClick(); // write-off code
        // Using it opens a popup that holds the code image.
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.iv_code) != null);

        ((MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4")).onRefresh();
        // After the tab refreshes, its coupon count shows the one claimed coupon.
        waitFor(() -> text(tab.findViewById(R.id.tv_card_num)).equals("1"));
    }

    @Test
    public void soldOutAndOverLimitCouponsAreRefused() {
        String id = signIn("13800000602").getId();
        Activity cards = open(mineTab().findViewById(R.id.ll_card));
        Fragment core = page(cards, 0);
        RecyclerView rv = core.getView().findViewById(R.id.rv_card);
        waitFor(() -> size(rv) == 3);
        // Row 1 is sold out: its button reads 已抢光 and clicking it only shows the sold-out dialog.
        assertEquals("已抢光", text(rowView(rv, 1).findViewById(R.id.tv_determine)));
        rowView(rv, 1).findViewById(R.id.tv_determine).performClick();
        assertEquals("卡券已抢空！", dialogMessage());
        rowView(rv, 0).findViewById(R.id.tv_determine).performClick();
        // The wait also requires row 0's bean to report one received, so the next tap runs against
        // updated data.
        waitFor(() -> dialogMessage().startsWith("请尽快使用") && "1".equals(((com.solbetro.exeedlife.mine.bean.CardVoucherCoreBean)
                ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getMyReceivedQuantity()));
        // Dismissing the success dialog means dialogMessage returns empty unless a new dialog
        // shows, so the old message can't pass the next check.
        ShadowDialog.getLatestDialog().dismiss();
        rowView(rv, 0).findViewById(R.id.tv_determine).performClick();
        // A second claim of the same coupon hits the per-user limit.
        assertEquals("领取卡券已达上限", dialogMessage());
        rowView(rv, 2).findViewById(R.id.tv_determine).performClick(); // for certified owners only
        waitFor(() -> "仅限认证车主领取".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first claim reached the store.
        assertEquals(1, coupons(id).size());
    }

    // ------------------------------------------------------------------ invitations

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invitationPosterIsSharedAndSaved() throws Exception {
        signIn("13800000611");
        Activity share = open(mineTab().findViewById(R.id.iv_share));
        androidx.viewpager2.widget.ViewPager2 pager = share.findViewById(R.id.viewPager);
        // The poster pager holds one page once loaded.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 1);
        File poster = new File(share.getExternalCacheDir(), "hb.png");
        // Deletes any poster left from an earlier run so the decode below reads a file written by
        // this test.
        poster.delete();

        share.findViewById(R.id.tv_share).performClick();
        popup().getContentView().findViewById(R.id.ll_share_qq).performClick();
        // QQ isn't installed in the shadow package manager, so that share is refused with a toast.
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Registering com.tencent.mm as installed lets the WeChat share go ahead and write the
        // poster.
        shadowOf(share.getPackageManager()).installPackage(wx);
        popup().getContentView().findViewById(R.id.ll_share_wx).performClick();
        idle();
        // NATIVE graphics mode gives the bitmap real pixels, so the QR code decoded from the saved
        // poster must point at the server's invite page.
        assertEquals(server.url() + "/h5/invite", qrCode(BitmapFactory.decodeFile(poster.getPath()))); // the poster as drawn and shared
        popup().getContentView().findViewById(R.id.ll_share_down).performClick();
        idle();
        // Saving the poster to the device reports success.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ addresses

    static void fillAddress(Activity a, String name, String detail, boolean def) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) a.findViewById(R.id.et_detailed_address)).setText(detail);
        // Each attempt clicks the area row and idles until the picker dialog is showing.
        waitFor(() -> {
            a.findViewById(R.id.custom_address).performClick();
            idle();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirming the picker unchanged accepts its current selection, which the address test
        // expects to be 北京市, 北京市, 朝阳区.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ((Switch) a.findViewById(R.id.switch_address)).setChecked(def);
        a.findViewById(R.id.tv_save).performClick();
        // The editor finishing is the sign that the save completed.
        waitFor(a::isFinishing);
    }

    static List<JsonObject> addresses(String userId) {
        // This user's stored address rows, in the order they were saved.
        return server.store().where("addresses", c -> userId.equals(c.get("userId").getAsString()));
    }

    @Test
    public void addressesAreAddedAndOneIsDefault() {
        String id = signIn("13800000621").getId();
        Activity info = open(mineTab().findViewById(R.id.ll_nick_name));
        // Addresses are reached through the profile screen's address row.
        Activity list = open(info.findViewById(R.id.custom_address));
        fillAddress(open(list.findViewById(R.id.tv_add)), "王五", "汽车城2号", false);
        // Two addresses, only the second saved as the default.
        fillAddress(open(list.findViewById(R.id.tv_add)), "赵六", "汽车城3号", true);
        List<JsonObject> saved = addresses(id);
        assertEquals(2, saved.size());
        assertEquals("北京市北京市朝阳区", saved.get(1).get("province").getAsString() + saved.get(1).get("city").getAsString() + saved.get(1).get("district").getAsString());
        assertEquals("0", saved.get(0).get("defaulted").getAsString());
        // Only the address saved with the switch on has defaulted 1.
        assertEquals("1", saved.get(1).get("defaulted").getAsString());

        list = open(info.findViewById(R.id.custom_address)); // the list again: edit the first, make it the default
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitFor(() -> size(rv) == 2);
        // Row 1, the default, shows its default badge.
        assertEquals(View.VISIBLE, rowView(rv, 1).findViewById(R.id.tv_defaulted).getVisibility());
        Activity edit = open(rowView(rv, 0));
        // Tapping row 0 opens the editor, which loads the saved fields before they are changed.
        waitFor(() -> text(edit.findViewById(R.id.et_name)).equals("王五"));
        ((Switch) edit.findViewById(R.id.switch_address)).setChecked(true);
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        // Making the first address default clears the flag on the second; saved holds the same
        // store objects, so it shows this without a new query.
        assertEquals("1", saved.get(0).get("defaulted").getAsString());
        assertEquals("0", saved.get(1).get("defaulted").getAsString());

        // The row's more icon opens a screen whose right-hand action deletes the address, leaving
        // one.
        Activity del = open(rowView(rv, 1).findViewById(R.id.iv_more));
        del.findViewById(R.id.tv_right).performClick();
        waitFor(del::isFinishing);
        assertEquals(1, addresses(id).size());
    }

    @Test
    public void pickModeReturnsTheAddress() {
        signIn("13800000001");
        // ARouter starts the address list straight away with type 1, pick mode, instead of going
        // through the tab.
        ARouter.getInstance().build("/solbetro/exeedlife/mine/AddressActivity").withInt("type", 1).navigation();
        AddressActivity pick = next(null);
        RecyclerView rv = pick.findViewById(R.id.rv_address);
        waitFor(() -> size(rv) >= 1);
        rowView(rv, 0).performClick();
        // Picking a row sets result code 10001, puts the chosen AddressBean in the address extra
        // and finishes the screen.
        assertEquals(10001, shadowOf(pick).getResultCode());
        AddressBean first = (AddressBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0);
        assertEquals(first.getId(), ((AddressBean) shadowOf(pick).getResultIntent().getParcelableExtra("address")).getId());
        assertTrue(pick.isFinishing());
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void settingsRowsOpenTheirScreensAndCacheIsCleared() throws IOException {
        signIn("13800000631");
        View tab = mineTab();
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // A 64 KiB file in the cache directory gives cache clearing something to remove.
        Files.write(junk.toPath(), new byte[64 * 1024]);
        Activity settings = open(tab.findViewById(R.id.iv_setting));
        // The cache size label as shown before clearing.
        String before = content(settings, R.id.custom_eliminate);
        int[] rows = {R.id.custom_information, R.id.custom_binding, R.id.custom_authorize, R.id.custom_feedback, R.id.custom_xy};
        String[] screens = {"InformationActivity", "BindOnAccountActivity", "AuthorizationManagementActivity", "FeedbackActivity", "AboutExeedActivity"};
        // rows and screens are paired by index: each settings row must start its matching screen.
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertTrue(started().getComponent().getClassName().endsWith(screens[i]));
        }
        settings.findViewById(R.id.custom_eliminate).performClick();
        // Advancing the main looper two seconds runs the scheduled work, so the clear and its
        // toast complete before the checks.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(junk.exists());
        assertEquals("清除缓存完成", ShadowToast.getTextOfLatestToast());
        // The size label changes once the junk is gone.
        assertNotEquals(before, content(settings, R.id.custom_eliminate));
    }

    // ------------------------------------------------------------------ customer service

    @Test
    public void customerServiceAsksToSignInFirst() {
        View tab = mineTab();
        tab.findViewById(R.id.iv_customer).performClick();
        idle();
        // Without a session the customer service icon sends the user to phone login.
        assertTrue(started().getComponent().getClassName().endsWith("LoginPhoneActivity"));

        signIn("13800000641");
        // With storage permission granted, the signed-in tap ends in a toast saying customer
        // service can't be reached here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tab.findViewById(R.id.iv_customer).performClick();
        idle();
        waitFor(() -> ShadowToast.showedToast("在线客服暂不可用（此环境无法连接客服服务）"));
    }

    // ------------------------------------------------------------------ accounts

    @Test
    public void wechatIsUnboundAndQqAuthorizingIsCancelled() {
        String id = signIn("13800000651").getId();
        JsonObject wx = null;
        // Finds the thirdUserList entry whose type is 1, the one this test treats as WeChat, and
        // marks it bound.
        for (JsonElement e : server.store().user(id).getAsJsonArray("thirdUserList")) {
            if ("1".equals(e.getAsJsonObject().get("type").getAsString())) wx = e.getAsJsonObject();
        }
        wx.addProperty("bind", "1");
        wx.addProperty("openId", "wx-open-651");
        Activity bind = settingsRow(R.id.custom_binding);
        // A bound entry shows 解绑, an unbound one 去绑定.
        waitFor(() -> text(bind.findViewById(R.id.tv_wx_binding)).equals("解绑"));
        assertEquals("去绑定", text(bind.findViewById(R.id.tv_qq_binding)));

        bind.findViewById(R.id.tv_qq_binding).performClick();
        idle();
        // QQ authorization in this environment ends cancelled, reported by a toast.
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        bind.findViewById(R.id.tv_wx_binding).performClick();
        JsonObject entry = wx;
        waitFor(() -> text(bind.findViewById(R.id.tv_wx_binding)).equals("去绑定"));
        // Unbinding writes bind 0 back into the same stored entry.
        assertEquals("0", entry.get("bind").getAsString());
    }

    // ------------------------------------------------------------------ permissions

    @Test
    public void permissionRowsAskOrOpenSystemSettings() {
        Activity auth = settingsRow(R.id.custom_authorize);
        // A camera permission not yet granted shows 去授权.
        assertEquals("去授权", content(auth, R.id.custom_camera));
        auth.findViewById(R.id.custom_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The row's explanation dialog, once confirmed, requests CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(auth).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is applied in the shadow, then the result callback is called by hand with 0,
        // PackageManager.PERMISSION_GRANTED, and the row updates to 已授权.
        auth.onRequestPermissionsResult(shadowOf(auth).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals("已授权", content(auth, R.id.custom_camera));

        // Once granted, the same row instead opens the app's system details page, addressed by a
        // package: URI whose scheme-specific part is the package name.
        auth.findViewById(R.id.custom_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Intent settings = shadowOf(auth).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(auth.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    // ------------------------------------------------------------------ feedback

    @Test
    public void feedbackIsSent() {
        String id = signIn("13800000671").getId();
        Activity fb = settingsRow(R.id.custom_feedback);
        ((EditText) fb.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        fb.findViewById(R.id.tv_submit).performClick();
        waitFor(fb::isFinishing);
        assertEquals("感谢您的反馈!", ShadowToast.getTextOfLatestToast());
        // The submitted text is stored as a feedback row under the user's id.
        JsonObject row = server.store().first("feedback", f -> id.equals(f.get("userId").getAsString()));
        assertEquals("希望增加夜间模式", row.get("content").getAsString());
    }

    // ------------------------------------------------------------------ about

    @Test
    public void aboutShowsVersionAndOpensAgreements() {
        Activity about = settingsRow(R.id.custom_xy);
        assertEquals("当前版本号 1.0", text(about.findViewById(R.id.tv_version_name)));
        // Agreement and privacy rows both open the generic web view, told apart by their title
        // extra.
        about.findViewById(R.id.rl_agreement).performClick();
        Intent i = started();
        assertTrue(i.getComponent().getClassName().endsWith("CurrencyWebViewActivity"));
        assertEquals("用户协议", i.getStringExtra("title"));
        about.findViewById(R.id.rl_privacy).performClick();
        assertEquals("隐私政策", started().getStringExtra("title"));
    }

    // ------------------------------------------------------------------ upgrade prompt

    @Test
    public void upgradeStartsAfterAgreementWithoutReachingOut() {
        // Records every URI the JVM's default ProxySelector is asked about, from any thread, hence
        // the synchronized list.
        List<URI> seen = Collections.synchronizedList(new ArrayList<>());
        ProxySelector before = ProxySelector.getDefault();
        // A recording selector sees each connection the app's HTTP stack opens through the default
        // selector; NO_PROXY keeps connections direct.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                seen.add(uri);
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        // The original selector is restored in finally so later tests get it back even when an
        // assertion fails.
        try {
            main = launch();
            Dialog agree = null;
            // Keeps the last shown dialog whose title starts with 用户协议; agree stays null if none
            // is found.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.title) != null && text(d.findViewById(R.id.title)).startsWith("用户协议")) agree = d;
            agree.findViewById(R.id.positive).performClick();
            // Agreeing stores first as true and sets the Bugly upgrade dialog layout to the app's
            // own.
            assertTrue(SharedPreferencesUtils.getInstance().getBoolean("first"));
            assertEquals(R.layout.upgrade_dialog, Beta.upgradeDialogLayoutId);
            idle();
            synchronized (seen) {
                for (URI u : seen) assertEquals(u.toString(), "127.0.0.1", u.getHost());
            }
        } finally {
            ProxySelector.setDefault(before);
        }
    }

    // ------------------------------------------------------------------ rules these jobs rest on

    @Test
    public void emptyFeedbackAndIncompleteAddressAreRefused() {
        String id = signIn("13800000691").getId();
        Activity fb = settingsRow(R.id.custom_feedback);
        // An empty submission only toasts and keeps the screen open.
        fb.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写反馈类容", ShadowToast.getTextOfLatestToast());
        assertFalse(fb.isFinishing());

        // Opens the new-address editor directly with type 0.
        ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity").withInt("type", 0).navigation();
        Activity add = next(null);
        add.findViewById(R.id.tv_save).performClick();
        // Validation reports the missing name first; with name and phone filled, it reports the
        // missing area.
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000000");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择所在区", ShadowToast.getTextOfLatestToast());
        // No incomplete address reaches the store.
        assertEquals(0, addresses(id).size());
    }
}
