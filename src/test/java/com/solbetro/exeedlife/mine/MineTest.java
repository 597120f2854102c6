/*
 * Drives the app's "mine" tab and the screens it opens under Robolectric, checking both what they
 * display and what the test server's store records. Most tests set up state away from the screen
 * first, by writing to the store or by calling the app's own Retrofit API and blocking on the
 * reply, and only then open the tab so that its first load sees that state. Clicks are followed by
 * started(), next(...) or a waitFor condition, because the screens fetch their data
 * asynchronously. ProfileTest imports the static helpers user and clickRow.
 */
package com.solbetro.exeedlife.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.widget.LotterySuccessDialog;
import com.solbetro.exeedlife.widget.MineMagTitleView;
import com.solbetro.exeedlife.widget.SignDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineTest extends AppTest {

    /** Signs a user in (a new one for a phone not seen before) with a complete profile. */
    static String user(String phone) {
        String id = signIn(phone).getId();
        // The city is written onto the stored record right after sign-in, without going through
        // the app, so it shows up only in data the app fetches afterwards.
        server.store().user(id).addProperty("city", "芜湖市");
        return id;
    }

    static void clickRow(RecyclerView rv, int pos) {
        // Clicks the row itself: View.NO_ID tells the three-argument form not to look for a child.
        clickRow(rv, pos, View.NO_ID);
    }

    /** Lays the list out and clicks a row (or the view with the given id in it). */
    static void clickRow(RecyclerView rv, int pos, int child) {
        // The target is the row when child is View.NO_ID and the child with that id otherwise; an
        // id the row lacks gives null, and the click then throws.
        View row = rowView(rv, pos);
        (child == View.NO_ID ? row : row.findViewById(child)).performClick();
        // idle() runs after the click so that the caller's checks see what the click started.
        idle();
    }

    /**
     * Reads the adapter's backing data rather than the laid-out rows, so items not yet on screen
     * count too. Every item must be a DynamicModel or the cast throws, and an adapter with no data
     * gives an empty list.
     */
    static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) ids.add(((DynamicModel) o).getId());
        return ids;
    }

    static Intent started() {
        // Peeking first means the call does not return null while the launch is still pending. The
        // launch is then taken off the queue, so each call returns the next recorded start in
        // order.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsProfilePointsCardsAndMenu() {
        // This phone signs in as the seed user whose id is 1, and that record is read next.
        signIn("13800000001");
        View m = mineTab();
        JsonObject u = server.store().user("1");
        // Points and card count arrive from separate requests. The wait ends only when the points
        // text equals the stored points (the empty string turns the int into text) and the card
        // count is no longer empty.
        waitFor(() -> text(m.findViewById(R.id.tv_integral)).equals("" + server.store().points(u))
                && !text(m.findViewById(R.id.tv_card_num)).isEmpty());
        // each tapped entry holds what it shows: the nickname, 卡券 with the count, 积分 with the points
        assertEquals(u.get("nickName").getAsString(), text(m.findViewById(R.id.ll_nick_name).findViewById(R.id.tv_nick_name)));
        // Each entry is checked as a container that holds both its label text and its number view.
        View card = m.findViewById(R.id.ll_card), points = m.findViewById(R.id.my_points);
        assertTrue(byText(card, "卡券") != null && card.findViewById(R.id.tv_card_num) != null);
        assertTrue(byText(points, "积分") != null && points.findViewById(R.id.tv_integral) != null);
        assertEquals(View.VISIBLE, m.findViewById(R.id.iv_rz).getVisibility());
        RecyclerView tools = m.findViewById(R.id.rv_tools);
        // The tools list has four entries: index 0 opens a pop-up, and indexes 1 and 3 open other
        // screens.
        assertEquals(4, tools.getAdapter().getItemCount());
        clickRow(tools, 0);
        // The pop-up is a PopupWindow, not an activity, so it is found through the application's
        // shadow as the newest one shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.rl_shop_order).performClick();
        assertTrue(started().getComponent().getClassName().endsWith("OrderListActivity"));
        clickRow(tools, 3); // 星推荐: ownerType 2 opens the recommender's page
        assertTrue(started().getComponent().getClassName().endsWith("XingRecommendActivity"));
    }

    @Test
    public void myPostsAndLikesListWhatWasDoneElsewhere() {
        user("13917000171");
        Map<String, String> post = new HashMap<>();
        post.put("content", "我的第一条动态");
        // The post and the like are made through the API before the tab opens, so the lists are
        // filled by the tab's own first load and not by anything done on screen.
        RetrofitUtil.Api().dynamicSubmit(post).blockingFirst();
        Map<String, String> like = new HashMap<>();
        like.put("id", "102");
        like.put("contentType", "1");
        RetrofitUtil.Api().likeSubmit(like).blockingFirst();
        View m = mineTab();
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id plus the
        // position, so position 0 is the posts page and 1 is the liked page; these lookups depend
        // on that tag format.
        RecyclerView mine = ((MyPublishFragment) tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0")).mBinding.myRecyclerView;
        RecyclerView liked = ((MyPublishFragment) tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1")).mBinding.myRecyclerView;
        // Exactly one item each is expected, because the new user has no other posts or likes.
        waitFor(() -> ids(mine).size() == 1 && ids(liked).size() == 1);
        assertEquals("我的第一条动态", ((DynamicModel) ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().get(0)).getContent());
        assertEquals("102", ids(liked).get(0));
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the word, and the first match is
        // used.
        m.findViewById(R.id.mag_mine).findViewsWithText(found, "喜欢", View.FIND_VIEWS_WITH_TEXT);
        // The matched text sits inside the tab title. Walking up through the parents reaches the
        // MineMagTitleView that handles the click; a parent that is not a View would make the cast
        // throw.
        View title = found.get(0);
        while (!(title instanceof MineMagTitleView)) title = (View) title.getParent();
        title.performClick();
        // Clicking the second title moves the pager to page 1, the liked page.
        assertEquals(1, ((ViewPager) m.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void myActivitiesListTheEventSignedUpFor() {
        user("13917000172");
        Map<String, Object> apply = new HashMap<>();
        apply.put("activityId", "105");
        apply.put("realName", "李四");
        // The sign-up for event 105 is made through the API, so the list only has to show it.
        RetrofitUtil.Api().eventApply(apply).blockingFirst();
        View m = mineTab();
        // For a signed-in user, tools row 1 opens MyActivityActivity. Signed out, it leads to
        // login instead, as the last test shows.
        clickRow(m.findViewById(R.id.rv_tools), 1);
        MyActivityActivity a = next(main);
        RecyclerView rv = a.findViewById(R.id.rv_activity);
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && !ids(rv).isEmpty());
        // The whole id list must be exactly one item, 105.
        assertEquals("[105]", ids(rv).toString());
    }

    @Test
    public void dailySignInRewardsOnceADay() {
        String id = user("13917000173");
        // Points are read before the click so the reward is checked as a difference, whatever the
        // new user starts with.
        int before = server.store().points(server.store().user(id));
        View m = mineTab();
        m.findViewById(R.id.btn_sign).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog's text must mention the reward of 5 that the store check confirms.
        assertTrue(text(d.findViewById(R.id.tv_sign_info)).contains("5"));
        // After a sign-in the button's image switches to icon_sign_in; the wait compares the
        // resource the drawable was created from.
        waitFor(() -> shadowOf(((ImageView) m.findViewById(R.id.btn_sign)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_sign_in);
        assertEquals(before + 5, server.store().points(server.store().user(id)));
        // A second tap on the same day gives only a toast, and the points stay at before + 5. For
        // example, 120 before leaves 125 after both taps.
        m.findViewById(R.id.btn_sign).performClick();
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 5, server.store().points(server.store().user(id)));
    }

    @Test
    public void pointsCentrePageGetsTokenAddressAndPrizeFromTheApp() {
        String id = user("13917000174");
        // The address is placed in the store for this user so that the address list opened from
        // the page has exactly one row to pick.
        JsonObject addr = new JsonObject();
        addr.addProperty("userId", id);
        addr.addProperty("contact", "王五");
        addr.addProperty("address", "花津路8号");
        addr.addProperty("defaulted", "0");
        server.store().insert("addresses", addr);
        View m = mineTab();
        m.findViewById(R.id.my_points).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebViewActivity web = next(main);
        WebView wv = web.findViewById(R.id.webView);
        // The page URL carries the user id and a numeric time, for example
        // .../h5/integral?userId=42&time=1700000000000; the regex accepts any digits for time.
        assertTrue(shadowOf(wv).getLastLoadedUrl().matches(".*/h5/integral\\?userId=" + id + "&time=\\d+"));

        // The activity's bridge methods are called directly, as the page calls them. Each one
        // answers by loading a javascript: URL into the WebView, and the shadow records that URL.
        web.getUserToken("");
        idle();
        assertTrue(shadowOf(wv).getLastLoadedUrl().startsWith("javascript:getAppToken('Bearer "));

        web.getAddressList();
        // Robolectric records the start-for-result without creating the screen. The test therefore
        // builds AddressActivity from the same intent, taps its only row and hands the result back
        // to the web activity.
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        Activity list = org.robolectric.Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        shadowOf(web).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        // The chosen address goes back to the page as a getAddressInfo call that carries the
        // stored street.
        assertTrue(shadowOf(wv).getLastLoadedUrl().startsWith("javascript:getAddressInfo("));
        assertTrue(shadowOf(wv).getLastLoadedUrl().contains("花津路8号"));

        // Prize info arrives as a JSON string, and its waybill number must end up in the url extra
        // of the logistics page it opens.
        web.getPrizeInfo("{\"prizeImg\":\"p.png\",\"logisticCompany\":\"顺丰\",\"logisticCompanyCode\":\"SF\",\"waybillNo\":\"SF123\"}");
        Intent logistics = started();
        assertTrue(logistics.getComponent().getClassName().endsWith("CurrencyWebViewActivity"));
        assertTrue(logistics.getStringExtra("url").contains("waybillNo=SF123"));
        web.pageBack();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pointsListOpensTheLottery() {
        // The points page is opened through its ARouter path without signing in first.
        ARouter.getInstance().build("/solbetro/exeedlife/mine/MyPointsActivity").navigation();
        MyPointsActivity points = next(null);
        // The points page shows 20000 and five rows, while the lottery page opened from it shows a
        // balance of 100000.
        assertEquals("20000", text(points.findViewById(R.id.tv_points_count)));
        assertEquals(5, ((RecyclerView) points.findViewById(R.id.rv_points)).getAdapter().getItemCount());
        points.findViewById(R.id.btn_luck_draw).performClick();
        LotteryDrawActivity lottery = next(points);
        assertEquals("我的积分：100000", text(lottery.findViewById(R.id.tv_points_balance)));
        View wins = lottery.findViewById(R.id.win_the_prize_info);
        assertTrue(text(wins).startsWith("尾号1122"));
        // Advancing the main looper by five seconds moves the winners line from the entry ending
        // 1122 to the one ending 1123, so the line changes on a timer.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(text(wins).startsWith("尾号1123"));
        // A tap on the wheel must show a LotterySuccessDialog at once, with no wait.
        lottery.findViewById(R.id.large_turntable).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LotterySuccessDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signedOutEntriesAskForLoginAndPageNeedsUrl() {
        // Nobody signs in here, so the tab is used signed out.
        View m = mineTab();
        m.findViewById(R.id.my_points).performClick();
        // Both the points entry and tools row 1 send a signed-out user to LoginPhoneActivity
        // instead of their own screens.
        assertTrue(started().getComponent().getClassName().endsWith("LoginPhoneActivity"));
        clickRow(m.findViewById(R.id.rv_tools), 1);
        assertTrue(started().getComponent().getClassName().endsWith("LoginPhoneActivity"));
        // WebViewActivity opened with no url extra shows a toast and finishes itself.
        ARouter.getInstance().build("/solbetro/exeedlife/mine/WebViewActivity").navigation();
        WebViewActivity web = next(null);
        assertTrue(ShadowToast.showedToast("网址不能为空"));
        assertTrue(web.isFinishing());
    }
}
