/*
 * Exercises the car club screens against the test server: the home tab's joined and other clubs
 * lists with their region and car model filters, the join dialog, a club's own page with its
 * events and member list, and quitting and rejoining. Each test signs in as user 1, a certified
 * owner in clubs 41 and not 42, or user 2, who is not certified and is in neither. Results are
 * checked through the clubMembers table with member, and through the list titles with titles.
 * Joins change the shared store, so one test resets it.
 */
package com.solbetro.exeedlife.events;

import static com.solbetro.exeedlife.events.EventsTest.pick;
import static com.solbetro.exeedlife.events.EventsTest.route;
import static com.solbetro.exeedlife.home.HomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.CarOwnerAuthWebActivity;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.views.ApplyUserActivity;
import com.solbetro.exeedlife.home.views.StarShareListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Car clubs: browsing and joining, a club's page with members and quitting. */
public class ClubsTest extends AppTest {

    /**
     * True when the clubMembers table has a row joining this club id and user id; both are
     * compared as strings.
     */
    private static boolean member(String club, String user) {
        return server.store().first("clubMembers", m -> club.equals(m.get("clubId").getAsString())
                && user.equals(m.get("userId").getAsString())) != null;
    }

    /**
     * Joins the adapter's club titles, each followed by a semicolon, so one club gives "芜湖车友俱乐部;"
     * and an empty list gives "". The expected strings are compared whole, order included.
     */
    private static String titles(View list) {
        StringBuilder sb = new StringBuilder();
        for (Object c : data(list)) sb.append(((ChannelModel) c).getTitle()).append(';');
        return sb.toString();
    }

    /** A certified owner filters the clubs by region and joins one. */
    @Test
    public void browseFilterAndJoinClub() {
        signIn("13800000001");
        MainActivity main = launch();
        homeTab(main, "星享汇");
        View joined = main.findViewById(R.id.rv_mine_join);
        View others = main.findViewById(R.id.rv_star_share_no_join);
        // The seeded data puts user 1 in club 41 in Wuhu and outside club 42 in Beijing, so each
        // list has one club.
        waitFor(() -> titles(joined).equals("芜湖车友俱乐部;") && titles(others).equals("北京车友俱乐部;"));
        assertEquals("已加入", text(row(joined, 0).findViewById(R.id.tv_state)));

        click(main.findViewById(R.id.tv_city));
        // Row 2 of the region picker is Beijing; the other clubs list keeps the Beijing club after
        // the filter.
        pick(2); // 北京市
        assertEquals("北京市", text(main.findViewById(R.id.tv_city)));
        click(row(others, 0).findViewById(R.id.btn_commit));
        assertEquals("加入北京车友俱乐部后即可参与互动", text(dialog().findViewById(R.id.tv_hint)));
        // The apply button stays disabled until a reason is typed.
        assertFalse(dialog().findViewById(R.id.tv_apply).isEnabled()); // no reason yet
        type(dialog().findViewById(R.id.et_reason), "常去北京");
        assertTrue(dialog().findViewById(R.id.tv_apply).isEnabled());
        click(dialog().findViewById(R.id.tv_apply));
        // After the join the Beijing club moves to the end of the joined list and the other list
        // empties. The server row for club 42 confirms the join reached the store.
        waitFor(() -> titles(joined).equals("芜湖车友俱乐部;北京车友俱乐部;") && data(others).isEmpty());
        assertTrue(member("42", "1"));
    }

    /** A member's club page, its members, quitting with confirmation and joining again. */
    @Test
    public void clubPageMembersQuitAndRejoin() {
        signIn("13800000001");
        // Club 41 is opened directly by router path; a member sees the post button instead of the
        // join button.
        StarShareListActivity page = route("/solbetro/exeedlife/login/StarShareListActivity", "41");
        waitFor(() -> "发布动态".equals(text(page.findViewById(R.id.bt_submit))));
        assertEquals("芜湖车友俱乐部", text(page.findViewById(R.id.tv_title)));
        click(byText(page.getWindow().getDecorView(), "活动"));
        // The fourth tab of the club page lists the club's events; tab reads its titles.
        waitFor(() -> "春季自驾活动报名;".equals(tab(page, 3))); // the club's event

        click(page.findViewById(R.id.tv_apply_num));
        ApplyUserActivity members = next(page);
        waitFor(() -> !data(members.findViewById(R.id.rv_apply_user)).isEmpty());
        assertEquals("车友会会员列表", text(members.findViewById(R.id.tv_title)));
        // The member list marks a member as a certified owner by the 星程车主 label in the row.
        assertNotNull(byText(row(members.findViewById(R.id.rv_apply_user), 0), "星程车主"));

        click(page.findViewById(R.id.iv_share));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The share icon opens a popup whose content view may be the list itself or contain it, so
        // findList searches the view tree. Item 0 is the exit action.
        ListView items = (ListView) (pop instanceof ListView ? pop : findList(pop));
        items.performItemClick(null, 0, 0);
        idle();
        click(byText(dialog(), "确认"));
        waitFor(page::isFinishing);
        assertEquals("退出车友会成功", toast());
        // Quitting removes the row from the store, so the membership is gone on the server as well
        // as on screen.
        assertTrue(!member("41", "1"));

        StarShareListActivity again = route("/solbetro/exeedlife/login/StarShareListActivity", "41");
        waitFor(() -> "加入车友会".equals(text(again.findViewById(R.id.bt_submit))));
        click(again.findViewById(R.id.bt_submit));
        type(dialog().findViewById(R.id.et_reason), "回来了");
        click(dialog().findViewById(R.id.tv_apply));
        // Rejoining from the page needs only a reason; the button switching back to post shows the
        // join took effect.
        waitFor(() -> "发布动态".equals(text(again.findViewById(R.id.bt_submit))));
        assertTrue(member("41", "1"));
    }

    /** Joining from a club's page offers the member's exit menu at once. */
    @Test
    public void joinOnClubPageShowsExitMenu() {
        signIn("13800000001");
        StarShareListActivity page = route("/solbetro/exeedlife/login/StarShareListActivity", "42");
        waitFor(() -> "加入车友会".equals(text(page.findViewById(R.id.bt_submit))));
        // A non-member has no menu icon on the club page; joining reveals it without reopening the
        // screen.
        assertEquals(View.GONE, page.findViewById(R.id.iv_share).getVisibility());
        click(page.findViewById(R.id.bt_submit));
        type(dialog().findViewById(R.id.et_reason), "常去北京");
        click(dialog().findViewById(R.id.tv_apply));
        waitFor(() -> "发布动态".equals(text(page.findViewById(R.id.bt_submit))));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_share).getVisibility());
        server.store().reset(); // the other cases expect the seeded memberships
    }

    /**
     * Depth-first search returning the first ListView at or under this view, or null when there is
     * none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** A user who is not a certified owner is sent to the certification page; the car model filter. */
    @Test
    public void joinNeedsCertifiedOwner() {
        signIn("13800000002");
        MainActivity main = launch();
        homeTab(main, "星享汇");
        View others = main.findViewById(R.id.rv_star_share_no_join);
        // User 2 sees both clubs in the other list, and the joined section is hidden because that
        // user has no clubs.
        waitFor(() -> data(others).size() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.tv_mine_join).getVisibility());
        click(main.findViewById(R.id.tv_carModel));
        // Row 1 of the car model picker keeps only the Wuhu club.
        pick(1); // 青岚
        waitFor(() -> titles(others).equals("芜湖车友俱乐部;"));

        click(row(others, 0).findViewById(R.id.btn_commit));
        type(dialog().findViewById(R.id.et_reason), "想加入");
        click(dialog().findViewById(R.id.tv_apply));
        // The server refuses the join for an uncertified user, and the app shows the message and
        // starts the certification web page. The next started activity must be that page.
        waitFor(() -> "认证车主才可以加入俱乐部".equals(toast()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarOwnerAuthWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!member("41", "2"));
    }
}
