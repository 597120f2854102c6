/*
 * Robolectric tests for the car-detail web page, the manual and service web pages, test-drive
 * bookings, vehicle orders and the recommend screens, checked against the server's store. The
 * tests call the page bridge objects registered as "android" directly, as a page script would.
 * They then read the web view's last loaded URL to see what the native side sent back to the page.
 * Share flows go through popups: the image written to hb.png in the external cache is decoded, and
 * its QR code is matched to a URL pattern. Reward calls are counted by kind in the shareCallbacks
 * table.
 */
package com.solbetro.exeedlife.cardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.CarDetailWebActivity;
import com.solbetro.exeedlife.carowner.CommonWebActivity;
import com.solbetro.exeedlife.carowner.UserManualWebActivity;
import com.solbetro.exeedlife.carowner.js.CarDetailJsObject;
import com.solbetro.exeedlife.mine.BookDriverTestActivity;
import com.solbetro.exeedlife.mine.XingRecommendActivity;
import com.solbetro.exeedlife.mine.XingRecommendCategoryActivity;
import com.solbetro.exeedlife.mine.ZCarOrderListActivity;
import com.solbetro.exeedlife.mine.js.RecommentJsObject;
import com.solbetro.exeedlife.widget.CommonDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Car detail and share card, manual, test drives, vehicle orders, star recommendations. */
public class CarDetailTest extends AppTest {

    /** Starts the app, opens the mine tab and taps its menu row (0 orders popup, 2 bookings, 3 star recommend). */
    static void mineMenu(int row) {
        // The row is clicked through its own view, so the tab's real click listener runs. The idle
        // that follows lets the resulting start or popup settle before the caller looks.
        RecyclerView tools = mineTab().findViewById(R.id.rv_tools);
        rowView(tools, row).performClick();
        idle();
    }

    static Intent started() {
        // This uses peek, not get, so the intent stays on the Application's queue and a later
        // next(...) can still take it. Calling this before next only waits until the start has
        // happened.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits while the clock runs on (the refresh layout starts its load after its animation). */
    static void waitTicking(java.util.function.BooleanSupplier cond) {
        waitFor(() -> {
            // Each poll moves the main looper clock on by 100 ms. Without that, posts delayed
            // behind an animation would never come due.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    static PopupWindow popup() {
        // getLatestPopupWindow also returns popups that were already dismissed, so asserting
        // isShowing makes sure the caller gets the one on screen now.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop;
    }

    /** The pager page at this position of a screen whose pager is vp_home. */
    static Fragment page(FragmentActivity a, int pos) {
        // FragmentPagerAdapter tags its pages this way, so page 2 of vp_home has the tag
        // "android:switcher:<vp_home id>:2". The result is null until the pager has created that
        // page, which is why callers wait for it.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_home + ":" + pos);
    }

    static int callbacks(String kind) {
        // Only the suffix of each kind is compared, so "shareArticleChannel" matches any kind
        // ending in it. Tests take a count first and wait for count + 1, so rows left by earlier
        // tests do no harm.
        return (int) server.store().table("shareCallbacks").stream().filter(r -> r.get("kind").getAsString().endsWith(kind)).count();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void carDetailPageBuildsAShareCardAndSharesIt() throws Exception {
        signIn("13800000001");
        String url = server.url() + "/h5/series?id=401&seriesCode=S01";
        // DATA carries the page URL and DATA2 the series id, which matches the id in that URL.
        ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarDetailWebActivity").withString("DATA", url).withString("DATA2", "401").navigation();
        CarDetailWebActivity a = next(null);
        WebView web = a.findViewById(R.id.fullWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The page reaches native code through the interface registered as "android", so the test
        // calls its methods directly.
        CarDetailJsObject js = (CarDetailJsObject) shadowOf(web).getJavascriptInterface("android");
        js.getUserToken("");
        idle();
        // The token goes back to the page as a javascript: URL that calls getAppToken with a
        // Bearer token.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:getAppToken('Bearer "));
        assertEquals(0, a.findViewById(R.id.tv_right).getWidth()); // no share yet: the blank label takes no taps

        // The cover points at a file the test server serves, so the share card can load a real
        // image. seriesName drives the card's title and recommendation text, as the asserts below
        // show.
        js.showShareAction("{\"coverUrl\":\"" + server.url() + "/files/seed.png\",\"seriesName\":\"青岚\",\"title\":\"全新青岚\"}");
        idle();
        assertEquals("分享", text(a.findViewById(R.id.tv_right)));
        assertTrue(a.findViewById(R.id.tv_right).getWidth() > 0);
        a.findViewById(R.id.tv_right).performClick();
        idle(); // the card is laid out on screen before a target is tapped
        View card = popup().getContentView();
        assertEquals("青岚", text(card.findViewById(R.id.tv_title)));
        assertEquals("推荐您体验青岚", text(card.findViewById(R.id.tv_recom_content)));
        // The recommender shown on the card is the nickname of user "1" in the store.
        assertEquals(server.store().user("1").get("nickName").getAsString(), text(card.findViewById(R.id.tv_recom_user)));
        assertNotNull(((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable());
        File shared = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "hb.png");
        // The old file is deleted first, so the length check can only pass if this click wrote the
        // image.
        shared.delete();
        card.findViewById(R.id.ll_share_wx).performClick();
        assertTrue(shared.length() > 0); // the card was drawn and handed to the share stand-in
        // On the ll_share_wx target the link carries channelCode=1, the signed-in phone as
        // refereesPhone and a 32-character sharePersonId. The poster test further down gets
        // channelCode=2 from ll_share_qq.
        assertTrue(qrCode(BitmapFactory.decodeFile(shared.getPath())).matches("https://share\\.carmaker\\.example/car-h5/#information\\?&sharePersonId=\\w{32}&referees=[^&]*&refereesPhone=13800000001&channelCode=1"));

        js.goMiniProgram("{}"); // no WeChat here: the launch simply fails and the page stays
        idle();
        assertFalse(a.isFinishing());
        // The share type comes in as a string and reaches the started activity as the int extra
        // DATA.
        js.appShare("2");
        assertEquals(2, started().getIntExtra("DATA", -1));
    }

    @Test
    public void userManualAndServicePagesLoadTheirPages() {
        signIn("13800000001");
        ARouter.getInstance().build("/solbetro/exeedlife/carowner/UserManualWebActivity").navigation();
        UserManualWebActivity manual = next(null);
        assertEquals(manual.getString(R.string.str_usermanual_title), text(manual.findViewById(R.id.tv_title)));
        // The manual screen sets its own title from a string resource and loads a URL ending in
        // /manual/.
        assertTrue(shadowOf((WebView) manual.findViewById(R.id.fullWebView)).getLastLoadedUrl().endsWith("/manual/"));
        assertEquals("", text(manual.findViewById(R.id.tv_right))); // no share is offered before a page asks for one
        assertEquals(0, manual.findViewById(R.id.tv_right).getWidth());

        String url = server.url() + "/h5/service";
        // CommonWebActivity takes its title and URL from the extras as given, so the asserts
        // compare them directly.
        ARouter.getInstance().build("/solbetro/exeedlife/carowner/CommonWebActivity").withString("title", "道路救援").withString("url", url).navigation();
        CommonWebActivity common = next(null);
        assertEquals("道路救援", text(common.findViewById(R.id.tv_title)));
        assertEquals(url, shadowOf((WebView) common.findViewById(R.id.fullWebView)).getLastLoadedUrl());
        assertEquals(0, common.findViewById(R.id.tv_right).getWidth());
        common.findViewById(R.id.iv_back).performClick();
        assertTrue(common.isFinishing());
    }

    @Test
    public void myTestDriveBookingsAreListed() {
        signIn("13800000001");
        mineMenu(2);
        BookDriverTestActivity a = next(main);
        RecyclerView rv = page(a, 0).getView().findViewById(R.id.rv_book_driver_test_list);
        // The signed-in user has exactly one booking in the store.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View row = rowView(rv, 0);
        assertEquals("C0001", text(row.findViewById(R.id.tv_book_id)));
        assertEquals("青岚", text(row.findViewById(R.id.tv_car_brand)));
        assertEquals("已试驾", text(row.findViewById(R.id.tv_book_status)));
    }

    @Test
    public void vehicleOrdersByStatusAndKeyword() {
        signIn("13800000001");
        mineMenu(0);
        // Row 0 of the menu opens a popup; its car-order entry leads to the order list.
        popup().getContentView().findViewById(R.id.rl_car_order).performClick();
        ZCarOrderListActivity a = next(main);
        RecyclerView all = page(a, 0).getView().findViewById(R.id.rv_order_list);
        waitTicking(() -> all.getAdapter().getItemCount() == 1);
        View row = rowView(all, 0);
        assertEquals("青岚", text(row.findViewById(R.id.tv_car_brand)));
        assertEquals("已付款", text(row.findViewById(R.id.tv_status)));
        row.performClick(); // opens the WeChat mini program: fails here without WeChat, the list stays
        idle();

        ((ViewPager) a.findViewById(R.id.vp_home)).setCurrentItem(2); // 待付款
        idle();
        RecyclerView unpaid = page(a, 2).getView().findViewById(R.id.rv_order_list);
        waitTicking(() -> unpaid.getAdapter().getItemCount() == 1); // only the empty view
        // getItemCount counts the empty view as one row, so the adapter's data is checked to prove
        // there are no orders.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) unpaid.getAdapter()).getData().size());

        ((ViewPager) a.findViewById(R.id.vp_home)).setCurrentItem(0);
        ((android.widget.EditText) a.findViewById(R.id.et_keyword)).setText("远帆");
        a.findViewById(R.id.tv_search).performClick();
        // The wait is on getData() because an empty list still reports one item, the empty view.
        waitTicking(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getAdapter()).getData().isEmpty());
    }

    @Test
    public void starRecommendPageTalksToTheApp() {
        signIn("13800000001");
        mineMenu(3); // ownerType 2: the recommender's page
        // The wait ends only once the recommender page has been launched, so next(main) can find
        // it.
        started();
        XingRecommendActivity a = next(main);
        WebView web = a.findViewById(R.id.fullWebView);
        RecommentJsObject js = (RecommentJsObject) shadowOf(web).getJavascriptInterface("android");
        // Unlike the car-detail bridge, this getUserToken returns the token at once instead of
        // posting it back to the page.
        assertTrue(js.getUserToken().startsWith("Bearer "));
        js.getUserInfo("");
        idle();
        // User info goes back through a handleGetUserInfo(...) call that includes the user's
        // phone.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:handleGetUserInfo("));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("13800000001"));
        js.appShare("1");
        assertEquals(1, started().getIntExtra("DATA", -1));
        js.appShare("3"); // the invite link: the share picker without saving
        idle();
        // Share type 3 opens the share picker with its download row hidden.
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.ll_share_down).getVisibility());
        js.appGoBack("");
        assertTrue(a.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingAnArticlePosterGivesTheReward() throws Exception {
        // The points and the callback count are read before sharing, so the reward is checked as a
        // difference.
        String id = signIn("13917003701").getId(); // a first share today earns the reward
        int points = server.store().points(server.store().user(id));
        int before = callbacks("shareArticleChannel");
        // DATA picks which content this screen opens on: 2 here leads to articles, and the tests
        // below use 0 for posters and 1 for videos.
        ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity").withInt("DATA", 2).navigation();
        XingRecommendCategoryActivity a = next(null);
        // Both the page fragment and its view must exist before its buttons can be found.
        waitFor(() -> page(a, 0) != null && page(a, 0).getView() != null);
        View article = page(a, 0).getView();
        // The poster popup comes first; its share button then opens the target picker in a second
        // popup.
        article.findViewById(R.id.tv_build_haibao).performClick();
        View poster = popup().getContentView();
        assertEquals("青岚用车指南", text(poster.findViewById(R.id.tv_title)));
        poster.findViewById(R.id.tv_share).performClick();
        popup().getContentView().findViewById(R.id.ll_share_wx).performClick();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        String shared = RuntimeEnvironment.getApplication().getExternalCacheDir() + "/hb.png"; // the poster as drawn and shared
        // An article poster links to type=1 with the article id, and ll_share_wx again gives
        // channelCode=1.
        assertTrue(qrCode(BitmapFactory.decodeFile(shared)).matches("https://share-h5\\.example/car-h5/#/wxShare\\?type=1&id=5711&sharePersonId=\\w{32}&referees=[^&]*&refereesPhone=13917003701&channelCode=1"));
        waitFor(() -> callbacks("shareArticleChannel") == before + 1);
        // The first share of the day adds 5 points.
        assertEquals(points + 5, server.store().points(server.store().user(id)));
        article.findViewById(R.id.tv_share_only).performClick(); // the link share is an article share too
        popup().getContentView().findViewById(R.id.ll_share_pyq).performClick();
        // The link-only share also counts as an article-channel call, so the count reaches before
        // + 2.
        waitFor(() -> callbacks("shareArticleChannel") == before + 2);
    }

    @Test
    public void recommendTabsShowWhenTheFirstChannelHasNoVideos() {
        signIn("13800000001");
        com.google.gson.JsonObject channel = server.store().table("recommendChannels").get(0);
        // The first channel's videos are removed so the screen has to cope with an empty first
        // channel. The finally block puts them back, so anything that reads the store later sees
        // the row unchanged.
        com.google.gson.JsonElement videos = channel.remove("videos");
        try {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity").withInt("DATA", 1).navigation();
            XingRecommendCategoryActivity a = next(null);
            waitFor(() -> page(a, 0) != null && page(a, 0).getView() != null);
        } finally {
            channel.add("videos", videos);
        }
    }

    @Test
    public void signedOutBookingsAskForLoginAndOnlyRecommendersGetTheRecommendPage() {
        // No signIn has run, so the bookings screen opens signed out.
        mineMenu(2);
        BookDriverTestActivity a = next(main);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        // While the login prompt is showing, no bookings are loaded.
        assertEquals(0, ((RecyclerView) page(a, 0).getView().findViewById(R.id.rv_book_driver_test_list)).getAdapter().getItemCount());

        signIn("13800000002"); // an ordinary user: 星推荐 opens the owner introduction instead
        mineMenu(3);
        assertTrue(started().getComponent().getClassName().endsWith("CarOwnerNoWebActivity"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterAndVideoSharesReportTheirOwnRewardCalls() throws Exception {
        signIn("13800000001");
        // Poster and video shares report under different kinds, so each has its own starting
        // count.
        int posters = callbacks("sharePoster"), videos = callbacks("shareVideoInfo");
        ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity").withInt("DATA", 0).navigation();
        XingRecommendCategoryActivity a = next(null);
        waitFor(() -> page(a, 0) != null && page(a, 0).getView() != null);
        // On the poster tab the share button sits on the page itself, with no poster popup in
        // between.
        page(a, 0).getView().findViewById(R.id.tv_share).performClick();
        popup().getContentView().findViewById(R.id.ll_share_qq).performClick();
        waitFor(() -> callbacks("sharePoster") == posters + 1);
        // This poster links to id=5712, and the ll_share_qq target gives channelCode=2.
        assertTrue(qrCode(BitmapFactory.decodeFile(RuntimeEnvironment.getApplication().getExternalCacheDir() + "/hb.png")) // the poster as shared
                .matches("https://share-h5\\.example/car-h5/#information\\?id=5712&sharePersonId=\\w{32}&referees=[^&]*&refereesPhone=13800000001&channelCode=2"));

        ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity").withInt("DATA", 1).navigation();
        XingRecommendCategoryActivity v = next(null);
        waitFor(() -> page(v, 0) != null && page(v, 0).getView() != null);
        // The video tab's link-only share goes to ll_share_pyq and reports as shareVideoInfo.
        page(v, 0).getView().findViewById(R.id.tv_share_only).performClick();
        popup().getContentView().findViewById(R.id.ll_share_pyq).performClick();
        waitFor(() -> callbacks("shareVideoInfo") == videos + 1);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
