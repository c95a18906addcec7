// Stand-in for the app's backend (see BackendServer): accounts, profiles, business cards, addresses, friends.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Endpoints under /rest/user/v1 and /rest/connection/v1. */
class UserApi {
    private final BackendServer s;

    UserApi(BackendServer s) {
        this.s = s;
        s.route("/rest/user/v1/sendSmsShortCode", this::sendSms);
        s.route("/rest/user/v1/validateTel", r -> {
            if (s.userByPhone(r.need("tel")) != null) {
                throw new Fail("1101", "该手机号已注册");
            }
            return true;
        });
        s.route("/rest/user/v1/regist", this::regist);
        s.route("/rest/user/v1/login", this::login);
        s.route("/rest/user/v1/loginWX", this::loginWx);
        s.route("/rest/user/v1/resetPassword", r -> {
            Rec u = registered(r.need("tel"));
            String password = r.need("password");
            s.checkCode(r.s("tel"), r.s("smsCode"));
            s.passwords.put(u.l("userId"), password);
            return "密码重置成功";
        });
        s.route("/rest/user/v1/bindingPhone", r -> {
            String wx = r.need("wxNum");
            Rec u = s.users.values().stream().filter(x -> wx.equals(x.s("wxNum"))).findFirst().orElseThrow(() -> new Fail("1100", "用户不存在"));
            String tel = r.need("tel");
            String password = r.need("password");
            if (s.userByPhone(tel) != null) {
                throw new Fail("1101", "该手机号已注册");
            }
            s.checkCode(tel, r.s("code"));
            u.put("phone", tel);
            s.passwords.put(u.l("userId"), password);
            return tel;
        });
        s.route("/rest/user/v1/updateTel", r -> {
            Rec u = s.user(r.id("userId"));
            String tel = r.need("newTel");
            if (!r.need("oldTel").equals(u.s("phone"))) {
                throw new Fail("1102", "原手机号不正确");
            }
            if (s.userByPhone(tel) != null) {
                throw new Fail("1101", "该手机号已注册");
            }
            s.checkCode(tel, r.s("code"));
            u.put("phone", tel);
            return s.userView(u);
        });
        s.route("/rest/user/v1/updatePassword", r -> {
            Rec u = s.user(r.id("userId"));
            if (!r.need("oldPassword").equals(s.passwords.get(u.l("userId")))) {
                throw new Fail("1103", "原密码错误");
            }
            s.passwords.put(u.l("userId"), r.need("newPassword"));
            return s.userView(u);
        });
        s.route("/rest/user/v1/setPayPass", r -> {
            Rec u = s.user(r.id("userId"));
            String pass = r.need("payPass");
            s.checkCode(u.s("phone"), r.s("smsCode"));
            u.put("payPass", pass);
            return "设置成功";
        });
        s.route("/rest/user/v1/getUserInfo", r -> {
            Rec u = s.user(r.id("userId"));
            long me = r.l("myId", 0);
            if (me != 0 && me != u.l("userId") && s.users.containsKey(me)) {
                s.browses.removeIf(b -> b.l("myId") == me && b.l("userId") == u.l("userId"));
                s.browses.add(Rec.of("myId", me, "userId", u.l("userId"), "time", BackendServer.now()));
            }
            return s.userView(u);
        });
        s.route("/rest/user/v1/updateUserInfo", r -> {
            String[] keys = {"nickName", "area", "address", "email", "hobby", "idiograph", "bgPic"};
            return update(r, keys[Math.min(Math.max(Integer.parseInt(r.need("key")), 0), keys.length - 1)]);
        });
        s.route("/rest/user/v1/updateBusinessCard", r -> {
            String[] keys = {"company", "companyPosition", "enterpriseCulture", "supply", "demand"};
            return update(r, keys[Math.min(Math.max(Integer.parseInt(r.need("type")), 0), keys.length - 1)]);
        });
        s.route("/rest/user/v1/updateRegist", r -> {
            Rec u = s.user(r.id("userId"));
            u.put("nickName", r.need("nickName"));
            u.put("company", r.s("company"));
            u.put("companyPosition", r.s("position"));
            return s.userView(u);
        });
        s.route("/rest/user/v1/updatePersonHead", r -> {
            Rec u = s.user(r.id("userId"));
            u.put("headPortraitPath", r.need("headImg"));
            return s.userView(u);
        });
        s.route("/rest/user/v1/certificate", r -> {
            Rec u = s.user(r.id("userId"));
            u.put("materail", r.need("materail"));
            u.put("idCard", r.need("idCard"));
            u.put("centificate", 1);
            return s.userView(u);
        });
        s.route("/rest/user/v1/generateCertificate", r -> "app_name=broadcast&biz_type=openservice&target_id=" + s.user(r.id("userId")).l("userId"));
        s.route("/rest/user/v1/getBgPic", r -> s.backgrounds.stream().map(p -> Rec.of("bigPic", p)).collect(Collectors.toList()));

        // business cards
        s.route("/rest/user/v1/addBusinessCardCollect", r -> {
            Rec other = s.user(r.id("userId"));
            long me = s.user(r.id("myId")).l("userId");
            if (me == other.l("userId")) {
                throw new Fail("1104", "不能收藏自己的名片");
            }
            if (s.collected(me, other.l("userId"))) {
                throw new Fail("1105", "已收藏该名片");
            }
            s.cardCollects.add(Rec.of("myId", me, "userId", other.l("userId"), "time", BackendServer.now()));
            return s.userView(other);
        });
        s.route("/rest/user/v1/cancelBusinessCardCollectById", r -> {
            long other = r.id("userId");
            long me = r.id("myId");
            if (!s.cardCollects.removeIf(c -> c.l("myId") == me && c.l("userId") == other)) {
                throw new Fail("1106", "未收藏该名片");
            }
            return null;
        });
        s.route("/rest/user/v1/getBusinessCardCollectByUserId", r -> {
            long me = r.id("userId");
            List<Rec> rows = new ArrayList<>();
            for (Rec c : BackendServer.filter(s.cardCollects, c -> c.l("userId") == me)) {
                Rec u = s.users.get(c.l("myId"));
                rows.add(Rec.of("userId", u.l("userId"), "userHeadPic", u.get("headPortraitPath"), "userNickName", u.get("nickName"),
                        "userCompany", u.get("company"), "isMyCollect", s.collected(me, u.l("userId")) ? 1 : 0));
            }
            return BackendServer.page(r, rows, true);
        });
        s.route("/rest/user/v1/getMyCollectBusinessCard", r -> {
            long me = r.id("userId");
            List<Rec> rows = new ArrayList<>();
            for (Rec c : BackendServer.filter(s.cardCollects, c -> c.l("myId") == me)) {
                Rec u = s.users.get(c.l("userId"));
                rows.add(Rec.of("userId", u.l("userId"), "userHeadPic", u.get("headPortraitPath"), "userNickName", u.get("nickName"),
                        "userCompany", u.get("company")));
            }
            return BackendServer.page(r, rows, true);
        });
        s.route("/rest/user/v1/getBusinessCardBrowse", r -> {
            long me = r.id("userId");
            List<Rec> rows = new ArrayList<>();
            for (Rec b : BackendServer.filter(s.browses, b -> b.l("userId") == me)) {
                Rec u = s.users.get(b.l("myId"));
                rows.add(Rec.of("userId", u.l("userId"), "headPic", u.get("headPortraitPath"), "nickName", u.get("nickName"),
                        "company", u.get("company"), "centificate", u.i("centificate"), "isMyCollect", s.collected(me, u.l("userId")) ? 1 : 0));
            }
            return BackendServer.page(r, rows, true);
        });
        s.route("/rest/user/v1/searchSupplyEqual", r -> match(r, "supply", "demand"));
        s.route("/rest/user/v1/searchDemandEqual", r -> match(r, "demand", "supply"));
        s.route("/rest/user/v1/isFriend", r -> isFriend(r.id("userId"), r.id("otherId")) ? "1" : "0");

        // addresses
        s.route("/rest/user/v1/updateAddress", r -> {
            long me = s.user(r.id("userId")).l("userId");
            Rec a = s.addresses.get(r.l("addressId", 0));
            if (a == null || a.l("userId") != me) {
                a = Rec.of("id", s.id(), "userId", me, "defaultAddress", addressesOf(me).isEmpty() ? 1 : 0);
            }
            a.put("consignee", r.need("consignee"));
            a.put("phone", r.need("phone"));
            a.put("area", r.s("area"));
            a.put("street", r.s("street"));
            a.put("postcode", r.s("postcode"));
            a.put("detailedAddress", r.need("detailedAddress"));
            s.addresses.put(a.l("id"), a);
            return a;
        });
        s.route("/rest/user/v1/queryAddress", r -> addressesOf(r.id("userId")));
        s.route("/rest/user/v1/queryDefaultAddress", r -> BackendServer.filter(addressesOf(r.id("userId")), a -> a.i("defaultAddress") == 1));
        s.route("/rest/user/v1/setDefaultAddress", r -> {
            long me = r.id("userId");
            Rec a = address(r, me);
            addressesOf(me).forEach(x -> x.put("defaultAddress", 0));
            a.put("defaultAddress", 1);
            return addressesOf(me);
        });
        s.route("/rest/user/v1/deleteAddress", r -> {
            Rec a = address(r, -1);
            long me = a.l("userId");
            s.addresses.remove(a.l("id"));
            List<Rec> left = addressesOf(me);
            if (a.i("defaultAddress") == 1 && !left.isEmpty()) {
                left.get(0).put("defaultAddress", 1);
            }
            return left;
        });

        // friends
        s.route("/rest/connection/v1/getMyFriends", r -> BackendServer.page(r, friendRows(r.id("userId"), null), false));
        s.route("/rest/connection/v1/searchFreinds", r -> BackendServer.page(r, friendRows(r.id("userId"), r.s("key", "")), false));
        s.route("/rest/connection/v1/deleteFriend", r -> {
            long me = r.id("userId");
            long other = r.id("friendId");
            if (!s.friends.removeIf(f -> f.l("userId") == me && f.l("friendId") == other
                    || f.l("userId") == other && f.l("friendId") == me)) {
                throw new Fail("1107", "对方不是你的好友");
            }
            return null;
        });
    }

    private Object sendSms(Req r) throws Fail {
        String tel = r.need("tel");
        if (!tel.matches("1\\d{10}")) {
            throw new Fail("1108", "手机号格式不正确");
        }
        String type = r.s("type", "");
        if ("REGIST".equals(type) || "UPDATE_TEL".equals(type)) {
            if (s.userByPhone(tel) != null) {
                throw new Fail("1101", "该手机号已注册");
            }
        } else if ("RESET_PASSWORD".equals(type)) {
            registered(tel);
        }
        s.sendCode(tel);
        return "验证码已发送";
    }

    private Object regist(Req r) throws Fail {
        String tel = r.need("tel");
        String password = r.need("password");
        if (s.userByPhone(tel) != null) {
            throw new Fail("1101", "该手机号已注册");
        }
        s.checkCode(tel, r.s("smsCode"));
        Rec u = newUser(tel, null, null, null);
        s.passwords.put(u.l("userId"), password);
        return s.userView(u);
    }

    private Object login(Req r) throws Fail {
        Rec u = registered(r.need("tel"));
        if (!r.need("password").equals(s.passwords.get(u.l("userId")))) {
            throw new Fail("1109", "密码错误");
        }
        return s.userView(u);
    }

    private Object loginWx(Req r) throws Fail {
        String wx = r.need("wxNum");
        Rec u = s.users.values().stream().filter(x -> wx.equals(x.s("wxNum"))).findFirst().orElse(null);
        if (u == null) {
            u = newUser(null, wx, r.s("nickName"), r.s("head"));
        }
        return s.userView(u);
    }

    /** A new user with a chat id and an association of his own (the app opens it as "my group"). */
    private Rec newUser(String tel, String wx, String nick, String head) {
        long id = s.id();
        long now = BackendServer.now();
        Rec u = Rec.of("userId", id, "phone", tel, "wxNum", wx, "nickName", nick, "headPortraitPath", head,
                "hxId", "USER_" + id, "balance", 0f, "allExpend", 0L, "allIncome", 0L, "centificate", 0,
                "twoDimensionalCode", s.qr("user:" + id), "time", now);
        long aid = s.id();
        String name = (nick != null ? nick : tel != null ? tel : "用户" + id) + "的社群";
        s.associations.put(aid, Rec.of("id", aid, "name", name, "userId", id, "groupId", "GROUP_" + aid,
                "partRight", 1, "price", 0L, "liveNum", 3, "time", now, "qr", s.qr("ass:" + aid)));
        s.members.add(Rec.of("id", s.id(), "associationId", aid, "userId", id, "level", 1, "time", now));
        u.put("associationId", aid);
        s.users.put(id, u);
        return u;
    }

    private Rec registered(String tel) throws Fail {
        Rec u = s.userByPhone(tel);
        if (u == null) {
            throw new Fail("1100", "该手机号未注册");
        }
        return u;
    }

    private Object update(Req r, String field) throws Fail {
        Rec u = s.user(r.id("userId"));
        u.put(field, r.need("value"));
        return s.userView(u);
    }

    /** Other users whose {@code theirs} shares a word with my {@code mine} (words split by commas). */
    private Object match(Req r, String mine, String theirs) throws Fail {
        long me = r.id("userId");
        List<String> words = words(s.user(me).s(mine));
        List<Rec> rows = new ArrayList<>();
        for (Rec u : s.users.values()) {
            if (u.l("userId") != me && words(u.s(theirs)).stream().anyMatch(words::contains)) {
                rows.add(s.memberView(u, null, me));
            }
        }
        return BackendServer.page(r, rows, false);
    }

    private static List<String> words(String text) {
        return text == null ? new ArrayList<>() : Arrays.stream(text.split("[,，\\s]+")).filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    boolean isFriend(long a, long b) {
        return !BackendServer.filter(s.friends, f -> f.l("userId") == a && f.l("friendId") == b).isEmpty();
    }

    private List<Rec> friendRows(long me, String key) throws Fail {
        s.user(me);
        List<Rec> rows = new ArrayList<>();
        for (Rec f : BackendServer.filter(s.friends, f -> f.l("userId") == me)) {
            Rec u = s.users.get(f.l("friendId"));
            String nick = u.s("nickName") == null ? "" : u.s("nickName");
            if (key == null || nick.contains(key) || (u.s("phone") != null && u.s("phone").contains(key))) {
                rows.add(Rec.of("friend_id", u.l("userId"), "nick_name", nick, "company", u.get("company"),
                        "company_position", u.get("companyPosition"), "head_portrait_path", u.get("headPortraitPath")));
            }
        }
        return rows;
    }

    private List<Rec> addressesOf(long userId) {
        return BackendServer.filter(s.addresses.values(), a -> a.l("userId") == userId);
    }

    private Rec address(Req r, long userId) throws Fail {
        Rec a = s.addresses.get(r.id("addressId"));
        if (a == null || userId >= 0 && a.l("userId") != userId) {
            throw new Fail("1110", "地址不存在");
        }
        return a;
    }
}
