/*
 * The app's backend replacement: car owner (attestation, vehicles and default car, service menu,
 * dealers, car series, test drives, vehicle orders, maintenance bookings, car dictionaries) and
 * the recommender's share material (articles, posters, videos, share records).
 */
package com.solbetro.exeedlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.solbetro.exeedlife.server.Store.num;
import static com.solbetro.exeedlife.server.Store.str;

class CarApi {

    static void register(BackendServer.Router r, Store s) {
        r.user("GET", "/api-car/car/attestation", q -> {
            String phone = q.str("phone").isEmpty() ? str(q.user, "phone") : q.str("phone");
            if (!phone.equals(str(q.user, "phone"))) throw new BackendServer.ApiError(403, "无权查看他人车辆");
            JsonObject out = new JsonObject();
            List<JsonObject> cars = s.where("vehicles", v -> phone.equals(str(v, "userPhone")));
            cars.sort((a, b) -> num(b, "carDefault") - num(a, "carDefault")); // the default car first
            out.add("vehicleList", Store.array(cars));
            List<JsonObject> dealers = new ArrayList<>();
            for (JsonObject c : cars) {
                JsonObject d = s.first("dealers", x -> str(x, "dealerCode").equals(str(c, "dealerCode")));
                if (d != null && !dealers.contains(d)) dealers.add(d);
            }
            out.add("dealerList", Store.array(dealers));
            return out;
        });
        r.user("GET", "/api-car/car/update/defaultCar", q -> {
            String id = q.need("id", "请选择车辆");
            JsonObject car = s.byId("vehicles", id);
            if (car == null) throw new BackendServer.ApiError(404, "车辆不存在");
            if (!str(car, "userPhone").equals(str(q.user, "phone"))) throw new BackendServer.ApiError(403, "无权操作他人车辆");
            for (JsonObject v : s.where("vehicles", v -> str(v, "userPhone").equals(str(q.user, "phone")))) {
                v.addProperty("carDefault", v == car ? 1 : 0);
            }
            q.message = "设置成功";
            return true;
        });
        // certification, as the maker's approve page posts it: binds the car and makes the user an owner
        r.user("POST", "/api-car/car/", q -> {
            String vin = q.need("vinNo", "请输入车架号");
            String dealerCode = q.need("dealerCode", "请选择经销商");
            JsonObject dealer = s.first("dealers", d -> dealerCode.equals(str(d, "dealerCode")));
            if (dealer == null) throw new BackendServer.ApiError(400, "经销商不存在");
            if (s.first("vehicles", v -> vin.equals(str(v, "vinNo"))) != null) throw new BackendServer.ApiError(400, "该车辆已被认证");
            String phone = str(q.user, "phone");
            JsonObject car = q.body().deepCopy();
            car.addProperty("userPhone", phone);
            car.addProperty("userName", str(q.user, "name"));
            car.addProperty("dealerName", str(dealer, "dealerName"));
            car.addProperty("carDefault", s.where("vehicles", v -> phone.equals(str(v, "userPhone"))).isEmpty() ? 1 : 0);
            s.insert("vehicles", car);
            q.user.addProperty("ownerType", 2);
            q.message = "认证成功";
            return new JsonObject();
        });
        r.open("GET", "/api-car/car/defaultCar", q -> s.table("carSeries"));
        r.open("GET", "/api-car/car/getordering", q -> s.seed.get("serviceMenu"));
        r.open("GET", "/api-car/car/getDealer", q -> {
            String key = q.str("city");
            JsonArray out = new JsonArray();
            for (JsonObject d : s.table("dealers")) {
                if (!key.isEmpty() && !(key.equals(str(d, "areaCode")) || key.equals(str(d, "cityCode"))
                        || str(d, "city").contains(key) || str(d, "dealerName").contains(key))) continue;
                JsonObject b = new JsonObject();
                b.addProperty("code", str(d, "dealerCode"));
                b.addProperty("name", str(d, "dealerName"));
                out.add(b);
            }
            return out;
        });
        r.open("GET", "/api-car/drive/getVehicle", q -> s.table("carSeries"));
        r.user("GET", "/api-car/drive/getTestDrive", q -> Store.page(
                s.where("testDrives", d -> str(d, "userPhone").equals(str(q.user, "phone"))), q.num("pageNo", 1), q.num("pageSize", 10)));
        r.user("GET", "/api-car/car/get/order/listapp", q -> {
            String key = q.str("keyword");
            int status = q.num("status", 0);
            return Store.page(s.where("carOrders", o -> str(o, "mobile").equals(str(q.user, "phone"))
                    && (status == 0 || num(o, "status") == status)
                    && (key.isEmpty() || (str(o, "serial") + str(o, "dealerName")).contains(key))), q.num("pageNo", 1), q.num("pageSize", 10));
        });

        // maintenance bookings
        r.user("POST", "/api-car/get/maintenance/addMaintenanceDetail", q -> {
            String phone = q.need("reservePhone", "请输入预约人手机号");
            if (!phone.equals(str(q.user, "phone"))) {
                String sent = s.smsCodes.get(phone);
                String code = q.need("phoneCode", "请输入验证码");
                if (!code.equals(sent)) throw new BackendServer.ApiError(400, "验证码错误");
            }
            String dealerCode = q.need("dealerCode", "请选择经销商");
            JsonObject dealer = s.first("dealers", d -> dealerCode.equals(str(d, "dealerCode")));
            if (dealer == null) throw new BackendServer.ApiError(400, "经销商不存在");
            q.need("reserveTime", "请选择预约时间");
            JsonObject row = q.body().deepCopy();
            row.remove("phoneCode");
            row.addProperty("userId", q.userId());
            row.addProperty("userPhone", str(q.user, "phone"));
            row.addProperty("dealerName", str(dealer, "dealerName"));
            row.addProperty("shortName", str(dealer, "shortName"));
            row.addProperty("reserveStatus", 1);
            row.addProperty("reserveType", q.num("reserveType", 1));
            s.insert("maintenance", row);
            q.message = "预约成功";
            return row;
        });
        r.user("GET", "/api-car/get/maintenance/cancelMaintenanceDetail", q -> {
            JsonObject row = myBooking(s, q);
            if (num(row, "reserveStatus") >= 3) throw new BackendServer.ApiError(400, "当前状态不可取消");
            row.addProperty("reserveStatus", 5);
            q.message = "取消成功";
            return row;
        });
        r.user("GET", "/api-car/get/maintenance/getMaintenanceDetail", q -> myBooking(s, q));
        r.user("GET", "/api-car/get/maintenance/getMaintenanceDetail/List", q -> {
            List<JsonObject> rows = s.where("maintenance", m -> q.userId().equals(str(m, "userId")));
            List<JsonObject> newest = new ArrayList<>();
            for (JsonObject m : rows) newest.add(0, m);
            return Store.page(newest, q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.open("POST", "/api-car/car/dict/list/type", q -> MineApi.dicts(s, q, "carDicts"));

        // recommender's material and share records
        r.user("GET", "/api-car/share/getArticleChannel", q -> material(s, q, "articleChannels"));
        r.user("GET", "/api-car/share/getPoster", q -> material(s, q, "posterInfos"));
        r.user("GET", "/api-car/share/getVideoInfo", q -> material(s, q, "videos"));
        for (String path : new String[]{"/api-car/articleSeries/insert", "/api-car/posterInfoStatis/insert", "/api-car/videoInfoStatis/insert"}) {
            r.user("POST", path, q -> {
                JsonObject row = q.body().deepCopy();
                row.remove("id");
                row.addProperty("itemId", q.str("id"));
                row.addProperty("userId", q.userId());
                row.addProperty("kind", path);
                s.insert("shareRecords", row);
                return row;
            });
        }
        for (String path : new String[]{"/api-car/amount/sharePoster", "/api-car/amount/shareArticleChannel", "/api-car/amount/shareVideoInfo"}) {
            r.user("POST", path, q -> {
                JsonObject row = new JsonObject();
                row.addProperty("userId", q.userId());
                row.addProperty("itemId", q.str("id"));
                row.addProperty("sharePersonId", q.str("sharePersonId"));
                row.addProperty("kind", path);
                s.insert("shareCallbacks", row);
                JsonObject out = new JsonObject();
                out.addProperty("toastIntegral", String.valueOf(SocialApi.reward(s, q.user, "share")));
                return out;
            });
        }
    }

    static JsonObject myBooking(Store s, BackendServer.Req q) {
        JsonObject row = s.byId("maintenance", q.need("id", "id不能为空"));
        if (row == null) throw new BackendServer.ApiError(404, "预约不存在");
        if (!q.userId().equals(str(row, "userId"))) throw new BackendServer.ApiError(403, "无权查看他人预约");
        return row;
    }

    /**
     * The recommend channels, each holding only the kind of material asked for (the app sends its
     * category number, 0 poster / 1 video / 2 article, as id; the endpoint already names the kind).
     */
    static JsonArray material(Store s, BackendServer.Req q, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : s.table("recommendChannels")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", str(ch, "id"));
            c.addProperty("channelName", str(ch, "channelName"));
            c.addProperty("channelCode", str(ch, "channelCode"));
            JsonElement items = ch.get(kind);
            c.add(kind, items == null ? new JsonArray() : items);
            out.add(c);
        }
        return out;
    }
}
