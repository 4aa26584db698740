// Stand-in backend (see BackendServer): profiles and user lists (user/*), follows, fans, likes, visitors,
// blacklist and friends (userSet/*), reports, and card matching (match/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.State.n;
import static backend.State.obj;
import static backend.State.s;

final class UserApi {

    private UserApi() {
    }

    static void register(Map<String, BackendServer.Handler> r, State st) {
        // ------------------------------------------------ profiles
        r.put("user/getUserInfo", q -> {
            JsonObject me = q.meOrNull(), u = st.user(q.p("userId"));
            if (me != null && me != u) {
                st.relate("visit", s(me, "userId"), s(u, "userId"), true);
            }
            return st.userView(u, me, State.pos(me, q));
        });
        r.put("user/getUserById", q -> {
            JsonObject me = q.meOrNull(), u = st.user(q.p("userId"));
            if (me != null && me != u) {
                me.addProperty("_lastPeer", s(u, "userId"));
            }
            return st.userView(u, me, State.pos(me, q));
        });
        r.put("user/getUserCenter", q -> {
            JsonObject me = q.me();
            JsonObject out = st.userView(me, me, State.pos(me, q));
            out.add("inviteDynamicList", MoneyApi.invitees(st, me));
            return out;
        });
        r.put("user/updateUserHomepage", q -> {
            JsonObject u = q.me();
            if (q.p("nickName").trim().isEmpty()) {
                throw fail("请输入昵称");
            }
            for (String k : new String[]{"address", "birthday", "constellation", "headImagePath", "hobby", "industry",
                    "nickName", "school", "sex", "signature", "tikTok"}) {
                if (q.body.has(k)) {
                    u.addProperty(k, q.p(k));
                }
            }
            for (String k : new String[]{"imageList", "voice"}) {
                if (q.body.has(k)) {
                    u.add(k, q.body.get(k).deepCopy());
                }
            }
            u.addProperty("isPeopleFaceImg", State.yes(AccountApi.isImage(st, s(u, "headImagePath"))));
            return new JsonObject();
        });
        r.put("user/saveHeadImagePath", q -> {
            JsonObject u = q.me();
            u.addProperty("headImagePath", q.p("headImagePath"));
            u.addProperty("isPeopleFaceImg", State.yes(AccountApi.isImage(st, q.p("headImagePath"))));
            return obj("headImagePath", q.p("headImagePath"), "isPeopleFaceImg", s(u, "isPeopleFaceImg"));
        });
        r.put("user/updateUserImageList", q -> {
            q.me().add("imageList", q.a("imageList"));
            return new JsonObject();
        });
        r.put("user/getUserList", q -> {
            JsonObject me = q.meOrNull();
            double[] at = State.pos(me, q);
            String word = q.p("message").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                if (u != me && shown(st, u, me) && filters(st, q, u) && (word.isEmpty()
                        ? q.p("distance").isEmpty() || State.km(at, u) >= 0 && State.km(at, u) <= q.d("distance", 100)
                        : s(u, "nickName").contains(word) || s(u, "userId").equals(word))) {
                    out.add(u);
                }
            }
            out.sort(Comparator.comparingDouble(u -> State.km(at, u) < 0 ? Double.MAX_VALUE : State.km(at, u)));
            return views(st, q, me, out, null);
        });
        r.put("user/saveUserReport", q -> {
            JsonObject me = q.me();
            if (q.p("reportReason").isEmpty()) {
                throw fail("请选择举报理由");
            }
            JsonObject rep = obj("userId", s(me, "userId"), "beReportedId", q.p("beReportedId"),
                    "beReportedDynamicId", q.p("beReportedDynamicId"), "reportReason", q.p("reportReason"), "message", q.p("message"));
            rep.add("imgs", q.a("imgs"));
            st.reports.add(rep);
            // What the caller reported no longer shows in their feeds and lists.
            if (st.dynamics.containsKey(q.p("beReportedDynamicId"))) {
                st.relate("shieldDy", s(me, "userId"), q.p("beReportedDynamicId"), true);
            }
            if (st.users.containsKey(q.p("beReportedId"))) {
                st.relate("shield", s(me, "userId"), q.p("beReportedId"), true);
            }
            return new JsonObject();
        });
        r.put("user/saveUserFeedback", q -> {
            JsonObject me = q.me();
            if (q.p("content").trim().isEmpty()) {
                throw fail("请输入反馈内容");
            }
            JsonObject fb = obj("userId", s(me, "userId"), "content", q.p("content"));
            fb.add("imgs", q.a("imgs"));
            st.reports.add(fb);
            return new JsonObject();
        });
        r.put("user/getLikeAndVisitorList", q -> {
            JsonObject me = q.me();
            boolean visitors = "visitor".equalsIgnoreCase(q.p("type"));
            String kind = visitors ? "visit" : "like";
            List<JsonObject> users = users(st, st.related(kind, s(me, "userId"), false));
            JsonObject out = new JsonObject();
            out.add("getLikeListDetailList", views(st, q, me, users, kind));
            out.addProperty("totalNum", String.valueOf(users.size()));
            if (visitors) {
                me.addProperty("_visitSeen", System.currentTimeMillis());
            }
            return out;
        });
        r.put("user/cleanAccessRecord", q -> {
            JsonObject me = q.me();
            if (!"1".equals(s(st.vip(me), "isCleanAccessRecord"))) {
                throw fail("开通会员后可清除访问痕迹");
            }
            st.relate("visit", s(me, "userId"), q.p("userId"), false);
            return new JsonObject();
        });
        r.put("user/cleanVisitorOrDynamicRecord", q -> {
            // Clears one visitor (their user id) or one view of my dynamics (its record id), whichever is sent.
            String me = s(q.me(), "userId");
            for (String id : new String[]{q.p("id"), q.p("type")}) {
                st.relate("visit", id, me, false);
                st.messages.removeIf(m -> "look".equals(s(m, "_dyn")) && s(m, "_to").equals(me) && s(m, "id").equals(id));
            }
            return new JsonObject();
        });

        // ------------------------------------------------ follows, fans, likes, blacklist, friends
        r.put("userSet/attentionUser", q -> {
            JsonObject me = q.me(), u = st.user(q.p("attentionUserId"));
            String a = s(me, "userId"), b = s(u, "userId");
            if (a.equals(b)) {
                throw fail("不能关注自己");
            }
            if (st.has("black", b, a)) {
                throw fail("对方好像把你拉黑了，暂时无法关注");
            }
            if (!st.has("follow", a, b)) {
                st.relate("follow", a, b, true);
                st.relate("fanNew", a, b, true);
                JsonObject m = st.notice(b, "userAttentionNotice", s(me, "nickName") + "关注了你", "你有新的粉丝", a, a);
                m.addProperty("num", String.valueOf(st.related("fanNew", b, false).size()));
            }
            return obj("isFriend", State.yes(st.has("follow", b, a)));
        });
        r.put("userSet/cancelAttentionUser", q -> {
            String a = s(q.me(), "userId"), b = q.p("attentionUserId");
            st.relate("follow", a, b, false);
            st.relate("fanNew", a, b, false);
            return obj("isFriend", "0");
        });
        r.put("userSet/getAttentionUserlist", q -> {
            JsonObject me = q.me();
            return views(st, q, me, users(st, st.related("follow", s(me, "userId"), true)), null);
        });
        r.put("userSet/getFanslist", q -> {
            JsonObject me = q.me();
            String kind = "1".equals(q.p("isRecord")) ? "fanNew" : "follow";
            return views(st, q, me, users(st, st.related(kind, s(me, "userId"), false)), kind);
        });
        r.put("userSet/removeFan", q -> {
            String me = s(q.me(), "userId");
            st.relate("follow", q.p("userId"), me, false);
            st.relate("fanNew", q.p("userId"), me, false);
            return new JsonObject();
        });
        r.put("userSet/removeFansRecord", q -> {
            st.relate("fanNew", q.p("id"), s(q.me(), "userId"), false);
            return new JsonObject();
        });
        r.put("userSet/removeLikeMe", q -> {
            String me = s(q.me(), "userId");
            st.relate("like", q.p("userId"), me, false);
            st.relate("likeNew", q.p("userId"), me, false);
            return new JsonObject();
        });
        r.put("userSet/removeLikeRecord", q -> {
            st.relate("likeNew", q.p("id"), s(q.me(), "userId"), false);
            return new JsonObject();
        });
        r.put("userSet/getBlacklist", q -> {
            JsonObject me = q.me();
            return views(st, q, me, users(st, st.related("black", s(me, "userId"), true)), "black");
        });
        r.put("userSet/saveUserBlack", q -> {
            String a = s(q.me(), "userId"), b = st.user(q.p("blackedUserId")).get("userId").getAsString();
            st.relate("black", a, b, true);
            st.relate("follow", a, b, false);
            st.relate("follow", b, a, false);
            return new JsonObject();
        });
        r.put("userSet/removeBlacklist", q -> {
            st.relate("black", s(q.me(), "userId"), q.p("blackedUserId"), false);
            return new JsonObject();
        });
        r.put("userSet/getUserFriendlist", q -> {
            JsonObject me = q.me();
            double[] at = State.pos(me, q);
            String word = q.p("idOrNickName").trim();
            List<JsonObject> friends = users(st, st.friends(s(me, "userId")));
            friends.removeIf(u -> !word.isEmpty() && !s(u, "nickName").contains(word) && !s(u, "userId").equals(word));
            if ("distance".equals(q.p("type"))) {
                friends.sort(Comparator.comparingDouble(u -> State.km(at, u) < 0 ? Double.MAX_VALUE : State.km(at, u)));
            } else if (!"time".equals(q.p("type"))) {
                friends.sort(Comparator.comparing(u -> s(u, "nickName")));
            }
            return views(st, q, me, friends, "follow");
        });

        // ------------------------------------------------ card matching and match records
        r.put("match/getMatchList", q -> {
            JsonObject me = q.me();
            String mine = s(me, "userId");
            int size = Math.max(1, q.i("pageSize", 20)), from = (q.i("currentPage", 1) - 1) * size;
            // A round is kept for each page size, so the one-card count refresh leaves the stack's round alone.
            String key = "_cardRound" + size;
            if (from <= 0 || !me.has(key)) {
                // Page 1 begins a round: its cards are the list as it stands now, online first.
                List<JsonObject> cards = new ArrayList<>();
                for (JsonObject u : st.users.values()) {
                    String id = s(u, "userId");
                    if (u != me && shown(st, u, me) && filters(st, q, u) && !st.has("like", mine, id) && !st.has("notLike", mine, id)) {
                        cards.add(u);
                    }
                }
                cards.sort(Comparator.comparing(u -> !st.online(u)));
                JsonArray ids = new JsonArray();
                cards.forEach(u -> ids.add(s(u, "userId")));
                me.add(key, ids);
            }
            // Every page is cut from the round's list, so the cards swiped since skip none, and each card is dealt once a round.
            JsonArray round = me.getAsJsonArray(key), list = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(round.size(), from + size); i++) {
                JsonObject u = round.get(i).isJsonNull() ? null : st.users.get(round.get(i).getAsString());
                if (u != null) {
                    list.add(st.userView(u, me, State.pos(me, q)));
                }
                round.set(i, JsonNull.INSTANCE);
            }
            JsonObject out = card(st, me);
            out.add("list", list);
            out.addProperty("totalPages", String.valueOf((round.size() + size - 1) / size));
            return out;
        });
        r.put("match/like", q -> {
            JsonObject me = q.me(), u = st.user(q.p("userId"));
            String a = s(me, "userId"), b = s(u, "userId");
            int left = st.left(me, "cardLikes");
            if (!st.has("like", a, b)) {
                if (left == 0) {
                    // Out of today's likes: no residueLikeNum, and likeNum is the daily quota.
                    return obj("isLoveEachOther", "0", "likeNum", s(st.vip(me), "cardLikes"));
                }
                st.use(a, "cardLikes");
                st.relate("like", a, b, true);
                st.relate("likeNew", a, b, true);
                st.relate("notLike", a, b, false);
                st.notice(b, "likeNotice", "有人喜欢了你", "快去看看是谁喜欢了你", a, a);
                if (st.has("like", b, a)) {
                    ChatApi.record(st, a, b, "card");
                }
            }
            JsonObject out = card(st, me);
            out.addProperty("isLoveEachOther", State.yes(st.has("like", b, a)));
            return out;
        });
        r.put("match/notLike", q -> {
            st.relate("notLike", s(q.me(), "userId"), q.p("userId"), true);
            return new JsonObject();
        });
        r.put("match/cancelLike", q -> {
            String me = s(q.me(), "userId");
            st.relate("like", me, q.p("userId"), false);
            st.relate("likeNew", me, q.p("userId"), false);
            return new JsonObject();
        });
        r.put("match/exitSlideCardMatch", q -> {
            // Leaving the card match brings the skipped cards back for the next round.
            String me = s(q.me(), "userId");
            st.rels.keySet().removeIf(k -> k.startsWith("notLike|" + me + "|"));
            return new JsonObject();
        });
        r.put("match/getQuickMatchPage", q -> {
            // Guests see the lobby too: who is online and who fits the filter, without their own counters.
            JsonObject me = q.meOrNull();
            List<JsonObject> matching = new ArrayList<>();
            int online = 0;
            for (JsonObject u : st.users.values()) {
                if (u != me && st.online(u) && shown(st, u, me)) {
                    online++;
                    if (filters(st, q, u)) {
                        matching.add(u);
                    }
                }
            }
            JsonObject out = me == null ? new JsonObject() : card(st, me);
            out.add("list", views(st, q, me, matching, null));
            out.addProperty("totalOnlineNum", String.valueOf(online));
            out.addProperty("totalMatchNum", String.valueOf(matching.size()));
            out.addProperty("totalLikeNum", me == null ? "0" : String.valueOf(st.related("like", s(me, "userId"), false).size()));
            return out;
        });
        r.put("match/getUserMatchList", q -> {
            JsonObject me = q.me();
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.matches.size() - 1; i >= 0; i--) {
                JsonObject m = st.matches.get(i);
                JsonObject other = st.users.get(s(m, "otherId"));
                if (s(m, "userId").equals(s(me, "userId")) && s(m, "type").equalsIgnoreCase(q.p("type")) && other != null) {
                    JsonObject v = st.userView(other, me, State.pos(me, q));
                    v.addProperty("id", s(m, "id"));
                    v.addProperty("createTimeStr", State.ago(n(m, "time")));
                    out.add(v);
                }
            }
            return State.page(out, q);
        });
        r.put("match/cleanUserMatch", q -> {
            // Clears my records of one type, or only the one record whose id is sent.
            String me = s(q.me(), "userId"), id = q.p("id");
            st.matches.removeIf(m -> s(m, "userId").equals(me)
                    && (id.isEmpty() ? s(m, "type").equalsIgnoreCase(q.p("type")) : s(m, "id").equals(id)));
            return new JsonObject();
        });
    }

    /** The user filters the app sends: sex, age range, verified, online and VIP only ("ON" / "1"). */
    static boolean filters(State st, BackendServer.Req q, JsonObject u) {
        long age = n(u, "birthday");
        return (q.p("sex").isEmpty() || "ALL".equals(q.p("sex")) || q.p("sex").equals(s(u, "sex")))
                && (q.i("ageStart", 0) == 0 || age >= q.i("ageStart", 0)) && (q.i("ageEnd", 0) == 0 || age <= q.i("ageEnd", 0))
                && (!on(q.p("isAuthentication")) || "AUTHENTICATED".equals(s(u, "authenticationState")))
                && (!on(q.p("isOnline")) || st.online(u)) && (!on(q.p("isVip")) || !"NORMAL".equals(s(u, "userType")));
    }

    private static boolean on(String v) {
        return "ON".equals(v) || "1".equals(v);
    }

    /** May the viewer see this user in lists: no blacklist either way, not hidden from the viewer's phone contacts. */
    static boolean shown(State st, JsonObject u, JsonObject viewer) {
        String me = viewer == null ? "" : s(viewer, "userId"), id = s(u, "userId");
        boolean contact = false;
        if ("1".equals(s(u, "isShieldContact")) && u.has("_contacts") && viewer != null) {
            for (JsonElement m : u.getAsJsonArray("_contacts")) {
                contact |= m.getAsString().equals(s(viewer, "mobile"));
            }
        }
        return !st.has("black", me, id) && !st.has("black", id, me) && !contact;
    }

    private static List<JsonObject> users(State st, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            if (st.users.containsKey(id)) {
                out.add(st.users.get(id));
            }
        }
        return out;
    }

    /** A page of users as the viewer sees them; with a relation kind, createTimeStr is when it was made. */
    private static JsonArray views(State st, BackendServer.Req q, JsonObject me, List<JsonObject> users, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            JsonObject v = st.userView(u, me, State.pos(me, q));
            if (kind != null) {
                long t = Math.max(st.relTime(kind, s(u, "userId"), s(me, "userId")), st.relTime(kind, s(me, "userId"), s(u, "userId")));
                v.addProperty("createTimeStr", State.ago(t));
            }
            out.add(v);
        }
        return State.page(out, q);
    }

    /** The counters of the match pages (CardModel). */
    private static JsonObject card(State st, JsonObject me) {
        JsonObject tier = st.vip(me);
        int likes = st.left(me, "cardLikes");
        return obj("residueLikeNum", likes < 0 ? "infinite" : String.valueOf(likes),
                "isCanLookLikeVisitor", s(tier, "isLookLikeVisitor"),
                "likeNum", s(tier, "cardLikes"),
                "residueChatNum", String.valueOf(st.left(me, "randomVideo")),
                "residueVoiceChatNum", String.valueOf(st.left(me, "randomVoice")),
                "message", "每日可免费喜欢" + (likes < 0 ? "无限" : s(tier, "cardLikes")) + "次");
    }
}
