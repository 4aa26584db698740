// Stand-in backend (see BackendServer): random video / voice chat matching (against waiting users and the
// seeded ones), chat rooms of paid hosts and their pin, paid calls settled by the minute, and gifts that move
// gold from the sender to charm of the receiver (chat/*, gift/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.State.n;
import static backend.State.obj;
import static backend.State.s;

final class ChatApi {

    private ChatApi() {
    }

    static void register(Map<String, BackendServer.Handler> r, State st) {
        // ------------------------------------------------ host chat rooms
        r.put("chat/getMatcheSet", q -> {
            JsonObject me = q.me(), tier = st.vip(me), room = me.getAsJsonObject("_room");
            String quota = "VOICE".equals(q.p("chatType")) ? "randomVoice" : "randomVideo";
            return obj("type", q.p("chatType"), "userType", s(me, "userType"), "randomChatNum", s(tier, quota),
                    "exceedGold", s(st.settings(), "exceedGold"), "randomChatTime", s(st.settings(), "randomChatTime"),
                    "isCanLookMatchRecord", s(tier, "isLookMatchRecord"),
                    "isHaveLookMatchRecord", State.yes(st.matches.stream().anyMatch(m -> s(m, "userId").equals(s(me, "userId")))),
                    "notFaze", s(me, "notFaze"), "isOpenVideoChat", room == null ? "0" : s(room, "open"),
                    "isSetVideoChat", State.yes(room != null));
        });
        r.put("chat/saveMatcheSet", q -> {
            JsonObject me = q.me(), room = me.getAsJsonObject("_room");
            if ("1".equals(q.p("isOpenVideoChat"))) {
                if (!"AUTHENTICATED".equals(s(me, "authenticationState"))) {
                    throw fail("请先完成真人认证");
                }
                if (room == null) {
                    throw fail("请先设置聊天信息");
                }
            }
            if (room != null) {
                room.addProperty("open", "1".equals(q.p("isOpenVideoChat")) ? "1" : "0");
            }
            return new JsonObject();
        });
        r.put("chat/getChatSet", q -> {
            JsonObject me = q.me();
            JsonObject out = st.settings().getAsJsonObject("chatFees").deepCopy();
            JsonObject room = me.getAsJsonObject("_room");
            if (room != null) {
                for (Map.Entry<String, JsonElement> e : room.entrySet()) {
                    out.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            out.addProperty("videoFees", s(me, "videoFees"));
            out.addProperty("voiceFees", s(me, "voiceFees"));
            out.addProperty("headImagePath", s(me, "headImagePath"));
            return out;
        });
        r.put("chat/saveChatSet", q -> {
            JsonObject me = q.me(), fees = st.settings().getAsJsonObject("chatFees");
            String type = "VOICE".equals(q.p("type")) ? "VOICE" : "VIDEO", key = type.equals("VOICE") ? "voiceFees" : "videoFees";
            String kind = key.substring(0, 5);
            if (q.p("title").trim().isEmpty()) {
                throw fail("请输入待聊标题");
            }
            if (q.p("label").split(",").length > 3) {
                throw fail("最多选三个标签");
            }
            long fee = q.i(key, (int) n(me, key));
            if (fee < n(fees, kind + "Min") || fee > n(fees, kind + "Max")) {
                throw fail("收费超出范围");
            }
            JsonObject room = me.has("_room") ? me.getAsJsonObject("_room") : obj("open", "0", "top", "0");
            room.addProperty("title", q.p("title"));
            room.addProperty("label", q.p("label"));
            room.addProperty("type", type);
            if (q.body.has("videoContentDTO") && q.body.get("videoContentDTO").isJsonObject()) {
                room.add("videoContentDTO", q.body.get("videoContentDTO").deepCopy());
            }
            me.add("_room", room);
            me.addProperty(key, String.valueOf(fee));
            return new JsonObject();
        });
        r.put("chat/getUserChatRoomList", q -> {
            JsonObject me = q.me();
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                JsonObject room = u.getAsJsonObject("_room");
                if (room != null && "1".equals(s(room, "open")) && UserApi.shown(st, u, me) && UserApi.filters(st, q, u)
                        && (!"1".equals(q.p("isFree")) || free(st, u)) && s(room, "label").contains(q.p("label"))
                        && (q.p("type").isEmpty() || q.p("type").equals(s(room, "type")))) {
                    rooms.add(u);
                }
            }
            rooms.sort(Comparator.comparingLong((JsonObject u) -> -n(u.getAsJsonObject("_room"), "top")).thenComparing(u -> !st.online(u)));
            return State.page(waitChats(st, rooms), q);
        });
        r.put("chat/getTopChatRoomGold", q -> {
            JsonObject me = q.me();
            String price = s(st.settings(), "topChatRoomGold");
            return obj("isFirst", State.yes(me.has("_room") && topRoom(st) == me), "message", price, "money", price);
        });
        r.put("chat/topChatRoom", q -> {
            JsonObject me = q.me();
            if (!me.has("_room")) {
                throw fail("请先设置聊天信息");
            }
            st.pay(me, n(st.settings(), "topChatRoomGold"), "聊天房间置顶");
            me.getAsJsonObject("_room").addProperty("top", String.valueOf(System.currentTimeMillis()));
            return obj("gold", s(me, "gold"));
        });

        // ------------------------------------------------ random video / voice chat
        r.put("chat/randomChatInit", q -> {
            JsonObject me = q.me();
            me.add("_pool", obj("chatType", chatType(q), "sex", q.p("type")));
            me.remove("_matched");
            return obj("residueChatNum", String.valueOf(st.left(me, quota(q))));
        });
        r.put("chat/randomChatMatch", q -> {
            JsonObject me = q.me();
            if (me.has("_matched")) {
                JsonObject m = me.getAsJsonObject("_matched");
                me.remove("_matched");
                return matched(st, q, me, st.user(s(m, "peer")), s(m, "roomNo"));
            }
            if (!me.has("_pool")) {
                throw fail("请先开始匹配");
            }
            String wanted = s(me.getAsJsonObject("_pool"), "sex");
            JsonObject peer = null;
            for (JsonObject u : st.users.values()) {
                JsonObject pool = u.getAsJsonObject("_pool");
                boolean waiting = pool != null && s(pool, "chatType").equals(chatType(q))
                        && ("ALL".equals(s(pool, "sex")) || s(pool, "sex").isEmpty() || s(pool, "sex").equals(s(me, "sex")));
                if (u != me && (waiting || "1".equals(s(u, "_randomChat"))) && UserApi.shown(st, u, me) && st.online(u)
                        && (wanted.isEmpty() || "ALL".equals(wanted) || wanted.equals(s(u, "sex")))
                        && (peer == null || waiting && !peer.has("_pool"))) {
                    peer = u;
                }
            }
            if (peer == null) {
                return new JsonObject();
            }
            String roomNo = "room" + st.newId();
            if (peer.has("_pool")) {
                peer.add("_matched", obj("peer", s(me, "userId"), "roomNo", roomNo));
                peer.remove("_pool");
            }
            return matched(st, q, me, peer, roomNo);
        });
        r.put("chat/randomChatInvitation", q -> {
            JsonObject me = q.me();
            JsonObject invite = obj("chatType", chatType(q), "sex", q.p("sex"));
            invite.addProperty("time", System.currentTimeMillis());
            me.add("_invite", invite);
            return new JsonObject();
        });
        r.put("chat/getRandomChatInvitationList", q -> {
            // Users inviting to this kind of chat first, then free hosts of the same type.
            JsonObject me = q.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                if (u != me && u.has("_invite") && s(u.getAsJsonObject("_invite"), "chatType").equals(chatType(q)) && UserApi.shown(st, u, me)) {
                    out.add(u);
                }
            }
            for (JsonObject u : st.users.values()) {
                JsonObject room = u.getAsJsonObject("_room");
                if (u != me && !out.contains(u) && room != null && "1".equals(s(room, "open")) && s(room, "type").equals(chatType(q))
                        && free(st, u) && UserApi.shown(st, u, me) && UserApi.filters(st, q, u)) {
                    out.add(u);
                }
            }
            return State.page(waitChats(st, out), q);
        });
        r.put("chat/passChatInvitation", q -> {
            JsonObject me = q.me(), inviter = st.user(q.p("userId"));
            JsonObject invite = inviter.getAsJsonObject("_invite");
            if (invite == null || !s(invite, "chatType").equals(chatType(q))) {
                return new JsonObject();
            }
            inviter.remove("_invite");
            String roomNo = "room" + st.newId();
            inviter.add("_matched", obj("peer", s(me, "userId"), "roomNo", roomNo));
            return matched(st, q, me, inviter, roomNo);
        });
        r.put("chat/randomChatClean", q -> {
            JsonObject me = q.me();
            me.remove("_pool");
            me.remove("_invite");
            me.remove("_matched");
            return new JsonObject();
        });
        r.put("chat/exceedFreeNumber", q -> {
            // A match made after the day's free ones costs exceedGold, charged here.
            JsonObject me = q.me();
            if (me.has("_paidMatch")) {
                me.remove("_paidMatch");
                st.pay(me, n(st.settings(), "exceedGold"), "随机聊天");
            }
            return obj("gold", s(me, "gold"));
        });

        // ------------------------------------------------ paid one-to-one calls
        r.put("chat/voiceOneToOneChatInit", q -> {
            JsonObject me = q.me();
            String peerId = q.p("userId").isEmpty() ? s(me, "_lastPeer") : q.p("userId");
            JsonObject peer = st.user(peerId), peerCall = peer.getAsJsonObject("_call");
            if (peerCall != null && s(peerCall, "peer").equals(s(me, "userId"))) {
                return new JsonObject();
            }
            startCall(me, peer, "VOICE");
            return new JsonObject();
        });
        r.put("chat/randomToOneToOne", q -> {
            JsonObject me = q.me(), peer = st.user(q.p("userId"));
            String type = "VIDEO";
            for (JsonObject m : st.matches) {
                if (s(m, "userId").equals(s(me, "userId")) && s(m, "otherId").equals(s(peer, "userId"))) {
                    type = "voice".equals(s(m, "type")) ? "VOICE" : "VIDEO";
                }
            }
            long fee = n(peer, type.equals("VOICE") ? "voiceFees" : "videoFees");
            if (n(me, "gold") < fee) {
                throw fail("金币不足，请先充值");
            }
            startCall(me, peer, type);
            return obj("gold", s(me, "gold"));
        });
        r.put("chat/endChat", q -> {
            // Either side ends the call; the caller (who started it) pays, the callee earns charm.
            JsonObject me = q.me(), payer = me, call = me.getAsJsonObject("_call");
            for (JsonObject u : st.users.values()) {
                if (call == null && u.has("_call") && s(u.getAsJsonObject("_call"), "peer").equals(s(me, "userId"))) {
                    payer = u;
                    call = u.getAsJsonObject("_call");
                }
            }
            if (call != null) {
                JsonObject peer = st.user(s(call, "peer"));
                long secs = (System.currentTimeMillis() - n(call, "start")) / 1000;
                long fee = n(peer, "VOICE".equals(s(call, "type")) ? "voiceFees" : "videoFees");
                long cost = Math.min(n(payer, "gold"), (secs + 59) / 60 * fee);
                String time = String.format("%02d:%02d", secs / 60, secs % 60);
                st.book(payer, "gold", "SUB", -cost, "通话消费");
                st.book(peer, "charm", "ADD", cost, "通话收益");
                payer.add("_bill", obj("currency", "GOLD", "money", String.valueOf(cost), "time", time,
                        "nickName", s(peer, "nickName"), "headImagePath", s(peer, "headImagePath")));
                peer.add("_bill", obj("currency", "CHARM", "money", String.valueOf(cost), "time", time,
                        "nickName", s(payer, "nickName"), "headImagePath", s(payer, "headImagePath")));
                payer.remove("_call");
            }
            JsonObject bill = me.has("_bill") ? me.getAsJsonObject("_bill") : obj("currency", "GOLD", "money", "0", "time", "00:00");
            me.remove("_bill");
            return bill;
        });

        // ------------------------------------------------ gifts
        r.put("gift/getGiftList", q -> {
            q.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : AccountApi.list(st.seed.getAsJsonArray("gifts"))) {
                if (!"1".equals(q.p("isHello")) || "1".equals(s(g, "isHello"))) {
                    out.add(g);
                }
            }
            return State.page(out, q);
        });
        r.put("gift/sendGift", q -> {
            JsonObject me = q.me(), to = st.user(q.p("userId")), gift = gift(st, q.p("id"));
            long num = q.i("num", 0);
            if (num <= 0) {
                throw fail("请选择礼物的数量！");
            }
            if (to == me) {
                throw fail("不能给自己送礼物");
            }
            long gold = num * n(gift, "moneyStr");
            st.pay(me, gold, "送出礼物：" + s(gift, "giftName"));
            st.book(to, "charm", "ADD", gold, "收到礼物：" + s(gift, "giftName"));
            JsonObject sent = obj("id", st.newId(), "giftId", s(gift, "id"), "from", s(me, "userId"), "to", s(to, "userId"),
                    "num", String.valueOf(num), "gold", String.valueOf(gold), "isChat", q.p("isChat"), "_looked", "0");
            sent.addProperty("time", System.currentTimeMillis());
            st.giftsSent.add(sent);
            return obj("gold", s(me, "gold"), "num", String.valueOf(num));
        });
        r.put("gift/getUserGiftList", q -> {
            JsonObject me = q.me();
            List<JsonObject> rows = received(st, s(me, "userId"), -1);
            long charm = 0;
            for (JsonObject g : st.giftsSent) {
                charm += s(g, "to").equals(s(me, "userId")) ? n(g, "gold") : 0;
            }
            long rate = Math.max(1, n(st.settings(), "oneEarnCharm"));
            JsonObject out = obj("totalNum", String.valueOf(rows.stream().mapToLong(g -> n(g, "num")).sum()),
                    "totalCharm", String.valueOf(charm), "totalEarn", String.valueOf(charm / rate));
            out.add("list", State.page(rows, q));
            return out;
        });
        r.put("gift/getReceiveGiftList", q -> {
            JsonArray out = new JsonArray();
            received(st, s(q.me(), "userId"), q.i("orderNo", -1)).forEach(out::add);
            return out;
        });
        r.put("gift/getNeverLookGiftUserList", q -> {
            String me = s(q.me(), "userId");
            Map<String, JsonObject> bySender = new java.util.LinkedHashMap<>();
            for (JsonObject g : st.giftsSent) {
                JsonObject from = st.users.get(s(g, "from"));
                if (s(g, "to").equals(me) && "0".equals(s(g, "_looked")) && from != null) {
                    JsonObject gift = gift(st, s(g, "giftId"));
                    bySender.put(s(from, "userId"), obj("userId", s(from, "userId"), "nickName", s(from, "nickName"),
                            "headImagePath", s(from, "headImagePath"), "lastAnimation", s(gift, "animation"),
                            "lastSound", s(gift, "sound"), "prefix", s(gift, "prefix")));
                }
            }
            JsonArray out = new JsonArray();
            bySender.values().forEach(out::add);
            return out;
        });
        r.put("gift/chatRecordLookGift", q -> {
            String me = s(q.me(), "userId");
            for (JsonObject g : st.giftsSent) {
                if (s(g, "to").equals(me) && s(g, "from").equals(q.p("userId"))) {
                    g.addProperty("_looked", "1");
                }
            }
            return new JsonObject();
        });
    }

    /** One match record for each side (type video, voice or card). */
    static void record(State st, String a, String b, String type) {
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            JsonObject m = obj("id", st.newId(), "userId", pair[0], "otherId", pair[1], "type", type);
            m.addProperty("time", System.currentTimeMillis());
            st.matches.add(m);
        }
    }

    private static String chatType(BackendServer.Req q) {
        return "VOICE".equals(q.p("chatType")) ? "VOICE" : "VIDEO";
    }

    private static String quota(BackendServer.Req q) {
        return "VOICE".equals(chatType(q)) ? "randomVoice" : "randomVideo";
    }

    /** The match answer (the peer with roomNo and free chat time); uses a free match or marks it as paid. */
    private static JsonObject matched(State st, BackendServer.Req q, JsonObject me, JsonObject peer, String roomNo) {
        me.remove("_pool");
        if (st.left(me, quota(q)) != 0) {
            st.use(s(me, "userId"), quota(q));
        } else {
            me.addProperty("_paidMatch", "1");
        }
        record(st, s(me, "userId"), s(peer, "userId"), chatType(q).toLowerCase());
        JsonObject v = st.userView(peer, me, State.pos(me, q));
        v.addProperty("roomNo", roomNo);
        v.addProperty("randomChatTime", s(st.settings(), "randomChatTime"));
        return v;
    }

    private static void startCall(JsonObject me, JsonObject peer, String type) {
        JsonObject call = obj("peer", s(peer, "userId"), "type", type);
        call.addProperty("start", System.currentTimeMillis());
        me.add("_call", call);
    }

    /** A host is free when online and not in a call. */
    private static boolean free(State st, JsonObject u) {
        return st.online(u) && !u.has("_call");
    }

    private static JsonObject topRoom(State st) {
        JsonObject top = null;
        for (JsonObject u : st.users.values()) {
            if (u.has("_room") && n(u.getAsJsonObject("_room"), "top") > 0
                    && (top == null || n(u.getAsJsonObject("_room"), "top") > n(top.getAsJsonObject("_room"), "top"))) {
                top = u;
            }
        }
        return top;
    }

    /** Users with their chat room (WaitChatModel). */
    private static List<JsonObject> waitChats(State st, List<JsonObject> users) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            JsonObject room = u.has("_room") ? u.getAsJsonObject("_room") : new JsonObject();
            JsonObject v = obj("userId", s(u, "userId"), "type", u.has("_invite") ? s(u.getAsJsonObject("_invite"), "chatType") : s(room, "type"),
                    "userType", s(u, "userType"), "title", s(room, "title"), "nickName", s(u, "nickName"),
                    "headImagePath", s(u, "headImagePath"), "sex", s(u, "sex"), "birthday", s(u, "birthday"),
                    "authenticationState", s(u, "authenticationState"), "isRedName", s(st.vip(u), "isRedName"),
                    "isFree", State.yes(free(st, u)), "voiceFees", s(u, "voiceFees"), "videoFees", s(u, "videoFees"));
            if (room.has("videoContentDTO")) {
                v.add("videoContentDTO", room.get("videoContentDTO").deepCopy());
            }
            out.add(v);
        }
        return out;
    }

    private static JsonObject gift(State st, String id) {
        for (JsonElement e : st.seed.getAsJsonArray("gifts")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw fail("请选择礼物！");
    }

    /** Gifts the user received (newest first; after a record id when given) as GiftModel rows. */
    private static List<JsonObject> received(State st, String uid, int after) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.giftsSent.size() - 1; i >= 0; i--) {
            JsonObject g = st.giftsSent.get(i);
            JsonObject from = st.users.get(s(g, "from"));
            if (s(g, "to").equals(uid) && n(g, "id") > after && from != null) {
                JsonObject v = gift(st, s(g, "giftId")).deepCopy();
                v.addProperty("userId", s(from, "userId"));
                v.addProperty("num", s(g, "num"));
                v.addProperty("message", s(from, "nickName") + "送了你" + s(g, "num") + "个" + s(v, "giftName"));
                v.addProperty("createTimeStr", State.stamp(n(g, "time")));
                out.add(v);
            }
        }
        return out;
    }
}
