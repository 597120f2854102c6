/*
 * The app's backend replacement: sign-in and the user (SMS code, phone login, third-party login
 * and binding, log out, user info and update, provinces/cities, uploads, feedback).
 */
package com.solbetro.exeedlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static com.solbetro.exeedlife.server.Store.str;

/**
 * Serves the app's sign-in and user endpoints from an in-memory Store. SMS sign-in checks the last
 * code sent to that phone, creates the user on first use and returns a bearer token. Third-party
 * login only succeeds when an entry in the user's thirdUserList is bound to the given openId.
 * Binding and unbinding edit those entries in place.
 */
class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PROFILE_FIELDS = {"nickName", "headUrl", "sex", "birthday", "province", "city",
            "career", "hobbies", "signature", "name"};

    static void register(BackendServer.Router r, Store s) {
        r.open("POST", "/api-sms/sms/verificationCode/{phone}", q -> {
            String phone = q.str("phone");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.ApiError(400, "手机号格式不正确");
            // The code is only stored and, when printCodes is set, printed to the console; no SMS
            // is actually sent, even though the reply says it was.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(phone, code);
            if (s.printCodes) System.out.println("SMS code for " + phone + ": " + code);
            q.message = "验证码已发送";
            return "";
        });
        r.open("POST", "/api-auth/authentication/sms", q -> {
            // The app sends the phone number under deviceId (InputCodeActivity).
            JsonObject user = checkCodeAndUser(s, q.need("deviceId", "手机号不能为空"), q.str("validCode"));
            return token(s, user);
        });
        r.open("POST", "/api-auth/user/login", q -> {
            String type = q.str("type");
            String openId = q.str("openId");
            if ("5".equals(type)) {
                throw new BackendServer.ApiError(400, "一键登录不可用，请使用验证码登录");
            }
            if (q.str("accessToken").isEmpty()) throw new BackendServer.ApiError(400, "授权信息不能为空");
            JsonObject user = s.first("users", u -> bound(u, type, openId));
            if (user == null) {
                // No phone is bound to this account yet: the app asks for one (bindingPhone).
                q.message = "请绑定手机号";
                return null;
            }
            return token(s, user);
        });
        r.open("POST", "/api-auth/user/bind/phone", q -> {
            JsonObject user = checkCodeAndUser(s, q.need("phone", "手机号不能为空"), q.str("validCode"));
            String type = q.need("type", "绑定类型不能为空");
            JsonObject other = s.first("users", u -> u != user && bound(u, type, q.str("openId")));
            if (other != null) throw new BackendServer.ApiError(400, "该账号已绑定其他手机号");
            bind(user, type, q.str("openId"), q.str("accessToken"));
            return token(s, user);
        });
        r.open("POST", "/api-auth/oauth/client/token", q -> {
            if (q.token != null) s.tokens.remove(q.token);
            q.message = "已退出登录";
            return "";
        });
        // Returns a fixed auth string with placeholder app and partner ids and the signature
        // "unsigned". An Alipay RSA2 auth string normally carries a real signature over its
        // parameters.
        r.open("POST", "/api-auth/alipay/auth", q ->
                "apiname=com.alipay.account.auth&app_id=replacement&method=alipay.open.auth.sdk.code.get"
                        + "&pid=replacement&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + s.newId()
                        + "&auth_type=AUTHACCOUNT&sign_type=RSA2&sign=unsigned");

        r.user("GET", "/api-user/user/queryById", q -> q.user);
        r.user("POST", "/api-user/user/update", q -> {
            JsonObject body = q.body();
            if (body.has("nickName") && str(body, "nickName").trim().isEmpty()) {
                throw new BackendServer.ApiError(400, "昵称不能为空");
            }
            for (String f : PROFILE_FIELDS) {
                if (!body.has(f) || body.get(f).isJsonNull()) continue;
                String v = str(body, f);
                if ("sex".equals(f)) {
                    if (v.matches("\\d+")) q.user.addProperty(f, Integer.parseInt(v));
                } else {
                    q.user.addProperty(f, v);
                }
            }
            q.message = "修改成功";
            return "";
        });
        r.open("GET", "/api-user/user/city/list", q -> s.seed.get("areas"));
        BackendServer.Handler upload = q -> {
            if (q.files.isEmpty()) throw new BackendServer.ApiError(400, "请选择文件");
            String field = q.files.containsKey("file") ? "file" : q.files.keySet().iterator().next();
            String original = q.fileNames.get(field);
            String ext = original != null && original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
            String name = s.newId() + ext;
            s.files.put(name, q.files.get(field));
            JsonObject out = new JsonObject();
            out.addProperty("url", s.baseUrl + "/files/" + name);
            out.addProperty("name", name);
            return out;
        };
        r.user("POST", "/api-file/file/upload", upload);
        r.user("POST", "/api-user/user/feedback/submitFeedback", q -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", q.userId());
            row.addProperty("content", q.need("content", "请输入反馈内容"));
            s.insert("feedback", row);
            q.message = "感谢您的反馈!";
            return "";
        });
        r.user("POST", "/api-user/user/bind/third/account", q -> {
            String type = q.need("type", "绑定类型不能为空");
            String openId = q.need("openId", "授权信息不能为空");
            JsonObject other = s.first("users", u -> u != q.user && bound(u, type, openId));
            if (other != null) throw new BackendServer.ApiError(400, "该账号已绑定其他用户");
            bind(q.user, type, openId, q.str("accessToken"));
            q.message = "绑定成功";
            return "";
        });
        r.user("POST", "/api-user/user/unbind/third/account", q -> {
            String type = q.need("type", "解绑类型不能为空");
            JsonObject entry = third(q.user, type);
            if (entry == null || !"1".equals(str(entry, "bind"))) throw new BackendServer.ApiError(400, "该账号未绑定");
            entry.addProperty("bind", "0");
            entry.addProperty("openId", "");
            entry.addProperty("token", "");
            q.message = "解绑成功";
            return "";
        });
    }

    /** The code must be the one last sent to this phone; the user is created on first sign-in. */
    static JsonObject checkCodeAndUser(Store s, String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null) throw new BackendServer.ApiError(400, "请先获取验证码");
        if (!sent.equals(code)) throw new BackendServer.ApiError(400, "验证码错误");
        s.smsCodes.remove(phone);
        JsonObject user = s.userByPhone(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", s.newId());
            user.addProperty("phone", phone);
            user.addProperty("nickName", "用户" + phone.substring(7));
            user.addProperty("name", "");
            user.addProperty("headUrl", "");
            user.addProperty("sex", 0);
            user.addProperty("ownerType", 0);
            user.addProperty("province", "");
            user.addProperty("city", "");
            user.addProperty("birthday", "");
            user.addProperty("career", "");
            user.addProperty("hobbies", "");
            user.addProperty("signature", "");
            int reward = s.seed.has("registerReward") ? s.seed.get("registerReward").getAsInt() : 0;
            user.addProperty("num", String.valueOf(reward));
            user.addProperty("integral", 0);
            JsonArray thirds = new JsonArray();
            for (String t : new String[]{"1", "2", "3"}) {
                JsonObject e = new JsonObject();
                e.addProperty("type", t);
                e.addProperty("bind", "0");
                e.addProperty("openId", "");
                e.addProperty("token", "");
                thirds.add(e);
            }
            user.add("thirdUserList", thirds);
            s.insert("users", user);
            if (reward > 0) s.addPoints(user, reward, "注册奖励");
        }
        return user;
    }

    static JsonObject token(Store s, JsonObject user) {
        JsonObject t = new JsonObject();
        t.addProperty("access_token", s.issueToken(str(user, "id")));
        t.addProperty("token_type", "bearer");
        return t;
    }

    static JsonObject third(JsonObject user, String type) {
        if (!user.has("thirdUserList")) user.add("thirdUserList", new JsonArray());
        for (JsonElement e : user.getAsJsonArray("thirdUserList")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean bound(JsonObject user, String type, String openId) {
        JsonObject e = third(user, type);
        return e != null && "1".equals(str(e, "bind")) && !openId.isEmpty() && openId.equals(str(e, "openId"));
    }

    static void bind(JsonObject user, String type, String openId, String token) {
        JsonObject e = third(user, type);
        if (e == null) {
            e = new JsonObject();
            e.addProperty("type", type);
            user.getAsJsonArray("thirdUserList").add(e);
        }
        e.addProperty("bind", "1");
        e.addProperty("openId", openId);
        e.addProperty("token", token);
    }
}
