/*
 * The app's backend replacement: home, community and events (hot index, feeds, posts and news,
 * channels/topics/plates/clubs, likes, comments, shares, event sign-up, votes, Q&A, the user's
 * own posts/likes/activities, dealers).
 */
package com.solbetro.exeedlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.solbetro.exeedlife.server.Store.num;
import static com.solbetro.exeedlife.server.Store.str;

class SocialApi {

    static final String P = "/api-social/ec/social";
    static final String PERSONAL = "/api-social/ec/personal";

    static void register(BackendServer.Router r, Store s) {
        r.open("GET", P + "/anon/hot/index", q -> {
            JsonObject home = new JsonObject();
            home.add("recommend", s.seed.get("recommend"));
            home.add("function", s.seed.get("function"));
            return home;
        });
        r.open("GET", P + "/anon/hot/words", q -> s.seed.get("hotWords"));
        r.open("POST", P + "/anon/list", q -> feed(s, q));
        r.open("POST", P + "/anon/dync/detail", q -> detail(s, q, 1));
        r.open("POST", P + "/anon/news/detail", q -> detail(s, q, 2));
        r.user("POST", P + "/dync/submit", q -> {
            requireProfile(q);
            String content = q.str("content");
            if (content.trim().isEmpty() && q.str("images").isEmpty()) throw new BackendServer.ApiError(400, "请输入内容");
            JsonObject post = new JsonObject();
            post.addProperty("contentType", 1);
            post.addProperty("title", q.str("title"));
            post.addProperty("content", content);
            post.addProperty("desc", content);
            post.addProperty("images", q.str("images"));
            String first = q.str("images").split(",")[0];
            post.addProperty("coverImg", first);
            post.addProperty("locationAddress", q.str("locationAddress"));
            post.addProperty("lngLat", q.str("lngLat"));
            JsonArray channels = new JsonArray();
            JsonArray topics = new JsonArray();
            for (String id : q.str("channelIds").split(",")) {
                JsonObject ch = s.byId("channels", id.trim());
                if (ch == null) continue;
                channels.add(id.trim());
                ch.addProperty("posterNum", num(ch, "posterNum") + 1);
                JsonObject t = new JsonObject();
                t.addProperty("id", id.trim());
                t.addProperty("title", str(ch, "title"));
                topics.add(t);
            }
            post.add("channelIds", channels);
            post.add("topics", topics);
            author(post, q.user);
            post.addProperty("pv", 0);
            post.addProperty("likes", 0);
            post.addProperty("comments", 0);
            post.addProperty("hot", 0);
            s.insert("dynamics", post);
            s.table("dynamics").remove(post);
            s.table("dynamics").add(0, post);
            JsonObject out = new JsonObject();
            out.addProperty("id", str(post, "id"));
            out.addProperty("toastIntegral", String.valueOf(reward(s, q.user, "post")));
            return out;
        });
        r.open("POST", P + "/anon/channel/list", q -> {
            String type = q.str("type");
            String key = q.str("keyWord");
            String isJoin = q.str("isJoinClub");
            String city = q.str("city");
            String car = q.str("carModel");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ch : s.where("channels", c -> type.isEmpty() || type.equals(str(c, c.has("category") ? "category" : "type")))) {
                if (!key.isEmpty() && !str(ch, "title").contains(key)) continue;
                if (!city.isEmpty() && !city.equals(str(ch, "city"))) continue;
                if (!car.isEmpty() && !car.equals(str(ch, "carModel"))) continue;
                JsonObject c = channelFor(s, ch, q);
                if ("1".equals(isJoin) && num(c, "isJoinClub") != 1) continue;
                if ("2".equals(isJoin) && num(c, "isJoinClub") == 1) continue;
                if ("1".equals(q.str("hotFlag"))) c.addProperty("hotTopicJoin", num(ch, "posterNum"));
                rows.add(c);
            }
            if ("1".equals(q.str("hotFlag"))) rows.sort(Comparator.comparingInt(c -> -num(c, "posterNum")));
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });
        r.open("POST", P + "/anon/channel/detail", q -> {
            JsonObject ch = s.byId("channels", q.need("id", "id不能为空"));
            if (ch == null) throw new BackendServer.ApiError(404, "内容不存在");
            return channelFor(s, ch, q);
        });
        r.open("POST", P + "/anon/car/list", q -> strings(s.seed.getAsJsonArray("carModels")));
        r.open("POST", P + "/anon/activity/city/list", q -> {
            Set<String> cities = new LinkedHashSet<>();
            for (JsonObject d : s.where("dynamics", d -> num(d, "contentType") >= 3)) {
                if (!str(d, "activityCity").isEmpty()) cities.add(str(d, "activityCity"));
            }
            return stringPage(cities);
        });
        r.open("POST", P + "/anon/club/area/list", q -> {
            Set<String> cities = new LinkedHashSet<>();
            for (JsonObject c : s.where("channels", c -> "4".equals(str(c, "type")))) cities.add(str(c, "city"));
            return stringPage(cities);
        });
        r.user("POST", P + "/like/submit", q -> {
            String id = q.need("id", "id不能为空");
            boolean comment = "0".equals(q.str("contentType"));
            JsonObject target = s.byId(comment ? "comments" : "dynamics", id);
            if (target == null) throw new BackendServer.ApiError(404, "内容不存在");
            JsonObject like = s.first("likes", l -> id.equals(str(l, "targetId")) && q.userId().equals(str(l, "userId")));
            if (like == null) {
                like = new JsonObject();
                like.addProperty("targetId", id);
                like.addProperty("userId", q.userId());
                like.addProperty("comment", comment);
                s.insert("likes", like);
                target.addProperty("likes", num(target, "likes") + 1);
                q.message = "点赞成功";
            } else {
                s.table("likes").remove(like);
                target.addProperty("likes", Math.max(0, num(target, "likes") - 1));
                q.message = "取消点赞";
            }
            return null;
        });
        r.open("POST", P + "/anon/comment/list", q -> {
            String id = q.need("id", "id不能为空");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where("comments", c -> id.equals(str(c, "contentId")) && str(c, "parentId").isEmpty())) {
                JsonObject out = commentFor(s, c, q);
                JsonArray replies = new JsonArray();
                for (JsonObject rep : s.where("comments", x -> str(c, "id").equals(str(x, "parentId")))) {
                    replies.add(commentFor(s, rep, q));
                }
                out.add("commentList", replies);
                rows.add(0, out);
            }
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });
        r.user("POST", P + "/comment/submit", q -> {
            requireProfile(q);
            String id = q.need("id", "id不能为空");
            String content = q.need("content", "请输入评论内容");
            JsonObject c = new JsonObject();
            if ("0".equals(q.str("contentType"))) {
                JsonObject parent = s.byId("comments", id);
                if (parent == null) throw new BackendServer.ApiError(404, "评论不存在");
                c.addProperty("parentId", str(parent, "parentId").isEmpty() ? id : str(parent, "parentId"));
                id = str(parent, "contentId");
            } else {
                c.addProperty("parentId", "");
            }
            c.addProperty("contentId", id);
            JsonObject target = s.byId("dynamics", id);
            if (target == null) throw new BackendServer.ApiError(404, "内容不存在");
            c.addProperty("content", content);
            c.addProperty("opBy", q.userId());
            c.addProperty("relationId", q.userId());
            c.addProperty("likes", 0);
            s.insert("comments", c);
            target.addProperty("comments", num(target, "comments") + 1);
            JsonObject out = commentFor(s, c, q);
            out.add("commentList", new JsonArray());
            out.addProperty("toastIntegral", String.valueOf(reward(s, q.user, "comment")));
            return out;
        });
        r.user("POST", P + "/share/submit", q -> {
            JsonObject target = s.byId("dynamics", q.need("id", "id不能为空"));
            if (target == null) throw new BackendServer.ApiError(404, "内容不存在");
            JsonObject row = new JsonObject();
            row.addProperty("userId", q.userId());
            row.addProperty("contentId", str(target, "id"));
            row.addProperty("shareChannel", q.str("shareChannel"));
            s.insert("shares", row);
            target.addProperty("shares", num(target, "shares") + 1);
            JsonObject out = new JsonObject();
            out.addProperty("toastIntegral", String.valueOf(reward(s, q.user, "share")));
            out.addProperty("url", s.baseUrl + "/h5/share?id=" + str(target, "id"));
            return out;
        });

        // events: sign-up and votes
        r.open("POST", P + "/anon/enroll/detail", q -> detail(s, q, 3));
        r.open("POST", P + "/anon/enroll/user/list", q -> {
            String id = q.need("id", "id不能为空");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : s.where("enrolls", e -> id.equals(str(e, "activityId")))) rows.add(0, member(s, str(e, "userId")));
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });
        r.user("POST", P + "/enroll/submit", q -> {
            requireProfile(q);
            String id = q.need("activityId", "活动不存在");
            JsonObject ev = s.byId("dynamics", id);
            if (ev == null || num(ev, "contentType") != 3) throw new BackendServer.ApiError(404, "活动不存在");
            if (num(ev, "activityStatus") == 2) throw new BackendServer.ApiError(400, "活动已结束");
            if ("1".equals(str(ev, "limitRole")) && num(q.user, "ownerType") != 2) {
                throw new BackendServer.ApiError(412, "该活动仅限认证车主报名");
            }
            if (s.first("enrolls", e -> id.equals(str(e, "activityId")) && q.userId().equals(str(e, "userId"))) != null) {
                throw new BackendServer.ApiError(400, "您已报名");
            }
            if (num(ev, "isRealName") == 1) q.need("realName", "请输入姓名");
            JsonObject row = q.body().deepCopy();
            row.remove("id");
            row.addProperty("activityId", id);
            row.addProperty("userId", q.userId());
            s.insert("enrolls", row);
            ev.addProperty("enrollNum", num(ev, "enrollNum") + 1);
            s.notify(q.userId(), 7, 30, id, "报名成功", "您已报名" + str(ev, "title"));
            q.message = "报名成功";
            return null;
        });
        r.open("POST", P + "/anon/vote/detail", q -> detail(s, q, 4));
        r.user("POST", P + "/vote/submit", q -> {
            String id = q.need("activityId", "活动不存在");
            JsonObject ev = s.byId("dynamics", id);
            if (ev == null || num(ev, "contentType") != 4) throw new BackendServer.ApiError(404, "活动不存在");
            if (num(ev, "isVoteEnd") == 1) throw new BackendServer.ApiError(400, "投票已截止");
            if (s.first("votes", v -> id.equals(str(v, "activityId")) && q.userId().equals(str(v, "userId"))) != null) {
                throw new BackendServer.ApiError(400, "已投票");
            }
            String voteId = q.need("voteId", "请选择投票选项");
            JsonObject option = null;
            for (JsonObject o : Store.rows(ev.get("optionList"))) if (voteId.equals(str(o, "id"))) option = o;
            if (option == null) throw new BackendServer.ApiError(400, "投票选项不存在");
            option.addProperty("voteNum", num(option, "voteNum") + 1);
            JsonObject row = new JsonObject();
            row.addProperty("activityId", id);
            row.addProperty("userId", q.userId());
            row.addProperty("voteId", voteId);
            s.insert("votes", row);
            q.message = "投票成功";
            return dynamicFor(s, ev, q);
        });

        // clubs
        r.user("POST", P + "/club/join/apply", q -> {
            JsonObject club = club(s, q);
            if (num(q.user, "ownerType") != 2) throw new BackendServer.ApiError(412, "认证车主才可以加入俱乐部");
            if (memberOf(s, club, q.userId())) throw new BackendServer.ApiError(400, "您已加入该俱乐部");
            JsonObject row = new JsonObject();
            row.addProperty("clubId", str(club, "id"));
            row.addProperty("userId", q.userId());
            row.addProperty("reason", q.str("reason"));
            s.insert("clubMembers", row);
            club.addProperty("memberNum", num(club, "memberNum") + 1);
            q.message = "加入成功";
            return null;
        });
        r.user("POST", P + "/club/quit", q -> {
            JsonObject club = club(s, q);
            JsonObject row = s.first("clubMembers", m -> str(club, "id").equals(str(m, "clubId")) && q.userId().equals(str(m, "userId")));
            if (row == null) throw new BackendServer.ApiError(400, "您不是该俱乐部成员");
            s.table("clubMembers").remove(row);
            club.addProperty("memberNum", Math.max(0, num(club, "memberNum") - 1));
            q.message = "已退出俱乐部";
            return null;
        });
        r.open("POST", P + "/anon/club/member/list", q -> {
            String id = q.need("id", "id不能为空");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.where("clubMembers", m -> id.equals(str(m, "clubId")))) rows.add(member(s, str(m, "userId")));
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });

        // Q&A
        r.open("POST", P + "/anon/qaa/list", q -> Store.page(s.table("qaa"), q.num("pageNumber", 1), q.num("pageSize", 10)));
        r.open("POST", P + "/anon/qaa/detail", q -> {
            JsonObject a = s.byId("qaa", q.need("id", "id不能为空"));
            if (a == null) throw new BackendServer.ApiError(404, "内容不存在");
            return a;
        });

        // the user's own lists
        r.user("POST", PERSONAL + "/my/dync/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : s.where("dynamics", d -> q.userId().equals(str(d, "opBy")))) rows.add(dynamicFor(s, d, q));
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });
        r.user("POST", PERSONAL + "/my/like/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.where("likes", l -> q.userId().equals(str(l, "userId")) && !"true".equals(str(l, "comment")))) {
                JsonObject d = s.byId("dynamics", str(l, "targetId"));
                if (d != null) rows.add(0, dynamicFor(s, d, q));
            }
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });
        r.user("POST", PERSONAL + "/my/activity/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : s.where("dynamics", d -> num(d, "contentType") >= 3)) {
                JsonObject out = dynamicFor(s, d, q);
                if (num(out, "isEnroll") == 1 || num(out, "isJoin") == 1) rows.add(out);
            }
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });
        r.open("POST", PERSONAL + "/user/card", q -> {
            JsonObject u = s.user(q.need("userId", "userId不能为空"));
            if (u == null) throw new BackendServer.ApiError(404, "用户不存在");
            JsonObject card = new JsonObject();
            for (String k : new String[]{"id", "nickName", "headUrl", "signature"}) card.addProperty(k, str(u, k));
            return card;
        });
        r.open("POST", PERSONAL + "/dealer/list", q -> {
            String name = q.str("dealerName");
            // type 1: sales outlets, 2: service outlets; nearest to lngLat first
            String kind = q.num("type", 1) == 2 ? "server" : "sale";
            List<JsonObject> rows = s.where("dealers", d -> str(d, kind + "LngLat").contains(",")
                    && (name.isEmpty() || str(d, "dealerName").contains(name) || str(d, kind + "Addr").contains(name)));
            String[] me = q.str("lngLat").split(",");
            if (me.length == 2) rows.sort(java.util.Comparator.comparingDouble(d -> {
                String[] p = str(d, kind + "LngLat").split(",");
                double dx = Double.parseDouble(p[0]) - Double.parseDouble(me[0]), dy = Double.parseDouble(p[1]) - Double.parseDouble(me[1]);
                return dx * dx + dy * dy;
            }));
            return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
        });
    }

    // ------------------------------------------------------------------ helpers

    static void requireProfile(BackendServer.Req q) {
        if (str(q.user, "city").isEmpty() || str(q.user, "nickName").isEmpty()) {
            throw new BackendServer.ApiError(510, "请完善用户信息");
        }
    }

    /** Points for an action, at most once a day per kind; returns the points given (0 if none). */
    static int reward(Store s, JsonObject user, String kind) {
        JsonObject rewards = s.seed.getAsJsonObject("rewards");
        int amount = rewards != null && rewards.has(kind) ? rewards.get(kind).getAsInt() : 0;
        if (amount <= 0) return 0;
        String day = Store.today();
        String uid = str(user, "id");
        if (s.first("rewardLog", l -> uid.equals(str(l, "userId")) && kind.equals(str(l, "kind")) && day.equals(str(l, "day"))) != null) {
            return 0;
        }
        JsonObject log = new JsonObject();
        log.addProperty("userId", uid);
        log.addProperty("kind", kind);
        log.addProperty("day", day);
        s.insert("rewardLog", log);
        s.addPoints(user, amount, kind);
        return amount;
    }

    static void author(JsonObject row, JsonObject user) {
        row.addProperty("opBy", str(user, "id"));
        row.addProperty("nickName", str(user, "nickName"));
        row.addProperty("headUrl", str(user, "headUrl"));
        row.addProperty("headImgUrl", str(user, "headUrl"));
        row.addProperty("ownerType", str(user, "ownerType"));
        row.addProperty("postTimeStr", Store.now());
    }

    static JsonObject feed(Store s, BackendServer.Req q) {
        String pageType = q.str("pageType");
        String channel = q.str("channelId");
        String key = q.str("keyWord");
        String car = q.str("carModel");
        String status = q.str("activityStatus");
        String actType = q.str("activityType");
        String city = q.str("activityCity");
        String f = q.str("filterType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.table("dynamics")) {
            int type = num(d, "contentType");
            if ("5".equals(pageType) && type < 3) continue;
            if ("2".equals(pageType) && type != 2) continue;
            if (("3".equals(pageType) || "4".equals(pageType)) && type != 1 && !"5".equals(f)) continue;
            if ("5".equals(f) && type < 3) continue;
            if (!channel.isEmpty() && !inChannel(d, channel)) continue;
            if (!car.isEmpty() && !car.equals(str(d, "carModel"))) continue;
            if (!status.isEmpty() && !status.equals(str(d, "activityStatus"))) continue;
            if (!actType.isEmpty() && !String.valueOf(type - 2).equals(actType)) continue;
            if (!city.isEmpty() && !city.equals(str(d, "activityCity"))) continue;
            if (!key.isEmpty() && !(str(d, "title") + str(d, "content") + str(d, "desc")).contains(key)) continue;
            if ("1".equals(f) && num(d, "essence") != 1) continue;
            JsonObject out = dynamicFor(s, d, q);
            if (!key.isEmpty()) out.addProperty("highLightWord", key);
            rows.add(out);
        }
        String sort = q.str("activitySort");
        if ("4".equals(f)) {
            rows.sort(Comparator.comparingInt(d -> -(num(d, "pv") + 3 * num(d, "likes") + 5 * num(d, "comments"))));
        } else if ("6".equals(f) || "1".equals(sort) || "2".equals(sort)) {
            Comparator<JsonObject> time = Comparator.comparing((JsonObject d) -> str(d, "createTime"));
            rows.sort("2".equals(sort) ? time : time.reversed());
        } else if ("3".equals(sort) || "4".equals(sort)) {
            Comparator<JsonObject> end = Comparator.comparing((JsonObject d) -> str(d, num(d, "contentType") == 4 ? "voteEnd" : "enrollEnd"));
            rows.sort("4".equals(sort) ? end : end.reversed());
        }
        return Store.page(rows, q.num("pageNumber", 1), q.num("pageSize", 10));
    }

    static boolean inChannel(JsonObject d, String channel) {
        if (!d.has("channelIds")) return false;
        for (JsonElement e : d.getAsJsonArray("channelIds")) if (channel.equals(e.getAsString())) return true;
        return false;
    }

    static JsonObject detail(Store s, BackendServer.Req q, int type) {
        JsonObject d = s.byId("dynamics", q.need("id", "id不能为空"));
        if (d == null || (type >= 3 && num(d, "contentType") != type)) throw new BackendServer.ApiError(404, "内容不存在");
        d.addProperty("pv", num(d, "pv") + 1);
        return dynamicFor(s, d, q);
    }

    /** A copy of a post/news/event with the caller's flags (isLike, isEnroll, isJoin). */
    static JsonObject dynamicFor(Store s, JsonObject d, BackendServer.Req q) {
        JsonObject out = d.deepCopy();
        String id = str(d, "id");
        String uid = q.userId();
        out.addProperty("isLike", s.first("likes", l -> id.equals(str(l, "targetId")) && uid.equals(str(l, "userId"))) != null ? 1 : 0);
        out.addProperty("isEnroll", s.first("enrolls", e -> id.equals(str(e, "activityId")) && uid.equals(str(e, "userId"))) != null ? 1 : 0);
        JsonObject vote = s.first("votes", v -> id.equals(str(v, "activityId")) && uid.equals(str(v, "userId")));
        out.addProperty("isJoin", vote != null ? 1 : 0);
        if (out.has("optionList")) {
            for (JsonObject o : Store.rows(out.get("optionList"))) {
                o.addProperty("isVote", vote != null && str(vote, "voteId").equals(str(o, "id")) ? 1 : 0);
            }
        }
        List<JsonObject> comments = s.where("comments", c -> id.equals(str(c, "contentId")) && str(c, "parentId").isEmpty());
        if (!comments.isEmpty()) out.add("comment", commentFor(s, comments.get(comments.size() - 1), q));
        return out;
    }

    static JsonObject commentFor(Store s, JsonObject c, BackendServer.Req q) {
        JsonObject out = c.deepCopy();
        JsonObject u = s.user(str(c, "opBy"));
        out.addProperty("nickName", str(u, "nickName"));
        out.addProperty("headImgUrl", str(u, "headUrl"));
        out.addProperty("postTimeStr", str(c, "createTime"));
        String id = str(c, "id");
        out.addProperty("isLike", s.first("likes", l -> id.equals(str(l, "targetId")) && q.userId().equals(str(l, "userId"))) != null ? 1 : 0);
        return out;
    }

    static JsonObject channelFor(Store s, JsonObject ch, BackendServer.Req q) {
        JsonObject c = ch.deepCopy();
        if ("4".equals(str(ch, "type"))) c.addProperty("isJoinClub", memberOf(s, ch, q.userId()) ? 1 : 2);
        return c;
    }

    static JsonObject club(Store s, BackendServer.Req q) {
        String id = q.str("clubId").isEmpty() ? q.str("id") : q.str("clubId");
        JsonObject club = s.byId("channels", id);
        if (club == null || !"4".equals(str(club, "type"))) throw new BackendServer.ApiError(404, "俱乐部不存在");
        return club;
    }

    static boolean memberOf(Store s, JsonObject club, String uid) {
        return !uid.isEmpty() && s.first("clubMembers", m -> str(club, "id").equals(str(m, "clubId")) && uid.equals(str(m, "userId"))) != null;
    }

    static JsonObject member(Store s, String userId) {
        JsonObject u = s.user(userId);
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("nickName", str(u, "nickName"));
        m.addProperty("headImgUrl", str(u, "headUrl"));
        return m;
    }

    static JsonObject strings(JsonArray values) {
        Set<String> set = new LinkedHashSet<>();
        if (values != null) for (JsonElement e : values) set.add(e.getAsString());
        return stringPage(set);
    }

    static JsonObject stringPage(Set<String> values) {
        JsonObject p = new JsonObject();
        JsonArray list = new JsonArray();
        for (String v : values) list.add(v);
        p.add("list", list);
        p.addProperty("total", values.size());
        p.addProperty("hasNextPage", false);
        return p;
    }
}
