/*
 * Exercises the order list, order detail, after-sale, refund, return-logistics and evaluation
 * screens end to end against the test server's store. Each test makes its own order with newOrder,
 * a copy of seed order 701 set to a status. Where needed, it files an after-sale through the app's
 * API with apply, or edits the stored record to act as the back office. Screens are then opened by
 * route or by taps, and the checks read both the views and the stored orders and after-sales.
 * inWindows and pick reach dialogs, pop-ups and picker columns outside the activity's own window,
 * and the local click clicks exactly the view it is given.
 */
package com.solbetro.exeedlife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityAfterSalesOrderInfoBinding;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.mine.GoodsOrderDetailsActivity;
import com.solbetro.exeedlife.mine.OrderListActivity;
import com.solbetro.exeedlife.mine.OrderListFragment;
import com.solbetro.exeedlife.order.bean.ResultRefundBody;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

/** Orders, after-sale, refund and evaluation, signed in as seed user 1. */
public class OrderTest extends AppTest {
    /**
     * Set before every test; newOrder, order, afterSale and the tests all read it, so they rely on
     * that setup having run.
     */
    private Store store;

    @Before
    public void signInOwner() {
        store = server.store();
        signIn("13800000001");
        // Photo permissions are granted up front for the tests that add pictures to a form.
        grantPhotoPermissions();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void orderListFromMinePopupConfirmsReceipt() {
        // Status 2 shows as 已发货, and the after-sale filed next makes the row also show its review
        // state.
        String id = newOrder("2");
        apply(id, "1");
        MainActivity main = launch();
        click(main.findViewById(R.id.tv_mine));
        // Tools row 0 of the mine tab opens the pop-up whose order entry leads to the list.
        click(shownRow(main.findViewById(R.id.rv_tools), 0));
        click(inWindows(R.id.rl_shop_order));
        OrderListActivity list = next(main);
        waitFor(() -> list.findViewById(R.id.rv_order) != null);
        // The list is read from the first tab's fragment, the one whose state argument is empty.
        RecyclerView rv = firstTab(list).getView().findViewById(R.id.rv_order);
        View first = shownRow(rv, 0);
        assertEquals("订单号:" + order(id, "orderNo"), text(first.findViewById(R.id.tv_order_no)));
        assertEquals("已发货", text(first.findViewById(R.id.tv_state)));
        assertEquals("待审核", text(first.findViewById(R.id.tv_sh_state))); // its open refund
        // On a shipped order, the row's tv_payment button confirms receipt after a dialog. The
        // store moves to status 4 before the row shows 交易完成.
        click(first.findViewById(R.id.tv_payment));
        click(inWindows(R.id.positive));
        waitFor(() -> "4".equals(order(id, "orderStatus")));
        waitFor(() -> "交易完成".equals(text(shownRow(rv, 0).findViewById(R.id.tv_state))));
    }

    @Test
    public void orderDetailCopiesAndConfirmsReceipt() {
        String id = newOrder("2");
        // The detail screen takes the order id as its "id" extra.
        GoodsOrderDetailsActivity d = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", id);
        waitFor(() -> text(d.findViewById(R.id.tv_order_no)).equals(order(id, "orderNo")));
        assertEquals("已发货", text(d.findViewById(R.id.tv_yfh_title)));
        assertTrue(text(d.findViewById(R.id.tv_name)).startsWith("张三"));
        // Copy puts the order number on the system clipboard as the first item of the clip.
        click(d.findViewById(R.id.tv_copy));
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order(id, "orderNo"), cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(d.findViewById(R.id.ll_customer));
        // The customer-service entry only shows a toast that mentions 客服.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("客服"));
        click(d.findViewById(R.id.tv_confirm));
        click(inWindows(R.id.positive));
        // After confirming, the header switches to the finished layout and offers evaluation, and
        // the stored status becomes 4.
        waitFor(() -> d.findViewById(R.id.tv_ywc_title) != null && d.findViewById(R.id.tv_evaluate).isShown());
        assertEquals("4", order(id, "orderStatus"));
    }

    @Test
    public void launchAfterSaleFromDetailPicksType() {
        String id = newOrder("1");
        GoodsOrderDetailsActivity d = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", id);
        // On a status-1 order, the goods row's refund button opens the after-sale launcher.
        click(shownRow(d.findViewById(R.id.rv_goods), 0).findViewById(R.id.tv_refund));
        LaunchAfterSaleActivity launch = next(d);
        waitFor(() -> "品牌雨伞".equals(text(launch.findViewById(R.id.tv_goods_title))));
        RecyclerView types = launch.findViewById(R.id.rc_sh_type);
        // Row 1 is 退货退款, and row 0 is the one picked.
        assertEquals("退货退款", text(shownRow(types, 1).findViewById(R.id.tv_name)));
        click(shownRow(types, 0));
        RefundReasonActivity reason = next(launch);
        assertEquals("80", text(reason.findViewById(R.id.tv_jf)));
        // Picking row 0 opens the reason form with the order's 80 points shown and the goods-state
        // row hidden, and the launcher finishes itself.
        assertEquals(View.GONE, reason.findViewById(R.id.rl_order_state).getVisibility());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void refundReasonWithPhotoSubmitsAndOpensProgress() throws Exception {
        String id = newOrder("2");
        // The form is opened by route with its extras: type 2 on a status-2 order, amount 0 and 80
        // points.
        RefundReasonActivity r = open("/solbetro/exeedlife/order/RefundReasonActivity", "orderId", id,
                "typeId", "2", "typeName", "退货退款", "je", "0", "jf", "80", "orderStatus", "2");
        // The goods-state list must arrive before its row is tapped. The reason list is awaited
        // only after a state has been chosen.
        waitFor(() -> loaded(r, "goodsStateBeanList"));
        click(r.findViewById(R.id.rl_order_state));
        // pick(1) chooses 已收到货 in the state picker and, later, 与描述不符 in the reason picker.
        pick(1);
        waitFor(() -> "已收到货".equals(text(r.findViewById(R.id.tv_order_state))) && loaded(r, "reasonForReturnBeanList"));
        click(r.findViewById(R.id.rl_refund_reason));
        pick(1);
        assertEquals("与描述不符", text(r.findViewById(R.id.tv_refund_reason)));
        ((EditText) r.findViewById(R.id.et_reason)).setText("伞骨断了");
        addPhoto(r.findViewById(R.id.rv_photo));
        click(r.findViewById(R.id.tv_submit));
        waitFor(r::isFinishing);
        JsonObject a = store.first("afterSales", x -> id.equals(x.get("orderId").getAsString()));
        // The stored reason is the chosen item's code, 22, not its text.
        assertEquals("22", a.get("returnGoodsReason").getAsString());
        assertEquals("伞骨断了", a.get("returnGoodsComment").getAsString());
        // One picture was added, so one is stored. The progress screen then opens and shows the
        // reason text.
        assertEquals(1, a.getAsJsonArray("pictures").size());
        AfterSalesOrderInfoActivity info = next(r);
        waitFor(() -> "与描述不符".equals(text(info.findViewById(R.id.tv_goods_reason))));
    }

    @Test
    public void afterSaleProgressFromDetailIsCancelled() {
        String id = newOrder("2");
        String afterId = apply(id, "1");
        GoodsOrderDetailsActivity d = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", id);
        View refund = shownRow(d.findViewById(R.id.rv_goods), 0).findViewById(R.id.tv_refund);
        // Once the order has an after-sale, the goods row's button reads 查看退款 and opens that
        // after-sale's progress instead of a new request.
        waitFor(() -> "查看退款".equals(text(refund)));
        click(refund);
        AfterSalesOrderInfoActivity info = next(d);
        waitFor(() -> "待审核".equals(text(title(info))));
        assertEquals(afterSale(afterId, "afterSaleNo"), text(info.findViewById(R.id.tv_after_sale_no)));
        // Money and points are joined with a slash so that one assertion checks both against the
        // order, for example 0/80 for an order paid with 0 money and 80 points.
        assertEquals(order(id, "payAmount") + "/" + order(id, "payIntegral"),
                text(info.findViewById(R.id.tv_refund_amount)) + "/" + text(info.findViewById(R.id.tv_refund_integral)));
        assertEquals(order(id, "payIntegral") + "积分", text(shownRow(info.findViewById(R.id.rv_message), 0).findViewById(R.id.tv_goods_money)));
        assertEquals("提交售后申请", text(shownRow(info.findViewById(R.id.rv_progress), 0).findViewById(R.id.tv_title)));
        click(info.findViewById(R.id.tv_cancel));
        click(inWindows(R.id.positive));
        // Cancelling after the confirmation dialog sets the status to 3 (已撤销) and hides the bottom
        // buttons.
        waitFor(() -> "已撤销".equals(text(title(info))));
        assertEquals("3", afterSale(afterId, "afterSaleStatus"));
        assertEquals(View.GONE, info.findViewById(R.id.rl_bottom_btn).getVisibility());
        assertFalse(info.findViewById(R.id.tv_cancel).isShown());
    }

    @Test
    public void returnLogisticsFilledFromProgress() throws Exception {
        // A type-2 after-sale is approved by setting status 2 in the store directly, and only then
        // does the progress screen show the logistics section.
        String afterId = apply(newOrder("2"), "2");
        store.byId("afterSales", afterId).addProperty("afterSaleStatus", "2"); // the back office approves
        AfterSalesOrderInfoActivity info = open("/solbetro/exeedlife/order/AfterSalesOrderInfoActivity", "orderAfterId", afterId);
        waitFor(() -> info.findViewById(R.id.ll_logistics).isShown());
        click(info.findViewById(R.id.ll_logistics_order_no));
        AfterSalesLogisticsInformationActivity l = next(info);
        waitFor(() -> loaded(l, "logistic"));
        click(l.findViewById(R.id.rl_company));
        // pick(0) chooses 顺丰速运, and its code SF is stored with it.
        pick(0);
        ((EditText) l.findViewById(R.id.et_no)).setText("SF123456");
        addPhoto(l.findViewById(R.id.rv_image));
        click(l.findViewById(R.id.tv_submit));
        waitFor(l::isFinishing);
        JsonObject logistics = store.byId("afterSales", afterId).getAsJsonObject("logistics");
        assertEquals("顺丰速运", logistics.get("logisticCompany").getAsString());
        assertEquals("SF", logistics.get("logisticCompanyCode").getAsString());
        assertEquals("SF123456", logistics.get("waybillNo").getAsString());
        // Here the pictures are stored as one string of upload URLs, not as an array.
        assertTrue(logistics.get("pictures").getAsString().contains("/files/"));
    }

    @Test
    public void evaluateFinishedOrderAnonymouslyWithPhoto() throws Exception {
        // A finished order, status 4, shows the evaluate button.
        String id = newOrder("4");
        GoodsOrderDetailsActivity d = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", id);
        waitFor(() -> d.findViewById(R.id.tv_evaluate) != null && d.findViewById(R.id.tv_evaluate).isShown());
        click(d.findViewById(R.id.tv_evaluate));
        OrderEvaluateActivity e = next(d);
        ((EditText) e.findViewById(R.id.et_content)).setText("做工很好");
        // iv_select marks the comment anonymous; it is stored as anonymous 1 and listed under
        // 匿名用户.
        click(e.findViewById(R.id.iv_select));
        addPhoto(e.findViewById(R.id.rv_photo));
        click(e.findViewById(R.id.tv_release));
        waitFor(e::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The public list for goods 602, page 1 with 10 per page, must show the new comment first.
        CommodityCommentInfos shown = RetrofitUtil.Api().goodsCommentList(1, "10", "602", "").blockingFirst().getData().getList().get(0);
        assertEquals("做工很好", shown.getContent());
        assertEquals("匿名用户", shown.getUserNickName());
        // Comments without an orderId compare as the empty string, so they cannot match.
        JsonObject saved = store.first("goodsComments", x -> id.equals(x.has("orderId") ? x.get("orderId").getAsString() : ""));
        assertEquals("做工很好", saved.get("content").getAsString());
        assertEquals("1", saved.get("anonymous").getAsString());
        assertEquals(1, saved.getAsJsonArray("commentPictures").size());
        // The order is marked as commented, which the next test shows hides the evaluate button.
        assertEquals("1", order(id, "commented"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void detailHeaderFollowsStatus() {
        // Each status has its own header view: status 1 shows the preparing message, 5 the
        // cancelled title, and 4 with a comment the thank-you text and no evaluate button.
        String waiting = newOrder("1");
        GoodsOrderDetailsActivity d = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", waiting);
        waitFor(() -> d.findViewById(R.id.tv_bhz) != null);
        assertEquals("商家正在备货中", text(d.findViewById(R.id.tv_bhz)));
        String cancelled = newOrder("5");
        GoodsOrderDetailsActivity c = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", cancelled);
        waitFor(() -> c.findViewById(R.id.tv_other_title) != null);
        assertEquals("已取消", text(c.findViewById(R.id.tv_other_title)));
        String done = newOrder("4");
        store.byId("orders", done).addProperty("commented", "1");
        GoodsOrderDetailsActivity f = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", done);
        waitFor(() -> f.findViewById(R.id.tv_content) != null);
        assertEquals("您已对本次购物体验进行分享", text(f.findViewById(R.id.tv_content)));
        assertEquals(View.GONE, f.findViewById(R.id.tv_evaluate).getVisibility());
    }

    @Test
    public void refundReasonAndLogisticsFormsCheckTheirFields() {
        // Checks run in form order. With order status 2 the goods state comes first, and even the
        // reason row refuses to open until the state is set.
        RefundReasonActivity r = open("/solbetro/exeedlife/order/RefundReasonActivity", "orderId", newOrder("2"),
                "typeId", "2", "je", "0", "jf", "80", "orderStatus", "2");
        click(r.findViewById(R.id.tv_submit));
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
        click(r.findViewById(R.id.rl_refund_reason));
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
        waitFor(() -> loaded(r, "goodsStateBeanList"));
        click(r.findViewById(R.id.rl_order_state));
        pick(0);
        waitFor(() -> loaded(r, "reasonForReturnBeanList"));
        click(r.findViewById(R.id.tv_submit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        click(r.findViewById(R.id.rl_refund_reason));
        pick(0);
        click(r.findViewById(R.id.tv_submit));
        // A reason chosen without any detail text gives the last message.
        assertEquals("请填写详细的退款原因", ShadowToast.getTextOfLatestToast());

        // The logistics form checks the company before the waybill number. Both submits are
        // refused before they reach the server, so id 0 is enough.
        AfterSalesLogisticsInformationActivity l = open("/solbetro/exeedlife/order/AfterSalesLogisticsInformationActivity", "id", "0");
        click(l.findViewById(R.id.tv_submit));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        waitFor(() -> loaded(l, "logistic"));
        click(l.findViewById(R.id.rl_company));
        pick(1);
        click(l.findViewById(R.id.tv_submit));
        assertEquals("请填写运单号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusalsAreShown() {
        String id = newOrder("2");
        apply(id, "1");
        // The order already has an open after-sale, so the server refuses a second one; the toast
        // shows its message and the form stays open.
        RefundReasonActivity r = refundAgain(id);
        click(r.findViewById(R.id.tv_submit));
        waitFor(() -> "该订单已有进行中的售后".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!r.isFinishing());

        // An evaluation for a status-2 order is refused by the server in the same way.
        OrderEvaluateActivity e = open("/solbetro/exeedlife/order/OrderEvaluateActivity", "orderId", newOrder("2"), "goodsId", "602");
        ((EditText) e.findViewById(R.id.et_content)).setText("还没收到");
        click(e.findViewById(R.id.tv_release));
        waitFor(() -> "订单完成后才可以评价".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!e.isFinishing());
    }

    @Test
    public void refundWithPhotoIsSentAgainAfterARefusal() throws Exception {
        String id = newOrder("2");
        // The first request is kept so it can be withdrawn later and told apart by identity.
        JsonObject earlier = store.byId("afterSales", apply(id, "1"));
        RefundReasonActivity r = refundAgain(id);
        addPhoto(r.findViewById(R.id.rv_photo));
        click(r.findViewById(R.id.tv_submit));
        // The first submit with the photo is refused while the earlier request is still open.
        waitFor(() -> "该订单已有进行中的售后".equals(ShadowToast.getTextOfLatestToast()));
        earlier.addProperty("afterSaleStatus", "3"); // the earlier request is withdrawn
        // The retry must still carry the photo.
        click(r.findViewById(R.id.tv_submit));
        waitFor(r::isFinishing);
        // x != earlier compares object identity, which skips the withdrawn request and finds the
        // new one.
        JsonObject a = store.first("afterSales", x -> id.equals(x.get("orderId").getAsString()) && x != earlier);
        assertEquals(1, a.getAsJsonArray("pictures").size());
    }

    @Test
    public void copyAfterAFailedLoadKeepsTheScreen() {
        // Id 0 matches no after-sale, so the load fails with the server's message.
        AfterSalesOrderInfoActivity info = open("/solbetro/exeedlife/order/AfterSalesOrderInfoActivity", "orderAfterId", "0");
        waitFor(() -> "售后单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Copying with nothing loaded must leave the screen open.
        click(info.findViewById(R.id.tv_copy));
        assertFalse(info.isFinishing());
    }

    @Test
    public void rejectedAfterSaleOffersReapply() {
        String id = newOrder("2");
        String afterId = apply(id, "1");
        store.byId("afterSales", afterId).addProperty("afterSaleStatus", "9"); // the back office refuses
        AfterSalesOrderInfoActivity info = open("/solbetro/exeedlife/order/AfterSalesOrderInfoActivity",
                "orderAfterId", afterId, "orderStatus", "2");
        // A refused request turns the cancel button into 再次申请. That button opens the launcher for
        // the same order and finishes the progress screen.
        waitFor(() -> "再次申请".equals(text(info.findViewById(R.id.tv_cancel))));
        click(info.findViewById(R.id.tv_cancel));
        LaunchAfterSaleActivity again = next(info);
        assertEquals(id, again.getIntent().getStringExtra("orderId"));
        assertTrue(info.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** A new order of user 1 like the seed's order 701, moved to the given status. */
    /** The refund form for an order that already has an after-sale, with a reason picked and written. */
    private RefundReasonActivity refundAgain(String id) {
        // Type 1 on a status-1 order, so the reason list is awaited straight away with no
        // goods-state step.
        RefundReasonActivity r = open("/solbetro/exeedlife/order/RefundReasonActivity", "orderId", id,
                "typeId", "1", "je", "0", "jf", "80", "orderStatus", "1");
        waitFor(() -> loaded(r, "reasonForReturnBeanList"));
        click(r.findViewById(R.id.rl_refund_reason));
        pick(0);
        ((EditText) r.findViewById(R.id.et_reason)).setText("再申请一次");
        return r;
    }

    private String newOrder(String status) {
        // The deep copy leaves seed order 701 unchanged. Removing the id lets insert assign a new
        // one, and nanoTime gives each copy its own order number.
        JsonObject o = store.byId("orders", "701").deepCopy();
        o.remove("id");
        o.addProperty("orderNo", "NO" + System.nanoTime());
        // These are cleared so the copy starts with no after-sale and no comment, whatever 701
        // holds.
        o.addProperty("afterSaleId", "");
        o.addProperty("commented", "0");
        String id = store.insert("orders", o).get("id").getAsString();
        // The status is set through the store after insert, using the new id; for example,
        // newOrder("4") gives a finished order.
        store.setOrderStatus(id, status);
        return id;
    }

    /** Files an after-sale request through the app's own API call (as RefundReasonActivity does). */
    private String apply(String orderId, String type) {
        // Uses reason 11 and a fixed comment, takes the order and type from the caller, and
        // returns the new after-sale's id.
        ResultRefundBody body = new ResultRefundBody();
        body.setOrderId(orderId);
        body.setAfterSaleType(type);
        body.setReturnGoodsReason("11");
        body.setReturnGoodsComment("不想要了");
        return RetrofitUtil.Api().RefundApply(body).blockingFirst().getData().getAfterSaleId();
    }

    private String order(String id, String key) {
        // get returns null for a key the record lacks, and getAsString then throws.
        return store.byId("orders", id).get(key).getAsString();
    }

    private String afterSale(String id, String key) {
        return store.byId("afterSales", id).get(key).getAsString();
    }

    /** Whether the screen's dictionary list (a private field) has arrived, as a person sees the picker filled. */
    private static boolean loaded(Activity a, String list) {
        // Null or empty means not loaded yet; field reads the private list by its name.
        return field(a, list) != null && !((java.util.List<?>) field(a, list)).isEmpty();
    }

    /** The first tab's page ("全部": every status). */
    private static Fragment firstTab(OrderListActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by their state argument, and the empty one lists every status.
            if (f instanceof OrderListFragment && "".equals(f.getArguments().getString("state"))) return f;
        }
        throw new AssertionError("no first tab");
    }

    /** The after-sale screen's header title (the progress rows also have a tv_title). */
    private static View title(AfterSalesOrderInfoActivity a) {
        // The header is reached through the private binding, because a lookup by id could return a
        // progress row's tv_title.
        return ((ActivityAfterSalesOrderInfoBinding) field(a, "mBinding")).tvTitle;
    }

    /** Clicks this very view (AppTest.click would walk up to a parent that takes clicks). */
    protected static void click(View v) {
        // A null view fails with a message instead of a NullPointerException.
        assertTrue("clickable view expected", v != null);
        v.performClick();
        idle();
    }

    /** A shown view with this id in any window (dialogs and pop-ups included), the newest first. */
    private static View inWindows(int id) {
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        String[] names = g.getViewRootNames();
        // Windows are walked from the last root name back to the first, so the newest window wins,
        // and a match must also be shown, as a dialog's positive button over the activity is.
        for (int i = names.length - 1; i >= 0; i--) {
            View v = g.getRootView(names[i]).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no shown view " + id);
    }

    /** Chooses the item at index in the picker dialog just opened and confirms it. */
    private static void pick(int index) {
        View confirm = inWindows(R.id.btn_confirm);
        // The first PickerView found depth-first in the dialog's window is set, so in a picker
        // with several columns only the first column changes.
        org.jaaksi.pickerview.widget.PickerView column = find(confirm.getRootView(), org.jaaksi.pickerview.widget.PickerView.class);
        column.setSelectedPosition(index);
        click(confirm);
    }

    private static <V extends View> V find(View v, Class<V> type) {
        // A preorder search: the view itself first, then each child's subtree in order, and null
        // when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Adds one photo as a person does: the grid's add cell, the gallery choice in the bottom sheet,
     * then PictureSelector's answer to the app's result callback (no gallery under Robolectric).
     */
    private static void addPhoto(RecyclerView grid) throws Exception {
        // The last cell of the grid is the add cell. The count must be 2 after one photo, so the
        // grid must hold only that cell beforehand.
        click(shownRow(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.fiv));
        // The two clicks come right after each other, and resetDoubleClick runs between them so
        // the second counts as a fresh click.
        resetDoubleClick();
        click(inWindows(R.id.take_photo));
        // The listener that PictureSelector holds in its config is called with one photo, which
        // gives the screen the same answer a gallery pick delivers.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(photos(1));
        idle();
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
