/*
 * The app's backend replacement: the points shop (classes, banners, goods, properties and SKUs,
 * search, favourites, cart, orders paid in points, order detail and receipt, goods reviews,
 * after-sale requests and return logistics, shop dictionaries).
 */
package com.solbetro.exeedlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.solbetro.exeedlife.server.Store.num;
import static com.solbetro.exeedlife.server.Store.str;

class ShopApi {

    static final String C = "/api-commodity/commodity";
    static final String O = "/api-commodity/order";

    static void register(BackendServer.Router r, Store s) {
        r.open("GET", C + "/goods/query/words", q -> {
            JsonObject o = new JsonObject();
            o.add("wordList", s.seed.get("goodsWords"));
            return o;
        });
        r.open("GET", C + "/home/classifies", q -> s.table("goodsClasses"));
        r.open("GET", C + "/home/classify/banners", q -> s.where("goodsBanners", b -> q.str("id").isEmpty() || q.str("id").equals(str(b, "classId"))));
        r.open("GET", C + "/goods/classify/list", q -> {
            String classId = q.str("id");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject g : s.where("goods", g -> onSale(g) && (classId.isEmpty() || classId.equals(str(g, "classId"))))) {
                JsonObject group = groups.computeIfAbsent(str(g, "categoryName"), name -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", name);
                    o.add("goods", new JsonArray());
                    return o;
                });
                group.getAsJsonArray("goods").add(item(g));
            }
            return Store.page(new ArrayList<>(groups.values()), q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.open("GET", C + "/goods/details", q -> {
            JsonObject g = goods(s, q.need("id", "id不能为空"));
            if (!onSale(g)) throw new BackendServer.ApiError(506, "商品已失效");
            JsonObject out = g.deepCopy();
            out.remove("skus");
            out.remove("properties");
            out.addProperty("goodsId", str(g, "id"));
            out.addProperty("collectioned", collected(s, q.userId(), str(g, "id")) ? "1" : "0");
            List<JsonObject> skus = Store.rows(g.get("skus"));
            if (skus.size() == 1) out.addProperty("skuId", str(skus.get(0), "id"));
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject c : s.where("goodsComments", c -> str(g, "id").equals(str(c, "goodsId")))) comments.add(0, commentFor(s, c, q));
            out.add("commodityCommentInfos", Store.array(comments.subList(0, Math.min(2, comments.size()))));
            return out;
        });
        r.open("GET", C + "/goods/property", q -> goods(s, q.need("id", "id不能为空")).get("properties"));
        r.open("GET", C + "/goods/sku", q -> {
            Set<String> want = new HashSet<>(Arrays.asList(q.need("propertyIds", "请选择规格").split(",")));
            for (JsonObject g : s.table("goods")) {
                for (JsonObject sku : Store.rows(g.get("skus"))) {
                    Set<String> have = new HashSet<>();
                    for (JsonElement e : sku.getAsJsonArray("propertyIds")) have.add(e.getAsString());
                    if (have.equals(want)) return sku;
                }
            }
            throw new BackendServer.ApiError(404, "该规格暂无库存");
        });
        r.open("GET", C + "/goods/query/by/words", q -> {
            String w = q.str("word");
            return Store.page(items(s.where("goods", g -> onSale(g) && (str(g, "name") + str(g, "brand") + str(g, "categoryName")).contains(w))),
                    q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.open("GET", C + "/goods/all", q -> Store.page(items(s.where("goods", ShopApi::onSale)), q.num("pageNo", 1), q.num("pageSize", 10)));

        // favourites
        r.user("GET", C + "/operate/collection/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where("collections", c -> q.userId().equals(str(c, "userId")))) {
                JsonObject g = s.byId("goods", str(c, "goodsId"));
                if (g != null) rows.add(0, item(g));
            }
            return Store.page(rows, q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.user("POST", C + "/operate/collection/add", q -> {
            JsonObject g = goods(s, q.need("id", "id不能为空"));
            if (collected(s, q.userId(), str(g, "id"))) throw new BackendServer.ApiError(400, "已收藏");
            JsonObject row = new JsonObject();
            row.addProperty("userId", q.userId());
            row.addProperty("goodsId", str(g, "id"));
            s.insert("collections", row);
            q.message = "收藏成功";
            return "";
        });
        r.user("POST", C + "/operate/collection/cancel", q -> {
            String id = q.need("id", "id不能为空");
            boolean removed = s.table("collections").removeIf(c -> q.userId().equals(str(c, "userId")) && id.equals(str(c, "goodsId")));
            if (!removed) throw new BackendServer.ApiError(400, "未收藏该商品");
            q.message = "已取消收藏";
            return "";
        });

        // cart
        r.user("POST", C + "/shopping/cart/insert", q -> {
            JsonObject g = goods(s, q.need("goodsId", "商品不存在"));
            if (!onSale(g)) throw new BackendServer.ApiError(506, "商品已失效");
            JsonObject sku = sku(g, q.need("goodsSkuId", "请选择规格"));
            int qty = Math.max(1, q.num("purchaseQuantity", 1));
            JsonObject row = s.first("cart", c -> q.userId().equals(str(c, "userId")) && str(sku, "id").equals(str(c, "goodsSkuId")));
            int total = qty + (row == null ? 0 : num(row, "purchaseQuantity"));
            checkQuantity(g, sku, total);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", q.userId());
                row.addProperty("goodsId", str(g, "id"));
                row.addProperty("goodsSkuId", str(sku, "id"));
                s.insert("cart", row);
            }
            row.addProperty("purchaseQuantity", String.valueOf(total));
            q.message = "加入购物车成功";
            return str(row, "id");
        });
        r.user("GET", C + "/goods/cart/count", q -> {
            int n = 0;
            for (JsonObject c : s.where("cart", c -> q.userId().equals(str(c, "userId")))) n += num(c, "purchaseQuantity");
            return n;
        });
        r.user("GET", C + "/shopping/cart/list", q -> {
            JsonArray ok = new JsonArray();
            JsonArray bad = new JsonArray();
            for (JsonObject c : s.where("cart", c -> q.userId().equals(str(c, "userId")))) {
                JsonObject g = s.byId("goods", str(c, "goodsId"));
                JsonObject sku = g == null ? null : skuOrNull(g, str(c, "goodsSkuId"));
                JsonObject out = c.deepCopy();
                out.remove("userId");
                out.addProperty("goodsName", str(g, "name"));
                out.addProperty("goodsUrl", str(g, "picturePath"));
                out.addProperty("payModel", str(g, "payModel"));
                out.addProperty("purchaseLimits", str(g, "purchaseLimits"));
                out.addProperty("afterSale", str(g, "afterSale"));
                out.addProperty("integral", str(sku, "integral"));
                out.addProperty("salePrice", str(sku, "salePrice"));
                out.addProperty("saleStockQuantity", str(sku, "stock"));
                out.addProperty("goodsProperty", str(sku, "name"));
                out.addProperty("resetQuantity", num(g, "purchaseQuantity"));
                out.add("properties", skuValues(g, sku));
                boolean valid = g != null && sku != null && onSale(g) && num(sku, "stock") > 0;
                out.addProperty("invalid", valid ? "0" : "1");
                (valid ? ok : bad).add(out);
            }
            JsonObject all = new JsonObject();
            all.add("effectiveList", ok);
            all.add("invalidList", bad);
            return all;
        });
        r.user("POST", C + "/shopping/cart/update", q -> {
            if (q.json == null || !q.json.isJsonArray()) throw new BackendServer.ApiError(400, "参数错误");
            for (JsonObject change : Store.rows(q.json)) {
                JsonObject row = s.byId("cart", str(change, "id"));
                if (row == null || !q.userId().equals(str(row, "userId"))) throw new BackendServer.ApiError(400, "购物车商品不存在");
                JsonObject g = goods(s, str(row, "goodsId"));
                if ("1".equals(str(change, "delFlag"))) {
                    s.table("cart").remove(row);
                    continue;
                }
                String skuId = str(change, "goodsSkuId").isEmpty() ? str(row, "goodsSkuId") : str(change, "goodsSkuId");
                JsonObject sku = sku(g, skuId);
                int qty = num(change, "purchaseQuantity") > 0 ? num(change, "purchaseQuantity") : num(row, "purchaseQuantity");
                checkQuantity(g, sku, qty);
                row.addProperty("goodsSkuId", skuId);
                row.addProperty("purchaseQuantity", String.valueOf(qty));
            }
            q.message = "修改成功";
            return "";
        });
        r.user("POST", C + "/shopping/cart/delete", q -> {
            Set<String> ids = new HashSet<>();
            JsonElement e = q.body().get("ids");
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsString());
            if (ids.isEmpty()) throw new BackendServer.ApiError(400, "请选择商品");
            s.table("cart").removeIf(c -> q.userId().equals(str(c, "userId")) && ids.contains(str(c, "id")));
            q.message = "删除成功";
            return "";
        });

        // orders
        r.user("POST", O + "/info/insert/no", q -> {
            JsonObject o = new JsonObject();
            String no = "NO" + System.currentTimeMillis() + s.newId();
            s.table("orderNos").add(obj("orderNo", no, "userId", q.userId()));
            o.addProperty("orderNo", no);
            return o;
        });
        r.user("POST", O + "/info/create/order", q -> createOrder(s, q));
        r.user("GET", O + "/info/page/list", q -> {
            String status = q.str("orderStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("orders", o -> q.userId().equals(str(o, "userId")))) {
                if (!status.isEmpty() && !"-1".equals(status) && !status.equals(str(o, "orderStatus"))) continue;
                rows.add(0, listItem(s, o));
            }
            return Store.page(rows, q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.user("GET", O + "/info/get", q -> orderDetail(s, myOrder(s, q, q.need("id", "id不能为空"))));
        r.user("POST", O + "/info/confirm", q -> {
            JsonObject o = myOrder(s, q, q.need("orderId", "订单不存在"));
            String st = str(o, "orderStatus");
            if (!"2".equals(st) && !"3".equals(st)) throw new BackendServer.ApiError(400, "当前订单不可确认收货");
            setStatus(s, o, "4");
            q.message = "确认收货成功";
            return "";
        });

        // reviews
        r.open("GET", C + "/goods/comment/get", q -> {
            JsonObject c = s.byId("goodsComments", q.need("id", "id不能为空"));
            if (c == null) throw new BackendServer.ApiError(404, "评价不存在");
            JsonObject out = commentFor(s, c, q);
            JsonObject g = s.byId("goods", str(c, "goodsId"));
            if (g != null) out.add("goodsDetail", item(g));
            return out;
        });
        r.open("GET", C + "/goods/comment/list", q -> {
            String goodsId = q.str("goodsId");
            String type = q.str("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where("goodsComments", c -> goodsId.isEmpty() || goodsId.equals(str(c, "goodsId")))) {
                if ("1".equals(type) && (!c.has("commentPictures") || c.getAsJsonArray("commentPictures").size() == 0)) continue;
                rows.add(0, commentFor(s, c, q));
            }
            return Store.page(rows, q.num("pageNo", 1), q.num("pageSize", 10));
        });
        r.user("POST", C + "/comment/star", q -> star(s, q, true));
        r.user("POST", C + "/comment/cancel/star", q -> star(s, q, false));
        r.user("POST", C + "/comment/insert", q -> {
            JsonObject o = myOrder(s, q, q.need("orderId", "订单不存在"));
            if (!"4".equals(str(o, "orderStatus"))) throw new BackendServer.ApiError(400, "订单完成后才可以评价");
            if ("1".equals(str(o, "commented"))) throw new BackendServer.ApiError(400, "您已评价过该订单");
            String content = q.need("content", "请输入评价内容");
            JsonObject c = new JsonObject();
            c.addProperty("goodsId", q.str("goodsId"));
            c.addProperty("goodsSkuId", q.str("goodsSkuId"));
            c.addProperty("orderId", str(o, "id"));
            c.addProperty("userId", q.userId());
            c.addProperty("content", content);
            c.addProperty("anonymous", q.str("anonymous").isEmpty() ? "0" : q.str("anonymous"));
            c.add("commentPictures", q.body().has("commentPictures") ? q.body().get("commentPictures") : new JsonArray());
            c.addProperty("starCount", "0");
            c.addProperty("commentTime", Store.now());
            s.insert("goodsComments", c);
            o.addProperty("commented", "1");
            q.message = "评价成功";
            return "";
        });

        // after-sale
        r.user("GET", O + "/after/sale/apply/list", q -> {
            JsonObject o = myOrder(s, q, q.need("orderId", "订单不存在"));
            JsonObject out = new JsonObject();
            out.add("applyTypes", s.seed.get("afterSaleTypes"));
            JsonObject first = Store.rows(o.get("goodItems")).get(0);
            out.add("orderItem", first);
            return out;
        });
        r.user("POST", O + "/after/sale/apply", q -> {
            JsonObject o = myOrder(s, q, q.need("orderId", "订单不存在"));
            if ("0".equals(str(o, "orderStatus")) || "5".equals(str(o, "orderStatus"))) throw new BackendServer.ApiError(400, "当前订单不可申请售后");
            JsonObject open = s.first("afterSales", a -> str(o, "id").equals(str(a, "orderId")) && "1".equals(str(a, "afterSaleStatus")));
            if (open != null) throw new BackendServer.ApiError(400, "该订单已有进行中的售后");
            String reason = q.need("returnGoodsReason", "请选择退款原因");
            JsonObject a = new JsonObject();
            a.addProperty("orderId", str(o, "id"));
            a.addProperty("userId", q.userId());
            a.addProperty("afterSaleNo", "AS" + System.currentTimeMillis());
            a.addProperty("afterSaleType", q.need("afterSaleType", "请选择售后类型"));
            a.addProperty("afterSaleStatus", "1");
            a.addProperty("afterSaleStatusName", "待审核");
            a.addProperty("returnGoodsReason", reason);
            a.addProperty("returnGoodsReasonName", dictName(s, reason));
            a.addProperty("returnGoodsComment", q.str("returnGoodsComment"));
            a.add("pictures", q.body().has("pictures") ? q.body().get("pictures") : new JsonArray());
            a.addProperty("applyTime", Store.now());
            a.addProperty("totalAmount", str(o, "totalAmount"));
            a.addProperty("applyRefundAmount", str(o, "payAmount"));
            a.addProperty("applyRefundIntegral", str(o, "payIntegral"));
            a.addProperty("realRefundAmount", str(a, "applyRefundAmount"));
            a.addProperty("realRefundIntegral", str(a, "applyRefundIntegral"));
            a.addProperty("remainDeliverExpireTime", 7 * 24 * 3600);
            a.add("orderAfterSaleItemList", o.get("goodItems").deepCopy());
            for (JsonObject line : Store.rows(a.get("orderAfterSaleItemList"))) {
                line.addProperty("applyRefundAmount", str(line, "payAmount"));
                line.addProperty("applyRefundIntegral", str(line, "payIntegral"));
            }
            a.add("afterOrderConsigneeAddress", o.get("consigneeAddress").deepCopy());
            a.add("orderAfterSaleLogList", new JsonArray());
            s.insert("afterSales", a);
            log(a, "提交售后申请", q.str("returnGoodsComment"));
            o.addProperty("afterSaleId", str(a, "id"));
            JsonObject out = new JsonObject();
            out.addProperty("afterSaleId", str(a, "id"));
            q.message = "提交成功";
            return out;
        });
        r.user("POST", O + "/after/sale/cancel", q -> {
            JsonObject a = myAfterSale(s, q, q.need("orderAfterId", "售后单不存在"));
            if ("3".equals(str(a, "afterSaleStatus"))) throw new BackendServer.ApiError(400, "售后已撤销");
            a.addProperty("afterSaleStatus", "3");
            a.addProperty("afterSaleStatusName", "已撤销");
            log(a, "撤销售后申请", "");
            JsonObject o = s.byId("orders", str(a, "orderId"));
            if (o != null) o.addProperty("afterSaleId", "");
            JsonObject out = new JsonObject();
            out.addProperty("afterSaleId", str(a, "id"));
            q.message = "撤销成功";
            return out;
        });
        r.user("GET", O + "/after/sale/detail", q -> myAfterSale(s, q, q.need("orderAfterId", "售后单不存在")));
        r.user("GET", O + "/after/sale/fill/insert", q -> {
            JsonObject a = myAfterSale(s, q, q.need("orderAfterId", "售后单不存在"));
            JsonObject l = new JsonObject();
            l.addProperty("logisticCompany", q.need("logisticCompany", "请选择物流公司"));
            l.addProperty("logisticCompanyCode", q.str("logisticCompanyCode"));
            l.addProperty("waybillNo", q.need("waybillNo", "请输入物流单号"));
            l.addProperty("pictures", q.str("pictures"));
            l.addProperty("orderAfterId", str(a, "id"));
            s.insert("returnLogistics", l);
            a.add("logistics", l);
            log(a, "填写退货物流", q.str("logisticCompany") + " " + q.str("waybillNo"));
            q.message = "提交成功";
            return l;
        });
        r.open("POST", "/api-commodity/web/commodity/dict/list/type", q -> MineApi.dicts(s, q, "dicts"));
    }

    // ------------------------------------------------------------------ orders

    static JsonObject createOrder(Store s, BackendServer.Req q) {
        JsonObject b = q.body();
        String orderNo = str(b, "orderNo");
        if (orderNo.isEmpty() || s.first("orderNos", n -> orderNo.equals(str(n, "orderNo")) && q.userId().equals(str(n, "userId"))) == null) {
            throw new BackendServer.ApiError(400, "订单编号无效");
        }
        if (s.first("orders", o -> orderNo.equals(str(o, "orderNo"))) != null) throw new BackendServer.ApiError(400, "订单已提交");
        JsonObject addr = b.has("consigneeAddress") && b.get("consigneeAddress").isJsonObject() ? b.getAsJsonObject("consigneeAddress") : null;
        if (addr == null || str(addr, "consignee").isEmpty()) throw new BackendServer.ApiError(400, "请选择收货地址");
        List<JsonObject> lines = Store.rows(b.get("orderItems"));
        if (lines.isEmpty()) throw new BackendServer.ApiError(400, "请选择商品");
        int points = 0;
        JsonArray items = new JsonArray();
        List<Object[]> stock = new ArrayList<>();
        for (JsonObject line : lines) {
            JsonObject g = goods(s, str(line, "goodsId"));
            if (!onSale(g)) throw new BackendServer.ApiError(506, "商品已失效");
            JsonObject sku = sku(g, str(line, "goodsSkuId"));
            int qty = Math.max(1, num(line, "purchaseQuantity"));
            checkQuantity(g, sku, qty);
            int cost = num(sku, "integral") * qty;
            points += cost;
            JsonObject item = new JsonObject();
            item.addProperty("id", s.newId());
            item.addProperty("goodsId", str(g, "id"));
            item.addProperty("goodsName", str(g, "name"));
            item.addProperty("goodsPicture", str(g, "picturePath"));
            item.addProperty("picturePath", str(g, "picturePath"));
            item.addProperty("goodsProperty", str(sku, "name"));
            item.addProperty("goodsSkuId", str(sku, "id"));
            item.addProperty("goodsSkuCode", str(sku, "skuCode"));
            item.addProperty("payModel", str(g, "payModel"));
            item.addProperty("purchaseQuantity", String.valueOf(qty));
            item.addProperty("payIntegral", String.valueOf(cost));
            item.addProperty("payAmount", "0");
            item.addProperty("totalAmount", String.valueOf(num(sku, "salePrice") * qty));
            item.addProperty("afterSale", str(g, "afterSale"));
            item.addProperty("canApplyShow", "1");
            items.add(item);
            stock.add(new Object[]{sku, qty});
        }
        String couponId = str(b, "couponId");
        JsonObject coupon = null;
        if (!couponId.isEmpty()) {
            coupon = s.first("myCoupons", c -> couponId.equals(str(c, "id")) && q.userId().equals(str(c, "userId")) && "1".equals(str(c, "status")));
            if (coupon == null) throw new BackendServer.ApiError(400, "优惠券不可用");
        }
        if (s.points(q.user) < points) throw new BackendServer.ApiError(400, "积分不够");
        s.addPoints(q.user, -points, "订单 " + orderNo);
        for (Object[] st : stock) ((JsonObject) st[0]).addProperty("stock", num((JsonObject) st[0], "stock") - (Integer) st[1]);
        if (coupon != null) coupon.addProperty("status", "2");
        JsonObject o = new JsonObject();
        o.addProperty("userId", q.userId());
        o.addProperty("orderNo", orderNo);
        o.addProperty("payModel", str(b, "payModel"));
        o.addProperty("payType", "0");
        o.addProperty("remarks", str(b, "remarks"));
        o.addProperty("payIntegral", String.valueOf(points));
        o.addProperty("payAmount", "0");
        o.addProperty("totalAmount", String.valueOf(points));
        o.addProperty("payTime", Store.now());
        o.addProperty("commented", "0");
        o.addProperty("afterSaleId", "");
        o.add("goodItems", items);
        JsonObject address = addr.deepCopy();
        o.add("consigneeAddress", address);
        s.insert("orders", o);
        setStatus(s, o, "1");
        address.addProperty("orderId", str(o, "id"));
        s.notify(q.userId(), 3, 0, str(o, "id"), "下单成功", "您的订单" + orderNo + "已支付，商家正在备货");
        Set<String> cartIds = new HashSet<>();
        if (b.has("cartItemIds") && b.get("cartItemIds").isJsonArray()) for (JsonElement e : b.getAsJsonArray("cartItemIds")) cartIds.add(e.getAsString());
        s.table("cart").removeIf(c -> q.userId().equals(str(c, "userId")) && cartIds.contains(str(c, "id")));
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(o, "id"));
        out.addProperty("orderNo", orderNo);
        out.addProperty("createTime", str(o, "createTime"));
        out.addProperty("payModel", str(o, "payModel"));
        q.message = "下单成功";
        return out;
    }

    /** Sets an order's status with the names the order screens show. */
    static void setStatus(Store s, JsonObject o, String status) {
        o.addProperty("orderStatus", status);
        JsonObject names = s.seed.getAsJsonObject("orderStatusNames");
        o.addProperty("orderStatusName", names != null && names.has(status) ? names.get(status).getAsString() : status);
        if ("1".equals(status)) o.addProperty("orderStatusDes", "商家正在备货中");
        if ("2".equals(status)) o.addProperty("deliveryTime", Store.now());
        o.addProperty("updateTime", Store.now());
    }

    static JsonObject listItem(Store s, JsonObject o) {
        JsonObject out = new JsonObject();
        JsonObject first = Store.rows(o.get("goodItems")).get(0);
        for (String k : new String[]{"id", "orderNo", "orderStatus", "orderStatusName", "payIntegral", "payAmount", "payModel", "totalAmount", "createTime", "updateTime", "waybillNo"}) {
            out.addProperty(k, str(o, k));
        }
        out.addProperty("goodsName", str(first, "goodsName"));
        out.addProperty("goodsPicture", str(first, "goodsPicture"));
        out.addProperty("goodsProperty", str(first, "goodsProperty"));
        out.addProperty("purchaseQuantity", str(first, "purchaseQuantity"));
        out.addProperty("afterSale", str(first, "afterSale"));
        JsonObject a = s.byId("afterSales", str(o, "afterSaleId"));
        if (a != null) for (String k : new String[]{"afterSaleStatus", "afterSaleStatusName"}) out.addProperty(k, str(a, k));
        return out;
    }

    static JsonObject orderDetail(Store s, JsonObject o) {
        JsonObject out = o.deepCopy();
        out.remove("userId");
        JsonObject a = s.byId("afterSales", str(o, "afterSaleId"));
        if (a != null) {
            out.addProperty("afterSaleStatus", str(a, "afterSaleStatus"));
        }
        return out;
    }

    static JsonObject myOrder(Store s, BackendServer.Req q, String id) {
        JsonObject o = s.byId("orders", id);
        if (o == null) throw new BackendServer.ApiError(404, "订单不存在");
        if (!q.userId().equals(str(o, "userId"))) throw new BackendServer.ApiError(403, "无权查看他人订单");
        return o;
    }

    static JsonObject myAfterSale(Store s, BackendServer.Req q, String id) {
        JsonObject a = s.byId("afterSales", id);
        if (a == null) throw new BackendServer.ApiError(404, "售后单不存在");
        if (!q.userId().equals(str(a, "userId"))) throw new BackendServer.ApiError(403, "无权查看他人售后单");
        return a;
    }

    static void log(JsonObject afterSale, String what, String remarks) {
        JsonObject l = new JsonObject();
        l.addProperty("createTime", Store.now());
        l.addProperty("operateContent", what);
        l.addProperty("remarks", remarks);
        JsonArray logs = new JsonArray();
        logs.add(l);
        logs.addAll(afterSale.getAsJsonArray("orderAfterSaleLogList"));
        afterSale.add("orderAfterSaleLogList", logs);
        afterSale.addProperty("updateTime", Store.now());
    }

    static String dictName(Store s, String value) {
        JsonObject dicts = s.seed.getAsJsonObject("dicts");
        for (Map.Entry<String, JsonElement> e : dicts.entrySet()) {
            for (JsonObject d : Store.rows(e.getValue())) if (value.equals(str(d, "value"))) return str(d, "name");
        }
        return value;
    }

    // ------------------------------------------------------------------ goods

    static boolean onSale(JsonObject g) {
        return g != null && "0".equals(str(g, "status")); // the app's status: 0 on sale, 1 off the shelf, 2 out of stock
    }

    static JsonObject goods(Store s, String id) {
        JsonObject g = s.byId("goods", id);
        if (g == null) throw new BackendServer.ApiError(404, "商品不存在");
        return g;
    }

    static JsonObject skuOrNull(JsonObject g, String skuId) {
        for (JsonObject sku : Store.rows(g.get("skus"))) if (skuId.equals(str(sku, "id"))) return sku;
        return null;
    }

    static JsonObject sku(JsonObject g, String skuId) {
        JsonObject sku = skuOrNull(g, skuId);
        if (sku == null) throw new BackendServer.ApiError(400, "商品规格不存在");
        return sku;
    }

    /** The property values (PropertyItemBean) a SKU stands for. */
    static JsonArray skuValues(JsonObject g, JsonObject sku) {
        Set<String> ids = new HashSet<>();
        if (sku != null && sku.has("propertyIds")) for (JsonElement e : sku.getAsJsonArray("propertyIds")) ids.add(e.getAsString());
        JsonArray out = new JsonArray();
        if (g != null) for (JsonObject p : Store.rows(g.get("properties"))) for (JsonObject v : Store.rows(p.get("values"))) if (ids.contains(str(v, "id"))) out.add(v);
        return out;
    }

    static void checkQuantity(JsonObject g, JsonObject sku, int qty) {
        if (qty > num(sku, "stock")) throw new BackendServer.ApiError(400, "库存不足");
        int limit = num(g, "purchaseQuantity"); // purchaseLimits "1": at most purchaseQuantity
        if ("1".equals(str(g, "purchaseLimits")) && qty > limit) throw new BackendServer.ApiError(400, "每人限购" + limit + "件");
    }

    static JsonObject item(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "brand", "picturePath", "payModel", "integral", "price", "salePrice", "downloadUrl"}) o.addProperty(k, str(g, k));
        o.addProperty("goodsId", str(g, "id"));
        return o;
    }

    static List<JsonObject> items(List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(item(g));
        return out;
    }

    static boolean collected(Store s, String uid, String goodsId) {
        return !uid.isEmpty() && s.first("collections", c -> uid.equals(str(c, "userId")) && goodsId.equals(str(c, "goodsId"))) != null;
    }

    static JsonObject commentFor(Store s, JsonObject c, BackendServer.Req q) {
        JsonObject out = c.deepCopy();
        JsonObject u = s.user(str(c, "userId"));
        boolean anonymous = "1".equals(str(c, "anonymous"));
        out.addProperty("userNickName", anonymous ? "匿名用户" : str(u, "nickName"));
        out.addProperty("userHeadUrl", anonymous ? "" : str(u, "headUrl"));
        String id = str(c, "id");
        out.addProperty("stared", !q.userId().isEmpty() && s.first("commentStars", x -> id.equals(str(x, "commentId")) && q.userId().equals(str(x, "userId"))) != null ? "1" : "0");
        if (!out.has("commentPictures")) out.add("commentPictures", new JsonArray());
        return out;
    }

    static Object star(Store s, BackendServer.Req q, boolean on) {
        JsonObject c = s.byId("goodsComments", q.need("id", "id不能为空"));
        if (c == null) throw new BackendServer.ApiError(404, "评价不存在");
        JsonObject mine = s.first("commentStars", x -> str(c, "id").equals(str(x, "commentId")) && q.userId().equals(str(x, "userId")));
        if (on) {
            if (mine != null) throw new BackendServer.ApiError(400, "已点赞");
            s.insert("commentStars", obj("commentId", str(c, "id"), "userId", q.userId()));
            c.addProperty("starCount", String.valueOf(num(c, "starCount") + 1));
        } else {
            if (mine == null) throw new BackendServer.ApiError(400, "未点赞");
            s.table("commentStars").remove(mine);
            c.addProperty("starCount", String.valueOf(Math.max(0, num(c, "starCount") - 1)));
        }
        return str(c, "starCount");
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }
}
