// Stand-in for the app's backend (see BackendServer): goods, orders, payments, refunds, deal records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Endpoints under /rest/goods/v1, /rest/order/v1, /rest/dealRecord/v1 and the paid actions of the
 * other areas. Every payment is an order (kind goods, watch, join, liveNum, tour); WeChat and
 * Alipay leave it unpaid (BackendServer.markOrderPaid pays it), the balance pays at once.
 * Order states: 1 unpaid, 2 paid, 3 sent, 5 done, 6 refund asked, 7 refunded.
 */
class ShopApi {
    private final BackendServer s;

    ShopApi(BackendServer s) {
        this.s = s;
        s.route("/rest/goods/v1/addGoods", r -> {
            Rec u = s.user(r.id("userId"));
            long id = s.id();
            Rec g = Rec.of("id", id, "userId", u.l("userId"), "associationId", r.l("associationId", u.l("associationId")),
                    "head", new ArrayList<String>(), "detail", new ArrayList<String>(), "time", BackendServer.now());
            fill(g, r);
            if (pics(g, "head").isEmpty()) {
                throw new Fail("1001", "请至少上传一张封面");
            }
            s.goods.put(id, g);
            return good(g);
        });
        s.route("/rest/goods/v1/updateGoods", r -> {
            Rec g = goodsOf(r.id("goodsId"));
            fill(g, r);
            if (pics(g, "head").isEmpty()) {
                throw new Fail("1001", "请至少上传一张封面");
            }
            return good(g);
        });
        s.route("/rest/goods/v1/goodsDetail", r -> good(goodsOf(r.id("goodsId"))));
        s.route("/rest/goods/v1/goodsList", r -> {
            long aid = r.id("associationId");
            return BackendServer.page(r, BackendServer.filter(s.goods.values(), g -> g.l("associationId") == aid).stream()
                    .sorted(Comparator.comparingLong((Rec g) -> g.l("time")).reversed()).map(this::good).collect(Collectors.toList()), false);
        });

        s.route("/rest/order/v1/createOrder", this::createOrder);
        s.route("/rest/order/v1/orderList", r -> {
            long me = r.id("userId");
            String who = r.i("type", 0) == 1 ? "sellerId" : "buyerId";
            int status = r.i("status", 0);
            List<Rec> rows = BackendServer.filter(s.orders.values(), o -> "goods".equals(o.s("kind")) && o.l(who) == me
                    && (status == 0 || o.i("orderState") == status)).stream()
                    .sorted(Comparator.comparingLong((Rec o) -> o.l("time")).reversed()).map(this::order).collect(Collectors.toList());
            return ((Rec) BackendServer.page(r, rows, false)).get("list");
        });
        s.route("/rest/order/v1/getOrderById", r -> {
            Rec o = orderOf(r);
            Rec a = s.addresses.get(o.l("addressId"));
            return order(o).with("shoppingAddress", a == null ? null : String.join(" ", BackendServer.filter(java.util.Arrays.asList(a.s("consignee"), a.s("area"), a.s("street"), a.s("detailedAddress")), x -> x != null)))
                    .with("tel", a == null ? null : a.get("phone")).with("remark", o.get("remark"));
        });
        s.route("/rest/order/v1/pay", r -> pay(orderOf(r), r));
        s.route("/rest/order/v1/requestRefund", r -> {
            Rec o = orderOf(r);
            if (o.i("orderState") < 2 || o.i("orderState") > 4) {
                throw new Fail("1402", "该订单不能退款");
            }
            o.put("before", o.i("orderState"));
            o.put("orderState", 6);
            o.put("reason", r.need("reason"));
            return "申请成功";
        });
        s.route("/rest/order/v1/checkRefund", r -> {
            Rec o = orderOf(r);
            if (o.i("orderState") != 6) {
                throw new Fail("1403", "该订单没有退款申请");
            }
            if (r.i("status", 0) == 1) {
                o.put("orderState", 7);
                Rec buyer = s.users.get(o.l("buyerId"));
                buyer.put("balance", ((Number) buyer.get("balance")).floatValue() + o.l("amount"));
                s.deal(o.l("buyerId"), o.l("id"), 2, o.l("amount"), "订单退款", 1, 1);
                for (Rec item : items(o)) {
                    Rec g = s.goods.get(item.l("goodsId"));
                    if (g != null) {
                        g.put("num", g.l("num") + item.l("num"));
                    }
                }
            } else {
                o.put("orderState", o.i("before"));
            }
            return "处理成功";
        });
        s.route("/rest/order/v1/takeDeliveryGoods", r -> {
            Rec o = orderOf(r);
            if (o.i("orderState") < 2 || o.i("orderState") > 4) {
                throw new Fail("1404", "该订单不能确认收货");
            }
            o.put("orderState", 5);
            Rec seller = s.users.get(o.l("sellerId"));
            seller.put("balance", ((Number) seller.get("balance")).floatValue() + o.l("amount"));
            seller.put("allIncome", seller.l("allIncome") + o.l("amount"));
            s.deal(o.l("sellerId"), o.l("id"), 2, o.l("amount"), "商品收入", 1, 1);
            return "确认成功";
        });

        // paid actions of other areas
        s.route("/rest/borad/v1/watchBuy", r -> {
            Rec b = s.broads.get(r.id("liveId"));
            if (b == null || b.i("power") != 4) {
                throw new Fail("1300", "该直播无需付费");
            }
            return pay(payment(r, "watch", b.l("money"), "观看直播").with("liveId", b.l("id")), r);
        });
        s.route("/rest/associationMember/v1/addAssociationByPay", r -> {
            Rec a = s.association(r.id("associationId"));
            if (s.membership(a.l("id"), r.id("userId")) != null) {
                throw new Fail("1207", "已是社群成员");
            }
            return pay(payment(r, "join", a.l("price"), "付费入群").with("associationId", a.l("id")), r);
        });
        s.route("/rest/association/v1/buyLiveNum", r -> {
            Rec a = s.association(r.id("associationId"));
            long money = r.l("money", 0);
            for (Object[] p : AssociationApi.LIVE_PACKAGES) {
                if ((Long) p[4] == money) {
                    Req payer = r;
                    payer.p.putIfAbsent("userId", String.valueOf(a.l("userId")));
                    return pay(payment(payer, "liveNum", money, "购买直播次数").with("associationId", a.l("id")).with("count", p[5]), r);
                }
            }
            throw new Fail("1405", "没有该直播套餐");
        });
        s.route("/rest/borad/v1/playTour", r -> {
            Rec a = s.association(r.id("associationId"));
            long money = r.l("money", 0);
            if (money <= 0) {
                throw new Fail("1001", "请输入打赏金额");
            }
            return pay(payment(r, "tour", money, "打赏").with("associationId", a.l("id")), r);
        });

        s.route("/rest/dealRecord/v1/getDealRecord", r -> {
            long me = r.id("userId");
            List<Rec> rows = BackendServer.filter(s.deals.values(), d -> d.l("userId") == me).stream()
                    .sorted(Comparator.comparingLong((Rec d) -> d.l("id")).reversed())
                    .map(d -> Rec.of("id", d.l("id"), "order_id", d.l("orderId"), "deal_state", d.i("state"), "gmt_create", BackendServer.time(d.l("time")),
                            "deal_odd_numbers", "D" + d.l("id"), "flag", d.i("flag") == 1 ? 0 : 1, "deal_money", d.l("money"), "deal_name", d.get("name"),
                            "yn", 1, "user_id", me, "payment_method", d.i("payMethod") - 1, "remark", d.get("remark")))
                    .collect(Collectors.toList());
            return BackendServer.page(r, rows, false);
        });
        s.route("/rest/dealRecord/v1/getDealRecordById", r -> {
            Rec d = s.deals.get(r.id("id"));
            if (d == null) {
                throw new Fail("1406", "交易记录不存在");
            }
            // the app counts flag 0 spent, 1 received, and payment 0 balance, 1 Alipay, 2 WeChat
            return Rec.of("id", d.l("id"), "paymentMethod", d.i("payMethod") - 1, "gmtCreate", d.l("time"), "dealState", d.i("state"),
                    "flag", d.i("flag") == 1 ? 0 : 1, "dealMoney", d.l("money"), "dealName", d.get("name"), "remark", d.get("remark"));
        });
    }

    private Rec goodsOf(long id) throws Fail {
        Rec g = s.goods.get(id);
        if (g == null) {
            throw new Fail("1400", "商品不存在");
        }
        return g;
    }

    /** Sets the posted fields; pictures by slot: a value replaces the slot, "del" empties it. */
    @SuppressWarnings("unchecked")
    private void fill(Rec g, Req r) throws Fail {
        if (r.s("title") != null || !g.containsKey("goodsName")) {
            g.put("goodsName", r.need("title"));
        }
        if (r.s("price") != null || !g.containsKey("goodsPrice")) {
            try {
                g.put("goodsPrice", Math.round(Double.parseDouble(r.need("price")))); // in cents, as EditGoodActivity4 sends it
            } catch (NumberFormatException e) {
                throw new Fail("1002", "价格格式错误");
            }
        }
        g.put("goodsType", r.s("type", g.s("goodsType")));
        g.put("commission", Float.parseFloat(r.s("commission", String.valueOf(g.get("commission") == null ? 0 : g.get("commission")))));
        g.put("num", r.l("num", g.l("num")));
        g.put("address", r.s("address", g.s("address")));
        for (String k : new String[]{"head", "detail"}) {
            List<String> slots = (List<String>) g.get(k);
            List<String> posted = r.list(k);
            for (int i = 0; i < posted.size(); i++) {
                while (slots.size() <= i) {
                    slots.add(null);
                }
                if (posted.get(i) != null) {
                    slots.set(i, "del".equals(posted.get(i)) ? null : posted.get(i));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> pics(Rec g, String k) {
        return BackendServer.filter((List<String>) g.get(k), p -> p != null);
    }

    private Rec good(Rec g) {
        long id = g.l("id");
        long sold = BackendServer.filter(s.orders.values(), o -> "goods".equals(o.s("kind")) && o.i("orderState") >= 2 && o.i("orderState") != 7
                && o.l("time") > BackendServer.now() - 30L * 24 * 3600 * 1000).stream()
                .flatMap(o -> items(o).stream()).filter(i -> i.l("goodsId") == id).mapToLong(i -> i.l("num")).sum();
        Rec seller = s.users.get(g.l("userId"));
        return Rec.of("id", id, "userId", g.l("userId"), "goodsName", g.get("goodsName"), "goodsType", g.get("goodsType"),
                "goodsPrice", g.l("goodsPrice"), "oldPrice", g.l("goodsPrice"), "commission", g.get("commission"), "num", g.l("num"),
                "freight", 0, "monthSales", sold, "address", g.get("address") != null ? g.get("address") : seller.get("area"), "head", pics(g, "head"), "detail", pics(g, "detail"),
                "publishUser", s.userView(seller));
    }

    private Object createOrder(Req r) throws Fail {
        JsonObject dto;
        try {
            dto = s.gson.fromJson(r.body, JsonObject.class);
        } catch (RuntimeException e) {
            throw new Fail("1002", "订单格式错误");
        }
        if (dto == null || !dto.has("buyerId")) {
            throw new Fail("1001", "缺少参数buyerId");
        }
        long buyer = s.user(dto.get("buyerId").getAsLong()).l("userId");
        Rec address = dto.has("address") ? s.addresses.get((long) Double.parseDouble(dto.get("address").getAsString())) : null;
        if (address == null || address.l("userId") != buyer) {
            throw new Fail("1407", "请选择收货地址");
        }
        JsonArray list = dto.has("orderGoods") ? dto.getAsJsonArray("orderGoods") : new JsonArray();
        if (list.size() == 0) {
            throw new Fail("1001", "请选择商品");
        }
        List<Rec> items = new ArrayList<>();
        long amount = 0;
        long seller = 0;
        for (JsonElement e : list) {
            JsonObject og = e.getAsJsonObject();
            Rec g = goodsOf(og.get("goodsId").getAsLong());
            int num = og.has("num") ? og.get("num").getAsInt() : 1;
            if (num <= 0 || g.l("num") < num) {
                throw new Fail("1408", "库存不足");
            }
            if (g.l("userId") == buyer) {
                throw new Fail("1409", "不能购买自己的商品");
            }
            seller = g.l("userId");
            amount += g.l("goodsPrice") * num;
            items.add(Rec.of("goodsId", g.l("id"), "goodsName", g.get("goodsName"), "goodsPic", pics(g, "head").isEmpty() ? null : pics(g, "head").get(0),
                    "goodsPrice", (float) g.l("goodsPrice"), "num", num));
        }
        long id = s.id();
        s.orders.put(id, Rec.of("id", id, "kind", "goods", "buyerId", buyer, "sellerId", seller, "addressId", address.l("id"),
                "remark", dto.has("remark") ? dto.get("remark").getAsString() : null, "amount", amount, "orderState", 1,
                "items", items, "name", "购买商品", "time", BackendServer.now()));
        return String.valueOf(id);
    }

    private Rec orderOf(Req r) throws Fail {
        Rec o = s.orders.get(r.id("orderId"));
        if (o == null) {
            throw new Fail("1410", "订单不存在");
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static List<Rec> items(Rec o) {
        return o.get("items") == null ? new ArrayList<>() : (List<Rec>) o.get("items");
    }

    private Rec order(Rec o) {
        return Rec.of("id", o.l("id"), "amount", String.valueOf(o.l("amount")), "orderState", o.i("orderState"),
                "orderGoods", items(o).stream().map(i -> i.pick("goodsName", "goodsPic", "goodsPrice")).collect(Collectors.toList()));
    }

    private Rec payment(Req r, String kind, long amount, String name) throws Fail {
        long payer = s.user(r.id("userId")).l("userId");
        long id = s.id();
        Rec o = Rec.of("id", id, "kind", kind, "buyerId", payer, "amount", amount, "orderState", 1, "name", name, "time", BackendServer.now());
        s.orders.put(id, o);
        return o;
    }

    /** Pays from the balance (payMethod 0, with the pay password) or hands out a channel request left unpaid. */
    private Object pay(Rec o, Req r) throws Fail {
        if (o.i("orderState") != 1) {
            throw new Fail("1411", "订单已支付");
        }
        int method = r.i("payMethod", 0);
        Rec u = s.user(o.l("buyerId"));
        if (method == 0) {
            if (u.s("payPass") == null) {
                throw new Fail("1412", "请先设置支付密码");
            }
            if (!u.s("payPass").equals(r.s("payPass"))) {
                throw new Fail("1413", "支付密码错误");
            }
            float balance = ((Number) u.get("balance")).floatValue();
            if (balance < o.l("amount")) {
                throw new Fail("1414", "余额不足");
            }
            u.put("balance", balance - o.l("amount"));
            paid(s, o, 1);
            return Rec.of("payInfo", "paid");
        }
        String channel = method == 2 ? "wx" : "alipay";
        // The prepayid here is the order id and the sign is a fixed word. WeChat issues a real
        // prepay id from its own order API and requires a signed request, so the WeChat SDK in the
        // app cannot complete this payment. The order stays at state 1 until
        // BackendServer.markOrderPaid pays it.
        return Rec.of("payInfo", "channel=" + channel + "&out_trade_no=" + o.l("id") + "&total_fee=" + o.l("amount"),
                "appid", "stand-in", "partnerid", "stand-in", "prepayid", String.valueOf(o.l("id")),
                "noncestr", Long.toHexString(s.random.nextLong()), "timestamp", String.valueOf(BackendServer.now() / 1000),
                "packageName", "Sign=WXPay", "sign", "unsigned");
    }

    /** Marks a payment paid and does what it bought. payMethod as deal records count it: 1 balance, 2 channel. */
    static void paid(BackendServer s, Rec o, int payMethod) {
        if (o.i("orderState") != 1) {
            throw new IllegalStateException("order " + o.l("id") + " is not waiting for payment");
        }
        o.put("orderState", 2);
        Rec u = s.users.get(o.l("buyerId"));
        u.put("allExpend", u.l("allExpend") + o.l("amount"));
        s.deal(u.l("userId"), o.l("id"), 1, o.l("amount"), o.s("name"), payMethod, 1);
        String kind = o.s("kind");
        if ("goods".equals(kind)) {
            for (Rec item : items(o)) {
                Rec g = s.goods.get(item.l("goodsId"));
                g.put("num", g.l("num") - item.l("num"));
            }
        } else if ("watch".equals(kind)) {
            if (BackendServer.filter(s.watchers, w -> w.l("liveId") == o.l("liveId") && w.l("userId") == u.l("userId")).isEmpty()) {
                s.watchers.add(Rec.of("liveId", o.l("liveId"), "userId", u.l("userId")));
            }
        } else if ("join".equals(kind)) {
            if (s.membership(o.l("associationId"), u.l("userId")) == null) {
                s.members.add(Rec.of("id", s.id(), "associationId", o.l("associationId"), "userId", u.l("userId"), "level", 3, "time", BackendServer.now()));
            }
        } else if ("liveNum".equals(kind)) {
            Rec a = s.associations.get(o.l("associationId"));
            a.put("liveNum", a.l("liveNum") + o.l("count"));
        } else if ("tour".equals(kind)) {
            s.contributions.add(Rec.of("associationId", o.l("associationId"), "userId", u.l("userId"), "money", o.l("amount"), "time", BackendServer.now()));
        }
        s.systemMessage(u.l("userId"), o.s("name") + "支付成功,金额" + String.format("%.2f", o.l("amount") / 100.0) + "元");
    }
}
