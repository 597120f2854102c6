/*
 * Drives the dealer map screen, the maintenance booking form, booking cancellation and the owner
 * pages of the main screen against the test server, asserting on views, started intents, toasts
 * and server store rows. Each test signs in first; the dealer tests also set a location through
 * locateAt before opening the screen. Screens open by their router path through open, and waitFor
 * polls until the asynchronous loads settle. dealer, markers and clickChild read the list's
 * adapter items and the map's markers and tap inside a list row, binding the row first when
 * needed.
 */
package com.solbetro.exeedlife.carowner;

import static com.solbetro.exeedlife.carowner.CarOwnerTest.carPage;
import static com.solbetro.exeedlife.carowner.CarOwnerTest.clickItem;
import static com.solbetro.exeedlife.carowner.CarOwnerTest.confirmDialog;
import static com.solbetro.exeedlife.carowner.CarOwnerTest.locateAt;
import static com.solbetro.exeedlife.carowner.CarOwnerTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.fragment.CarOwnerAuthNoFragment;
import com.solbetro.exeedlife.carowner.fragment.CarOwnerAuthYesFragment;
import com.solbetro.exeedlife.home.DealerListActivity;
import com.solbetro.exeedlife.home.bean.DealerInfoBean;
import com.solbetro.exeedlife.http.RetrofitUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Dealers on the map and the rules and error paths the car owner jobs rest on. */
public class DealerAndRulesTest extends AppTest {

    @Test
    public void findADealerOnTheMapAndBookFromIt() {
        // User 13800000001 at this position gets three sales outlets and four service outlets,
        // with 芜湖星程4S店 and 芜湖星程服务站 nearest. The later steps rely on these seeded counts.
        signIn("13800000001");
        locateAt(31.33, 118.39);
        DealerListActivity a = open("/solbetro/exeedlife/home/DealerListActivity");
        RecyclerView list = a.findViewById(R.id.content_RecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3); // sales outlets, nearest first
        assertEquals("芜湖星程4S店", dealer(list, 0).getDealerName());
        // Every listed dealer gets one map marker, so the marker count tracks the list size: three
        // here, then four after the repair filter.
        assertEquals(3, markers(a).size());
        a.findViewById(R.id.fliter_repair).performClick();
        // Checking the first name as well as the count confirms the list was replaced by service
        // outlets sorted by distance.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && dealer(list, 0).getDealerName().equals("芜湖星程服务站"));
        assertEquals(4, markers(a).size());
        a.findViewById(R.id.map_top_search).performClick();
        EditText search = a.findViewById(R.id.map_search_edit);
        search.setText("合肥");
        // The search runs from the keyboard's search action rather than a button, so it goes
        // through the editor-action listener.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && dealer(list, 0).getDealerName().equals("合肥星程4S店"));
        assertEquals("合肥", text(a.findViewById(R.id.map_top_tv)));
        // A successful search adds its term to the search history list, which starts empty, so the
        // count is one.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.map_his_rv)).getAdapter().getItemCount());
        clickChild(list, 0, R.id.item_all);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_detail_xbanner).getVisibility());
        View page = a.findViewById(R.id.detail_xbanner);
        assertEquals("1张图片", text(page.findViewById(R.id.dealer_img_count)));
        page.findViewById(R.id.rl_dealer_img).performClick();
        idle();
        // The preview is found by its fragment tag on the activity's support fragment manager.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("gpreview") != null); // the image preview
        page.findViewById(R.id.btn_navigation).performClick();
        // The navigation dialog offers map apps. Tapping one in this environment leads to a market
        // URI for that app, which is what the next assertion checks.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_gd).performClick();
        assertEquals("market://details?id=com.autonavi.minimap", started(a).getDataString());
        assertEquals("预约试驾", text(page.findViewById(R.id.btn_maintainance)));
        page.findViewById(R.id.btn_maintainance).performClick();
        // A sales outlet's button books a test drive by starting a screen whose DATA extra carries
        // the dealer code as a query parameter. The searched Hefei dealer is D002.
        assertTrue(started().getStringExtra("DATA").contains("dealerCode=D002"));
        a.findViewById(R.id.fliter_repair).performClick();
        // Switching to service outlets while the search term stays set leaves one match and hides
        // the detail banner of the dealer picked earlier.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && a.findViewById(R.id.rl_detail_xbanner).getVisibility() == View.GONE);
        clickChild(list, 0, R.id.item_all);
        View page2 = a.findViewById(R.id.detail_xbanner);
        assertEquals("预约维保", text(page2.findViewById(R.id.btn_maintainance)));
        page2.findViewById(R.id.btn_maintainance).performClick();
        Intent book = started();
        assertEquals(BookWeibaoNewActivity.class.getName(), book.getComponent().getClassName());
        // A service outlet's button opens the native booking form and passes the dealer code as
        // its own extra, not inside DATA.
        assertEquals("D002", book.getStringExtra("dealerCode"));
    }

    @Test
    public void dealerSearchWithNoMatchTriesServiceOutletsThenSaysSo() {
        signIn("13800000001");
        locateAt(31.33, 118.39);
        DealerListActivity a = open("/solbetro/exeedlife/home/DealerListActivity");
        RecyclerView list = a.findViewById(R.id.content_RecyclerView);
        // Waiting for the first load keeps the search below from racing the nearest-dealer
        // request.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        EditText search = a.findViewById(R.id.map_search_edit);
        search.setText("服务站"); // no sales outlet matches, one service outlet does
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && dealer(list, 0).getDealerName().equals("芜湖星程服务站"));
        search.setText("无此店");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // When neither dealer type matches, the screen keeps its list and shows a toast, so the
        // test waits on the latest toast text.
        waitFor(() -> "暂无匹配的经销商".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dealerListsSecondPageAddsEachDealerOnce() {
        signIn("13800000001");
        locateAt(31.33, 118.39);
        // Ten copies of dealer D001 are added with new codes and names so that the sales list
        // needs a second page. Each copy drops its id so the store gives it a fresh one.
        JsonObject near = server.store().first("dealers", d -> "D001".equals(d.get("dealerCode").getAsString()));
        for (int i = 0; i < 10; i++) {
            JsonObject d = near.deepCopy();
            d.remove("id");
            d.addProperty("dealerCode", "D1" + i);
            d.addProperty("dealerName", "芜湖星程" + i + "号店");
            server.store().insert("dealers", d);
        }
        // The expected total counts every dealer whose saleLngLat holds a comma, the same set the
        // sales list is expected to return. That is the seeded sales outlets plus the ten copies.
        int all = server.store().where("dealers", d -> d.get("saleLngLat").getAsString().contains(",")).size();
        DealerListActivity a = open("/solbetro/exeedlife/home/DealerListActivity");
        RecyclerView list = a.findViewById(R.id.content_RecyclerView);
        // The first page holds ten dealers, so the load-more footer sits at adapter position 10.
        waitFor(() -> data(list).size() == 10);
        list.scrollToPosition(10); // the footer, shown, asks for page 2
        // Robolectric does not lay out the list by itself; measuring and laying it out binds the
        // footer, and that asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        waitFor(() -> data(list).size() >= all);
        idle();
        Set<String> codes = new HashSet<>();
        for (Object d : data(list)) codes.add(((DealerInfoBean) d).getDealerCode());
        // The set of dealer codes, the list size and the marker count must all equal the total. A
        // page added twice would raise the list size above the number of distinct codes.
        assertEquals(all, codes.size());
        assertEquals(all, data(list).size());
        assertEquals(all, markers(a).size());
    }

    @Test
    public void bookingFormChecksItsFieldsInOrder() {
        signIn("13800000001");
        // The form opens by its router path with a dealer code extra. It waits for the VIN field
        // to fill, which shows the owner's data has loaded before any check runs.
        BookWeibaoNewActivity a = open("/solbetro/exeedlife/carowner/BookWeibaoActivity", "dealerCode", "D001");
        waitFor(() -> !text(a.findViewById(R.id.tv_book_vin)).isEmpty());
        EditText name = a.findViewById(R.id.tv_booker_name_value);
        EditText phone = a.findViewById(R.id.tv_booker_phone);
        name.setText("");
        // Each tap surfaces only the first failing check: empty name, then a missing SMS code when
        // the phone differs from the account's, then a missing time.
        a.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        phone.setText("13900000000"); // another person's phone needs an SMS code
        assertEquals(View.VISIBLE, a.findViewById(R.id.lly_sms_bar).getVisibility());
        a.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        // Setting the phone back to the signed-in account's number hides the SMS bar, so no code
        // is required.
        assertEquals(View.GONE, a.findViewById(R.id.lly_sms_bar).getVisibility());
        a.findViewById(R.id.tv_add).performClick();
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingFormAsksACodeForAnEditedPhoneOfAnyLength() {
        signIn("13800000001");
        BookWeibaoNewActivity a = open("/solbetro/exeedlife/carowner/BookWeibaoActivity", "dealerCode", "D001");
        EditText phone = a.findViewById(R.id.tv_booker_phone);
        // The phone field starts as the signed-in account's number, so the SMS bar is hidden until
        // it is edited.
        waitFor(() -> text(phone).equals("13800000001"));
        assertEquals(View.GONE, a.findViewById(R.id.lly_sms_bar).getVisibility());
        phone.setText("1390000000"); // another person's phone, a digit short
        // The bar shows for a ten-digit number too, so the check compares numbers instead of
        // waiting for a complete eleven-digit phone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.lly_sms_bar).getVisibility());
    }

    @Test
    public void cancellingAnAlreadyCancelledBookingShowsTheServersRefusal() {
        signIn("13800000001");
        Map<String, Object> booking = new HashMap<>();
        booking.put("dealerCode", "D001");
        booking.put("reservePhone", "13800000001");
        booking.put("reserveTime", "2030-01-03 10:00:00");
        // The booking is made and cancelled through the API with blockingFirst, so both finish on
        // the server before the records screen loads.
        RetrofitUtil.Api().addMaintenanceDetail(booking).blockingFirst();
        List<com.google.gson.JsonObject> rows = server.store().table("maintenance");
        // The new booking is the last row of the maintenance table; its id is what the cancel call
        // takes.
        String id = rows.get(rows.size() - 1).get("id").getAsString();
        RetrofitUtil.Api().cancelMaintenanceDetail(id).blockingFirst();
        BookWeibaoRecordsActivity records = open("/solbetro/exeedlife/carowner/BookWeibaoRecordsActivity");
        RecyclerView rv = records.findViewById(R.id.rv_book_record_list);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        clickItem(rv, 0);
        BookWeibaoRecordsDetialActivity detail = next(records);
        waitFor(() -> text(detail.findViewById(R.id.tv_book_status)).equals("已取消"));
        detail.findViewById(R.id.tv_book_process).performClick();
        // Confirming sends a second cancel. The server refuses it, and the screen shows the
        // server's message and stays open instead of finishing.
        confirmDialog(null);
        waitFor(() -> "当前状态不可取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void ownerBindButtonsSwitchBetweenTheTwoCarPages() {
        signIn("13800000001");
        MainActivity main = launch();
        View yes = carPage(main, CarOwnerAuthYesFragment.class).getView();
        ViewPager vp = main.findViewById(R.id.vp);
        // For this certified owner the view pager settles on page 1, the owner page.
        waitFor(() -> vp.getCurrentItem() == 1);
        yes.findViewById(R.id.tv_bind_car).performClick();
        idle();
        // The owner page's bind button moves the pager to page 0 at once, with no dialog in
        // between.
        assertEquals(0, vp.getCurrentItem());
        View no = carPage(main, CarOwnerAuthNoFragment.class).getView();
        // The same button on page 0 reads 我的爱车 for an owner, and tapping it returns straight to
        // page 1.
        waitFor(() -> text(no.findViewById(R.id.tv_bind_car)).equals("我的爱车"));
        no.findViewById(R.id.tv_bind_car).performClick(); // an owner goes straight back, no prompt
        waitFor(() -> vp.getCurrentItem() == 1);
    }

    private static DealerInfoBean dealer(RecyclerView list, int pos) {
        // Casts the adapter to the quick adapter to read its item; the position must be inside the
        // current data or getItem fails.
        return (DealerInfoBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(pos);
    }

    private static List<?> markers(DealerListActivity a) {
        // The markers come from a field named markers on the map object returned by the map view,
        // read through the test base's field helper.
        return (List<?>) field(((com.baidu.mapapi.map.MapView) a.findViewById(R.id.mapView)).getMap(), "markers");
    }

    /**
     * Taps a child view of a list row by id. Robolectric may not have bound the row yet, so an
     * unbound row triggers a 1080x1920 measure and layout first. idle runs before and after so
     * pending updates and the click's effects finish.
     */
    private static void clickChild(RecyclerView rv, int pos, int id) {
        idle();
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        idle();
    }
}
