/*
 * Tests the points shop end to end: browsing by class, search, goods details, reviews, cart,
 * checkout and the error paths, against the in-process server's data store. Each test signs in as
 * a user (or stays signed out), seeds or clears that user's rows in server.store() tables, and
 * drives real activities by clicking views. It waits on screen text or list data, then checks both
 * what is shown and what the store now holds. The private helpers lay out list rows, find views in
 * the latest popup, and confirm the latest dialog. Tests that remove or add rows others rely on
 * put them back in finally blocks.
 */
package com.solbetro.exeedlife.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.login.LoginPhoneActivity;
import com.solbetro.exeedlife.mine.GoodsCollectionFragment;
import com.solbetro.exeedlife.mine.MineFragment;
import com.solbetro.exeedlife.pay.PaymentCompletedActivity;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.shop.bean.HomeGoodsListBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The points shop, from the shop tab (or the screen the app opens), against the backend replacement. */
public class ShopTest extends AppTest {

    /** The row at the position, laid out as the screen shows it. */
    private static View item(View rv, int position) {
        // Lists under test are not always laid out, so this measures 1080 px wide and up to 4000
        // px high so rows get view holders; a position outside that height has no holder and the
        // lookup returns null.
        RecyclerView r = (RecyclerView) rv;
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View child(View rv, int position, int id) {
        // The id is looked up only inside that row, so repeated ids in other rows are not matched.
        return item(rv, position).findViewById(id);
    }

    private static Fragment first(Fragment host, Class<?> cls) {
        // Only fragments already attached to the host's child manager are searched, so the page
        // must have been created first, for example by selecting it.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static View popup(int id) {
        // Only the most recent popup is read; the assertion fails if it has already been
        // dismissed.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView().findViewById(id);
    }

    private static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The idle after the click lets the confirmed action and its request finish before the
        // caller checks results.
        d.findViewById(R.id.positive).performClick();
        idle();
    }

    private static MainActivity shopTab() {
        MainActivity main = launch();
        main.findViewById(R.id.tv_shop).performClick();
        idle();
        return main;
    }

    private static <T extends Activity> T open(Class<T> cls, String extra, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        // A null extra name means the intent carries no extras.
        if (extra != null) i.putExtra(extra, value);
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle();
        return a;
    }

    private static JsonObject cartRow(String userId, String goodsId, String skuId, int qty) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("goodsId", goodsId);
        row.addProperty("goodsSkuId", skuId);
        row.addProperty("purchaseQuantity", String.valueOf(qty));
        return server.store().insert("cart", row);
    }

    /** Whether a goods' specs (the private list its spec popup is built from) have come. */
    private static boolean specs(GoodsDetailsActivity d) {
        // The spec list is read by reflection, because the popup can only be driven once it has
        // entries.
        return !((List<?>) field(d, "propertyBeanList")).isEmpty();
    }

    private static int count(String table, String userId, String goodsId) {
        // Every row of the table must have userId and goodsId, otherwise getAsString fails on
        // null.
        return server.store().where(table, r -> userId.equals(r.get("userId").getAsString())
                && goodsId.equals(r.get("goodsId").getAsString())).size();
    }

    @Test
    public void browseGoodsByClassWithBannerAndCartBadge() {
        signIn("13800000001");
        // Seeds a cart row for user "1", the id the queries below use for the signed-in user, so
        // the badge has something to count.
        cartRow("1", "602", "6021", 1);
        MainActivity main = shopTab();
        ViewPager vp = main.findViewById(R.id.vp);
        // The seeded class list is expected to give exactly two tabs.
        waitFor(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 2);
        assertEquals("精品周边", vp.getAdapter().getPageTitle(0));
        View badge = main.findViewById(R.id.tv_car_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && !text(badge).isEmpty());
        int inCart = 0;
        // The badge shows total quantity, not the number of rows: rows holding 1 and 2 units would
        // show "3".
        for (JsonObject c : server.store().where("cart", c -> "1".equals(c.get("userId").getAsString()))) inCart += c.get("purchaseQuantity").getAsInt();
        assertEquals(String.valueOf(inCart), text(badge));

        // "main_tab_2" is the tag under which the shop tab's fragment is added.
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        Fragment page = first(shop, GoodsFragment.class);
        View rv = page.getView().findViewById(R.id.rv_goods_t);
        waitFor(() -> !data(rv).isEmpty());
        HomeGoodsListBean group = (HomeGoodsListBean) data(rv).get(0);
        assertEquals("车模周边", group.getName());
        assertEquals("1:18 青岚车模", group.getGoods().get(0).getName());

        ViewPager banner = page.getView().findViewById(R.id.mzbanner_vp);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        // Clicking the single banner page opens details; only the started intent is read, so no
        // details activity is built.
        banner.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("601", detail.getStringExtra("id"));
    }

    @Test
    public void searchGoodsByTypedWordKeepsHistory() {
        MainActivity main = shopTab();
        main.findViewById(R.id.iv_search).performClick();
        GoodsSearchActivity search = next(main);
        View hot = search.findViewById(R.id.rv_hot);
        // Three hot words are expected from the seed before typing a search word.
        waitFor(() -> data(hot).size() == 3);
        ((EditText) search.findViewById(R.id.et_search)).setText("雨伞");
        search.findViewById(R.id.tv_search).performClick();
        GoodsSearchListActivity list = next(search);
        View rv = list.findViewById(R.id.rv_goods);
        waitFor(() -> !data(rv).isEmpty());
        assertEquals("品牌雨伞", ((com.solbetro.exeedlife.shop.bean.HomeGoodsBean) data(rv).get(0)).getName());
        // The typed word must be saved in the "goods_history" preference list.
        assertTrue(SharedPreferencesUtils.getInstance().getObject("goods_history", List.class).contains("雨伞"));
    }

    @Test
    public void goodsDetailsFavouriteAddToCartLikeAndBuyNow() {
        signIn("13800000001");
        // Clears the user's favourites and cart so the counts below start from zero.
        server.store().table("collections").removeIf(c -> "1".equals(c.get("userId").getAsString()));
        server.store().table("cart").removeIf(c -> "1".equals(c.get("userId").getAsString()));
        GoodsDetailsActivity d = open(GoodsDetailsActivity.class, "id", "603");
        waitFor(() -> "车载香薰".equals(text(d.findViewById(R.id.tv_name))) && specs(d));

        d.findViewById(R.id.ll_collection).performClick();
        waitFor(() -> "已收藏".equals(text(d.findViewById(R.id.tv_collection))));
        assertEquals(1, count("collections", "1", "603"));

        d.findViewById(R.id.tv_add_car).performClick();
        assertEquals("加入购物车", text(popup(R.id.tv_ok)));
        // First property group, option at index 1; the later assertion expects that option to map
        // to sku "6032".
        item(child(popup(R.id.rv_property), 0, R.id.rv_item), 1).performClick(); // 木质, the second scent
        popup(R.id.tv_ok).performClick();
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("cart", "1", "603"));
        assertEquals("6032", server.store().first("cart", c -> "1".equals(c.get("userId").getAsString())).get("goodsSkuId").getAsString());
        // The details screen's own cart badge must reach "1" after the add.
        waitFor(() -> "1".equals(text(d.findViewById(R.id.tv_car_count))));

        d.findViewById(R.id.tv_by).performClick();
        item(child(popup(R.id.rv_property), 0, R.id.rv_item), 1).performClick(); // again: the reload after the favourite may reset it
        popup(R.id.tv_ok).performClick();
        // The next activity starts only after the order request answers, so the test waits for it
        // before building it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = next(d);
        waitFor(() -> text(confirm.findViewById(R.id.tv_goods_money)).startsWith("150"));

        // Share and customer service are only clicked, with nothing asserted.
        d.findViewById(R.id.iv_share).performClick();
        popup(R.id.ll_share_wx).performClick();
        d.findViewById(R.id.ll_customer).performClick();
        idle();
    }

    @Test
    public void firstReviewLikedFromDetailsThenReviewsListAndInfo() {
        signIn("13800000002");
        GoodsDetailsActivity d = open(GoodsDetailsActivity.class, "id", "602");
        View num = d.findViewById(R.id.tv_fabulous_num);
        waitFor(() -> !text(num).isEmpty());
        int stars = Integer.parseInt(text(num));
        d.findViewById(R.id.iv_star).performClick();
        // The like must change the count, and the shown value must equal starCount of review row
        // 651 after the server updated it.
        waitFor(() -> Integer.parseInt(text(num)) != stars);
        assertEquals(String.valueOf(server.store().byId("goodsComments", "651").get("starCount").getAsString()), text(num));

        d.findViewById(R.id.rl_evaluate).performClick();
        GoodsEvaluateListActivity list = next(d);
        View rv = list.findViewById(R.id.rv_evaluate);
        waitFor(() -> !data(rv).isEmpty());
        assertEquals("做工不错", text(child(rv, 0, R.id.tv_evaluate_title)));
        // Clicking the first review opens its info page, where a second like is checked against
        // the same row.
        item(rv, 0).performClick();
        GoodsEvaluateInfoActivity info = next(list);
        View infoNum = info.findViewById(R.id.tv_fabulous_num);
        waitFor(() -> "做工不错".equals(text(info.findViewById(R.id.tv_evaluate_title))));
        int now = Integer.parseInt(text(infoNum));
        info.findViewById(R.id.iv_fabulous).performClick();
        waitFor(() -> Integer.parseInt(text(infoNum)) != now);
        assertEquals(server.store().byId("goodsComments", "651").get("starCount").getAsString(), text(infoNum));
    }

    @Test
    public void cartQuantitySpecAndDeleteWithConfirmation() {
        signIn("13800000002");
        // Starts user 2 with two rows; goods 604 is off-shelf (see the signed-out test), so only
        // 603 is listed.
        server.store().table("cart").removeIf(c -> "2".equals(c.get("userId").getAsString()));
        JsonObject row = cartRow("2", "603", "6031", 1);
        cartRow("2", "604", "6041", 1);
        MainActivity main = shopTab();
        main.findViewById(R.id.iv_shopping_car).performClick();
        ShoppingCartActivity cart = next(main);
        View rv = cart.findViewById(R.id.rv_goods);
        waitFor(() -> data(rv).size() == 1);
        // The 604 row is shown only in the invalid-goods count.
        assertEquals("失效商品1件", text(cart.findViewById(R.id.tv_sx_goods_num)));

        child(rv, 0, R.id.tv_add).performClick();
        waitFor(() -> "2".equals(text(child(rv, 0, R.id.tv_num))));
        // The server changed the same row object that cartRow returned.
        assertEquals("2", row.get("purchaseQuantity").getAsString());

        child(rv, 0, R.id.ll_property).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        RecyclerView groups = (RecyclerView) popup(R.id.rv_property);
        // Picking the second option of the first group must switch the row's sku from "6031" to
        // "6032".
        item(child(groups, 0, R.id.rv_item), 1).performClick();
        popup(R.id.tv_ok).performClick();
        waitFor(() -> "6032".equals(row.get("goodsSkuId").getAsString()));

        // Clearing invalid goods asks for confirmation; afterwards the 604 row must be gone from
        // the store.
        cart.findViewById(R.id.tv_sx_clean).performClick();
        confirmDialog();
        waitFor(() -> count("cart", "2", "604") == 0);

        // After tv_right, settlement deletes the selected row behind a confirmation instead of
        // checking out, as the empty list and store count show.
        cart.findViewById(R.id.tv_right).performClick();
        child(rv, 0, R.id.iv_select).performClick();
        cart.findViewById(R.id.tv_settlement).performClick();
        confirmDialog();
        waitFor(() -> data(rv).isEmpty());
        assertEquals(0, count("cart", "2", "603"));
    }

    @Test
    public void cartCheckoutSpendsPointsAndEmptiesCart() {
        signIn("13800000001");
        JsonObject user = server.store().user("1");
        server.store().table("cart").removeIf(c -> "1".equals(c.get("userId").getAsString()));
        cartRow("1", "602", "6021", 2);
        // Points and order count are taken before checkout, so the changes can be checked.
        int points = server.store().points(user);
        int orders = server.store().table("orders").size();
        MainActivity main = shopTab();
        main.findViewById(R.id.iv_shopping_car).performClick();
        ShoppingCartActivity cart = next(main);
        waitFor(() -> data(cart.findViewById(R.id.rv_goods)).size() == 1);
        cart.findViewById(R.id.iv_select_all).performClick();
        // The selected count counts rows, not units: one row of two units shows one.
        assertEquals("已选1件", text(cart.findViewById(R.id.tv_selected)));
        cart.findViewById(R.id.tv_settlement).performClick();

        ConfirmOrderActivity confirm = next(cart);
        waitFor(() -> "汽车城1号".equals(text(confirm.findViewById(R.id.tv_detailed_address)))
                && text(confirm.findViewById(R.id.tv_integral_balance)).contains(String.valueOf(points)));
        confirm.findViewById(R.id.tv_payment).performClick();
        confirmDialog();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PaymentCompletedActivity done = next(confirm);
        // The balance must drop by exactly 160, the amount this two-unit cart of 602 costs in the
        // seed data.
        assertEquals(points - 160, server.store().points(user));
        assertEquals(orders + 1, server.store().table("orders").size());
        assertEquals(0, count("cart", "1", "602"));
        // The new order is appended, so it sits at the old size's index.
        JsonObject order = server.store().table("orders").get(orders);
        assertEquals(order.get("orderNo").getAsString(), text(done.findViewById(R.id.tv_order_no)));
        done.findViewById(R.id.tv_complete).performClick();
        assertNotNull(next(done));
    }

    @Test
    public void favouriteGoodsListedInMine() {
        signIn("13800000001");
        JsonObject fav = new JsonObject();
        fav.addProperty("userId", "1");
        fav.addProperty("goodsId", "602");
        server.store().insert("collections", fav);
        MainActivity main = launch();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        ((ViewPager) mine.getView().findViewById(R.id.vp)).setCurrentItem(2, false);
        idle();
        Fragment page = first(mine, GoodsCollectionFragment.class);
        View rv = page.getView().findViewById(R.id.rv_goods);
        waitFor(() -> !data(rv).isEmpty());
        assertEquals("品牌雨伞", ((com.solbetro.exeedlife.shop.bean.HomeGoodsBean) data(rv).get(0)).getName());
    }

    @Test
    public void checkoutForgetsAnAddressDeletedWhileAway() {
        signIn("13800000001");
        int points = server.store().points(server.store().user("1"));
        GoodsDetailsActivity d = open(GoodsDetailsActivity.class, "id", "603");
        waitFor(() -> "车载香薰".equals(text(d.findViewById(R.id.tv_name))) && specs(d));
        d.findViewById(R.id.tv_by).performClick();
        item(child(popup(R.id.rv_property), 0, R.id.rv_item), 1).performClick();
        popup(R.id.tv_ok).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The controller is kept so the screen can be paused and resumed after the data changes.
        ActivityController<ConfirmOrderActivity> c = Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ConfirmOrderActivity confirm = c.get();
        waitFor(() -> "汽车城1号".equals(text(confirm.findViewById(R.id.tv_detailed_address)))
                && text(confirm.findViewById(R.id.tv_integral_balance)).contains(String.valueOf(points)));
        // Removes all of user 1's addresses while the screen is open; finally restores them for
        // the other tests.
        List<JsonObject> gone = server.store().where("addresses", a -> "1".equals(a.get("userId").getAsString()));
        server.store().table("addresses").removeAll(gone);
        try {
            // Resuming must reload the address and show the placeholder instead of the deleted
            // one.
            c.pause().resume();
            waitFor(() -> "请选择收货地址".equals(text(confirm.findViewById(R.id.tv_detailed_address))));
            confirm.findViewById(R.id.tv_payment).performClick();
            // Payment is refused with a toast when no address is chosen.
            assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        } finally {
            server.store().table("addresses").addAll(gone);
        }
    }

    @Test
    public void reviewsLoadedAfterALikeAreNotRepeated() {
        signIn("13800000002");
        List<JsonObject> added = new ArrayList<>();
        // 25 extra reviews: the first page shows 20, and one load-more brings the list to 25.
        for (int i = 0; i < 25; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("goodsId", "603");
            c.addProperty("userId", "1");
            c.addProperty("content", "好评" + i);
            c.addProperty("anonymous", "0");
            c.addProperty("starCount", "0");
            c.addProperty("commentTime", "2024-04-10 10:00:00");
            added.add(server.store().insert("goodsComments", c));
        }
        try {
            GoodsEvaluateListActivity list = open(GoodsEvaluateListActivity.class, "goodsId", "603");
            View rv = list.findViewById(R.id.rv_evaluate);
            SmartRefreshLayout layout = list.findViewById(R.id.refreshLayout);
            // The load-more listener is taken by reflection and called directly instead of
            // scrolling.
            OnLoadMoreListener more = (OnLoadMoreListener) field(layout, "mLoadMoreListener");
            waitFor(() -> data(rv).size() == 20);
            more.onLoadMore(layout);
            waitFor(() -> data(rv).size() == 25);
            child(rv, 0, R.id.iv_fabulous).performClick();
            waitFor(() -> "1".equals(((CommodityCommentInfos) data(rv).get(0)).getStared()));
            // The observer is registered only after the like, so its flag marks when the next load
            // has changed the list.
            boolean[] loaded = {false};
            ((RecyclerView) rv).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loaded[0] = true;
                }
            });
            more.onLoadMore(layout);
            waitFor(() -> loaded[0]);
            // Loading again after the like must not append rows already shown, so the count stays
            // 25.
            assertEquals(25, data(rv).size());
        } finally {
            server.store().table("goodsComments").removeAll(added);
        }
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void signedOutCartAndBuyOpenLoginAndOffShelfGoodsOpensInvalidGoods() {
        MainActivity main = shopTab();
        while (shadowOf(main).getNextStartedActivity() != null) idle();
        main.findViewById(R.id.iv_shopping_car).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // With nobody signed in, the cart button opens the phone login screen.
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        GoodsDetailsActivity d = open(GoodsDetailsActivity.class, "id", "604");
        // Details for off-shelf goods 604 finish themselves and open the invalid-goods screen,
        // which lists three goods.
        waitFor(d::isFinishing);
        InvalidGoodsActivity invalid = next(d);
        View rv = invalid.findViewById(R.id.rv_goods);
        waitFor(() -> data(rv).size() == 3);
    }

    @Test
    public void limitsAndPointsBalanceAreChecked() {
        signIn("13800000002");
        GoodsDetailsActivity d = open(GoodsDetailsActivity.class, "id", "601");
        waitFor(() -> "1:18 青岚车模".equals(text(d.findViewById(R.id.tv_name))) && specs(d));
        d.findViewById(R.id.tv_by).performClick();
        // The second add hits the limit of two: the number stays at "2" and a limit toast appears.
        popup(R.id.tv_add).performClick();
        popup(R.id.tv_add).performClick();
        assertEquals("2", text(popup(R.id.tv_num)));
        assertEquals("限购2件", ShadowToast.getTextOfLatestToast());
        popup(R.id.tv_ok).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = next(d);
        // This user's balance shows 50, too little for the order, so payment must be refused
        // without creating an order.
        waitFor(() -> text(confirm.findViewById(R.id.tv_integral_balance)).contains("50"));
        int orders = server.store().table("orders").size();
        confirm.findViewById(R.id.tv_payment).performClick();
        assertEquals("积分不够", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.store().table("orders").size());
    }
}
