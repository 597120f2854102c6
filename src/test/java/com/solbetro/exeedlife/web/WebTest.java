/*
 * Robolectric tests that open the app's web page activities, check the URL each WebView loaded,
 * and then drive the page's JavaScript interface object through bridge. They assert on what each
 * call leaves behind: a returned token, a javascript: URL pushed into the page, a finishing
 * activity or the next started activity. Started intents are taken from the application's queue by
 * started(), so each check removes the intent it reads.
 */
package com.solbetro.exeedlife.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.WebView;

import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.views.EventApplyDetailActivity;
import com.solbetro.exeedlife.home.views.PopularWebViewActivity;
import com.solbetro.exeedlife.mine.WebViewActivity;
import com.solbetro.exeedlife.utils.ActivityCollector;
import com.solbetro.exeedlife.webview.JStoAndroid;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class WebTest extends AppTest {

    /**
     * Returns null when no activity start is queued, and each call removes the intent it returns,
     * so a second call sees the next start.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A page's call into a JS object: made on the WebView's bridge thread, as a page makes it. */
    private static <T> T bridge(Callable<T> call) throws Exception {
        // A fresh looper thread per call makes the interface method run off the main thread;
        // quitSafely below ends it once the single task has run.
        HandlerThread t = new HandlerThread("JavaBridge");
        t.start();
        AtomicReference<Object> out = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new Handler(t.getLooper()).post(() -> {
            try {
                out.set(call.call());
            } catch (Throwable e) {
                out.set(e);
            }
            done.countDown();
        });
        // countDown runs after both the result and the failure path, so this wait ends once call
        // returns or throws.
        done.await();
        t.quitSafely();
        // Runs after the bridge thread has ended and before the result is checked or returned to
        // the test.
        idle();
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        // The cast holds because out now holds either call's result of type T, possibly null, or a
        // Throwable, which was rethrown above.
        @SuppressWarnings("unchecked") T r = (T) out.get();
        return r;
    }

    private static WebView web(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void genericPageLoadsAndAnswersItsScriptCalls() throws Exception {
        ActivityCollector.activities.clear();
        String url = server.url() + "/h5/questionnaire";
        Activity page = open("/solbetro/exeedlife/webview/CurrencyWebViewActivity", "url", url, "title", "问卷调查");
        WebView web = web(page, R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        JStoAndroid js = (JStoAndroid) shadowOf(web).getJavascriptInterface("android");
        assertTrue(bridge(js::getIsApp));

        assertNull(bridge(js::getAppToken)); // signed out: asks to sign in
        // The sign-in screen is looked for through waitFor instead of one started() check, since
        // it may start after getAppToken has returned null.
        waitFor(() -> {
            Intent i = started();
            return i != null && i.getComponent().getClassName().endsWith("LoginPhoneActivity");
        });
        signIn("13800000001");
        // After signIn the same interface call returns a value starting with "Bearer ".
        assertTrue(bridge(js::getAppToken).startsWith("Bearer "));

        bridge(() -> {
            js.h5Back();
            return null;
        });
        // h5Back both finishes the page and starts MainActivity.
        assertTrue(page.isFinishing());
        assertTrue(started().getComponent().getClassName().endsWith("MainActivity"));
    }

    @Test
    public void emptyUrlIsRefused() {
        Activity page = open("/solbetro/exeedlife/webview/CurrencyWebViewActivity", "url", "", "title", "空");
        assertEquals("网址不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void popularPageGetsTheTokenAndGoesBack() throws Exception {
        signIn("13800000001");
        String url = server.url() + "/h5/activity";
        PopularWebViewActivity page = open("/solbetro/exeedlife/mine/PopularWebViewActivity", "url", url, "title", "热门活动");
        WebView web = web(page, R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        PopularWebViewActivity js = (PopularWebViewActivity) shadowOf(web).getJavascriptInterface("EFInterface");
        bridge(() -> {
            js.getUserToken("");
            return null;
        });
        // The expected script is built from the token stored under "token_key", so the page gets
        // exactly the stored token inside getAppToken('...').
        String token = com.solbetro.exeedlife.utils.SharedPreferencesUtils.getInstance().getString("token_key");
        assertEquals("javascript:getAppToken('" + token + "')", shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        bridge(() -> {
            js.pageBack();
            return null;
        });
        assertTrue(page.isFinishing());
    }

    @Test
    public void outsideLinksGetNoToken() throws Exception {
        signIn("13800000001");
        // A host other than the test server; the asserts below expect the last loaded URL to stay
        // this one, with no javascript: call loaded in its place.
        String url = "https://news.example/story";
        PopularWebViewActivity popular = open("/solbetro/exeedlife/mine/PopularWebViewActivity", "url", url, "title", "外链");
        WebView web = web(popular, R.id.webView);
        bridge(() -> {
            popular.getUserToken("");
            return null;
        });
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebViewActivity page = open("/solbetro/exeedlife/mine/WebViewActivity", "url", url);
        // Called on the test thread rather than through bridge, then idle() before the URL is
        // checked.
        page.getUserToken("");
        idle();
        assertEquals(url, shadowOf(web(page, R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void eventPageImageTapOpensThePreview() throws Exception {
        EventApplyDetailActivity event = open("/solbetro/exeedlife/login/EventApplyDetailActivity", "id", "105");
        EventApplyDetailActivity js = (EventApplyDetailActivity) shadowOf(web(event, R.id.wv_detail)).getJavascriptInterface("EFInterface");
        resetDoubleClick(); // PictureSelector ignores a start within 600 ms of its last one
        bridge(() -> {
            js.getImgSrc(server.url() + "/files/seed.png");
            return null;
        });
        // The preview start is looked for on the event activity's own shadow first and then on the
        // application's queue.
        Intent preview = shadowOf(event).getNextStartedActivity();
        if (preview == null) preview = started();
        assertTrue(preview.getComponent().getClassName().contains("PictureSelector"));
    }
}
