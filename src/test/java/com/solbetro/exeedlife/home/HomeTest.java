/*
 * Robolectric tests drive the home screens the way a user would. Each test launches the main
 * screen or routes straight to a screen, waits for lists filled from the test server, taps rows,
 * buttons or dialog items, then checks the started intents, toasts, on-screen text or the rows the
 * server stored. The static helpers here find a post's row by id, open screens by router path,
 * take started intents in launch order, read a pager tab's titles and locate a shown dialog by a
 * view id. Started intents come from one queue per application, so each read consumes one and the
 * reads must follow the order in which screens were launched.
 */
package com.solbetro.exeedlife.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.utils.SaveCacheUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home: hot feed, star news, community, plate/topic page, detail, search, publishing, user card,
 *  likes. */
public class HomeTest extends AppTest {

    /** The feed position of the post with this id. */
    static int at(View feed, String id) {
        // Scans the adapter rows in order and returns the first index whose id matches, so tests
        // can tap a post wherever the feed placed it.
        List<DynamicModel> rows = data(feed);
        for (int i = 0; i < rows.size(); i++) if (id.equals(rows.get(i).getId())) return i;
        // Failing with the id in the message is clearer than a -1 index surfacing later as an
        // out-of-range error.
        throw new AssertionError("no row " + id);
    }

    /**
     * The return type is chosen by the caller's variable with no check here, hence the suppressed
     * warning.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T route(String path, String id, int contentType) {
        // Every routed screen gets a string extra "id" and an int extra "contentType"; screens
        // needing neither get "" and 0.
        ARouter.getInstance().build(path).withString("id", id).withInt("contentType", contentType).navigation();
        return next(null);
    }

    static Intent started() {
        // Pops the next intent from the application shadow's started-activity queue, so each call
        // consumes one launch; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The titles that tab i of a plate or club page lists. */
    public static String tab(Activity page, int i) {
        ViewPager vp = page.findViewById(R.id.vp);
        // The fragment's view must already exist, otherwise getView() is null and this throws.
        View list = ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView().findViewById(R.id.rv_home_search_result);
        StringBuilder sb = new StringBuilder();
        // Each title is followed by ';', so two posts give "周末去黄山;提车一周感受;" and expectations end
        // with ';'.
        for (Object d : data(list)) sb.append(((DynamicModel) d).getTitle()).append(';');
        return sb.toString();
    }

    /** The shown dialog that holds this view id (e.g. the launcher's agreement dialog). */
    static View dialogWith(int id) {
        // Dialogs are checked in ShadowDialog's shown order; one that holds the id but is no
        // longer showing is skipped.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.getWindow().getDecorView().findViewById(id);
            if (v != null && d.isShowing()) return v;
        }
        throw new AssertionError("no dialog");
    }

    // ------------------------------------------------------------------ jobs

    /** The hot tab shows banner, quick entries and feed; entries open what their linkType says. */
    @Test
    public void hotFeedAndQuickEntries() {
        MainActivity main = launch();
        View entries = main.findViewById(R.id.rv_quick_entry), feed = main.findViewById(R.id.re_home_topic);
        // The entry taps below need all three quick entries and a feed of at least seven posts
        // bound first.
        waitFor(() -> data(entries).size() == 3 && data(feed).size() >= 7);
        click(row(entries, 1));
        // Quick entry 1 switches the home pager to page 1 instead of starting a screen.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_home)).getCurrentItem());
        // Back on the hot tab, the entries and feed are visible again for the next taps.
        homeTab(main, "热门");
        click(row(entries, 2));
        Intent web = started();
        // Quick entry 2 opens a web screen whose "url" extra is built from the server's base url.
        assertEquals(server.url() + "/h5/activity", web.getStringExtra("url"));
        click(row(feed, at(feed, "101")));
        // Opening a post starts the detail screen with the post id as its "id" extra.
        Intent detail = started();
        assertEquals("101", detail.getStringExtra("id"));
        assertEquals("com.solbetro.exeedlife.home.views.TopicDetailActivity", detail.getComponent().getClassName());
    }

    /** Star news topics open their detail (plain or by car series); Q&A opens its answer. */
    @Test
    public void starNewsTopicsAndAnswers() {
        MainActivity main = launch();
        homeTab(main, "星讯");
        View topics = main.findViewById(R.id.re_star_message_topic), answers = main.findViewById(R.id.re_star_message_answer);
        waitFor(() -> data(topics).size() == 2 && data(answers).size() == 2);
        click(row(topics, 0));
        // The first topic opens a plain detail screen that lists its single post.
        Activity plain = next(main);
        View posts = plain.findViewById(R.id.rv_star_community_plate_detail);
        waitFor(() -> data(posts).size() == 1);
        assertEquals("新车型正式上市", ((DynamicModel) data(posts).get(0)).getTitle());
        // The second topic opens a page whose posts are grouped under car-series tabs.
        click(row(topics, 1));
        Activity sorted = next(main);
        waitFor(() -> byText(sorted.findViewById(R.id.mag_topic_sort), "远帆") != null);
        // Tapping the "远帆" series tab brings up that series' post, checked by its text anywhere in
        // the window.
        click(byText(sorted.findViewById(R.id.mag_topic_sort), "远帆"));
        waitFor(() -> byText(sorted.getWindow().getDecorView(), "冬季用车小知识") != null);
        click(row(answers, 0));
        Activity answer = next(main);
        waitFor(() -> "如何预约保养？".equals(text(answer.findViewById(R.id.tv_answer_title))));
        // The all-topics screen needs no id, so it is routed with "" and 0.
        Activity all = route("/solbetro/exeedlife/home/views/StarMessageTopicAllActivity", "", 0);
        waitFor(() -> data(all.findViewById(R.id.rv_star_message_topic_all)).size() == 2);
    }

    /** The community tab lists plates, topics and posts; "all plates" and "more topics" open. */
    @Test
    public void starCommunity() {
        MainActivity main = launch();
        homeTab(main, "星社区");
        View plates = main.findViewById(R.id.rv_star_community_plate), topics = main.findViewById(R.id.rv_star_community_topic);
        waitFor(() -> data(plates).size() > 1 && data(topics).size() == 2
                && data(main.findViewById(R.id.rv_home_star_community_dynamic)).size() > 0);
        // The first plate row opens the all-plates page rather than a single plate.
        click(row(plates, 0));
        Activity all = next(main);
        waitFor(() -> data(all.findViewById(R.id.rv_star_community_plate)).size() == 2);
        click(main.findViewById(R.id.tv_star_community_topic_more));
        Activity more = next(main);
        View list = more.findViewById(R.id.rv_star_community_topic);
        waitFor(() -> data(list).size() == 2);
        EditText search = more.findViewById(R.id.et_search);
        type(search, "周末");
        // The search is sent through the keyboard's search action, as a user pressing it would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword "周末" narrows the two topics to one.
        waitFor(() -> data(list).size() == 1);
        click(row(list, 0));
        // The topic row starts a screen whose "id" extra is "32", read from the started intent.
        assertEquals("32", started().getStringExtra("id"));
    }

    /** A plate page shows its title and description; 精华/最新/最热 list its posts. */
    @Test
    public void plateTopicPage() {
        // Plate 21 is routed directly with contentType 0.
        Activity page = route("/solbetro/exeedlife/login/TopicListActivity", "21", 0);
        waitFor(() -> "车友圈".equals(text(page.findViewById(R.id.tv_title))));
        View root = page.getWindow().getDecorView();
        assertTrue(text(page.findViewById(R.id.tv_content)).contains("车友的日常"));
        assertNotNull(byText(root, "精华"));
        // The 精华 tab lists only one of the plate's posts.
        waitFor(() -> "提车一周感受;".equals(tab(page, 0)));
        click(byText(root, "最新"));
        // 最新 puts the newer post, 周末去黄山, first.
        waitFor(() -> "周末去黄山;提车一周感受;".equals(tab(page, 1)));
        click(byText(root, "最热")); // 101 is at least as hot as 102; sorted by time, 102 would lead
        waitFor(() -> "提车一周感受;周末去黄山;".equals(tab(page, 2)));
    }

    /** A post's detail shows title and comments; a comment is sent and shared, news opens. */
    @Test
    public void postDetailCommentAndShare() {
        // Sending a comment needs a signed-in user.
        signIn("13800000002");
        Activity d = route("/solbetro/exeedlife/login/TopicDetailActivity", "101", 1);
        View comments = d.findViewById(R.id.rv_comment);
        // Post 101 starts with one comment before this test adds another.
        waitFor(() -> "提车一周感受".equals(text(d.findViewById(R.id.tv_title))) && data(comments).size() == 1);
        // Tapping the hint opens the input dialog whose field and confirm button are used next.
        click(d.findViewById(R.id.tv_comment_hint));
        type(dialog().findViewById(R.id.et_input_message), "真不错");
        click(dialog().findViewById(R.id.iv_confirm));
        waitFor(() -> data(comments).size() == 2);
        // Exactly one stored comment must carry the new text, so one tap saves exactly one
        // comment.
        assertTrue(server.store().where("comments", c -> "真不错".equals(c.get("content").getAsString())).size() == 1);
        // The reply button sits in row 0 of the nested reply list under the second comment.
        click(row(row(comments, 1).findViewById(R.id.rv_comment_item), 0).findViewById(R.id.tv_comment_reply)); // answers the reply 202
        type(dialog().findViewById(R.id.et_input_message), "同感");
        click(dialog().findViewById(R.id.iv_confirm));
        waitFor(() -> server.store().first("comments", c -> "同感".equals(c.get("content").getAsString())) != null);
        // A fresh detail screen reloads the comments from the server instead of reusing the first
        // screen's list.
        View again = route("/solbetro/exeedlife/login/TopicDetailActivity", "101", 1).findViewById(R.id.rv_comment);
        waitFor(() -> data(again).size() == 2);
        // The reply lands second in that comment's thread, after the reply it answers.
        assertEquals("同感", ((CommentModel) data(again).get(1)).getCommentList().get(1).getContent());
        click(d.findViewById(R.id.iv_share));
        click(dialog().findViewById(R.id.ll_share_wx));
        // Sharing to the chat target records exactly one row in the server's shares table.
        waitFor(() -> server.store().table("shares").size() == 1);
        // contentType 2 opens post 103 as news, with its own title.
        Activity news = route("/solbetro/exeedlife/login/TopicDetailActivity", "103", 2);
        waitFor(() -> "新车型正式上市".equals(text(news.findViewById(R.id.tv_title))));
    }

    /** Search from home: hot words and topics show; a keyword gives result tabs and history. */
    @Test
    public void searchCommunity() {
        MainActivity main = launch();
        click(main.findViewById(R.id.ll_search));
        Activity s = next(main);
        // The search screen first shows three hot words and two hot topics.
        waitFor(() -> data(s.findViewById(R.id.rv_hot)).size() == 3 && data(s.findViewById(R.id.rv_hot_topic)).size() == 2);
        EditText et = s.findViewById(R.id.et_search);
        type(et, "提车");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling lets the search requests finish before the tab labels are read.
        idle();
        View root = s.getWindow().getDecorView();
        // Result tab labels carry their hit count, so one community match reads "星社区(1)".
        waitFor(() -> byText(s.findViewById(R.id.mag_home_search), "星社区(1)") != null);
        // The keyword just searched is the first history entry.
        assertEquals("提车", data(s.findViewById(R.id.rv_search_history)).get(0));
        click(byText(s.findViewById(R.id.mag_home_search), "星社区(1)"));
        waitFor(() -> byText(root, "提车一周感受") != null);
    }

    /** A keyword searched while the history came from the cache goes into the history once. */
    @Test
    public void searchWithCachedHistory() {
        // The history is seeded in the cache before the search screen reads it.
        SaveCacheUtils.putObj("home_search_history", new ArrayList<>(Arrays.asList("保养")));
        Activity s = route("/solbetro/exeedlife/home/views/HomeSearchActivity", "", 0);
        EditText et = s.findViewById(R.id.et_search);
        type(et, "提车");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Checked right after the search action with no wait: the new keyword is put in front of
        // the cached "保养" and appears only once.
        assertEquals(Arrays.asList("提车", "保养"), data(s.findViewById(R.id.rv_search_history)));
    }

    /** Publish with title, text, a picture, a place and a topic; the post leads the feed. */
    @Test
    public void publishPost() throws Exception {
        signIn("13800000001");
        MainActivity main = launch();
        // The launcher shows its agreement dialog first, and it is accepted through its positive
        // button.
        click(dialogWith(R.id.positive));
        // Camera, storage and location permissions are granted up front so no permission prompt
        // stops the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main.findViewById(R.id.iv_publish));
        Activity p = next(main);
        waitFor(() -> data(p.findViewById(R.id.rv_topic)).size() == 2);
        type(p.findViewById(R.id.et_title), "新路线");
        type(p.findViewById(R.id.et_content), "周末去了千岛湖");
        // a picture: the gallery's pick is handed to the screen's result callback
        click(p.findViewById(R.id.iv_publish_image));
        // One second of main-looper time runs so the picture dialog is showing before its item is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(dialog().findViewById(R.id.take_photo));
        // The gallery's started intent is consumed so later intent reads do not return it.
        started(); // the gallery screen
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            out.write(new byte[]{1, 2, 3});
        }
        // A three-byte file under the cache dir is wrapped as a JPEG LocalMedia.
        LocalMedia m = LocalMedia.generateLocalMedia(img.getPath(), "image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        // The picked list goes straight to the selector's result listener, as the gallery would
        // deliver it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // a place: the device is in Shanghai; the POI search finds the address
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.54);
        // The simulated fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) p.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);
        click(p.findViewById(R.id.iv_publish_location));
        Activity addr = next(p);
        View places = addr.findViewById(R.id.rv_search_address);
        // Nearby places from the simulated position fill the list with more than one row.
        waitFor(() -> data(places).size() > 1);
        type(addr.findViewById(R.id.et_search), "浦东");
        click(addr.findViewById(R.id.tv_search));
        waitFor(() -> data(places).size() == 2);
        click(row(places, 1));
        // Robolectric does not pass results between activities, so the address screen's result
        // intent is delivered to the publish screen by hand.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(addr).getResultIntent());
        assertTrue(text(p.findViewById(R.id.tv_address)).contains("浦东"));
        // a topic from the search screen
        click(p.findViewById(R.id.iv_more));
        Activity topics = next(p);
        waitFor(() -> data(topics.findViewById(R.id.rv_search_topic)).size() == 2);
        click(row(topics.findViewById(R.id.rv_search_topic), 1));
        // The chosen topic comes back the same way as the address.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        click(p.findViewById(R.id.bt_publish));
        waitFor(p::isFinishing);
        // The new post is row 0 of the server's dynamics table.
        JsonObject post = server.store().table("dynamics").get(0);
        assertEquals("新路线", post.get("title").getAsString());
        // The picture was uploaded, since the stored image path holds "/files/".
        assertTrue(post.get("images").getAsString().contains("/files/"));
        assertTrue(post.get("locationAddress").getAsString().contains("浦东"));
        // The second topic row carries id "32", which becomes the post's first channel id.
        assertEquals("32", post.getAsJsonArray("channelIds").get(0).getAsString());
        // A new main screen reloads the feed, now at least eight posts, with the new post first.
        main = launch();
        View feed = main.findViewById(R.id.re_home_topic);
        waitFor(() -> data(feed).size() >= 8);
        assertEquals("新路线", ((DynamicModel) data(feed).get(0)).getTitle());
    }

    /** Tapping an avatar in the feed shows that user's card. */
    @Test
    public void otherUserCard() {
        MainActivity main = launch();
        View feed = main.findViewById(R.id.re_home_topic);
        waitFor(() -> data(feed).size() > 1);
        // The avatar tapped is on post 102's row, found by id.
        click(row(feed, at(feed, "102")).findViewById(R.id.iv_head));
        // The card dialog shows that user's "新朋友" label.
        waitFor(() -> byText(dialog(), "新朋友") != null);
    }

    /** Liking a post in the feed and a comment in the detail; both stay after reload. */
    @Test
    public void likePostAndComment() {
        signIn("13800000002");
        MainActivity main = launch();
        View feed = main.findViewById(R.id.re_home_topic);
        waitFor(() -> data(feed).size() > 0);
        int pos = at(feed, "101");
        // The expected count is the row's current likes plus one, so 5 likes would give "6".
        String likes = String.valueOf(((DynamicModel) data(feed).get(pos)).getLikes() + 1);
        click(row(feed, pos).findViewById(R.id.tv_like));
        waitFor(() -> likes.equals(text(row(feed, pos).findViewById(R.id.tv_like))));
        Activity d = route("/solbetro/exeedlife/login/TopicDetailActivity", "101", 1);
        View comments = d.findViewById(R.id.rv_comment);
        // The detail screen shows the same raised count, which proves the like reached the server.
        waitFor(() -> likes.equals(text(d.findViewById(R.id.tv_like))) && data(comments).size() > 0);
        // A comment's like count is read from its text, so "3" would give an expected "4".
        String cLikes = String.valueOf(Integer.parseInt(text(row(comments, 0).findViewById(R.id.tv_comment_like))) + 1);
        click(row(comments, 0).findViewById(R.id.tv_comment_like));
        waitFor(() -> cLikes.equals(text(row(comments, 0).findViewById(R.id.tv_comment_like))));
        // Opening the detail from the feed marks this row as the one to refresh.
        click(row(feed, pos)); // the feed row opened last is refreshed when a detail pauses
        started();
        ((DynamicModel) data(feed).get(pos)).setLikes(0);
        // Pausing the detail screen triggers the refresh of the remembered feed row.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(d);
        idle();
        assertEquals(likes, text(row(feed, pos).findViewById(R.id.tv_like)));
        Activity again = route("/solbetro/exeedlife/login/TopicDetailActivity", "101", 1);
        waitFor(() -> data(again.findViewById(R.id.rv_comment)).size() > 0);
        // A fresh detail screen shows the raised comment count, so the like was stored.
        assertEquals(cLikes, text(row(again.findViewById(R.id.rv_comment), 0).findViewById(R.id.tv_comment_like)));
    }

    // ------------------------------------------------------------------ rules and error paths

    /** Publishing needs a title and a text; liking needs a signed-in user. */
    @Test
    public void publishChecksAndSignedOutLike() {
        signIn("13800000002");
        Activity p = route("/solbetro/exeedlife/home/views/PublishPostActivity", "", 0);
        click(p.findViewById(R.id.bt_publish));
        // With an empty title, the title toast comes first.
        assertEquals("请填写发布标题", toast());
        type(p.findViewById(R.id.et_title), "标题");
        click(p.findViewById(R.id.bt_publish));
        // With a title but no text, the text toast is shown.
        assertEquals("请填写发布内容", toast());
        // The stored token is replaced by one the server does not know.
        SharedPreferencesUtils.getInstance().putString("token_key", "Bearer expired");
        MainActivity main = launch();
        View feed = main.findViewById(R.id.re_home_topic);
        waitFor(() -> data(feed).size() > 0);
        String before = text(row(feed, 0).findViewById(R.id.tv_like));
        click(row(feed, 0).findViewById(R.id.tv_like));
        // The refused like makes the app clear the stored token.
        waitFor(() -> SharedPreferencesUtils.getInstance().getString("token_key").isEmpty());
        // The like count stays as it was when the request is refused.
        assertEquals(before, text(row(feed, 0).findViewById(R.id.tv_like)));
    }

    /** A blank topic search is refused and keeps the last keyword: a refresh still lists its topics. */
    @Test
    public void blankTopicSearchKeepsKeyword() throws Exception {
        Activity more = route("/solbetro/exeedlife/home/views/StarCommunityTopicActivity", "", 0);
        View list = more.findViewById(R.id.rv_star_community_topic);
        waitFor(() -> data(list).size() == 2);
        EditText search = more.findViewById(R.id.et_search);
        // The first search with "周末" leaves one topic.
        type(search, "周末");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> data(list).size() == 1);
        // A keyword of spaces counts as blank and is refused.
        type(search, "  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", toast());
        List<Object> shown = data(list);
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshLayout);
        // The refresh listener is a private field, read by reflection so a refresh can be
        // triggered without a swipe.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh); // a pull to refresh
        // An identity check: the wait ends only when the refresh puts a new list object in place.
        waitFor(() -> data(list) != shown); // the refresh's answer replaced the list
        // One topic again means the refresh reused "周末" rather than the blank text.
        assertEquals(1, data(list).size());
    }

    /** A missing post answers 内容不存在; an empty comment and an empty search keyword are refused. */
    @Test
    public void missingPostAndEmptyInput() {
        signIn("13800000002");
        Activity d = route("/solbetro/exeedlife/login/TopicDetailActivity", "999", 1);
        // Post 999 is not on the server, which answers with this toast.
        waitFor(() -> "内容不存在".equals(toast()));
        // The comment count is taken before the empty comment so the check below can show nothing
        // was added.
        int comments = server.store().table("comments").size();
        click(d.findViewById(R.id.tv_comment_hint));
        click(dialog().findViewById(R.id.iv_confirm));
        assertEquals("请输入评论内容", toast());
        assertEquals(comments, server.store().table("comments").size());
        Activity s = route("/solbetro/exeedlife/home/views/HomeSearchActivity", "", 0);
        ((EditText) s.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", toast());
    }
}
