// Stand-in for the app's backend (see BackendServer): system messages, association invitations, card swaps.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** Endpoints under /rest/message/v1. Message types: 0 system, 1 invitation, 2 join request; state 1 = handled. */
class MessageApi {
    private final BackendServer s;

    MessageApi(BackendServer s) {
        this.s = s;
        s.route("/rest/message/v1/getSystemMessage", r -> {
            long me = r.id("userId");
            return BackendServer.page(r, mine("system", me).stream().map(m -> Rec.of("id", m.l("id"), "type", 0, "state", 1,
                    "message", m.get("message"), "createTime", BackendServer.time(m.l("time")))).collect(Collectors.toList()), false);
        });
        s.route("/rest/message/v1/addAssociationInvite", r -> {
            Rec from = s.user(r.id("userId"));
            Rec to = s.user(r.id("myId"));
            Rec a = s.association(r.id("associationId"));
            if (s.membership(a.l("id"), to.l("userId")) != null) {
                throw new Fail("1207", "对方已是社群成员");
            }
            long id = s.id();
            s.messages.put(id, Rec.of("id", id, "kind", "invite", "type", 1, "fromId", from.l("userId"), "toId", to.l("userId"),
                    "associationId", a.l("id"), "message", r.s("message", "邀请你加入社群"), "state", 0, "time", BackendServer.now()));
            return s.userView(to);
        });
        s.route("/rest/message/v1/getInviteMessage", r -> {
            long me = r.id("userId");
            List<Rec> rows = new ArrayList<>();
            for (Rec m : mine("invite", me)) {
                Rec u = s.users.get(m.l("fromId"));
                Rec a = s.associations.get(m.l("associationId"));
                rows.add(Rec.of("id", m.l("id"), "type", 1, "state", m.i("state"), "user_id", u.l("userId"),
                        "user_head_pic", u.get("headPortraitPath"), "nickname", u.get("nickName"), "nick_name", u.get("nickName"),
                        "company", u.get("company"), "company_position", u.get("companyPosition"), "message", m.get("message"),
                        "gmt_create", BackendServer.time(m.l("time")), "association_id", m.l("associationId"),
                        "association_name", a == null ? null : a.get("name"), "my_id", me));
            }
            return BackendServer.page(r, rows, false);
        });
        s.route("/rest/message/v1/checkInviteMessage", r -> {
            Rec m = s.messages.get(r.id("id"));
            if (m == null || "system".equals(m.s("kind"))) {
                throw new Fail("1500", "消息不存在");
            }
            if (m.i("state") != 0) {
                throw new Fail("1501", "消息已处理");
            }
            if (r.i("state", 1) == 1) {
                long joiner = "invite".equals(m.s("kind")) ? m.l("toId") : m.l("fromId");
                s.join(m.l("associationId"), joiner);
                s.systemMessage(joiner, "你已加入社群" + s.associations.get(m.l("associationId")).s("name"));
            }
            m.put("state", r.i("state", 1));
            return new ArrayList<>();
        });
        s.route("/rest/message/v1/cleanMessage", r -> {
            long me = r.id("userId");
            s.messages.values().removeIf(m -> m.l("toId") == me && !"validate".equals(m.s("kind")));
            return "清除成功";
        });

        // business card swaps
        s.route("/rest/message/v1/requestSwapBusinessCard", r -> {
            long me = s.user(r.id("myId")).l("userId");
            long other = s.user(r.id("otherId")).l("userId");
            if (me == other) {
                throw new Fail("1502", "不能和自己交换名片");
            }
            if (!BackendServer.filter(s.friends, f -> f.l("userId") == me && f.l("friendId") == other).isEmpty()) {
                throw new Fail("1503", "已交换过名片");
            }
            if (!BackendServer.filter(s.swaps.values(), w -> w.l("myId") == me && w.l("otherId") == other && w.i("state") == 0).isEmpty()) {
                throw new Fail("1504", "已发送过交换请求");
            }
            long id = s.id();
            s.swaps.put(id, Rec.of("id", id, "myId", me, "otherId", other, "state", 0, "time", BackendServer.now()));
            return "申请成功";
        });
        s.route("/rest/message/v1/getSwapList", r -> {
            long me = r.id("userId");
            List<Rec> rows = BackendServer.filter(s.swaps.values(), w -> w.l("otherId") == me).stream()
                    .sorted(Comparator.comparingLong((Rec w) -> w.l("time")).reversed()).map(w -> {
                        Rec u = s.users.get(w.l("myId"));
                        return Rec.of("id", w.l("id"), "headPic", u.get("headPortraitPath"), "nickName", u.get("nickName"),
                                "company", u.get("company"), "state", w.i("state"), "userId", u.l("userId"));
                    }).collect(Collectors.toList());
            return BackendServer.page(r, rows, true);
        });
        s.route("/rest/message/v1/checkSwap", r -> {
            Rec w = s.swaps.get(r.id("swapId"));
            if (w == null) {
                throw new Fail("1505", "交换请求不存在");
            }
            if (w.i("state") != 0) {
                throw new Fail("1501", "消息已处理");
            }
            int state = r.i("state", 1);
            w.put("state", state == 1 ? 1 : 2);
            if (state == 1) {
                s.friends.add(Rec.of("userId", w.l("myId"), "friendId", w.l("otherId")));
                s.friends.add(Rec.of("userId", w.l("otherId"), "friendId", w.l("myId")));
            }
            return new ArrayList<>();
        });
        s.route("/rest/message/v1/delAllSwap", r -> {
            long me = r.id("userId");
            s.swaps.values().removeIf(w -> w.l("otherId") == me);
            return "清除成功";
        });
    }

    private List<Rec> mine(String kind, long userId) {
        return BackendServer.filter(s.messages.values(), m -> kind.equals(m.s("kind")) && m.l("toId") == userId).stream()
                .sorted(Comparator.comparingLong((Rec m) -> m.l("time")).reversed()).collect(Collectors.toList());
    }
}
