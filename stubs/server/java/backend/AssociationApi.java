// Stand-in for the app's backend (see BackendServer): associations, members, managers, notices, contributions.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Endpoints under /rest/association/v1 and /rest/associationMember/v1. */
class AssociationApi {
    /** Live count packages on sale: id, title, introduce, describe, cost (fen), count. */
    static final Object[][] LIVE_PACKAGES = {
            {1L, "10次直播", "可开启10次直播", "¥30.00", 3000L, 10},
            {2L, "30次直播", "可开启30次直播", "¥80.00", 8000L, 30},
            {3L, "100次直播", "可开启100次直播", "¥200.00", 20000L, 100}};

    private final BackendServer s;

    AssociationApi(BackendServer s) {
        this.s = s;
        s.route("/rest/association/v1/getAssociationById", r -> s.associationView(s.association(r.id("id"))));
        s.route("/rest/association/v1/getAssociationByHxId", r -> {
            String group = r.need("groupId");
            Rec a = s.associations.values().stream().filter(x -> group.equals(x.s("groupId"))).findFirst()
                    .orElseThrow(() -> new Fail("1200", "社群不存在"));
            return s.associationView(a);
        });
        s.route("/rest/association/v1/getMyAssociation", r -> {
            long me = r.id("userId");
            return BackendServer.page(r, views(a -> s.membership(a.l("id"), me) != null), true);
        });
        s.route("/rest/association/v1/getRecommendAssociation", r -> {
            List<Rec> all = views(a -> true);
            all.sort(Comparator.comparingInt((Rec a) -> a.i("num")).reversed());
            return BackendServer.page(r, all, true);
        });
        s.route("/rest/association/v1/searchAssociation", r -> {
            String key = r.s("key", "");
            return BackendServer.page(r, views(a -> contains(a.s("name"), key) || contains(a.s("introduce"), key)), true);
        });
        s.route("/rest/association/v1/screenAssociation", r -> {
            String address = r.s("address");
            String type = r.s("type");
            return BackendServer.page(r, views(a -> (address == null || contains(a.s("address"), address))
                    && (type == null || "全部".equals(type) || type.equals(a.s("type")))), false);
        });
        s.route("/rest/association/v1/isAssociationMember", r -> {
            if (s.membership(s.association(r.id("associationId")).l("id"), r.id("userId")) == null) {
                throw new Fail("1201", "不是社群成员");
            }
            return "1";
        });
        s.route("/rest/association/v1/updateInfo", r -> {
            Rec a = managed(r.id("id"), r.id("userId"));
            for (String k : new String[]{"headImg", "name", "introduce", "type", "address"}) {
                if (r.s(k) != null) {
                    a.put(k, r.s(k));
                }
            }
            return s.associationView(a);
        });
        s.route("/rest/association/v1/updateJurisdiction", r -> {
            Rec a = s.association(r.id("associationId"));
            int power = r.i("power", r.i("partRight", 0));
            if (power < 1 || power > 4) {
                throw new Fail("1001", "请选择加入权限");
            }
            if (power == 3) {
                a.put("pass", r.s("password", r.s("pass")));
                if (a.get("pass") == null) {
                    throw new Fail("1001", "请输入密码");
                }
            }
            if (power == 4) {
                long price = r.l("money", r.l("price", 0));
                if (price <= 0) {
                    throw new Fail("1001", "请输入收费金额");
                }
                a.put("price", price);
            }
            a.put("partRight", power);
            return "设置成功";
        });
        s.route("/rest/association/v1/getBuyLiveNum", r -> {
            List<Rec> rows = new ArrayList<>();
            for (Object[] p : LIVE_PACKAGES) {
                rows.add(Rec.of("id", p[0], "title", p[1], "introduce", p[2], "describe", p[3], "cost", p[4]));
            }
            return rows;
        });

        // notices
        s.route("/rest/association/v1/addNotice", r -> {
            long aid = managed(r.id("associationId"), r.id("userId")).l("id");
            Rec n = Rec.of("id", s.id(), "associationId", aid, "title", r.need("title"), "content", r.need("content"), "time", BackendServer.now());
            s.notices.add(n);
            return n;
        });
        s.route("/rest/association/v1/deleteNotice", r -> {
            long id = r.id("noticeId");
            Rec n = s.notices.stream().filter(x -> x.l("id") == id).findFirst().orElseThrow(() -> new Fail("1202", "通知不存在"));
            s.notices.remove(n);
            return n;
        });
        s.route("/rest/association/v1/getNoticeAll", r -> {
            long aid = r.id("associationId");
            List<Rec> list = BackendServer.filter(s.notices, n -> n.l("associationId") == aid);
            list.sort(Comparator.comparingLong((Rec n) -> n.l("time")).reversed());
            return BackendServer.page(r, list, false);
        });

        // members
        s.route("/rest/associationMember/v1/addAssociationMember", r -> {
            Rec a = joinable(r);
            int right = a.i("partRight");
            if (right == 2) {
                throw new Fail("1203", "加入该社群需要验证");
            } else if (right == 3) {
                throw new Fail("1203", "加入该社群需要密码");
            } else if (right == 4) {
                throw new Fail("1203", "加入该社群需要付费");
            }
            s.join(a.l("id"), r.id("userId"));
            return null;
        });
        s.route("/rest/associationMember/v1/addAssociationMemberByCipher", r -> {
            Rec a = joinable(r);
            if (a.i("partRight") != 3 || !r.need("cipher").equals(a.s("pass"))) {
                throw new Fail("1204", "社群密码错误");
            }
            s.join(a.l("id"), r.id("userId"));
            return null;
        });
        s.route("/rest/associationMember/v1/addAssociationMemberByVaildate", r -> {
            Rec a = joinable(r);
            long me = r.id("userId");
            long id = s.id();
            s.messages.put(id, Rec.of("id", id, "kind", "validate", "type", 2, "fromId", me, "associationId", a.l("id"),
                    "message", r.s("vaildateInfo", ""), "state", 0, "time", BackendServer.now()));
            return "申请已提交";
        });
        s.route("/rest/associationMember/v1/getAssociationVaildate", r -> {
            long me = r.id("userId");
            List<Rec> rows = new ArrayList<>();
            for (Rec m : BackendServer.filter(s.messages.values(), m -> "validate".equals(m.s("kind")))) {
                Rec mine = s.membership(m.l("associationId"), me);
                if (mine != null && mine.i("level") <= 2) {
                    Rec u = s.users.get(m.l("fromId"));
                    rows.add(0, Rec.of("id", m.l("id"), "type", 2, "state", m.i("state"), "headPic", u.get("headPortraitPath"),
                            "nick_name", u.get("nickName"), "company", u.get("company"), "user_id", u.l("userId"),
                            "association_id", m.l("associationId"), "vaildate_info", m.get("message"),
                            "message", m.get("message"), "gmt_create", BackendServer.time(m.l("time"))));
                }
            }
            return BackendServer.page(r, rows, false);
        });
        s.route("/rest/associationMember/v1/getAssociationMemberByAssociationId", r -> memberPage(r, true));
        s.route("/rest/associationMember/v1/getAssociationMember", r -> memberPage(r, false));
        s.route("/rest/associationMember/v1/getAssociationManager", r -> {
            long aid = s.association(r.id("associationId")).l("id");
            return BackendServer.filter(s.members, m -> m.l("associationId") == aid && m.i("level") <= 2).stream()
                    .map(m -> s.memberView(s.users.get(m.l("userId")), m, 0)).collect(Collectors.toList());
        });
        s.route("/rest/associationMember/v1/setManager", r -> setLevel(r, 2));
        s.route("/rest/associationMember/v1/delManager", r -> setLevel(r, 3));
        s.route("/rest/associationMember/v1/deleteAssociationMember", r -> {
            Rec m = s.membership(s.association(r.id("associationId")).l("id"), r.id("userId"));
            if (m == null) {
                throw new Fail("1201", "不是社群成员");
            }
            if (m.i("level") == 1) {
                throw new Fail("1205", "不能删除群主");
            }
            s.members.remove(m);
            return new ArrayList<>();
        });
        s.route("/rest/associationMember/v1/getTotalContribute", r -> contributions(r, 0));
        s.route("/rest/associationMember/v1/getWeekContribute", r -> contributions(r, BackendServer.now() - 7L * 24 * 3600 * 1000));
    }

    private static boolean contains(String text, String key) {
        return text != null && text.contains(key);
    }

    private List<Rec> views(java.util.function.Predicate<Rec> p) {
        return BackendServer.filter(s.associations.values(), p).stream().map(s::associationView).collect(Collectors.toList());
    }

    /** The association, if the user is its owner or a manager. */
    private Rec managed(long associationId, long userId) throws Fail {
        Rec a = s.association(associationId);
        Rec m = s.membership(associationId, userId);
        if (m == null || m.i("level") > 2) {
            throw new Fail("1206", "只有群主或管理员可以操作");
        }
        return a;
    }

    private Rec joinable(Req r) throws Fail {
        Rec a = s.association(r.id("associationId"));
        s.user(r.id("userId"));
        if (s.membership(a.l("id"), r.id("userId")) != null) {
            throw new Fail("1207", "已是社群成员");
        }
        return a;
    }

    private Object memberPage(Req r, boolean fromOne) throws Fail {
        long aid = s.association(r.id("associationId")).l("id");
        List<Rec> rows = BackendServer.filter(s.members, m -> m.l("associationId") == aid).stream()
                .sorted(Comparator.comparingInt((Rec m) -> m.i("level")))
                .map(m -> s.memberView(s.users.get(m.l("userId")), m, r.l("myId", 0))).collect(Collectors.toList());
        return BackendServer.page(r, rows, fromOne);
    }

    private Object setLevel(Req r, int level) throws Fail {
        long aid = s.association(r.id("associationId")).l("id");
        Rec me = s.membership(aid, r.id("myId"));
        if (me == null || me.i("level") != 1) {
            throw new Fail("1208", "只有群主可以设置管理员");
        }
        Rec other = s.membership(aid, r.id("otherId"));
        if (other == null) {
            throw new Fail("1201", "不是社群成员");
        }
        if (other.i("level") == 1) {
            throw new Fail("1205", "不能更改群主");
        }
        other.put("level", level);
        return new ArrayList<>();
    }

    /** Money given to the association (paid tips) per member since a time, most first. */
    private Object contributions(Req r, long since) throws Fail {
        long aid = s.association(r.id("associationId")).l("id");
        Map<Long, Long> sums = new HashMap<>();
        for (Rec c : BackendServer.filter(s.contributions, c -> c.l("associationId") == aid && c.l("time") >= since)) {
            sums.merge(c.l("userId"), c.l("money"), Long::sum);
        }
        return sums.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed())
                .map(e -> Rec.of("num", e.getValue(), "user", s.userView(s.users.get(e.getKey())))).collect(Collectors.toList());
    }
}
