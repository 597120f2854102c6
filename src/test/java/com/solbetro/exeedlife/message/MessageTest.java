/*
 * Robolectric tests for the message centre: the category lists on the message tab, the
 * per-category message screen, and how JPush broadcasts turn into screens or toasts. Each message
 * test seeds notices for its own signed-in user through the server's store. It then drives the UI
 * by clicking views and tapping rows, and reads the store back to confirm that reads, clears,
 * deletes and hides reached it. The helpers chain together: categories reaches a tab page, row
 * finds a title's position, tap clicks it, and started pops the intent the tap recorded, which
 * open builds into a MessageInfoActivity. Push tests skip the UI and send broadcasts straight to
 * the app, then inspect the started intents or the latest toast.
 */
package com.solbetro.exeedlife.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.message.adapter.MsgOrderAdapter;
import com.solbetro.exeedlife.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MessageTest extends AppTest {
    /**
     * Shared store of the test server, used both to seed notices and to read back what the app
     * wrote.
     */
    private final Store store = server.store();

    /** The category list of the message tab's page (0 互动, 1 通知) of the launcher. */
    private static ListView categories(int page) {
        MainActivity main = launch();
        // The message tab's fragment, tagged main_tab_3, is looked up only after this click and an
        // idle pass.
        main.findViewById(R.id.tv_message).performClick();
        idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_3").getView();
        ViewPager vp = tab.findViewById(R.id.vp);
        // Switching pages and idling lets the page fragment's view exist before its list is read.
        vp.setCurrentItem(page);
        idle();
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView().findViewById(R.id.message_list);
    }

    /** The list's position of the row showing this title, once the list has it. */
    private static int row(ListView list, String title) {
        // Single-element array so the lambda passed to waitFor can write the found index; it stays
        // -1 until a row matches.
        int[] at = {-1};
        waitFor(() -> {
            // Reset on every attempt so an index from an earlier pass is not reused; if several
            // rows share the title, the last one wins.
            at[0] = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (title.equals(text(view(list, i).findViewById(R.id.item_title)))) at[0] = i;
            }
            // The condition turns true once any row's item_title equals the title.
            return at[0] >= 0;
        });
        return at[0];
    }

    private static View view(ListView list, int i) {
        // Builds a fresh row view from the adapter with no convertView instead of reading a
        // laid-out child, so it works before the list is drawn.
        return list.getAdapter().getView(i, null, list);
    }

    private static void tap(ListView list, int i) {
        // The position doubles as the item id; idle then runs whatever the click posted.
        list.performItemClick(view(list, i), i, i);
        idle();
    }

    private static Intent started() {
        // Pops the next start intent recorded on the application; null when nothing was started,
        // which the no-route check relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A user of their own with notices the back office sent. */
    private String user(String phone) {
        // The signed-in user's id is the recipientId the notices below are filed under.
        String id = signIn(phone).getId();
        // Four notices: one of type 1, two of type 3 and one of type 7, so the notification page
        // shows categories for types 3 and 7 and the order screen holds two rows.
        store.notify(id, 1, 1, "101", "新朋友评论了你", "恭喜提车！");
        store.notify(id, 3, 0, "701", "订单已发货", "您的订单已发货");
        store.notify(id, 3, 0, "702", "订单已签收", "您的订单已签收");
        store.notify(id, 7, 30, "105", "报名成功", "您已报名春季自驾活动报名");
        return id;
    }

    private List<JsonObject> notices(String user, int type) {
        // The results are the store's own objects: the tests mutate them to change what the app
        // reads and re-read them to see the app's writes.
        return store.where("notices", n -> user.equals(n.get("recipientId").getAsString()) && n.get("noticeType").getAsInt() == type);
    }

    /** Opens the category whose latest notice has this title, as a person taps it. */
    private MessageInfoActivity open(int page, String title) {
        ListView cats = categories(page);
        tap(cats, row(cats, title));
        // The tap only records an intent; building the activity from it with setup runs its
        // lifecycle so its list loads, and idle lets that load finish.
        MessageInfoActivity a = org.robolectric.Robolectric.buildActivity(MessageInfoActivity.class, started()).setup().get();
        idle();
        return a;
    }

    @Test
    public void categoriesShowUnreadAndOpenOrDelete() {
        // Each test signs in with its own phone number so its notices don't mix with another
        // test's.
        String me = user("13800000701");
        ListView cats = categories(1);
        int order = row(cats, "订单已签收");
        // Two categories for types 3 and 7; the order category is found by its latest title, and
        // its state of 0 is the unread mark.
        assertEquals(2, cats.getAdapter().getCount());
        assertEquals(0, ((com.solbetro.exeedlife.message.bean.MessageItemBean) cats.getAdapter().getItem(order)).getState());
        tap(cats, order);
        Intent i = started();
        assertEquals(MessageInfoActivity.class.getName(), i.getComponent().getClassName());
        // The intent hands the category's type and its display name to MessageInfoActivity.
        assertEquals(3, i.getIntExtra("noticeType", 0));
        assertEquals("订单消息", i.getStringExtra("noticeTypeName"));

        // Deleting the type 7 category removes its notices from the store and leaves one category
        // row.
        view(cats, row(cats, "报名成功")).findViewById(R.id.delete).performClick();
        waitFor(() -> notices(me, 7).isEmpty() && cats.getAdapter().getCount() == 1);
    }

    @Test
    public void orderMessagesAreReadOpenedClearedAndDeleted() {
        String me = user("13800000702");
        // Taps the order category on the notification page and builds its message screen.
        MessageInfoActivity info = open(1, "订单已签收");
        assertEquals("订单消息", text(info.findViewById(R.id.page_title)));
        ListView list = info.findViewById(R.id.message_order_list);
        // Tapping an order notice opens the order detail screen with the notice's id, 701.
        tap(list, row(list, "订单已发货"));
        Intent detail = started();
        assertTrue(detail.getComponent().getClassName().endsWith("GoodsOrderDetailsActivity"));
        assertEquals("701", detail.getStringExtra("id"));
        // Only the tapped notice becomes read: exactly one of the two type 3 notices has state 1.
        waitFor(() -> notices(me, 3).stream().filter(n -> n.get("state").getAsInt() == 1).count() == 1);

        // The clear button marks every remaining order notice read.
        info.findViewById(R.id.btn_clear).performClick();
        waitFor(() -> notices(me, 3).stream().allMatch(n -> n.get("state").getAsInt() == 1));
        view(list, row(list, "订单已签收")).findViewById(R.id.delete).performClick();
        // Deleting the 订单已签收 row leaves one order notice, both in the store and in the list.
        waitFor(() -> notices(me, 3).size() == 1 && list.getAdapter().getCount() == 1);
        assertNull(view(list, 0).findViewById(R.id.no_reminders)); // only community rows can be hidden
        // The community category on page 0; its rows offer the no_reminders control.
        ListView community = open(0, "新朋友评论了你").findViewById(R.id.message_info_list);
        view(community, row(community, "新朋友评论了你")).findViewById(R.id.no_reminders).performClick();
        // Hiding a row writes a hidden property onto the stored notice.
        waitFor(() -> notices(me, 1).get(0).has("hidden"));
    }

    @Test
    public void communityNoticesOpenTheirPost() {
        String me = user("13800000703");
        // A second community notice, added after the comment, so the category's latest title
        // becomes 有人赞了你.
        store.notify(me, 1, 2, "102", "有人赞了你", "赞");
        // get(0) is the earlier comment notice, so the comment gains contentType 2 through its
        // extra JSON; the like notice has no extra and opens with contentType 1.
        notices(me, 1).get(0).addProperty("extra", "{\"contentType\":2}");
        MessageInfoActivity info = open(0, "有人赞了你");
        ListView list = info.findViewById(R.id.message_info_list);
        tap(list, row(list, "新朋友评论了你"));
        assertEquals(2, started().getIntExtra("contentType", 0)); // a comment names its post's type
        tap(list, row(list, "有人赞了你"));
        Intent topic = started();
        assertTrue(topic.getComponent().getClassName().endsWith("TopicDetailActivity"));
        assertEquals("102", topic.getStringExtra("id"));
        assertEquals(1, topic.getIntExtra("contentType", 0));
        // Tapping both rows leaves every community notice read.
        waitFor(() -> notices(me, 1).stream().allMatch(n -> n.get("state").getAsInt() == 1));
    }

    @Test
    public void openedNotificationOpensItsScreenWithTypedParameters() {
        // The route path and a list of name/value pairs; values arrive as strings, yet contentType
        // 1 must reach the intent as an int.
        String extras = "{\"url\":\"/solbetro/exeedlife/login/TopicDetailActivity\","
                + "\"parameter\":[{\"name\":\"id\",\"value\":\"101\"},{\"name\":\"contentType\",\"value\":\"1\"}]}";
        JsonObject n = new JsonObject();
        // The route sits under an android key in the extras, which is itself a JSON string nested
        // in the payload.
        n.addProperty("extras", "{\"android\":" + extras + "}");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, n.toString());
        Intent topic = started();
        assertTrue(topic.getComponent().getClassName().endsWith("TopicDetailActivity"));
        assertEquals("101", topic.getStringExtra("id"));
        assertEquals(1, topic.getIntExtra("contentType", 0));
        // A route to MessageInfoActivity with noticeType 3 must open the screen with the order
        // list adapter.
        n.addProperty("extras", "{\"android\":{\"url\":\"/solbetro/exeedlife/message/MessageInfoActivity\","
                + "\"parameter\":[{\"name\":\"noticeType\",\"value\":\"3\"}]}}");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, n.toString());
        MessageInfoActivity info = org.robolectric.Robolectric.buildActivity(MessageInfoActivity.class, started()).setup().get();
        assertTrue(((ListView) info.findViewById(R.id.message_order_list)).getAdapter() instanceof MsgOrderAdapter);

        // A payload with no extras starts nothing, so started returns null.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"title\":\"no route\"}");
        assertNull(started());
    }

    @Test
    public void customMessageOfType8IsToastedOthersAreNot() {
        // Only a custom message whose type is 8 is toasted; type 3 stays silent.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"8\",\"message\":\"您的积分已到账\"}");
        assertEquals("您的积分已到账", ShadowToast.getTextOfLatestToast());
        // Reset so the null check sees only what the second push did.
        ShadowToast.reset();
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"3\",\"message\":\"静默\"}");
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customMessageWithoutTypeOrJsonIsNotToasted() {
        // A missing type, an empty extra and plain non-JSON text are each ignored without a toast.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"message\":\"无类型\"}");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "您的积分已到账");
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A push arriving as the push service delivers it: a broadcast to the app's JPush receiver. */
    private static void push(String action, String extra) {
        // setPackage confines the broadcast to this app, JPush's EXTRA_EXTRA key carries the
        // payload, and idle delivers it before the caller checks results.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        idle();
    }
}
