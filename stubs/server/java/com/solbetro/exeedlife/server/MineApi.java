/*
 * The app's backend replacement: "mine" and messages (points and exchange rule, daily sign-in,
 * points page link, card vouchers to claim and my vouchers, invitation posters, shipping
 * addresses, notice categories and notices) and the dictionary lookup shared with other areas.
 */
package com.solbetro.exeedlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solbetro.exeedlife.server.Store.num;
import static com.solbetro.exeedlife.server.Store.str;

class MineApi {

    static final String[] ADDRESS_FIELDS = {"contact", "phone", "province", "city", "district", "address", "defaulted"};

    static void register(BackendServer.Router r, Store s) {
        // points and sign-in
        r.user("GET", "/api-user/user/integral/get", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("integralBalance", s.points(q.user));
            return o;
        });
        r.open("GET", "/api-user/integral/exchange/get", q -> s.seed.get("integralExchange"));
        r.user("GET", "/api-social/ec/personal/attendance", q -> {
            if (signedToday(s, q)) throw new BackendServer.ApiError(400, "今日已签到");
            int reward = s.seed.get("signReward").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("userId", q.userId());
            row.addProperty("day", Store.today());
            s.insert("attendance", row);
            s.addPoints(q.user, reward, "签到");
            JsonObject o = new JsonObject();
            o.addProperty("rewardNumber", reward);
            o.addProperty("url", pointsUrl(s, q));
            q.message = "签到成功";
            return o;
        });
        r.user("GET", "/api-social/ec/personal/attendance/status", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("attendanceStatus", signedToday(s, q) ? "1" : "0");
            return o;
        });
        r.user("GET", "/api-social/ec/personal/integral/url", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", pointsUrl(s, q));
            o.addProperty("rewardNumber", 0);
            return o;
        });
        r.user("GET", "/api-user/InvitationPoster/list", q -> s.table("invitationPosters"));

        // card vouchers
        r.user("GET", "/api-commodity/coupon/grant/page/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : s.table("couponGrants")) rows.add(grantFor(s, g, q));
            return Store.page(rows, q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.user("GET", "/api-commodity/coupon/grant/getMerchantLimits", q -> {
            JsonObject g = s.byId("couponGrants", q.need("id", "id不能为空"));
            if (g == null) {
                JsonObject mine = s.byId("myCoupons", q.str("id"));
                g = mine == null ? null : s.byId("couponGrants", str(mine, "grantId"));
            }
            if (g == null) throw new BackendServer.ApiError(404, "卡券不存在");
            List<String> codes = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("dealerCodes")) codes.add(e.getAsString());
            return s.where("dealers", d -> codes.isEmpty() || codes.contains(str(d, "dealerCode")));
        });
        r.user("POST", "/api-commodity/coupon/trade/setTrade", q -> {
            JsonObject g = s.byId("couponGrants", q.need("id", "id不能为空"));
            if (g == null) throw new BackendServer.ApiError(404, "卡券不存在");
            JsonObject view = grantFor(s, g, q);
            if (num(view, "surplusQuantity") <= 0) throw new BackendServer.ApiError(400, "卡券已领完");
            if (num(view, "myReceivedQuantity") >= num(g, "limitQuantity")) throw new BackendServer.ApiError(400, "已达领取上限");
            if ("2".equals(str(g, "crowd")) && num(q.user, "ownerType") != 2) throw new BackendServer.ApiError(400, "仅限认证车主领取");
            JsonObject c = new JsonObject();
            for (String k : new String[]{"amount", "applyType", "couponId", "couponName", "couponType", "grantQuantity", "grantType", "limitQuantity", "termStart", "termEnd"}) {
                c.addProperty(k, str(g, k));
            }
            c.addProperty("grantId", str(g, "id"));
            c.addProperty("userId", q.userId());
            c.addProperty("status", "1");
            s.insert("myCoupons", c);
            g.addProperty("receivedQuantity", String.valueOf(num(g, "receivedQuantity") + 1));
            q.message = "领取成功";
            return str(c, "id");
        });
        r.user("GET", "/api-commodity/coupon/trade/page/list", q -> {
            String status = q.str("status");
            List<JsonObject> rows = s.where("myCoupons", c -> q.userId().equals(str(c, "userId")) && (status.isEmpty() || status.equals(str(c, "status"))));
            return Store.page(rows, q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.user("GET", "/api-commodity/coupon/trade/usefulCount", q ->
                String.valueOf(s.where("myCoupons", c -> q.userId().equals(str(c, "userId")) && "1".equals(str(c, "status"))).size()));

        // addresses
        r.user("GET", "/api-user/user/address/all", q -> mine(s, q));
        r.user("GET", "/api-user/user/address/get", q -> myAddress(s, q, q.need("id", "id不能为空")));
        r.user("GET", "/api-user/user/address/default", q -> {
            for (JsonObject a : mine(s, q)) if ("1".equals(str(a, "defaulted"))) return a;
            List<JsonObject> all = mine(s, q);
            return all.isEmpty() ? null : all.get(0);
        });
        r.user("POST", "/api-user/user/address/insert", q -> {
            JsonObject a = new JsonObject();
            a.addProperty("userId", q.userId());
            fillAddress(a, q, true);
            if (mine(s, q).isEmpty()) a.addProperty("defaulted", "1");
            s.insert("addresses", a);
            oneDefault(s, q, a);
            q.message = "添加成功";
            return true;
        });
        r.user("POST", "/api-user/user/address/update", q -> {
            JsonObject a = myAddress(s, q, q.need("id", "id不能为空"));
            fillAddress(a, q, false);
            oneDefault(s, q, a);
            q.message = "修改成功";
            return true;
        });
        r.user("POST", "/api-user/user/address/delete", q -> {
            JsonObject a = myAddress(s, q, q.need("id", "id不能为空"));
            s.table("addresses").remove(a);
            List<JsonObject> left = mine(s, q);
            if ("1".equals(str(a, "defaulted")) && !left.isEmpty()) left.get(0).addProperty("defaulted", "1");
            q.message = "删除成功";
            return true;
        });

        // messages
        r.user("GET", "/api-notice/notice/type/list", q -> {
            int scenario = q.num("type", 0);
            Map<Integer, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject cat : s.table("noticeTypes")) {
                if (scenario != 0 && num(cat, "businessScenario") != scenario) continue;
                JsonObject row = cat.deepCopy();
                row.addProperty("unReadNum", 0);
                row.addProperty("num", 0);
                rows.put(num(cat, "noticeType"), row);
            }
            for (JsonObject n : myNotices(s, q)) {
                JsonObject row = rows.get(num(n, "noticeType"));
                if (row == null) continue;
                row.addProperty("num", num(row, "num") + 1);
                if (num(n, "state") == 0) row.addProperty("unReadNum", num(row, "unReadNum") + 1);
                row.addProperty("title", str(n, "title"));
                row.addProperty("content", str(n, "content"));
                row.addProperty("publishTime", str(n, "publishTime"));
                row.addProperty("humanTime", str(n, "publishTime"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows.values()) if (num(row, "num") > 0) out.add(row);
            return out;
        });
        r.user("GET", "/api-notice/notice/page/list", q -> {
            int type = q.num("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : myNotices(s, q)) if (type == 0 || num(n, "noticeType") == type) rows.add(0, n);
            return Store.page(rows, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.user("POST", "/api-notice/notice/read", q -> {
            JsonObject n = myNotice(s, q);
            n.addProperty("state", 1);
            n.addProperty("readTime", Store.now());
            return null;
        });
        r.user("POST", "/api-notice/notice/read/all", q -> {
            int type = q.num("type", q.num("noticeType", 0));
            for (JsonObject n : myNotices(s, q)) {
                if (type != 0 && num(n, "noticeType") != type) continue;
                n.addProperty("state", 1);
                n.addProperty("readTime", Store.now());
            }
            return null;
        });
        r.user("POST", "/api-notice/notice/delete", q -> {
            s.table("notices").remove(myNotice(s, q));
            q.message = "删除成功";
            return null;
        });
        r.user("POST", "/api-notice/notice/not/show", q -> {
            // no more reminders about this post: its notices are hidden
            String businessId = q.need("businessId", "businessId不能为空");
            for (JsonObject n : myNotices(s, q)) if (businessId.equals(str(n, "businessId"))) n.addProperty("hidden", true);
            return null;
        });
        r.user("POST", "/api-notice/notice/type/delete", q -> {
            int type = q.num("noticeType", q.num("type", 0));
            if (type == 0) throw new BackendServer.ApiError(400, "请选择消息类型");
            s.table("notices").removeIf(n -> q.userId().equals(str(n, "recipientId")) && num(n, "noticeType") == type);
            q.message = "删除成功";
            return null;
        });
    }

    // ------------------------------------------------------------------ helpers

    /** Dictionary lookup: each asked type (e.g. "INFO_ORDER_STATUS") answers under its camel-case name. */
    static JsonObject dicts(Store s, BackendServer.Req q, String seedKey) {
        JsonObject all = s.seed.getAsJsonObject(seedKey);
        JsonObject out = new JsonObject();
        JsonElement types = q.body().get("types");
        String parent = q.str("parentId");
        if (types == null || !types.isJsonArray()) throw new BackendServer.ApiError(400, "types不能为空");
        for (JsonElement t : types.getAsJsonArray()) {
            String key = camel(t.getAsString());
            JsonArray items = new JsonArray();
            for (JsonObject d : Store.rows(all.get(key))) {
                if (!parent.isEmpty() && d.has("parentId") && !parent.equals(str(d, "parentId"))) continue;
                items.add(d);
            }
            out.add(key, items);
        }
        return out;
    }

    static String camel(String type) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char c : type.toLowerCase().toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                b.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return b.toString();
    }

    static boolean signedToday(Store s, BackendServer.Req q) {
        String day = Store.today();
        return s.first("attendance", a -> q.userId().equals(str(a, "userId")) && day.equals(str(a, "day"))) != null;
    }

    static String pointsUrl(Store s, BackendServer.Req q) {
        return s.baseUrl + "/h5/integral?userId=" + q.userId();
    }

    static JsonObject grantFor(Store s, JsonObject g, BackendServer.Req q) {
        JsonObject out = g.deepCopy();
        out.remove("dealerCodes");
        int mine = s.where("myCoupons", c -> q.userId().equals(str(c, "userId")) && str(g, "id").equals(str(c, "grantId"))).size();
        int total = num(g, "grantQuantity");
        int got = num(g, "receivedQuantity");
        out.addProperty("myReceivedQuantity", String.valueOf(mine));
        out.addProperty("surplusQuantity", String.valueOf(Math.max(0, total - got)));
        out.addProperty("receivedRate", total == 0 ? 0f : (float) got / total);
        return out;
    }

    static List<JsonObject> mine(Store s, BackendServer.Req q) {
        return s.where("addresses", a -> q.userId().equals(str(a, "userId")));
    }

    static JsonObject myAddress(Store s, BackendServer.Req q, String id) {
        JsonObject a = s.byId("addresses", id);
        if (a == null) throw new BackendServer.ApiError(404, "地址不存在");
        if (!q.userId().equals(str(a, "userId"))) throw new BackendServer.ApiError(403, "无权操作他人地址");
        return a;
    }

    static void fillAddress(JsonObject a, BackendServer.Req q, boolean all) {
        for (String f : ADDRESS_FIELDS) {
            if (!all && !q.body().has(f)) continue;
            String v = q.str(f);
            if (!"defaulted".equals(f) && v.trim().isEmpty()) {
                throw new BackendServer.ApiError(400, "contact".equals(f) ? "请输入收货人" : "phone".equals(f) ? "请输入手机号" : "请完善收货地址");
            }
            a.addProperty(f, "defaulted".equals(f) ? ("1".equals(v) ? "1" : "0") : v);
        }
    }

    static void oneDefault(Store s, BackendServer.Req q, JsonObject a) {
        if (!"1".equals(str(a, "defaulted"))) return;
        for (JsonObject other : mine(s, q)) if (other != a) other.addProperty("defaulted", "0");
    }

    static List<JsonObject> myNotices(Store s, BackendServer.Req q) {
        return s.where("notices", n -> q.userId().equals(str(n, "recipientId")) && !"true".equals(str(n, "hidden")));
    }

    static JsonObject myNotice(Store s, BackendServer.Req q) {
        JsonObject n = s.byId("notices", q.need("id", "id不能为空"));
        if (n == null) throw new BackendServer.ApiError(404, "消息不存在");
        if (!q.userId().equals(str(n, "recipientId"))) throw new BackendServer.ApiError(403, "无权操作他人消息");
        return n;
    }
}
