// Stand-in backend (see BackendServer): dynamics (posts) with their feeds, flags, likes, views, shares,
// comments and replies, the dynamic messages, and topics (dynamic/*, topic/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.State.n;
import static backend.State.obj;
import static backend.State.s;

final class FeedApi {

    private FeedApi() {
    }

    static void register(Map<String, BackendServer.Handler> r, State st) {
        r.put("dynamic/getDynamicList", q -> {
            JsonObject me = q.meOrNull();
            return views(st, q, me, feed(st, q, me, q.p("type"), ""));
        });
        r.put("dynamic/getUserDynamicList", q -> {
            JsonObject me = q.meOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.dynamics.values()) {
                if (s(d, "userId").equals(q.p("userId")) && st.visible(d, me) && mediaType(d, q.p("dynamicType"))) {
                    out.add(d);
                }
            }
            out.sort(Comparator.comparing((JsonObject d) -> !"1".equals(s(d, "isTop"))).thenComparing(d -> -n(d, "_time")));
            return views(st, q, me, out);
        });
        r.put("dynamic/releaseDynamic", q -> {
            JsonObject u = q.me();
            JsonArray content = q.a("dynamicContentList");
            if (q.p("message").trim().isEmpty() && content.size() == 0) {
                throw fail("你还没有要发布的内容");
            }
            if ("1".equals(q.p("isPrivate"))) {
                useSecret(st, u, content.size());
            }
            JsonObject d = obj("id", st.newId(), "userId", s(u, "userId"), "type", content.size() == 0 ? "TEXT" : q.p("type"),
                    "message", q.p("message"), "isPrivate", "1".equals(q.p("isPrivate")) ? "1" : "0", "isTop", "0",
                    "isMyself", "0", "topicId", q.p("topicId"), "pageview", "0");
            d.add("dynamicContentList", content);
            d.addProperty("_time", System.currentTimeMillis());
            st.dynamics.put(s(d, "id"), d);
            return energy(st, u, "publish", "发布动态");
        });
        r.put("dynamic/setIncreasePageview", q -> {
            JsonObject me = q.meOrNull(), d = dynamic(st, q.p("id"));
            add(d, "pageview");
            String id = s(d, "id"), mine = me == null ? "" : s(me, "userId");
            JsonObject out = new JsonObject();
            if (me != null && !mine.equals(s(d, "userId"))) {
                st.messages.removeIf(m -> "look".equals(s(m, "_dyn")) && s(m, "userId").equals(mine) && s(m, "dynamicId").equals(id));
                dynMessage(st, d, me, s(d, "userId"), "look", "look", "");
                // Secret posts open while the tier's daily quota lasts (-1 in the seed: no limit); -1 back means used up.
                long quota = n(st.vip(me), "lookSecret");
                int left = quota < 0 ? 999 : st.left(me, "lookSecret");
                if ("1".equals(s(d, "isPrivate")) && !st.has("look", mine, id)) {
                    if (left == 0) {
                        left = -1;
                    } else {
                        st.relate("look", mine, id, true);
                        if (quota >= 0) {
                            st.use(mine, "lookSecret");
                            left--;
                        }
                    }
                }
                out.addProperty("lookSecretDynamicNum", String.valueOf(left));
                out.addProperty("lookSecretDynamicTotalNum", String.valueOf(quota < 0 ? 999 : quota));
            }
            out.addProperty("num", s(d, "pageview"));
            return out;
        });
        r.put("dynamic/praiseDynamic", q -> {
            JsonObject me = q.me(), d = dynamic(st, q.p("id"));
            if (!st.has("praise", s(me, "userId"), s(d, "id"))) {
                st.relate("praise", s(me, "userId"), s(d, "id"), true);
                dynMessage(st, d, me, s(d, "userId"), "msg", "praise", s(d, "message"));
            }
            return obj("num", String.valueOf(st.related("praise", s(d, "id"), false).size()));
        });
        r.put("dynamic/cancelPraise", q -> {
            JsonObject me = q.me(), d = dynamic(st, q.p("id"));
            st.relate("praise", s(me, "userId"), s(d, "id"), false);
            return obj("num", String.valueOf(st.related("praise", s(d, "id"), false).size()));
        });
        r.put("dynamic/shieldGetDynamic", q -> {
            st.relate("shieldDy", s(q.me(), "userId"), dynamic(st, q.p("id")).get("id").getAsString(), true);
            return new JsonObject();
        });
        r.put("dynamic/shieldUser", q -> {
            st.relate("shield", s(q.me(), "userId"), st.user(q.p("userId")).get("userId").getAsString(), true);
            return new JsonObject();
        });
        r.put("dynamic/cancelShieldUser", q -> {
            st.relate("shield", s(q.me(), "userId"), q.p("userId"), false);
            return new JsonObject();
        });
        r.put("dynamic/deleteDynamic", q -> {
            JsonObject d = own(st, q);
            st.dynamics.remove(s(d, "id"));
            st.comments.values().removeIf(c -> s(c, "dynamicId").equals(s(d, "id")));
            return new JsonObject();
        });
        flag(r, st, "dynamic/setTop", "isTop", "1");
        flag(r, st, "dynamic/cancelTop", "isTop", "0");
        flag(r, st, "dynamic/cancelPrivate", "isPrivate", "0");
        flag(r, st, "dynamic/setMyself", "isMyself", "1");
        flag(r, st, "dynamic/cancelMyself", "isMyself", "0");
        r.put("dynamic/setPrivate", q -> {
            JsonObject d = own(st, q);
            if (!"1".equals(s(d, "isPrivate"))) {
                useSecret(st, q.me(), d.getAsJsonArray("dynamicContentList").size());
                d.addProperty("isPrivate", "1");
            }
            return new JsonObject();
        });
        r.put("dynamic/getResiduePrivateDynamicNum", q -> {
            JsonObject u = q.me();
            return obj("num", String.valueOf(st.left(u, "sendSecret")), "totalNum", s(st.vip(u), "sendSecret"));
        });
        r.put("dynamic/shareDynamic", q -> {
            JsonObject u = q.me(), d = dynamic(st, q.p("dynamicId"));
            add(d, "_shares");
            return energy(st, u, "share", "分享动态");
        });
        r.put("dynamic/getInteractionDynamicList", q -> {
            JsonObject me = q.me();
            String mine = s(me, "userId");
            List<Object[]> acts = new ArrayList<>();
            for (JsonObject d : st.dynamics.values()) {
                if (st.has("praise", mine, s(d, "id"))) {
                    acts.add(new Object[]{d, "praise", "", st.relTime("praise", mine, s(d, "id"))});
                }
            }
            for (JsonObject c : st.comments.values()) {
                JsonObject d = st.dynamics.get(s(c, "dynamicId"));
                if (d != null && s(c, "userId").equals(mine)) {
                    acts.add(new Object[]{d, "comment", s(c, "message"), n(c, "_time")});
                }
                if (d != null && st.has("praiseC", mine, s(c, "id"))) {
                    acts.add(new Object[]{d, "praiseComment", s(c, "message"), st.relTime("praiseC", mine, s(c, "id"))});
                }
            }
            acts.sort(Comparator.comparingLong(a -> -(long) a[3]));
            List<JsonObject> out = new ArrayList<>();
            for (Object[] a : acts) {
                JsonObject v = st.dynamicView((JsonObject) a[0], me, State.pos(me, q));
                v.addProperty("behavior", (String) a[1]);
                v.addProperty("interactionMessage", (String) a[2]);
                out.add(v);
            }
            return State.page(out, q);
        });
        r.put("dynamic/getDynamicById", q -> {
            JsonObject me = q.meOrNull(), d = dynamic(st, q.p("id"));
            if (!st.visible(d, me)) {
                throw fail("该动态不可见");
            }
            for (JsonObject m : st.messages) {
                if (s(m, "id").equals(q.p("messageId")) && me != null && s(m, "_to").equals(s(me, "userId"))) {
                    m.addProperty("isRead", "1");
                }
            }
            return st.dynamicView(d, me, State.pos(me, q));
        });

        // ------------------------------------------------ comments
        r.put("dynamic/getDynamicCommentList", q -> {
            JsonObject me = q.meOrNull();
            String id = dynamic(st, q.p("id")).get("id").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.comments.values()) {
                if (s(c, "dynamicId").equals(id) && !c.has("_parent")) {
                    out.add(c);
                }
            }
            out.sort(Comparator.comparingLong(c -> -n(c, "_time")));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : out) {
                views.add(st.commentView(c, me));
            }
            return State.page(views, q);
        });
        r.put("dynamic/getDynamicReplyCommentList", q -> {
            JsonObject me = q.meOrNull();
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : st.replies(comment(st, q.p("id")).get("id").getAsString())) {
                views.add(st.commentView(c, me));
            }
            return State.page(views, q);
        });
        r.put("dynamic/releaseDynamicComment", q -> {
            JsonObject me = q.me(), d = dynamic(st, q.p("dynamicId"));
            JsonObject c = newComment(st, q, me, d);
            dynMessage(st, d, me, s(d, "userId"), "msg", "comment", s(c, "message"));
            return energy(st, me, "comment", "评论动态");
        });
        r.put("dynamic/replyDynamicComment", q -> {
            JsonObject me = q.me(), to = comment(st, q.p("id"));
            JsonObject top = to.has("_parent") ? comment(st, s(to, "_parent")) : to;
            JsonObject c = newComment(st, q, me, dynamic(st, s(top, "dynamicId")));
            c.addProperty("_parent", s(top, "id"));
            c.addProperty("_replyTo", s(to, "userId"));
            JsonObject v = st.commentView(c, me);
            v.addProperty("num", energy(st, me, "comment", "回复评论").get("num").getAsString());
            return v;
        });
        r.put("dynamic/deleteDynamicComment", q -> {
            JsonObject me = q.me(), c = comment(st, q.p("id"));
            JsonObject d = st.dynamics.get(s(c, "dynamicId"));
            if (!s(c, "userId").equals(s(me, "userId")) && !s(d, "userId").equals(s(me, "userId"))) {
                throw fail("只能删除自己的评论");
            }
            st.comments.values().removeIf(x -> x == c || s(x, "_parent").equals(s(c, "id")));
            return new JsonObject();
        });
        r.put("dynamic/praiseDynamicComment", q -> {
            JsonObject me = q.me(), c = comment(st, q.p("id"));
            if (!st.has("praiseC", s(me, "userId"), s(c, "id"))) {
                st.relate("praiseC", s(me, "userId"), s(c, "id"), true);
                dynMessage(st, st.dynamics.get(s(c, "dynamicId")), me, s(c, "userId"), "msg", "praiseComment", s(c, "message"));
            }
            return obj("num", String.valueOf(st.related("praiseC", s(c, "id"), false).size()));
        });
        r.put("dynamic/cancelPraiseDynamicComment", q -> {
            JsonObject me = q.me(), c = comment(st, q.p("id"));
            st.relate("praiseC", s(me, "userId"), s(c, "id"), false);
            return obj("num", String.valueOf(st.related("praiseC", s(c, "id"), false).size()));
        });

        // ------------------------------------------------ dynamic messages and views of my dynamics
        r.put("dynamic/getDynamicMessageList", q -> activity(st, q, "msg"));
        r.put("dynamic/getLookDynamicList", q -> {
            JsonArray out = activity(st, q, "look");
            String me = s(q.me(), "userId");
            st.messages.stream().filter(m -> "look".equals(s(m, "_dyn")) && s(m, "_to").equals(me)).forEach(m -> m.addProperty("isRead", "1"));
            return out;
        });
        r.put("dynamic/allReadMessage", q -> {
            String me = s(q.me(), "userId");
            st.messages.stream().filter(m -> "msg".equals(s(m, "_dyn")) && s(m, "_to").equals(me))
                    .forEach(m -> m.addProperty("isRead", "1"));
            return new JsonObject();
        });
        r.put("dynamic/cleanAllMessage", q -> {
            String me = s(q.me(), "userId");
            st.messages.removeIf(m -> "msg".equals(s(m, "_dyn")) && s(m, "_to").equals(me));
            return new JsonObject();
        });

        // ------------------------------------------------ topics
        r.put("topic/getHotTopicList", q -> {
            List<JsonObject> out = new ArrayList<>(st.topics.values());
            out.sort(Comparator.comparingLong(t -> -topicDynamics(st, s(t, "id")).size()));
            return State.page(out, q);
        });
        r.put("topic/getTopicList", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : st.topics.values()) {
                if (s(t, "name").contains(q.p("name").trim())) {
                    out.add(t);
                }
            }
            return out;
        });
        r.put("topic/saveTopic", q -> {
            q.me();
            String name = q.p("name").trim();
            if (name.isEmpty()) {
                throw fail("请输入话题名称");
            }
            for (JsonObject t : st.topics.values()) {
                if (s(t, "name").equals(name)) {
                    return t;
                }
            }
            JsonObject t = obj("id", st.newId(), "name", name, "title", name);
            st.topics.put(s(t, "id"), t);
            return t;
        });
        r.put("topic/getTopicDetail", q -> {
            JsonObject me = q.meOrNull();
            JsonObject t = st.topics.get(q.p("id"));
            if (t == null) {
                throw fail("话题不存在");
            }
            List<JsonObject> all = feed(st, q, me, q.p("type"), s(t, "id"));
            all.removeIf(d -> !mediaType(d, q.p("dynamicType")));
            JsonObject out = obj("id", s(t, "id"), "name", s(t, "name"), "title", s(t, "title"),
                    "num", String.valueOf(topicDynamics(st, s(t, "id")).size()));
            out.add("list", views(st, q, me, all));
            return out;
        });
    }

    /** The dynamics of a feed type (HOT, NEWEST, NEARBY, ATTENTION, SELECTNEWEST, SELECTNEARBY) with the filters sent. */
    static List<JsonObject> feed(State st, BackendServer.Req q, JsonObject me, String type, String topicId) {
        double[] at = State.pos(me, q);
        double radius = q.d("distance", 100);
        List<String> seen = Arrays.asList(q.p("dynamicIds").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.dynamics.values()) {
            JsonObject u = st.users.get(s(d, "userId"));
            boolean ok = u != null && st.visible(d, me) && !seen.contains(s(d, "id"))
                    && (topicId.isEmpty() || Arrays.asList(s(d, "topicId").split(",")).contains(topicId))
                    && UserApi.filters(st, q, u) && mediaType(d, q.p("dynamicType"))
                    && (q.p("isPrivate").isEmpty() || "ALL".equals(q.p("isPrivate")) || q.p("isPrivate").equals(s(d, "isPrivate")))
                    && (!type.startsWith("SELECT") || (s(d, "message") + s(u, "nickName")).contains(q.p("message")));
            if (type.endsWith("NEARBY")) {
                ok &= State.km(at, u) >= 0 && State.km(at, u) <= radius;
            } else if (type.equals("ATTENTION")) {
                ok &= me != null && st.has("follow", s(me, "userId"), s(u, "userId"));
            }
            if (ok) {
                out.add(d);
            }
        }
        if (type.endsWith("NEARBY")) {
            out.sort(Comparator.comparingDouble(d -> State.km(at, st.users.get(s(d, "userId")))));
        } else if (type.equals("HOT")) {
            out.sort(Comparator.comparingLong(d -> -(n(d, "pageview") + 3L * st.related("praise", s(d, "id"), false).size()
                    + 2 * st.comments.values().stream().filter(c -> s(c, "dynamicId").equals(s(d, "id"))).count())));
        } else {
            out.sort(Comparator.comparingLong(d -> -n(d, "_time")));
        }
        return out;
    }

    private static boolean mediaType(JsonObject d, String type) {
        return type.isEmpty() || "ALL".equals(type) || type.equals(s(d, "type"));
    }

    /** A page of dynamics as the caller sees them; with dynamicIds (load more of HOT or NEARBY) the next ones. */
    private static JsonArray views(State st, BackendServer.Req q, JsonObject me, List<JsonObject> all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : all) {
            out.add(st.dynamicView(d, me, State.pos(me, q)));
        }
        if (!q.p("dynamicIds").isEmpty()) {
            q.body.addProperty("currentPage", "1");
        }
        return State.page(out, q);
    }

    private static List<JsonObject> topicDynamics(State st, String topicId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.dynamics.values()) {
            if (Arrays.asList(s(d, "topicId").split(",")).contains(topicId)) {
                out.add(d);
            }
        }
        return out;
    }

    static JsonObject dynamic(State st, String id) {
        JsonObject d = st.dynamics.get(id);
        if (d == null) {
            throw fail("该动态已被删除");
        }
        return d;
    }

    private static JsonObject own(State st, BackendServer.Req q) {
        JsonObject d = dynamic(st, q.p("id"));
        if (!s(d, "userId").equals(s(q.me(), "userId"))) {
            throw fail("只能操作自己的动态");
        }
        return d;
    }

    private static void flag(Map<String, BackendServer.Handler> r, State st, String path, String key, String value) {
        r.put(path, q -> {
            own(st, q).addProperty(key, value);
            return new JsonObject();
        });
    }

    private static void useSecret(State st, JsonObject u, int contentSize) {
        if (contentSize == 0) {
            throw fail("纯文字动态不可设为秘密动态");
        }
        if (st.left(u, "sendSecret") == 0) {
            throw fail("今日发布秘密动态次数已用完");
        }
        st.use(s(u, "userId"), "sendSecret");
    }

    private static void add(JsonObject o, String key) {
        State.add(o, key, 1);
    }

    /** Vitality for an action (seed settings energy); num is what the app shows as "活跃值+N". */
    private static JsonObject energy(State st, JsonObject u, String action, String name) {
        long gain = n(st.settings().getAsJsonObject("energy"), action);
        st.book(u, "energy", "ADD", gain, name);
        return obj("num", String.valueOf(gain));
    }

    private static JsonObject comment(State st, String id) {
        JsonObject c = st.comments.get(id);
        if (c == null) {
            throw fail("该评论已被删除");
        }
        return c;
    }

    private static JsonObject newComment(State st, BackendServer.Req q, JsonObject me, JsonObject d) {
        if (q.p("message").trim().isEmpty()) {
            throw fail("请输入评论内容");
        }
        JsonObject c = obj("id", st.newId(), "dynamicId", s(d, "id"), "userId", s(me, "userId"), "message", q.p("message"));
        c.addProperty("_time", System.currentTimeMillis());
        st.comments.put(s(c, "id"), c);
        return c;
    }

    /** A dynamic message ("msg": praise, comment, praiseComment) or a view of a dynamic ("look") for a user, with a notice. */
    private static void dynMessage(State st, JsonObject d, JsonObject actor, String to, String kind, String behavior, String text) {
        if (s(actor, "userId").equals(to)) {
            return;
        }
        JsonObject m = obj("id", st.newId(), "_dyn", kind, "_to", to, "userId", s(actor, "userId"),
                "dynamicId", s(d, "id"), "behavior", behavior, "message", text, "isRead", "0");
        m.addProperty("_time", System.currentTimeMillis());
        st.messages.add(m);
        if (kind.equals("msg")) {
            String what = behavior.equals("comment") ? "评论了你的动态" : behavior.equals("praise") ? "赞了你的动态" : "赞了你的评论";
            st.notice(to, "dynamicNotice", s(actor, "nickName") + what, text, s(actor, "userId"), s(d, "id"));
        }
    }

    /** Dynamic messages or views of my dynamics as DynamicModel rows: the actor, what they did, the dynamic. */
    private static JsonArray activity(State st, BackendServer.Req q, String kind) {
        JsonObject me = q.me();
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            JsonObject m = st.messages.get(i);
            JsonObject d = st.dynamics.get(s(m, "dynamicId")), actor = st.users.get(s(m, "userId"));
            if (kind.equals(s(m, "_dyn")) && s(m, "_to").equals(s(me, "userId")) && d != null && actor != null) {
                JsonObject v = st.dynamicView(d, me, State.pos(me, q));
                for (String k : new String[]{"userId", "nickName", "headImagePath", "sex", "birthday", "userType", "authenticationState"}) {
                    v.addProperty(k, s(actor, k));
                }
                v.addProperty("isRedName", s(st.vip(actor), "isRedName"));
                v.addProperty("id", s(m, "id"));
                v.addProperty("dynamicMessage", s(d, "message"));
                v.addProperty("message", s(m, "message"));
                v.addProperty("behavior", s(m, "behavior"));
                v.addProperty("isRead", s(m, "isRead"));
                v.addProperty("createTimeStr", State.ago(n(m, "_time")));
                out.add(v);
            }
        }
        return State.page(out, q);
    }
}
