/*
 * Robolectric tests of the car tab and the screens it opens, checked against the server's store:
 * an uncertified user's showcase, a certified owner's home with dealer and distance, maintenance
 * booking and its records, the test-drive web page's bridge, choosing the default car, and
 * certifying from a web page. The helpers at the end imitate user input. carPage clicks the tab
 * and finds a child fragment by class, and started takes the next launched intent. clickItem lays
 * a list out when needed, confirmDialog and confirmPicker press the dialog buttons, and
 * pickerColumns with drag move the date picker's wheels by touch events. locateAt must run before
 * a screen reads the location, which is why it comes before launch.
 */
package com.solbetro.exeedlife.carowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean.VehicleListBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookItemBean;
import com.solbetro.exeedlife.carowner.fragment.CarOwnerAuthNoFragment;
import com.solbetro.exeedlife.carowner.fragment.CarOwnerAuthYesFragment;
import com.solbetro.exeedlife.carowner.js.BookDriverJsObject;
import com.solbetro.exeedlife.carowner.js.UserOauthJsObject;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Car owner screens from the car tab (or the route the app opens), against the backend replacement. */
public class CarOwnerTest extends AppTest {

    @Test
    public void showcaseAndServicesOfAnUncertifiedUser() {
        // Signed out, the car button only starts the login screen, so the tab fragment tagged
        // main_tab_1 is never added.
        MainActivity out = launch(); // signed out, 爱车 opens the login and the tab is not shown
        out.findViewById(R.id.tv_car).performClick();
        assertTrue(started(out).getComponent().getClassName().endsWith("LoginPhoneActivity"));
        assertNull(out.getSupportFragmentManager().findFragmentByTag("main_tab_1"));
        signIn("13800000002");
        MainActivity main = launch();
        View no = carPage(main, CarOwnerAuthNoFragment.class).getView();
        RecyclerView grid = no.findViewById(R.id.rv_service);
        // An uncertified user gets three service entries.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // Page 0 of the vp pager is the uncertified page; the certified page is index 1.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        waitFor(() -> text(no.findViewById(R.id.tv_bind_car)).equals("绑定车辆"));
        no.findViewById(R.id.tv_yysj).performClick(); // test drive for the series on the banner
        assertTrue(started().getStringExtra("DATA").endsWith("seriesCode=S01"));
        // Entries 0, 1 and 2 open, in that order, the buy page in CommonWebActivity, the
        // test-drive web page and the owner-introduction page.
        clickItem(grid, 0);
        Intent web = started();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/h5/buy", web.getStringExtra("url"));
        clickItem(grid, 1);
        assertEquals(BookDriverWebActivity.class.getName(), started().getComponent().getClassName());
        clickItem(grid, 2);
        assertEquals(CarOwnerNoWebActivity.class.getName(), started().getComponent().getClassName());
        // The current dialog is kept so confirmDialog waits for the new prompt and doesn't press
        // one already open.
        Dialog before = ShadowDialog.getLatestDialog();
        no.findViewById(R.id.tv_bind_car).performClick(); // certify: prompt, then the approve page
        confirmDialog(before);
        assertEquals(CarOwnerAuthWebActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void certifiedOwnerHomeShowsCarDealerAndDistance() {
        signIn("13800000001");
        // The location is set before launch so the home screen sees it when it works out the
        // dealer distance.
        locateAt(31.33, 118.39);
        MainActivity main = launch();
        View yes = carPage(main, CarOwnerAuthYesFragment.class).getView();
        waitFor(() -> ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem() == 1);
        // The expected title comes from this user's default car in the store, the row with
        // carDefault 1.
        JsonObject car = server.store().first("vehicles", v -> "13800000001".equals(v.get("userPhone").getAsString())
                && v.get("carDefault").getAsInt() == 1);
        waitFor(() -> text(yes.findViewById(R.id.title)).equals("我的" + car.get("seriesName").getAsString()));
        assertEquals("芜湖店", text(yes.findViewById(R.id.tv_business_detial)));
        waitFor(() -> text(yes.findViewById(R.id.tv_business_distance)).equals("距您4.4公里"));
        yes.findViewById(R.id.tv_business_detial).performClick();
        assertEquals("com.solbetro.exeedlife.home.DealerListActivity", started().getComponent().getClassName());
        // On the certified page, service entry 2 opens the car manager.
        clickItem(yes.findViewById(R.id.rv_service), 2);
        assertEquals(CarManagerActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void bookMaintenanceThenSeeItInTheRecords() {
        signIn("13800000001");
        MainActivity main = launch();
        View yes = carPage(main, CarOwnerAuthYesFragment.class).getView();
        yes.findViewById(R.id.tv_book_weibao).performClick();
        BookWeibaoNewActivity book = next(main);
        JsonObject car = server.store().first("vehicles", v -> v.get("carDefault").getAsInt() == 1
                && "13800000001".equals(v.get("userPhone").getAsString()));
        // The form fills in the default car's VIN and the owner's name. The SMS bar stays hidden
        // because the phone is the user's own.
        waitFor(() -> text(book.findViewById(R.id.tv_book_vin)).equals(car.get("vinNo").getAsString()));
        assertEquals("张三", text(book.findViewById(R.id.tv_booker_name_value)));
        assertEquals(View.GONE, book.findViewById(R.id.lly_sms_bar).getVisibility());
        book.findViewById(R.id.lly_business).performClick(); // province, city, then dealer
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_data_list);
        // One list is reused for provinces, cities and dealers. Three provinces come first; row 1
        // is picked twice to get to a city's dealers.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        clickItem(list, 1);
        clickItem(list, 1);
        // The count alone can't tell the levels apart, so the wait also checks that the rows are
        // now dealers.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0).getClass().getSimpleName().equals("BusinessItemBean"));
        clickItem(list, 1);
        assertEquals("芜湖星程4S店", text(book.findViewById(R.id.tv_booker_business)));
        book.findViewById(R.id.lly_select_service).performClick();
        confirmPicker();
        book.findViewById(R.id.lly_select_date).performClick();
        // The columns come in view order; here index 1 is the month, 2 the day and 3 the hour.
        List<PickerView> cols = pickerColumns(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        int day = cols.get(2).getSelectedPosition();
        drag(cols.get(2), 1);
        // A drag that leaves the day unchanged means there is no later day this month, so the
        // month moves on instead.
        if (cols.get(2).getSelectedPosition() == day) drag(cols.get(1), 1); // last day of the month
        // The hour column moves by the gap to 10; from hour 8 that is a drag of 2 rows.
        drag(cols.get(3), 10 - cols.get(3).getSelectedPosition());
        confirmPicker();
        assertTrue(text(book.findViewById(R.id.tv_booker_time)).endsWith(" 10:00:00"));
        // A phone other than the user's own brings up the SMS code field, and the booking then
        // needs a code.
        type(book.findViewById(R.id.tv_booker_phone), "13900000026"); // another person's phone needs its code
        type(book.findViewById(R.id.tv_booker_sms), "123456");
        book.findViewById(R.id.tv_add).performClick();
        waitFor(() -> "验证码错误".equals(toast())); // none was sent to it
        book.findViewById(R.id.tv_get_sms).performClick();
        // The test waits until the server has stored a code for this phone and then types exactly
        // that code.
        waitFor(() -> server.store().smsCode("13900000026") != null);
        type(book.findViewById(R.id.tv_booker_sms), server.store().smsCode("13900000026"));
        int before = server.store().table("maintenance").size();
        book.findViewById(R.id.tv_add).performClick();
        waitFor(() -> server.store().table("maintenance").size() == before + 1);
        JsonObject row = server.store().table("maintenance").get(before);
        assertEquals("D001", row.get("dealerCode").getAsString());
        // reserveType 1 is what the booking screen sends for the default service choice.
        assertEquals(1, row.get("reserveType").getAsInt());
        waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        book.findViewById(R.id.tv_right).performClick();
        BookWeibaoRecordsActivity records = next(book);
        RecyclerView rv = records.findViewById(R.id.rv_book_record_list);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The new booking is listed first.
        assertEquals(row.get("id").getAsString(), ((WeibaoBookItemBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0)).getId());
    }

    @Test
    public void testDrivePageGetsTokenUserCityAndDealerFromTheApp() throws Exception {
        signIn("13800000001");
        BookDriverWebActivity a = open("/solbetro/exeedlife/carowner/BookDriverWebActivity", "DATA", server.url() + "/h5/reserve");
        WebView web = a.findViewById(R.id.fullWebView);
        BookDriverJsObject js = (BookDriverJsObject) shadowOf(web).getJavascriptInterface("android");
        js.getUserToken("");
        idle();
        // The page receives exactly the token stored under token_key, quoted inside a getAppToken
        // call.
        assertEquals("javascript:getAppToken('" + SharedPreferencesUtils.getInstance().getString("token_key") + "')",
                shadowOf(web).getLastLoadedUrl());
        js.getUserInfo("");
        idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("13800000001"));
        // The area list loads asynchronously, and the city picker has nothing to show until it is
        // there.
        waitFor(() -> field(a.getPresenter(), "areaListBean") != null);
        js.orderTestSelectCity("");
        idle();
        confirmPicker();
        idle();
        // The picker's default area is 110105, and a city reply ends with '1'; a dealer reply ends
        // with '2'.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"areaCode\":\"110105\"") && shadowOf(web).getLastLoadedUrl().endsWith("','1')"));
        js.orderTestSelectDealer("");
        idle();
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_data_list);
        // Province 1, city 0, then dealer 0 gives D002.
        clickItem(list, 1);
        clickItem(list, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0).getClass().getSimpleName().equals("BusinessItemBean"));
        clickItem(list, 0);
        idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"dealerCode\":\"D002\"") && shadowOf(web).getLastLoadedUrl().endsWith("','2')"));
        js.orderTestSelectDealer(""); // a second choice starts again at the provinces: 北京市
        idle();
        // Province 0, city 0, then dealer 0 gives D003, which shows the chooser started again from
        // the top.
        clickItem(list, 0);
        clickItem(list, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0).getClass().getSimpleName().equals("BusinessItemBean"));
        clickItem(list, 0);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"dealerCode\":\"D003\""));
        js.appGoBack("");
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void recordDetailAndCancel() {
        signIn("13800000001");
        Map<String, Object> booking = new HashMap<>();
        booking.put("dealerCode", "D002");
        booking.put("reservePhone", "13800000001");
        booking.put("reserveCustomer", "张三");
        booking.put("sendRepairName", "张三");
        booking.put("sendRepairPhone", "13800000001");
        booking.put("reserveTime", "2030-01-02 10:00:00");
        booking.put("reserveType", 2);
        // The booking is made through the API with reserveType 2, so the detail page must show
        // that service's label.
        RetrofitUtil.Api().addMaintenanceDetail(booking).blockingFirst();
        BookWeibaoRecordsActivity records = open("/solbetro/exeedlife/carowner/BookWeibaoRecordsActivity");
        RecyclerView rv = records.findViewById(R.id.rv_book_record_list);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        clickItem(rv, 0);
        BookWeibaoRecordsDetialActivity detail = next(records);
        waitFor(() -> text(detail.findViewById(R.id.tv_book_status)).equals("等待经销商确认"));
        assertEquals("定期保养", text(detail.findViewById(R.id.tv_book_service)));
        // The order id is read from the screen and used to find the same row in the store.
        String id = text(detail.findViewById(R.id.tv_book_order));
        detail.findViewById(R.id.tv_book_process).performClick();
        confirmDialog(null);
        waitFor(detail::isFinishing);
        // Confirming the cancel sets reserveStatus 5 on the server.
        assertEquals(5, server.store().byId("maintenance", id).get("reserveStatus").getAsInt());
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsPagedPastPageOneShowEachBookingOnceAfterComingBack() {
        UserBean me = signIn("13800000001");
        Map<String, Object> booking = new HashMap<>();
        booking.put("dealerCode", "D002");
        booking.put("reservePhone", "13800000001");
        booking.put("reserveTime", "2030-01-02 10:00:00");
        for (int i = 0; i < 25; i++) RetrofitUtil.Api().addMaintenanceDetail(booking).blockingFirst();
        // all also counts bookings this user already had, so it is at least 25.
        int all = server.store().where("maintenance", m -> me.getId().equals(m.get("userId").getAsString())).size();
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<BookWeibaoRecordsActivity> c = Robolectric.buildActivity(BookWeibaoRecordsActivity.class).setup();
        RecyclerView rv = c.get().findViewById(R.id.rv_book_record_list);
        SmartRefreshLayout refresh = c.get().findViewById(R.id.refreshLayout);
        // The listener is read by reflection so the test can trigger a load-more the way a scroll
        // to the end would.
        OnLoadMoreListener loadMore = (OnLoadMoreListener) field(refresh, "mLoadMoreListener");
        // Pages hold 20 rows; with all = 25, page 2 brings the 5 that are left.
        waitFor(() -> data(rv).size() == 20);
        loadMore.onLoadMore(refresh); // the user scrolls to the end
        waitFor(() -> data(rv).size() == all);
        c.pause().resume(); // back from a booking's detail
        // Resuming reloads the list, so the size first moves away from all.
        waitFor(() -> data(rv).size() != all);
        assertEquals(20, data(rv).size()); // page 1 again, not page 2 a second time
        // After the reload, load-more must be on again and the no-more-data flag cleared, or the
        // rest could never be fetched.
        assertTrue((Boolean) field(refresh, "mEnableLoadMore") && !(Boolean) field(refresh, "mFooterNoMoreData"));
        loadMore.onLoadMore(refresh);
        waitFor(() -> data(rv).size() >= all);
        Set<String> ids = new HashSet<>();
        for (Object b : data(rv)) ids.add(((WeibaoBookItemBean) b).getId());
        // Unique ids equal to all, with the list size also all, mean no booking is missing or
        // listed twice; with 25 the list holds 25, not 45.
        assertEquals(all, ids.size());
        assertEquals(all, data(rv).size());
    }

    @Test
    public void setTheDefaultCar() {
        signIn("13800000001");
        CarManagerActivity a = open("/solbetro/exeedlife/carowner/CarManagerActivity");
        RecyclerView rv = a.findViewById(R.id.rv_book_record_list);
        // This user has two cars; the default one is listed first.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        String other = ((VehicleListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(1)).getId();
        clickItem(rv, 1);
        confirmDialog(null);
        // Confirming sets carDefault on the chosen car, and the list then moves that car to the
        // top.
        waitFor(() -> server.store().byId("vehicles", other).get("carDefault").getAsInt() == 1);
        waitFor(() -> other.equals(((VehicleListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0)).getId()));
    }

    @Test
    public void certificationOnTheWebPageMakesTheCarTabShowTheOwnerHome() {
        // This phone starts uncertified.
        signIn("13800000030");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        View no = carPage(main, CarOwnerAuthNoFragment.class).getView();
        waitFor(() -> text(no.findViewById(R.id.tv_bind_car)).equals("绑定车辆"));
        Dialog before = ShadowDialog.getLatestDialog();
        no.findViewById(R.id.tv_bind_car).performClick();
        confirmDialog(before);
        CarOwnerAuthWebActivity auth = next(main);
        WebView web = auth.findViewById(R.id.fullWebView);
        // The certification page receives the user's phone at the end of its URL.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("phone=13800000030"));
        // The main screen is paused while certifying, so the resume below brings it back as a
        // return from that page would.
        c.pause();
        // the maker's page certifies with the app's token, as it calls the backend itself
        Map<String, Object> form = new HashMap<>();
        form.put("vinNo", "LVVDB11B0PD000030");
        form.put("dealerCode", "D002");
        form.put("seriesName", "远帆");
        // The backend call a page script would make is sent here with the app's own credentials.
        RetrofitUtil.Api().createAttestation(form).blockingFirst();
        ((UserOauthJsObject) shadowOf(web).getJavascriptInterface("android")).approveSuccess("");
        waitFor(auth::isFinishing);
        c.resume();
        View yes = carPage(main, CarOwnerAuthYesFragment.class).getView();
        waitFor(() -> ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem() == 1);
        // After the resume the tab shows the certified page for the new car's series and its
        // dealer D002.
        waitFor(() -> text(yes.findViewById(R.id.title)).equals("我的远帆"));
        assertEquals("合肥店", text(yes.findViewById(R.id.tv_business_detial)));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the car tab and returns its page of the given kind. */
    static Fragment carPage(MainActivity main, Class<?> kind) {
        main.findViewById(R.id.tv_car).performClick();
        idle();
        // The car tab's fragment is tagged main_tab_1; its pages are that fragment's children.
        Fragment car = main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        for (Fragment f : car.getChildFragmentManager().getFragments()) if (kind.isInstance(f)) return f;
        // No child of the requested class fails the test at once instead of returning null.
        throw new AssertionError("no " + kind);
    }

    /** The intent of the activity started last (ARouter starts through the Application). */
    static Intent started(Activity... by) {
        // Idling first lets pending starts be recorded. getNextStartedActivity removes the intent
        // it returns, so each intent is seen by only one call.
        idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ARouter starts activities through the Application. Starts made by an activity itself are
        // looked for in the given activity's queue only when the Application's queue is empty.
        if (i == null && by.length > 0) i = shadowOf(by[0]).getNextStartedActivity();
        if (i == null) throw new AssertionError("no activity started");
        return i;
    }

    static void locateAt(double lat, double lng) {
        // Both location permissions are granted so the app's permission checks let it read the
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix becomes the last known GPS location rather than a live update.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Clicks a list row as a finger would (laying the list out first when its window has not). */
    static void clickItem(RecyclerView rv, int pos) {
        idle();
        // A list whose window was never laid out has no view holders, so it is measured and laid
        // out at a 1080 by 1920 size. Rows beyond that size would still have none.
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
        }
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    /** Presses the positive button of the dialog shown after the given one. */
    static void confirmDialog(Dialog before) {
        // With before null, any dialog that is showing is accepted.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        idle();
    }

    static void confirmPicker() {
        // There is no wait here: the picker dialog must already be the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    static List<PickerView> pickerColumns(View v, List<PickerView> out) {
        if (v instanceof PickerView) out.add((PickerView) v);
        // The search is depth first, so columns come in the order they sit in the layout.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickerColumns(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Drags a picker column by whole rows (up = later rows) and lets it settle. */
    static void drag(PickerView pv, int rows) {
        // Row height in pixels is the default item size in dp times the screen density, rounded;
        // 50 dp at density 2 would give 100 px.
        float row = (int) (PickerView.sDefaultItemSize * pv.getResources().getDisplayMetrics().density + 0.5f);
        // The finger moves up from y = 500 by rows plus 0.3 of a row; with a 100 px row and rows =
        // 2 it ends at 270. The extra 0.3 is less than half a row, so the nearest whole row is
        // still rows away.
        float to = 500 - (rows + (rows >= 0 ? 0.3f : -0.3f)) * row;
        long t = SystemClock.uptimeMillis();
        pv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 500, 0));
        // Spreading the move over a full second keeps the speed low.
        pv.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 0, to, 0));
        pv.onTouchEvent(MotionEvent.obtain(t, t + 1990, MotionEvent.ACTION_MOVE, 0, to, 0)); // held still: no fling
        pv.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 0, to, 0));
        // A second of idle lets the wheel settle onto a row before its position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
