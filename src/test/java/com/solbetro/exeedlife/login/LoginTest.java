/*
 * Robolectric tests of sign-in and the session. They reach the login screens through the Mine tab
 * or build them with an intent, read SMS codes from the test server's store, and check the stored
 * token, the cached user profile, the push alias and server records. The private helpers chain the
 * flow: the avatar tap opens the phone screen, the privacy box is ticked, a number is sent and the
 * code screen follows, where the code field is filled. Tokens are stored with a 7-character
 * "Bearer " prefix, which is why tests strip it with substring(7) before looking it up on the
 * server.
 */
package com.solbetro.exeedlife.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.SettingActivity;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Login and session: one-tap fallback, SMS login, binding, profile, expiry, log out. */
public class LoginTest extends AppTest {

    // ------------------------------------------------------------------ jobs

    @Test
    public void mineAvatarFallsBackFromOneTapToPhoneLogin() {
        LoginPhoneActivity login = phoneLogin();
        // Once one-tap is unavailable, the phone screen still offers the third-party row, and no
        // token is stored.
        assertTrue(login.findViewById(R.id.ll_sf_login).isShown());
        assertEquals("", token());
    }

    @Test
    public void thirdPartySignInCancelledStaysSignedOut() {
        LoginPhoneActivity login = phoneLogin();
        // Ticks the privacy box; without it every login button only shows the privacy toast.
        login.findViewById(R.id.iv_select).performClick();
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // A package with this name is registered so the ll_wx path finds its app installed and
        // proceeds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        login.findViewById(R.id.ll_wx).performClick();
        idle();
        // That sign-in comes back cancelled.
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ll_qq).performClick();
        // No QQ package is registered, so that path stops at once.
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ll_zfb).performClick();
        // This path fails later, so the toast is waited for.
        waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeSignsInStoresTokenUserAndAlias() throws Exception {
        InputCodeActivity code = codeScreen("13800000001");
        assertEquals("验证码已发送至手机号13800000001", text(code.findViewById(R.id.tv_fs_phone)));
        // Right after a code is sent, the send button is disabled.
        assertFalse(code.findViewById(R.id.btn_send).isEnabled());
        // A full back press (down then up) only asks; the screen stays open.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // asks, the screen stays
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(code.isFinishing());
        type(code, server.store().smsCode("13800000001"));
        waitFor(code::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The server maps the stored token, without its prefix, to user "1".
        assertEquals("1", server.store().tokens.get(token().substring(7)));
        assertEquals("1", user().getId());
        // The push alias is set to the signed-in user's id.
        assertEquals("1", alias());
    }

    @Test
    public void bindsPhoneToThirdPartyAccount() {
        // Binding mode comes from the extras: bindingType 1 with a third-party access token,
        // openId and type "1".
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginPhoneActivity.class)
                .putExtra("bindingType", 1).putExtra("accessToken", "wx-token")
                .putExtra("openId", "wx-open-new").putExtra("type", "1");
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class, i).setup().get();
        assertEquals("绑定手机号", text(login.findViewById(R.id.tv_content_title)));
        // In binding mode, the third-party login rows are hidden.
        assertFalse(login.findViewById(R.id.ll_sf_login).isShown());
        assertFalse(login.findViewById(R.id.ll_wx).isShown());
        login.findViewById(R.id.iv_select).performClick();
        InputCodeActivity code = sendCode(login, "13800000002");
        type(code, server.store().smsCode("13800000002"));
        waitFor(code::isFinishing);
        assertEquals("2", user().getId());
        // Finds user 2's thirdUserList entry of type "1", now bound with the new openId.
        JsonObject wx = third(server.store().user("2"), "1");
        assertEquals("1", wx.get("bind").getAsString());
        assertEquals("wx-open-new", wx.get("openId").getAsString());
    }

    @Test
    public void firstLoginCompletesProfile() throws Exception {
        InputCodeActivity code = codeScreen("13900000005");
        type(code, server.store().smsCode("13900000005"));
        waitFor(code::isFinishing);
        // A number seen for the first time gets a reward toast that starts with "获得".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("获得"));
        PerfectUserInfoActivity p = next(code);
        // Back is refused on the profile screen until the profile is complete.
        p.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("请完善用户信息", ShadowToast.getTextOfLatestToast());
        grantPhotoPermissions();
        p.findViewById(R.id.iv_head).performClick();
        File photo = new File(p.getCacheDir(), "head.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The avatar comes in two results in order: first the picked image as the result's data
        // URI, then the cropped file under UCrop's output extra.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        // Waits until the screen reports no dialog showing before the rest of the form is filled.
        waitFor(() -> !p.isShowDialog());
        ((EditText) p.findViewById(R.id.et_nickname)).setText("新车主");
        // The first sex choice is stored as 1, as the assertions below check.
        pick(p, R.id.custom_sex);
        pick(p, R.id.custom_birthday);
        // The city tap is repeated on each poll until a showing dialog appears.
        waitFor(() -> {
            p.findViewById(R.id.custom_city).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The right title button saves the profile and closes the screen.
        p.findViewById(R.id.tv_right).performClick();
        waitFor(p::isFinishing);
        JsonObject u = server.store().userByPhone("13900000005");
        assertEquals("新车主", u.get("nickName").getAsString());
        assertEquals(1, u.get("sex").getAsInt());
        assertTrue(u.get("headUrl").getAsString().contains("/files/"));
        assertFalse(u.get("city").getAsString().isEmpty());
        // The city saved on the server matches the cached profile.
        assertEquals(u.get("city").getAsString(), user().getCity());
    }

    @Test
    public void expiredTokenAsksToSignInAgainAnd510OpensProfile() {
        MainActivity main = launch();
        signIn("13800000002");
        // Only the server forgets the token, so the next request with it is refused.
        server.store().tokens.remove(token().substring(7));
        main.findViewById(R.id.tv_mine).performClick();
        // The app must both clear the token and show the sign-in-again dialog.
        waitFor(() -> token().isEmpty() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("登录已失效，请重新登录", text(d.findViewById(R.id.message)));
        d.findViewById(R.id.positive).performClick();
        // The dialog's positive button opens the phone login screen.
        assertTrue(started(LoginPhoneActivity.class));

        signIn("13900000006");
        Map<String, String> comment = new HashMap<>();
        comment.put("content", "hi");
        // blockingFirst waits for the server's answer, and idle then lets the app react on the
        // main thread.
        RetrofitUtil.Api().commentSubmit(comment).blockingFirst();
        idle();
        // A comment request sent for this new number leads the app to start the profile screen.
        assertTrue(started(PerfectUserInfoActivity.class));
    }

    @Test
    public void logOutClearsSession() {
        signIn("13800000001");
        String t = token().substring(7);
        SettingActivity s = settings();
        s.findViewById(R.id.rl_login_out).performClick();
        // The log-out dialog asks first, and its positive button confirms.
        assertEquals("确认离开星途", text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        waitFor(s::isFinishing);
        assertEquals("", token());
        assertNull(user());
        assertNull(alias());
        // Logging out also drops the token on the server, not only on the device.
        assertFalse(server.store().tokens.containsKey(t));
    }

    @Test
    public void cancellationDialogOnlyCloses() {
        signIn("13800000001");
        SettingActivity s = settings();
        s.findViewById(R.id.rl_cancellation).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Cancelling the account only shows a message with a contact button.
        assertEquals(s.getString(R.string.zx_content), text(d.findViewById(R.id.message)));
        assertEquals("联系客服", text(d.findViewById(R.id.positive)));
        d.findViewById(R.id.positive).performClick();
        // That button closes the dialog and leaves the session and the screen as they were.
        assertFalse(d.isShowing());
        assertFalse(s.isFinishing());
        assertFalse(token().isEmpty());
    }

    // ------------------------------------------------------------------ checks the jobs rest on

    @Test
    public void phoneScreenChecksNumberAndPrivacyTick() {
        LoginPhoneActivity login = phoneLogin();
        EditText phone = login.findViewById(R.id.et_phone);
        login.findViewById(R.id.btn_login).performClick();
        // The checks run in order: an empty number, then a bad number, then the missing privacy
        // tick.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("23800000001");
        login.findViewById(R.id.btn_login).performClick();
        // A number starting with 2 is refused as malformed.
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请阅读并勾选星途《用户隐私政策》", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ll_wx).performClick();
        // Third-party sign-in is also blocked until the privacy box is ticked.
        assertEquals("请阅读并勾选星途《用户隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndBackAsksToQuit() {
        InputCodeActivity code = codeScreen("13800000002");
        String sent = server.store().smsCode("13800000002");
        // Picks a code that differs from the one sent: "111111" if "000000" was sent, else
        // "000000".
        type(code, sent.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        assertFalse(code.isFinishing());
        code.findViewById(R.id.iv_back).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Leaving the code screen asks about SMS delay, and the negative button confirms leaving.
        assertEquals("短信可能会有延迟，请耐心等待", text(d.findViewById(R.id.message)));
        d.findViewById(R.id.negtive).performClick();
        assertTrue(code.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Mine tab, tap the avatar while signed out: one-tap is unavailable, so the phone screen opens. */
    private static LoginPhoneActivity phoneLogin() {
        mineTab().findViewById(R.id.iv_head).performClick();
        // Idling lets the one-tap attempt fail before the started phone screen is taken.
        idle();
        return next(main);
    }

    private static SettingActivity settings() {
        mineTab().findViewById(R.id.iv_setting).performClick();
        return next(main);
    }

    private static InputCodeActivity codeScreen(String phone) {
        LoginPhoneActivity login = phoneLogin();
        // The privacy box must be ticked, or the send tap only shows a toast.
        login.findViewById(R.id.iv_select).performClick();
        return sendCode(login, phone);
    }

    private static InputCodeActivity sendCode(LoginPhoneActivity login, String phone) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_login).performClick();
        // The phone screen finishes once the code screen starts.
        waitFor(login::isFinishing);
        return next(login);
    }

    /** Whether the given screen is among the activities started since the last look. */
    private static boolean started(Class<?> cls) {
        // Drains the started-activity queue until a match, so any earlier intents are consumed;
        // returns false once the queue is empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) return true;
        }
        return false;
    }

    /**
     * Filling the code field in one call is enough to submit, since the tests only wait after
     * this.
     */
    private static void type(InputCodeActivity code, String digits) {
        ((EditText) code.findViewById(R.id.et_code)).setText(digits);
    }

    /** Opens a picker from the profile screen and confirms its first choice. */
    private static void pick(Activity a, int id) {
        a.findViewById(id).performClick();
        // Confirms the picker with its preselected first choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    private static String token() {
        // Holds "Bearer " plus the token, or "" when signed out.
        return SharedPreferencesUtils.getInstance().getString("token_key");
    }

    private static UserBean user() {
        // Null when no profile is cached, as after logging out.
        return SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
    }

    private static String alias() throws RuntimeException {
        try {
            // The push alias is a private static field, read by reflection; a reflection failure
            // fails the test.
            java.lang.reflect.Field f = JPushInterface.class.getDeclaredField("alias");
            f.setAccessible(true);
            return (String) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject third(JsonObject user, String type) {
        // Returns the first thirdUserList entry whose type matches, or null if none does.
        for (JsonElement e : user.getAsJsonArray("thirdUserList")) {
            if (type.equals(e.getAsJsonObject().get("type").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
