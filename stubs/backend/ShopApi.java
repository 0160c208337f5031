// Part of the backend stand-in (see Backend): paying — membership and points products, orders
// with WeChat prepay data (no real payment exists here: every order stays unpaid until a test
// calls Backend.markPaid), coupons and redeem codes — and the shop: composition cards, cart,
// checkout, shop orders, delivery addresses and regions.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class ShopApi {

    private static final long PAY_WINDOW_MS = 30 * 60_000L;

    private final Backend b;
    private final Store st;

    ShopApi(Backend b) {
        this.b = b;
        this.st = b.store;
    }

    void routes() {
        b.auth("/app/member/product/list/v2", this::pointProducts);
        b.auth("/app/member/pay/create", this::createMemberOrder);
        b.auth("/app/member/wx/checkOrder", this::checkMemberOrder);
        b.auth("/app/member/order/list", this::memberOrders);
        b.auth("/app/coupon/listByUsable", this::usableCoupons);
        b.auth("/app/coupon/calcFinalPrice", q -> money(finalPrice(q, product(q.need("productId")), q.s("couponId"))));
        b.auth("/app/coupon/listByUser", this::userCoupons);
        b.auth("/app/activity/exchangeCode", this::redeem);
        b.auth("/app/activity/exchangeCode/record", q -> J.page(J.newest(st.mine("exchange", q.uid())), q.page(), q.rows(10)));
        b.auth("/app/shop/car/attributes", q -> cards(q.s("type")));
        b.auth("/app/shop/car/select/product", q -> J.filter(b.content.list("shopProducts"), p -> J.is(p, "productId", q.s("productId"))));
        b.auth("/app/shop/car/selectMyCar", q -> cart(q));
        b.auth("/app/shop/car/insert/car", q -> changeCart(q, q.i("sum", 1)));
        b.auth("/app/shop/car/deleteMyCar", q -> setCart(q, q.i("sum", 0)));
        b.auth("/app/shop/car/deleteMyCar/list", this::removeCartItems);
        b.auth("/app/shop/car/insert/order", this::createShopOrder);
        b.auth("/app/shop/car/pay/order", q -> prepay(shopOrder(q, q.need("orderId"))));
        b.auth("/app/shop/car/wx/checkOrder", q -> J.obj("status", String.valueOf(J.i(shopOrder(q, q.need("id")), "status"))));
        b.auth("/app/shop/car/selectMyOrder", this::shopOrders);
        b.auth("/app/shop/car/selectMyOrderOne", q -> shopView(shopOrder(q, q.need("id"))));
        b.auth("/app/shop/car/deleteMyOrder", this::deleteShopOrder);
        b.auth("/app/shop/car/receiveOrder", this::receive);
        b.auth("/app/shop/car/updateMyOrderAddress", this::orderAddress);
        b.auth("/app/shop/car/select/Wl", this::logistics);
        b.auth("/app/mall/address/selectMyAddress/list", q -> addresses(q));
        b.auth("/app/mall/address/select/one", q -> J.pick(address(q, q.need("id")), "id", "userName", "phone", "province", "city",
                "county", "areaCode", "address", "isDefault"));
        b.auth("/app/mall/address/insert/address", q -> saveAddress(q, null));
        b.auth("/app/mall/address/updateMyAddress", q -> saveAddress(q, address(q, q.need("id"))));
        b.auth("/app/mall/address/deleteAddress", this::deleteAddress);
        b.auth("/app/mall/address/updateDefault", this::setDefault);
        b.auth("/app/mall/address/provinces", q -> J.filter(b.content.list("regions"), r -> J.is(r, "parentId", q.s("parentId", "0"))));
    }

    private static String money(double yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.max(0, yuan));
    }

    // ------------------------------------------------------------------ membership and points

    private JsonObject product(String id) throws Backend.Fail {
        return b.content.get("products", id);
    }

    /** ProductDesBean: the points products ("N积分", price in yuan, bonus points). */
    private Object pointProducts(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : J.filter(b.content.list("products"), p -> J.is(p, "kind", "points"))) {
            out.add(J.obj("id", J.s(p, "id"), "name", J.s(p, "name"), "amount", J.s(p, "price"), "gift", J.i(p, "gift"),
                    "isSurprise", J.s(p, "isSurprise", "0"), "surpriseEndTime", J.s(p, "surpriseEndTime", ""), "isselected", false));
        }
        return out;
    }

    /** The coupon, when it is the caller's, unused, in date and fits the price; otherwise null. */
    private JsonObject coupon(Req q, String couponId, double price) {
        if (couponId == null || couponId.trim().isEmpty()) {
            return null;
        }
        JsonObject c = st.byId("coupon", couponId);
        return c != null && J.is(c, "userId", q.uid()) && usable(c, price) ? c : null;
    }

    private static boolean usable(JsonObject c, double price) {
        String today = J.day(System.currentTimeMillis());
        return !J.is(c, "used", "1") && today.compareTo(J.s(c, "expiryEndTime")) <= 0 && today.compareTo(J.s(c, "expiryStartTime")) >= 0
                && price >= J.d(c, "limitPrice");
    }

    private double finalPrice(Req q, JsonObject product, String couponId) throws Backend.Fail {
        double price = J.d(product, "price");
        if (couponId != null && !couponId.trim().isEmpty()) {
            JsonObject c = coupon(q, couponId, price);
            if (c == null) {
                throw new Backend.Fail(Backend.CONFLICT, "优惠券不可用");
            }
            price = J.i(c, "useType") == 2 ? price * J.d(c, "price") : price - J.d(c, "price");
        }
        return Math.round(Math.max(0.01, price) * 100) / 100.0;
    }

    private Object createMemberOrder(Req q) throws Backend.Fail {
        JsonObject p = product(q.need("productId"));
        double pay = finalPrice(q, p, q.s("couponId"));
        String kind = J.s(p, "kind");
        JsonObject o = st.insert("order", J.obj("userId", q.uid(), "orderNo", orderNo(), "kind", kind, "productId", J.s(p, "id"),
                "productName", J.s(p, "name"), "productContent", J.s(p, "content", J.s(p, "name")), "amount", money(pay),
                "points", J.i(p, "points") + J.i(p, "gift"), "vipLevel", J.s(p, "vipLevel", ""), "days", J.i(p, "days"),
                "couponId", q.s("couponId", ""), "payStatus", "0", "language", J.s(p, "language", "")));
        return prepay(o);
    }

    private String orderNo() {
        return "NH" + System.currentTimeMillis() + String.format("%04d", st.all("order").size() + 1);
    }

    /** The WeChat prepay data of the order (no merchant here: nothing can really be paid). */
    private JsonObject prepay(JsonObject o) throws Backend.Fail {
        if (J.is(o, "payStatus", "1")) {
            throw new Backend.Fail(Backend.CONFLICT, "订单已支付");
        }
        if ("shop".equals(J.s(o, "kind")) && J.i(o, "status") != 0) {
            throw new Backend.Fail(Backend.CONFLICT, "订单已失效");
        }
        JsonObject wx = b.content.one("wxpay");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The prepayid and sign here are made up from the order number and a hash. Real WeChat Pay
        // issues the prepayid itself and signs the sorted parameters with the merchant key, so
        // this data cannot open a real payment.
        return J.obj("appid", J.s(wx, "appid"), "partnerid", J.s(wx, "partnerid"), "prepayid", "prepay-" + J.s(o, "orderNo"),
                "noncestr", nonce, "timestamp", ts, "orderNo", J.s(o, "orderNo"), "package", "Sign=WXPay",
                "sign", Store.hash(J.s(wx, "appid") + J.s(o, "orderNo") + nonce + ts).substring(0, 32).toUpperCase());
    }

    private JsonObject memberOrder(Req q, String orderNo) throws Backend.Fail {
        JsonObject o = st.first("order", x -> J.is(x, "orderNo", orderNo) && J.is(x, "userId", q.uid()));
        if (o == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    /** PayBackBean: status 1 paid, 0 not paid. */
    private Object checkMemberOrder(Req q) throws Backend.Fail {
        JsonObject o = memberOrder(q, q.need("orderNo"));
        return J.obj("status", J.is(o, "payStatus", "1") ? 1 : 0, "amount", J.s(o, "amount"), "language", J.s(o, "language"),
                "productContent", J.s(o, "productContent"), "productType", J.s(o, "kind"));
    }

    private Object memberOrders(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : J.newest(J.filter(st.mine("order", q.uid()), o -> !J.is(o, "kind", "shop")))) {
            out.add(J.obj("status", J.is(o, "payStatus", "1") ? 1 : 0, "amount", J.s(o, "amount"), "createTime", J.s(o, "createTime"),
                    "orderNo", J.s(o, "orderNo"), "productContent", J.s(o, "productContent"), "productId", J.s(o, "productId"),
                    "productName", J.s(o, "productName")));
        }
        return J.page(out, q.page(), q.rows(10));
    }

    // ------------------------------------------------------------------ coupons and redeem codes

    private JsonObject couponView(JsonObject c) {
        return J.pick(c, "id", "name", "useType", "price", "limitPrice", "expiryStartTime", "expiryEndTime");
    }

    private Object usableCoupons(Req q) throws Backend.Fail {
        double price = J.d(product(q.need("productId")), "price");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.mine("coupon", q.uid())) {
            if (usable(c, price)) {
                out.add(couponView(c));
            }
        }
        return out;
    }

    /** type "1" available, "2" used, "3" expired. */
    private Object userCoupons(Req q) {
        String today = J.day(System.currentTimeMillis());
        String type = q.s("type", "1");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : J.newest(st.mine("coupon", q.uid()))) {
            boolean used = J.is(c, "used", "1");
            boolean expired = !used && today.compareTo(J.s(c, "expiryEndTime")) > 0;
            String state = used ? "2" : expired ? "3" : "1";
            if (state.equals(type)) {
                out.add(couponView(c));
            }
        }
        return J.page(out, q.page(), q.rows(10));
    }

    /** Gives the caller a coupon made from a content template, valid for its number of days. */
    static JsonObject giveCoupon(Store st, int userId, JsonObject template) {
        long now = System.currentTimeMillis();
        return st.insert("coupon", J.obj("userId", userId, "name", J.s(template, "name"), "useType", J.i(template, "useType"),
                "price", J.s(template, "price"), "limitPrice", J.s(template, "limitPrice", "0"), "expiryStartTime", J.day(now),
                "expiryEndTime", J.day(now + J.i(template, "days") * 86_400_000L), "used", "0"));
    }

    /** Redeems a code for points or a coupon (membership is only ever bought). */
    private Object redeem(Req q) throws Backend.Fail {
        String code = q.need("code");
        JsonObject c = null;
        for (JsonObject x : b.content.list("exchangeCodes")) {
            if (code.equalsIgnoreCase(J.s(x, "code"))) {
                c = x;
            }
        }
        if (c == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "兑换码无效");
        }
        if (st.first("exchange", x -> J.is(x, "userId", q.uid()) && code.equalsIgnoreCase(J.s(x, "exchangeCode"))) != null) {
            throw new Backend.Fail(Backend.CONFLICT, "该兑换码已使用");
        }
        String kind = J.s(c, "kind");
        if ("points".equals(kind)) {
            st.points(q.user, J.i(c, "points"), "兑换码：" + J.s(c, "name"));
        } else if ("coupon".equals(kind)) {
            giveCoupon(st, q.uid(), c.getAsJsonObject("coupon"));
        }
        st.insert("exchange", J.obj("userId", q.uid(), "name", J.s(c, "name"), "exchangeCode", J.s(c, "code")));
        return J.s(c, "name");
    }

    // ------------------------------------------------------------------ shop: cards and cart

    /** ShopgoodBean: the cards of a type, each with its kinds as the JSON text the screen parses. */
    private Object cards(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.content.list("shopCards")) {
            if (J.eq(c, "type", type)) {
                out.add(J.obj("name", J.s(c, "name"), "images", J.s(c, "images"), "tp", J.s(c, "tp"),
                        "content", Backend.GSON.toJson(c.get("kinds")), "isselect", false));
            }
        }
        return out;
    }

    /** A sellable kind (the screens' productSonId: a card kind) as its product; a product id is accepted too. */
    private JsonObject son(String id) throws Backend.Fail {
        JsonObject p = b.content.byId("shopProducts", id);
        if (p == null) {
            List<JsonObject> kind = J.filter(b.content.list("shopProducts"), x -> J.is(x, "productId", id));
            p = kind.isEmpty() ? null : kind.get(0);
        }
        if (p == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "商品不存在");
        }
        return p;
    }

    /** ShopingGoodBean of a product with a quantity. */
    private JsonObject goods(JsonObject p, int sum, Object lineId) {
        return J.obj("id", lineId, "productSonId", J.s(p, "productId"), "sum", sum, "name", J.s(p, "name"), "sellPrice", J.s(p, "sellPrice"),
                "originPrice", J.s(p, "originPrice"), "images", J.s(p, "images"), "grade", J.s(p, "grade"),
                "volume", J.s(p, "volume", ""), "goodsDescribe", J.s(p, "goodsDescribe"));
    }

    private Object cart(Req q) throws Backend.Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.mine("cart", q.uid())) {
            out.add(goods(son(J.s(c, "productSonId")), J.i(c, "sum"), J.s(c, "id")));
        }
        return out;
    }

    /** Takes the quantity down to sum (the cart screen's minus and number dialog send what is left). */
    private Object setCart(Req q, int sum) throws Backend.Fail {
        String sonId = J.s(son(q.need("appMallProductSonId")), "productId");
        JsonObject line = st.first("cart", c -> J.is(c, "userId", q.uid()) && J.is(c, "productSonId", sonId));
        if (line == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "购物车中没有该商品");
        }
        return changeCart(q, Math.min(0, sum - J.i(line, "sum")));
    }

    private Object changeCart(Req q, int delta) throws Backend.Fail {
        String sonId = J.s(son(q.need("appMallProductSonId")), "productId");
        JsonObject line = st.first("cart", c -> J.is(c, "userId", q.uid()) && J.is(c, "productSonId", sonId));
        if (line == null) {
            if (delta <= 0) {
                throw new Backend.Fail(Backend.NOT_FOUND, "购物车中没有该商品");
            }
            line = st.insert("cart", J.obj("userId", q.uid(), "productSonId", sonId, "sum", 0));
        }
        int sum = J.i(line, "sum") + delta;
        if (sum <= 0) {
            JsonObject gone = line;
            st.remove("cart", c -> c == gone);
        } else {
            line.addProperty("sum", sum);
        }
        return null;
    }

    private Object removeCartItems(Req q) throws Backend.Fail {
        List<String> ids = q.list("ids");
        if (ids.isEmpty()) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "缺少参数 ids");
        }
        st.remove("cart", c -> J.is(c, "userId", q.uid()) && (ids.contains(J.s(c, "id")) || ids.contains(J.s(c, "productSonId"))));
        return null;
    }

    // ------------------------------------------------------------------ shop orders

    /** Checkout: the order keeps its goods (prices in cents) and address; it is paid within 30 minutes or cancelled. */
    private Object createShopOrder(Req q) throws Backend.Fail {
        JsonArray lines = q.array("appMallOrderGoodsProductIdSums");
        if (lines.size() == 0) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "请选择商品");
        }
        JsonObject addr = address(q, q.need("addressId"));
        JsonArray goods = new JsonArray();
        int total = 0;
        for (JsonObject l : J.objects(lines)) {
            JsonObject p = son(J.s(l, "goodsProductSonId"));
            int sum = Math.max(1, J.i(l, "sum"));
            total += (int) Math.round(J.d(p, "sellPrice")) * sum;
            goods.add(goods(p, sum, J.s(p, "id")));
        }
        long now = System.currentTimeMillis();
        JsonObject o = st.insert("order", J.obj("userId", q.uid(), "orderNo", orderNo(), "kind", "shop", "status", 0, "payStatus", "0",
                "actualPay", total, "amount", money(total / 100.0), "appMallProductSons", goods, "address", J.s(addr, "id"),
                "deadline", now + PAY_WINDOW_MS, "trackingNumber", "", "trackingType", "", "productName", "作文卡",
                "productContent", "作文卡"));
        for (JsonObject g : J.objects(goods)) {
            st.remove("cart", c -> J.is(c, "userId", q.uid()) && J.is(c, "productSonId", J.s(g, "productSonId")));
        }
        return J.obj("orderId", J.s(o, "id"), "seconds", PAY_WINDOW_MS / 1000);
    }

    private JsonObject shopOrder(Req q, String id) throws Backend.Fail {
        JsonObject o = st.byId("order", id);
        if (o == null || !J.is(o, "userId", q.uid()) || !J.is(o, "kind", "shop")) {
            throw new Backend.Fail(Backend.NOT_FOUND, "订单不存在");
        }
        if (J.i(o, "status") == 0 && System.currentTimeMillis() > J.d(o, "deadline")) {
            o.addProperty("status", 1); // not paid in time: cancelled
        }
        return o;
    }

    /** OrderForShopingBean.Data: 0 waiting for payment, 1 cancelled, 2 paid (to ship), 3 shipped, 4 received. */
    private JsonObject shopView(JsonObject o) {
        JsonObject a = st.byId("address", J.s(o, "address"));
        return J.obj("id", J.s(o, "id"), "orderNo", J.s(o, "orderNo"), "status", J.i(o, "status"), "actualPay", J.d(o, "actualPay"),
                "appMallProductSons", o.get("appMallProductSons"),
                "appMallUserAddress", a == null ? null : J.pick(a, "id", "userName", "phone", "province", "city", "county", "address", "isDefault"),
                "orderTimeLift", J.time((long) J.d(o, "deadline")), "trackingNumber", J.s(o, "trackingNumber"),
                "trackingType", J.s(o, "trackingType"), "createTime", J.s(o, "createTime"));
    }

    private Object shopOrders(Req q) throws Backend.Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : J.newest(J.filter(st.mine("order", q.uid()), o -> J.is(o, "kind", "shop")))) {
            out.add(shopView(shopOrder(q, J.s(o, "id"))));
        }
        return J.page(out, q.page(), q.rows(10));
    }

    private Object deleteShopOrder(Req q) throws Backend.Fail {
        JsonObject o = shopOrder(q, q.need("id"));
        int s = J.i(o, "status");
        if (s == 2 || s == 3) {
            throw new Backend.Fail(Backend.CONFLICT, "订单进行中，不能删除");
        }
        st.remove("order", x -> x == o);
        return null;
    }

    private Object receive(Req q) throws Backend.Fail {
        JsonObject o = shopOrder(q, q.need("id"));
        if (J.i(o, "status") != 3) {
            throw new Backend.Fail(Backend.CONFLICT, "订单尚未发货");
        }
        o.addProperty("status", 4);
        return null;
    }

    private Object orderAddress(Req q) throws Backend.Fail {
        JsonObject o = shopOrder(q, q.need("orderId"));
        if (J.i(o, "status") > 2) {
            throw new Backend.Fail(Backend.CONFLICT, "订单已发货，不能修改地址");
        }
        o.addProperty("address", J.s(address(q, q.need("addressId")), "id"));
        return null;
    }

    /** WuliuBean: the carrier's trace of the caller's parcel, as the shipping recorded it. */
    private Object logistics(Req q) throws Backend.Fail {
        String no = q.need("trackingNumber");
        JsonObject order = st.first("order", o -> J.is(o, "userId", q.uid()) && J.is(o, "trackingNumber", no));
        if (order == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "没有该运单的物流信息");
        }
        return J.obj("body", J.obj("data", order.has("trace") ? order.get("trace") : new JsonArray()));
    }

    // ------------------------------------------------------------------ addresses

    private List<JsonObject> addresses(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.mine("address", q.uid())) {
            out.add(J.pick(a, "id", "userName", "phone", "province", "city", "county", "address", "isDefault"));
        }
        out.sort((x, y) -> J.s(y, "isDefault", "0").compareTo(J.s(x, "isDefault", "0")));
        return out;
    }

    private Object deleteAddress(Req q) throws Backend.Fail {
        JsonObject a = address(q, q.need("id"));
        st.remove("address", x -> x == a);
        if (J.is(a, "isDefault", "1") && !st.mine("address", q.uid()).isEmpty()) {
            st.mine("address", q.uid()).get(0).addProperty("isDefault", "1");
        }
        return null;
    }

    private JsonObject address(Req q, String id) throws Backend.Fail {
        JsonObject a = st.byId("address", id);
        if (a == null || !J.is(a, "userId", q.uid())) {
            throw new Backend.Fail(Backend.NOT_FOUND, "地址不存在");
        }
        return a;
    }

    private Object saveAddress(Req q, JsonObject a) throws Backend.Fail {
        String phone = q.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "请输入有效手机号码");
        }
        JsonObject v = J.obj("userName", q.need("userName"), "phone", phone, "province", q.need("province"), "city", q.s("city", ""),
                "county", q.s("county", ""), "areaCode", q.s("areaCode", ""), "address", q.need("address"),
                "isDefault", "1".equals(q.s("isDefault")) || st.mine("address", q.uid()).isEmpty() ? "1" : "0");
        if (a == null) {
            v.addProperty("userId", q.uid());
            a = st.insert("address", v);
        } else {
            for (String k : v.keySet()) {
                a.add(k, v.get(k));
            }
        }
        if (J.is(a, "isDefault", "1")) {
            JsonObject chosen = a;
            st.mine("address", q.uid()).forEach(x -> x.addProperty("isDefault", x == chosen ? "1" : "0"));
        }
        return J.s(a, "id");
    }

    private Object setDefault(Req q) throws Backend.Fail {
        JsonObject a = address(q, q.need("id"));
        st.mine("address", q.uid()).forEach(x -> x.addProperty("isDefault", x == a ? "1" : "0"));
        return null;
    }
}
