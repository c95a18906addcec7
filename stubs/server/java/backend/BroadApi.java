// Stand-in for the app's backend (see BackendServer): live broadcasts and dynamics (posts).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** Endpoints under /rest/borad/v1 and /rest/dynamic/v1. Broad status: 1 announced, 2 live, 3 over. */
class BroadApi {
    private final BackendServer s;

    BroadApi(BackendServer s) {
        this.s = s;
        s.route("/rest/borad/v1/checkPremission", r -> {
            Rec u = s.user(r.id("userId"));
            if (s.association(u.l("associationId")).l("liveNum") <= 0) {
                throw new Fail("2000", "直播次数不足,请购买");
            }
            return "1";
        });
        s.route("/rest/borad/v1/createBroad", this::create);
        s.route("/rest/borad/v1/detail", r -> live(broad(r), r.l("userId", 0)));
        s.route("/rest/borad/v1/startBroad", r -> {
            Rec b = own(r);
            if (b.i("status") != 1) {
                throw new Fail("1301", "该直播不是预告状态");
            }
            b.put("status", 2);
            b.put("liveTime", BackendServer.now());
            return live(b, b.l("userId"));
        });
        s.route("/rest/borad/v1/stopBroad", r -> {
            Rec b = own(r);
            b.put("status", 3);
            return live(b, b.l("userId"));
        });
        s.route("/rest/borad/v1/watchPass", r -> {
            Rec b = broad(r);
            long me = s.user(r.id("userId")).l("userId");
            if (b.i("power") != 3 || !r.need("password").equals(b.s("password"))) {
                throw new Fail("1302", "直播密码错误");
            }
            watch(b.l("id"), me);
            return live(b, me);
        });
        s.route("/rest/borad/v1/getBroadList", r -> {
            long group = r.l("groupId", 0);
            int type = r.i("type", 0);
            // the home tabs' types: 4 推荐 (all), 3 直播 (status 2), 1 预告 (status 1), 2 回放 (status 3)
            int status = type == 3 ? 2 : type == 2 ? 3 : type == 1 ? 1 : 0;
            return BackendServer.page(r, broads(b -> (group == 0 || b.l("associationId") == group) && (status == 0 || b.i("status") == status)), true);
        });
        s.route("/rest/borad/v1/serachLive", r -> {
            String key = r.s("key", "");
            return BackendServer.page(r, broads(b -> b.s("title").contains(key) || b.s("introduce").contains(key)), true);
        });

        // dynamics
        s.route("/rest/dynamic/v1/insertDynamic", r -> {
            long me = s.user(r.id("userId")).l("userId");
            List<String> pics = BackendServer.filter(r.list("pic"), p -> p != null);
            if (r.s("content") == null && pics.isEmpty()) {
                throw new Fail("1001", "请输入内容");
            }
            long id = s.id();
            s.dynamics.put(id, Rec.of("id", id, "userId", me, "title", r.s("content", ""), "pic", pics, "transpond", 0, "time", BackendServer.now()));
            return String.valueOf(id);
        });
        s.route("/rest/dynamic/v1/getDynamicList", r -> BackendServer.page(r, dynamics(d -> true, me(r)), false));
        s.route("/rest/dynamic/v1/getDynamicByUserId", r -> {
            long user = r.id("userId");
            return BackendServer.page(r, dynamics(d -> d.l("userId") == user, me(r)), false);
        });
        s.route("/rest/dynamic/v1/searchDynamic", r -> {
            String key = r.s("key", "");
            return BackendServer.page(r, dynamics(d -> d.s("title").contains(key)
                    || String.valueOf(s.users.get(d.l("userId")).get("nickName")).contains(key), me(r)), false);
        });
        s.route("/rest/dynamic/v1/getDynamicById", r -> dynamic(dyn(r), r.l("myId", 0), true));
        s.route("/rest/dynamic/v1/collect", r -> {
            long me = s.user(r.id("userId")).l("userId");
            long id = dyn(r).l("id");
            if (s.dynamicCollects.removeIf(c -> c.l("userId") == me && c.l("dynamicId") == id)) {
                return "0";
            }
            s.dynamicCollects.add(Rec.of("userId", me, "dynamicId", id, "time", BackendServer.now()));
            return "1";
        });
        s.route("/rest/dynamic/v1/comment", r -> {
            long me = s.user(r.id("userId")).l("userId");
            s.comments.add(Rec.of("dynamicId", dyn(r).l("id"), "userId", me, "content", r.need("content"), "time", BackendServer.now()));
            return "评论成功";
        });
    }

    private Object create(Req r) throws Fail {
        Rec u = s.user(r.id("userId"));
        Rec a = s.association(u.l("associationId"));
        String title = r.need("title");
        int type = r.i("type", 1);
        int power = r.i("power", 1);
        long time = BackendServer.now();
        if (type == 2) {
            try {
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(r.need("time")).getTime();
            } catch (ParseException e) {
                throw new Fail("1002", "直播时间格式错误");
            }
        }
        if (power == 3 && r.s("password") == null) {
            throw new Fail("1001", "请输入观看密码");
        }
        if (power == 4 && r.l("money", 0) <= 0) {
            throw new Fail("1001", "请输入收费金额");
        }
        if (a.l("liveNum") <= 0) {
            throw new Fail("2000", "直播次数不足,请购买");
        }
        a.put("liveNum", a.l("liveNum") - 1);
        long id = s.id();
        Rec b = Rec.of("id", id, "userId", u.l("userId"), "associationId", a.l("id"), "title", title,
                "introduce", r.s("introduce", ""), "type", type, "power", power, "password", r.s("password"),
                "money", r.l("money", 0), "cover", r.s("headImg"), "status", type == 2 ? 1 : 2, "liveTime", time,
                "time", BackendServer.now());
        s.broads.put(id, b);
        return live(b, u.l("userId"));
    }

    private Rec broad(Req r) throws Fail {
        Rec b = s.broads.get(r.id("liveId"));
        if (b == null) {
            throw new Fail("1300", "直播不存在");
        }
        return b;
    }

    private Rec own(Req r) throws Fail {
        Rec b = broad(r);
        if (b.l("userId") != r.id("userId")) {
            throw new Fail("1304", "只有主播可以操作");
        }
        return b;
    }

    void watch(long liveId, long userId) {
        if (BackendServer.filter(s.watchers, w -> w.l("liveId") == liveId && w.l("userId") == userId).isEmpty()) {
            s.watchers.add(Rec.of("liveId", liveId, "userId", userId));
        }
    }

    private static String stream(String scheme, long id) {
        return scheme + "://127.0.0.1/live/" + id;
    }

    /** The LiveTelecast the app reads; watchFlag says whether this user may watch it. */
    Rec live(Rec b, long userId) {
        long id = b.l("id");
        boolean may = b.i("power") != 4 && b.i("power") != 3 || b.l("userId") == userId
                || !BackendServer.filter(s.watchers, w -> w.l("liveId") == id && w.l("userId") == userId).isEmpty();
        return Rec.of("liveTelecastId", id, "liveTelecastTitle", b.get("title"), "associationId", b.l("associationId"),
                "userId", b.l("userId"), "coverPicPath", b.get("cover"), "introduce", b.get("introduce"), "type", b.i("type"),
                "livePower", b.i("power"), "status", b.i("status"), "liveTime", b.l("liveTime"),
                "liveAddress", stream("rtmp", id), "showAddress", stream("http", id) + ".m3u8", "pushAddress", b.l("userId") == userId ? stream("rtmp", id) : null,
                "appName", "live", "domainName", "127.0.0.1", "payNum", b.l("money"), "watchFlag", may);
    }

    private List<Rec> broads(java.util.function.Predicate<Rec> p) {
        List<Rec> rows = new ArrayList<>();
        for (Rec b : BackendServer.filter(s.broads.values(), p)) {
            long id = b.l("id");
            Rec u = s.users.get(b.l("userId"));
            int viewers = BackendServer.filter(s.watchers, w -> w.l("liveId") == id).size();
            rows.add(0, Rec.of("liveId", id, "live_telecast_id", id, "associationId", b.l("associationId"), "userId", b.l("userId"),
                    "title", b.get("title"), "live_telecast_title", b.get("title"), "introduce", b.get("introduce"),
                    "nickName", u.get("nickName"), "companyPosition", u.get("companyPosition"), "headPic", u.get("headPortraitPath"),
                    "head_img", u.get("headPortraitPath"), "image", b.get("cover"), "cover_pic_path", b.get("cover"),
                    "createTime", BackendServer.time(b.l("time")), "liveTime", BackendServer.time(b.l("liveTime")),
                    "gmt_create", String.valueOf(b.l("time")), "type", b.i("type"), "status", b.i("status"),
                    "showNum", viewers, "show_num", String.valueOf(viewers),
                    "liveAddress", stream("rtmp", id), "showAddress", stream("http", id) + ".m3u8"));
        }
        return rows;
    }

    private static long me(Req r) {
        return r.l("myId", r.l("userId", 0));
    }

    private Rec dyn(Req r) throws Fail {
        Rec d = s.dynamics.get(r.id("dynamicId"));
        if (d == null) {
            throw new Fail("1305", "动态不存在");
        }
        return d;
    }

    private List<Rec> dynamics(java.util.function.Predicate<Rec> p, long me) {
        return BackendServer.filter(s.dynamics.values(), p).stream().sorted(Comparator.comparingLong((Rec d) -> d.l("time")).reversed())
                .map(d -> dynamic(d, me, false)).collect(Collectors.toList());
    }

    /** A Dynamic, also carrying the HomeDynamic fields (dynamic, dynamicPic) the home feed reads. */
    private Rec dynamic(Rec d, long me, boolean detail) {
        long id = d.l("id");
        List<Rec> collects = BackendServer.filter(s.dynamicCollects, c -> c.l("dynamicId") == id);
        List<Rec> said = BackendServer.filter(s.comments, c -> c.l("dynamicId") == id);
        Rec v = Rec.of("id", id, "title", d.get("title"), "pic", d.get("pic"), "link", s.address() + BackendServer.PREFIX + "/dynamic/" + id,
                "gmtCreate", String.valueOf(d.l("time")), "transpond", d.i("transpond"), "collect", collects.size(), "comment", said.size(),
                "isCollect", collects.stream().anyMatch(c -> c.l("userId") == me) ? 1 : 0, "user", s.userView(s.users.get(d.l("userId"))));
        if (detail) {
            v.put("collectUserNameList", collects.stream().map(c -> Rec.of("nick_name", s.users.get(c.l("userId")).get("nickName"))).collect(Collectors.toList()));
            v.put("commentList", said.stream().map(c -> Rec.of("nickName", s.users.get(c.l("userId")).get("nickName"),
                    "content", c.get("content"), "gmtCreate", String.valueOf(c.l("time")))).collect(Collectors.toList()));
        } else {
            v.put("dynamic", v.pick("id", "title", "pic", "link", "gmtCreate", "transpond", "collect", "comment", "isCollect"));
            v.put("dynamicPic", d.get("pic"));
        }
        return v;
    }
}
