/*
 * The app's backend replacement: its in-memory state. Tables of JSON objects (field names are
 * the app's bean field names), seeded once from server-seed.json on the class path, plus the
 * sign-in state (SMS codes sent, tokens issued) and uploaded files. Tests read it through
 * BackendServer.store().
 */
package com.solbetro.exeedlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {

    /** Every table by name, e.g. "users", "goods", "cart", "orders". */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Plain seed values that are not tables (e.g. "hotWords", "dicts"). */
    JsonObject seed;
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Issued token -> user id. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded files by name, served back under /files/. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    String baseUrl = "";
    /** When run standalone, SMS codes are printed (there is no phone to receive them). */
    boolean printCodes;
    private int seq = 1000;

    /** Reads the seed; "{base}" in it becomes the server's URL (seed pictures are served by it). */
    static Store fromSeed(String baseUrl) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("server-seed.json");
        if (in == null) throw new IllegalStateException("server-seed.json is not on the class path");
        Store s = new Store();
        s.baseUrl = baseUrl;
        String text;
        try (java.util.Scanner sc = new java.util.Scanner(new InputStreamReader(in, StandardCharsets.UTF_8)).useDelimiter("\\A")) {
            text = sc.hasNext() ? sc.next() : "{}";
        }
        s.seed = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        s.files.put("seed.png", picture());
        for (Map.Entry<String, JsonElement> e : s.seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            JsonArray arr = e.getValue().getAsJsonArray();
            if (arr.size() > 0 && !arr.get(0).isJsonObject()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : arr) rows.add(row.getAsJsonObject());
            s.tables.put(e.getKey(), rows);
        }
        return s;
    }

    /** Goes back to the seed: the tests start each test class from it. */
    public synchronized void reset() {
        Store fresh = fromSeed(baseUrl);
        tables.clear();
        tables.putAll(fresh.tables);
        seed = fresh.seed;
        smsCodes.clear();
        tokens.clear();
        files.clear();
        files.putAll(fresh.files);
    }

    /** A small plain picture for the seed's image fields. */
    private static byte[] picture() {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0xC78E66);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    // ------------------------------------------------------------------ tables

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JsonObject byId(String table, String id) {
        return first(table, o -> id.equals(str(o, "id")));
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table)) if (p.test(o)) return o;
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /** Adds a row with a new id (unless it has one) and a create time. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", newId());
        if (!row.has("createTime")) row.addProperty("createTime", now());
        table(table).add(row);
        return row;
    }

    public synchronized String newId() {
        return String.valueOf(++seq);
    }

    // ------------------------------------------------------------------ users and sign-in

    public synchronized JsonObject user(String id) {
        return byId("users", id);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return first("users", u -> phone.equals(str(u, "phone")));
    }

    public synchronized JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : user(id);
    }

    public synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The SMS code last sent to this phone (null if none is pending). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Moves an order on (e.g. "2" shipped), as the shop's back office would. */
    public synchronized void setOrderStatus(String orderId, String status) {
        JsonObject order = byId("orders", orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        ShopApi.setStatus(this, order, status);
    }

    public synchronized int points(JsonObject user) {
        return user.has("integral") ? user.get("integral").getAsInt() : 0;
    }

    /** Adds (or, with a negative amount, spends) points and logs the change. */
    public synchronized void addPoints(JsonObject user, int amount, String reason) {
        user.addProperty("integral", points(user) + amount);
        JsonObject log = new JsonObject();
        log.addProperty("userId", str(user, "id"));
        log.addProperty("amount", amount);
        log.addProperty("reason", reason);
        insert("pointLog", log);
    }

    /** Sends a notice to a user's message centre (an order placed, an event signed up for ...). */
    public synchronized void notify(String userId, int type, int childType, String businessId, String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("recipientId", userId);
        n.addProperty("noticeType", type);
        JsonObject cat = first("noticeTypes", c -> num(c, "noticeType") == type);
        n.addProperty("noticeTypeName", str(cat, "noticeTypeName"));
        n.addProperty("noticeChildType", childType);
        n.addProperty("businessId", businessId);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("publishTime", now());
        n.addProperty("state", 0);
        insert("notices", n);
    }

    // ------------------------------------------------------------------ helpers

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A page in the shape PageInfo and BaseHomeModel read: list, total, hasNextPage. */
    static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        JsonArray list = new JsonArray();
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) list.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("total", all.size());
        p.addProperty("pageNum", pageNo);
        p.addProperty("pageSize", pageSize);
        p.addProperty("hasNextPage", from + pageSize < all.size());
        return p;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    static List<JsonObject> rows(JsonElement arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }
}
