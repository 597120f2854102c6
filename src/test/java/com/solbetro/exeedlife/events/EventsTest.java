/*
 * Covers the events tab and the sign-up and vote detail screens against the test server. It
 * exercises filtering and sorting the list, likes, comments, shares and the applicant list, the
 * sign-up form with companions, and one vote per user. Screens open through route or from the main
 * screen's tab. Dialog pickers are driven with pick, and results are checked on screen and in the
 * store's enrolls, votes, comments and shares tables. pick and route are package-visible so
 * ClubsTest reuses them. Tests that change seeded data put it back, as closedVoteAndSignedOutVote
 * does with the vote's end flag.
 */
package com.solbetro.exeedlife.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.Base.LoadingDialog;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.views.ApplyUserActivity;
import com.solbetro.exeedlife.home.views.EventApplyActivity;
import com.solbetro.exeedlife.home.views.EventApplyDetailActivity;
import com.solbetro.exeedlife.home.views.EventVoteDetailActivity;
import com.solbetro.exeedlife.http.RetrofitUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Events: the list with its filter, sign-up detail, sign-up form, votes. */
public class EventsTest extends AppTest {

    // ------------------------------------------------------------------ helpers (views)

    /** Picks a row of the bottom-sheet picker (SelectCityAdapter) last shown. */
    static void pick(int pos) {
        // Acts on the latest shown dialog, so a picker must be open and its rows bound when this
        // runs; the position is the row index in the picker's list.
        click(row(dialog().findViewById(R.id.rv_select_city), pos));
    }

    /** Opens a screen by the ARouter path the app uses, with its id. */
    static <T extends Activity> T route(String path, String id) {
        // The id goes in the "id" extra, which the event and club screens read.
        return open(path, "id", id);
    }

    // ------------------------------------------------------------------ jobs

    /** The 活动 tab lists the events; the city filter narrows them; the sort orders them. */
    @Test
    public void eventsListWithCityFilter() {
        MainActivity main = launch();
        homeTab(main, "活动");
        View list = main.findViewById(R.id.rv_event);
        // Waiting for no loading dialog as well as three events ensures the city list used by the
        // filter has loaded, not only the events.
        waitFor(() -> data(list).size() == 3 && ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof LoadingDialog && d.isShowing())); // cities have come too
        // Filter column 2 is the city filter, and its option row 2 is Beijing, which leaves only
        // event 106.
        click(row(main.findViewById(R.id.rv_filter), 2));
        View options = main.findViewById(R.id.rv_filter_content);
        assertEquals("北京市", text(row(options, 2).findViewById(R.id.text)));
        click(row(options, 2));
        waitFor(() -> data(list).size() == 1);
        assertEquals("车主专属品鉴会", text(row(list, 0).findViewById(R.id.tv_title)));
        // Choosing an option closes the filter panel.
        assertEquals(View.GONE, main.findViewById(R.id.ll_filter).getVisibility());
        click(row(main.findViewById(R.id.rv_filter), 3));
        // Column 3 is the sort. Option 2 orders by publish time ascending, which puts event 105
        // first.
        click(row(options, 2)); // 按发布时间正序
        waitFor(() -> data(list).size() == 3);
        assertEquals("春季自驾活动报名", text(row(list, 0).findViewById(R.id.tv_title)));
        click(row(main.findViewById(R.id.rv_filter), 3));
        // Option 4 orders by closing time; for a sign-up event that is its sign-up end and for a
        // vote its vote end.
        click(row(options, 4)); // 按截至时间正序: the sign-up or vote end, 106's is the first
        waitFor(() -> "车主专属品鉴会".equals(text(row(list, 0).findViewById(R.id.tv_title))));
    }

    /** From the list to the sign-up detail; like, comment, share and the applicants list. */
    @Test
    public void eventDetailLikeCommentShareApplicants() {
        signIn("13800000002");
        MainActivity main = launch();
        homeTab(main, "活动");
        View list = main.findViewById(R.id.rv_event);
        waitFor(() -> data(list).size() == 3);
        click(row(list, 0));
        EventApplyDetailActivity d = next(main);
        waitFor(() -> "春季自驾活动报名".equals(text(d.findViewById(R.id.tv_content_title))));
        // The expected applicant count is taken from the store at run time, not hard-coded, so
        // extra enrolls from other tests don't break the check.
        int applicants = server.store().where("enrolls", e -> "105".equals(e.get("activityId").getAsString())).size();
        waitFor(() -> (applicants + "人已报名").equals(text(d.findViewById(R.id.tv_apply_num))));
        assertEquals("活动对象：无限制", text(d.findViewById(R.id.tv_object)));

        int likes = server.store().byId("dynamics", "105").get("likes").getAsInt();
        int comments = server.store().byId("dynamics", "105").get("comments").getAsInt();
        click(d.findViewById(R.id.tv_like));
        // The like counter shows the stored like count plus one, and the store's count also rises
        // by one.
        waitFor(() -> String.valueOf(likes + 1).equals(text(d.findViewById(R.id.tv_like))));
        assertEquals(likes + 1, server.store().byId("dynamics", "105").get("likes").getAsInt());

        click(d.findViewById(R.id.tv_comment_hint));
        type(dialog().findViewById(R.id.et_input_message), "一起去");
        click(dialog().findViewById(R.id.iv_confirm));
        // A new comment adds one row to the comment list and raises the count beside the comment
        // icon.
        waitFor(() -> data(d.findViewById(R.id.rv_comment)).size() == comments + 1);
        assertEquals(String.valueOf(comments + 1), text(d.findViewById(R.id.tv_comment)));
        assertNotNull(server.store().first("comments", c -> "105".equals(c.get("contentId").getAsString())
                && "一起去".equals(c.get("content").getAsString())));

        click(d.findViewById(R.id.iv_right));
        click(dialog().findViewById(R.id.ll_share_wx));
        // Sharing to the chat option records a share row for the content on the server; the test
        // waits for that row.
        waitFor(() -> server.store().first("shares", s -> "105".equals(s.get("contentId").getAsString())) != null);

        click(d.findViewById(R.id.tv_apply_num));
        ApplyUserActivity users = next(d);
        // The applicant list shows exactly the applicants counted in the store before.
        waitFor(() -> data(users.findViewById(R.id.rv_apply_user)).size() == applicants);
        assertEquals("报名用户", text(users.findViewById(R.id.tv_title)));
    }

    /** The sign-up form with every field the event asks for; the sign-up then shows in the detail. */
    @Test
    public void signUpForEvent() {
        signIn("13800000002");
        EventApplyDetailActivity d = route("/solbetro/exeedlife/login/EventApplyDetailActivity", "105");
        waitFor(() -> "春季自驾活动报名".equals(text(d.findViewById(R.id.tv_content_title)))
                && d.findViewById(R.id.bt_apply).isEnabled());
        assertEquals("报名", text(d.findViewById(R.id.bt_apply)));
        click(d.findViewById(R.id.bt_apply));
        EventApplyActivity f = next(d);
        // The city picker opens only once the form's data has come, so the lambda taps the city
        // field on every poll until a dialog with the city list is showing.
        waitFor(() -> {
            click(f.findViewById(R.id.custom_city));
            return ShadowDialog.getLatestDialog() != null && dialog().findViewById(R.id.rv_select_city) != null;
        });
        pick(1); // 北京市
        type(f.findViewById(R.id.et_name), "李四");
        click(f.findViewById(R.id.custom_sex));
        // Confirming the sex dialog without a choice keeps the preselected option, stored as
        // gender "1".
        click(dialog().findViewById(R.id.btn_confirm)); // 男
        click(f.findViewById(R.id.custom_car));
        pick(0); // 青岚
        click(f.findViewById(R.id.switcher));
        View peer = row(f.findViewById(R.id.rv_peer), 0);
        type(peer.findViewById(R.id.et_name), "王五");
        type(peer.findViewById(R.id.et_phone), "13900000003");
        click(peer.findViewById(R.id.custom_relation));
        // Picker row 2 is stored as relation 3: the row index plus one.
        pick(2); // 朋友
        click(f.findViewById(R.id.btn_commit));
        waitFor(f::isFinishing);
        // The form finishes with RESULT_OK, which tells the detail screen to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());

        JsonObject e = server.store().first("enrolls", r -> "105".equals(r.get("activityId").getAsString())
                && "2".equals(r.get("userId").getAsString()));
        assertEquals("李四", e.get("realName").getAsString());
        assertEquals("1", e.get("gender").getAsString());
        assertEquals("青岚", e.get("carModel").getAsString());
        assertEquals("北京市", e.get("city").getAsString());
        JsonObject p = e.getAsJsonArray("retinueList").get(0).getAsJsonObject();
        assertEquals("王五", p.get("realName").getAsString());
        assertEquals(3, p.get("relation").getAsInt());

        // Robolectric does not pass the result back, so it is delivered to the detail screen by
        // hand. The screen then reloads its applicants and disables the button.
        shadowOf(d).receiveResult(f.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> data(d.findViewById(R.id.rv_apply_user)).size() >= 1);
        assertEquals("已报名", text(d.findViewById(R.id.bt_apply)));
        assertFalse(d.findViewById(R.id.bt_apply).isEnabled());
        EventApplyDetailActivity again = route("/solbetro/exeedlife/login/EventApplyDetailActivity", "105");
        // A freshly opened detail screen also shows the user as signed up, so the state comes from
        // the server and not from the returned result.
        waitFor(() -> "已报名".equals(text(again.findViewById(R.id.bt_apply))));
    }

    /** A vote is counted once; a second tap is refused. */
    @Test
    public void voteOnEvent() {
        signIn("13800000002");
        EventVoteDetailActivity v = route("/solbetro/exeedlife/login/EventVoteDetailActivity", "107");
        View options = v.findViewById(R.id.rv_vote);
        waitFor(() -> data(options).size() == 3);
        assertEquals("每人限投一票", text(v.findViewById(R.id.tv_vote_num)));
        click(row(options, 1));
        waitFor(() -> server.store().first("votes", r -> "2".equals(r.get("userId").getAsString())) != null);
        // Option row 1 is stored with vote id 1072.
        assertEquals("1072", server.store().first("votes", r -> "2".equals(r.get("userId").getAsString())).get("voteId").getAsString());
        int white = v.getColor(R.color.white);
        // The chosen option's name turns white, which marks it as voted.
        waitFor(() -> ((TextView) row(options, 1).findViewById(R.id.tv_name)).getCurrentTextColor() == white);
        click(row(options, 0));
        // The second tap is refused locally with a toast, and the store still holds one vote for
        // the user.
        assertEquals("已投票", toast());
        assertEquals(1, server.store().where("votes", r -> "2".equals(r.get("userId").getAsString())).size());
    }

    // ------------------------------------------------------------------ rules and error paths

    /** A closed vote is refused by the screen; a vote without sign-in leads to login. */
    @Test
    public void closedVoteAndSignedOutVote() {
        EventVoteDetailActivity out = route("/solbetro/exeedlife/login/EventVoteDetailActivity", "107");
        waitFor(() -> data(out.findViewById(R.id.rv_vote)).size() == 3);
        click(row(out.findViewById(R.id.rv_vote), 0));
        // Signed out, a tap on an option shows the login toast instead of voting.
        assertEquals("请登录", toast());

        signIn("13800000001");
        JsonObject ev = server.store().byId("dynamics", "107");
        // The store hands back its live row, so setting the flag closes the vote for the next
        // load. The finally block reopens it even when an assertion fails, keeping later tests
        // unaffected.
        ev.addProperty("isVoteEnd", 1);
        try {
            EventVoteDetailActivity v = route("/solbetro/exeedlife/login/EventVoteDetailActivity", "107");
            waitFor(() -> data(v.findViewById(R.id.rv_vote)).size() == 3);
            click(row(v.findViewById(R.id.rv_vote), 0));
            assertEquals("投票已截止", toast());
        } finally {
            ev.addProperty("isVoteEnd", 0);
        }
        assertTrue(server.store().where("votes", r -> "1".equals(r.get("userId").getAsString())).isEmpty());
    }

    /** An event not yet open can't be signed up for; the form stops at the first empty field and companion. */
    @Test
    public void signUpRules() {
        signIn("13800000002");
        EventApplyDetailActivity owners = route("/solbetro/exeedlife/login/EventApplyDetailActivity", "106");
        // Event 106 has not opened yet, so its button reads 未开始 and is disabled, and it is for
        // certified owners only.
        waitFor(() -> "未开始".equals(text(owners.findViewById(R.id.bt_apply))));
        assertFalse(owners.findViewById(R.id.bt_apply).isEnabled());
        assertEquals("活动对象：认证车主", text(owners.findViewById(R.id.tv_object)));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), EventApplyActivity.class)
                .putExtra("id", "106").putExtra("isRealName", 1).putExtra("isRetinue", 1);
        // The form is built straight from an intent because the disabled button can't open it. The
        // extras turn on the name field and companions.
        EventApplyActivity f = Robolectric.buildActivity(EventApplyActivity.class, i).setup().get();
        click(f.findViewById(R.id.btn_commit));
        assertEquals("请填写姓名", toast());
        click(f.findViewById(R.id.switcher));
        click(f.findViewById(R.id.iv_peer));
        // With companions on, adding a companion fails on its missing relation before the form is
        // sent.
        assertEquals("请选择同行人关系", toast());
        type(f.findViewById(R.id.et_name), "李四");
        click(f.findViewById(R.id.switcher)); // companions off again
        click(f.findViewById(R.id.btn_commit));
        // With companions off and a name filled, the form passes its own checks and the server
        // refuses user 2 as not a certified owner. The form stays open.
        waitFor(() -> "该活动仅限认证车主报名".equals(toast()));
        assertFalse(f.isFinishing());
    }

    /** Two comments liked one after the other, before the first answer: each shows its own like. */
    @Test
    public void twoCommentLikesInFlight() {
        signIn("13800000002");
        // Two comments are posted through the API with content type 3 for event 105, so the list
        // has at least two rows to like.
        for (String c : new String[]{"第一条", "第二条"}) {
            Map<String, String> m = new HashMap<>();
            m.put("id", "105");
            m.put("contentType", "3");
            m.put("content", c);
            RetrofitUtil.Api().commentSubmit(m).blockingFirst();
        }
        EventApplyDetailActivity d = route("/solbetro/exeedlife/login/EventApplyDetailActivity", "105");
        View list = d.findViewById(R.id.rv_comment);
        waitFor(() -> data(list).size() >= 2);
        row(list, 0).findViewById(R.id.tv_comment_like).performClick();
        // The second like is sent before the first answer arrives; each answer must update its own
        // row, not the row last tapped.
        row(list, 1).findViewById(R.id.tv_comment_like).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(x -> x instanceof LoadingDialog && x.isShowing()));
        // The rows are read from the adapter's data rather than the views, so both isLike flags
        // must be 1.
        List<CommentModel> rows = data(list);
        assertEquals(1, rows.get(0).getIsLike());
        assertEquals(1, rows.get(1).getIsLike());
    }

    /** An event that can't be loaded: a tap on the publisher's avatar does nothing. */
    @Test
    public void missingEventAvatarTap() {
        EventApplyDetailActivity d = route("/solbetro/exeedlife/login/EventApplyDetailActivity", "999");
        // Event 999 isn't in the store, so loading fails with a toast and the screen has no
        // publisher. The avatar tap must neither crash nor close the screen.
        waitFor(() -> "内容不存在".equals(toast()));
        click(d.findViewById(R.id.iv_publish_avatar));
        assertFalse(d.isFinishing());
    }
}
