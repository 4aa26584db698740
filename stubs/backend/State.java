// Stand-in backend (see BackendServer): the in-memory data the endpoints work on, seeded from seed.json, and
// the views that turn it into the JSON the app's models (model/*, Gson field names) are parsed from.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class State {

    /** The seed: settings, gifts, VIP tiers, prices, topics, FAQ, achievements (read only). */
    public final JsonObject seed;
    /** "http://127.0.0.1:port/": files are served under files/, web pages under h5/. */
    public final String host;
    /** Users by id: UserModel fields plus internal ones starting with "_". */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    /** Last SMS code per mobile, and the mobiles whose code was checked (free to register). */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Set<String> verifiedMobiles = new HashSet<>();
    public final Map<String, JsonObject> dynamics = new LinkedHashMap<>();
    /** Comments and replies (replies carry "_parent"). */
    public final Map<String, JsonObject> comments = new LinkedHashMap<>();
    public final Map<String, JsonObject> topics = new LinkedHashMap<>();
    /** User messages (MessageModel), dynamic messages ("_dyn" msg) and views of dynamics ("_dyn" look), each with "_to". */
    public final List<JsonObject> messages = new ArrayList<>();
    /** Relations "kind|a|b" with the time they were made (follow, like, black, praise, visit, ...). */
    public final Map<String, Long> rels = new HashMap<>();
    /** Ledger of gold, charm, energy, earn, withdraw, charm exchange, achievement and invite records. */
    public final List<JsonObject> records = new ArrayList<>();
    /** Gifts sent: giftId, from, to, num, gold, time, _looked. */
    public final List<JsonObject> giftsSent = new ArrayList<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Reports of users or dynamics, and feedback. */
    public final List<JsonObject> reports = new ArrayList<>();
    /** Match records: userId, otherId, type (video / voice / card), time. */
    public final List<JsonObject> matches = new ArrayList<>();
    /** Per user and day counters, key "userId|day|kind". */
    public final Map<String, Integer> daily = new HashMap<>();
    /** Served files by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Web pages served under h5/ by name (each notice's text, "notice<id>"; "...Black" is the same page). */
    public final Map<String, String> pages = new HashMap<>();
    private int seq = 1000;

    State(File seedFile, String host) throws IOException {
        this.host = host;
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\{files\\}([\\w.-]+\\.png)").matcher(text);
        while (m.find()) {
            files.put(m.group(1), png(m.group(1).hashCode()));
        }
        seed = new JsonParser().parse(text.replace("{files}", host + "files/").replace("{h5}", host + "h5/"))
                .getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(s(u, "userId"), u);
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            topics.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("dynamics")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("_time", now - n(d, "_minutesAgo") * 60000);
            dynamics.put(s(d, "id"), d);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("_time", now - n(c, "_minutesAgo") * 60000);
            comments.put(s(c, "id"), c);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            rels.put("follow|" + pair.get(0).getAsString() + "|" + pair.get(1).getAsString(), now);
        }
    }

    // ---------------------------------------------------------------- small helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void add(JsonObject o, String key, long delta) {
        o.addProperty(key, String.valueOf(n(o, key) + delta));
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    String newId() {
        return String.valueOf(++seq);
    }

    JsonObject settings() {
        return seed.getAsJsonObject("settings");
    }

    JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) {
            throw BackendServer.fail("用户不存在");
        }
        return u;
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static String ago(long time) {
        long s = (System.currentTimeMillis() - time) / 1000;
        return s < 60 ? "刚刚" : s < 3600 ? s / 60 + "分钟前" : s < 86400 ? s / 3600 + "小时前"
                : new SimpleDateFormat("MM-dd HH:mm").format(new Date(time));
    }

    static String stamp(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    boolean has(String kind, String a, String b) {
        return rels.containsKey(kind + "|" + a + "|" + b);
    }

    void relate(String kind, String a, String b, boolean on) {
        if (on) {
            rels.put(kind + "|" + a + "|" + b, System.currentTimeMillis());
        } else {
            rels.remove(kind + "|" + a + "|" + b);
        }
    }

    /** Ids related to id, newest first: from id (kind|id|x) when outgoing, else to id (kind|x|id). */
    List<String> related(String kind, String id, boolean outgoing) {
        List<Map.Entry<String, Long>> hits = new ArrayList<>();
        for (Map.Entry<String, Long> e : rels.entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[0].equals(kind) && k[outgoing ? 1 : 2].equals(id)) {
                hits.add(e);
            }
        }
        hits.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Long> e : hits) {
            ids.add(e.getKey().split("\\|")[outgoing ? 2 : 1]);
        }
        return ids;
    }

    long relTime(String kind, String a, String b) {
        Long t = rels.get(kind + "|" + a + "|" + b);
        return t == null ? 0 : t;
    }

    int used(String uid, String kind) {
        return daily.getOrDefault(uid + "|" + day(System.currentTimeMillis()) + "|" + kind, 0);
    }

    void use(String uid, String kind) {
        daily.merge(uid + "|" + day(System.currentTimeMillis()) + "|" + kind, 1, Integer::sum);
    }

    /** One page of a list as the app asks for it (currentPage from 1, pageSize; a pageSize below 1 means all). */
    static JsonArray page(List<? extends JsonElement> all, BackendServer.Req q) {
        long size = q.i("pageSize", 20) > 0 ? q.i("pageSize", 20) : all.size();
        long from = Math.max(0, (q.i("currentPage", 1) - 1) * size);
        JsonArray out = new JsonArray();
        for (int i = (int) Math.min(from, all.size()); i < Math.min(all.size(), from + size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---------------------------------------------------------------- money, VIP, achievements

    /** The VIP tier the user has now (an expired tier falls back to NORMAL). */
    JsonObject vip(JsonObject u) {
        if (!"NORMAL".equals(s(u, "userType")) && n(u, "_vipUntil") < System.currentTimeMillis()) {
            u.addProperty("userType", "NORMAL");
        }
        for (JsonElement e : seed.getAsJsonArray("vips")) {
            if (s(e.getAsJsonObject(), "type").equals(s(u, "userType"))) {
                return e.getAsJsonObject();
            }
        }
        return seed.getAsJsonArray("vips").get(0).getAsJsonObject();
    }

    /** A daily quota of the user's tier left today; -1 when unlimited. */
    int left(JsonObject u, String quota) {
        long q = n(vip(u), quota);
        return q < 0 ? -1 : (int) Math.max(0, q - used(s(u, "userId"), quota));
    }

    /** Books an amount on a balance (gold, charm, energy, earn) or a plain record, and keeps it in the ledger. */
    void book(JsonObject u, String kind, String type, long amount, String name) {
        if (Set.of("gold", "charm", "energy", "earn").contains(kind)) {
            add(u, kind, amount);
            if (amount > 0) {
                add(u, "_" + kind + "Total", amount);
            }
        }
        JsonObject r = obj("userId", s(u, "userId"), "kind", kind, "type", type, "name", name,
                "message", (amount > 0 ? "+" : "") + amount);
        r.addProperty("amount", amount);
        r.addProperty("time", System.currentTimeMillis());
        records.add(r);
        checkAchievements(u);
    }

    /** Spends gold or refuses with "1". */
    void pay(JsonObject u, long gold, String name) {
        if (n(u, "gold") < gold) {
            throw BackendServer.fail("金币不足，请先充值");
        }
        book(u, "gold", "SUB", -gold, name);
    }

    /** Ledger rows of a user (kind, optional type), newest first, as GainModel. */
    List<JsonObject> ledger(String uid, String kind, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            if (s(r, "userId").equals(uid) && s(r, "kind").equals(kind) && (type.isEmpty() || s(r, "type").equals(type))) {
                out.add(obj("name", s(r, "name"), "message", s(r, "message"), "createTimeStr", stamp(n(r, "time"))));
            }
        }
        return out;
    }

    long today(String uid, String kind) {
        long sum = 0;
        String d = day(System.currentTimeMillis());
        for (JsonObject r : records) {
            if (s(r, "userId").equals(uid) && s(r, "kind").equals(kind) && n(r, "amount") > 0 && day(n(r, "time")).equals(d)) {
                sum += n(r, "amount");
            }
        }
        return sum;
    }

    /** What an achievement series measures: total energy, total charm, VIP rank or friends invited. */
    long metric(JsonObject u, String type) {
        switch (type) {
            case "energy":
                return n(u, "_energyTotal");
            case "charm":
                return n(u, "_charmTotal");
            case "member":
                JsonArray vips = seed.getAsJsonArray("vips");
                for (int i = 0; i < vips.size(); i++) {
                    if (s(vips.get(i).getAsJsonObject(), "type").equals(s(u, "userType"))) {
                        return i;
                    }
                }
                return 0;
            default:
                long invited = 0;
                for (JsonObject o : users.values()) {
                    invited += s(o, "inviterId").equals(s(u, "userId")) ? 1 : 0;
                }
                return invited;
        }
    }

    /** Grants each newly reached achievement once: its gold reward, a ledger row and a notice. */
    void checkAchievements(JsonObject u) {
        String uid = s(u, "userId");
        for (JsonElement se : seed.getAsJsonArray("achievements")) {
            JsonObject series = se.getAsJsonObject();
            for (JsonElement le : series.getAsJsonArray("levels")) {
                JsonObject level = le.getAsJsonObject();
                if (metric(u, s(series, "type")) >= n(level, "need") && !has("achieve", uid, s(level, "id"))) {
                    relate("achieve", uid, s(level, "id"), true);
                    book(u, "gold", "ADD", n(level, "reward"), "成就奖励：" + s(level, "name"));
                    book(u, "achievement", "", n(level, "reward"), s(level, "name"));
                    notice(uid, "achievementNotice", "获得成就「" + s(level, "name") + "」", s(level, "message"), "", "");
                }
            }
        }
    }

    /** Achievement levels reached by the user, as PriceModel rows. */
    List<JsonObject> achieved(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement se : seed.getAsJsonArray("achievements")) {
            for (JsonElement le : se.getAsJsonObject().getAsJsonArray("levels")) {
                if (has("achieve", s(u, "userId"), s(le.getAsJsonObject(), "id"))) {
                    out.add(le.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** achievementNum and achievementList (badge images) as the centre pages show them. */
    void putAchievements(JsonObject out, JsonObject u) {
        JsonArray imgs = new JsonArray();
        for (JsonObject level : achieved(u)) {
            imgs.add(s(level, "img"));
        }
        out.addProperty("achievementNum", String.valueOf(imgs.size()));
        out.add("achievementList", imgs);
    }

    // ---------------------------------------------------------------- messages

    public JsonObject notice(String to, String type, String title, String text, String userId, String contentId) {
        JsonObject m = obj("id", newId(), "type", type, "title", title, "simpleText", text, "content", text,
                "userId", userId, "contentId", contentId, "isRead", "0", "num", "1", "_to", to);
        m.addProperty("_time", System.currentTimeMillis());
        pages.put("notice" + s(m, "id"), text.replace("&", "&amp;").replace("<", "&lt;"));
        m.addProperty("contentUrl", host + "h5/notice" + s(m, "id"));
        m.addProperty("contentBlackUrl", host + "h5/notice" + s(m, "id") + "Black");
        if (users.containsKey(userId)) {
            m.addProperty("headImagePath", s(users.get(userId), "headImagePath"));
            m.addProperty("img", s(users.get(userId), "headImagePath"));
        }
        messages.add(m);
        return m;
    }

    static String category(JsonObject m) {
        String t = s(m, "type");
        return t.equals("achievementNotice") ? "achievementNotice"
                : Set.of("likeNotice", "dynamicNotice", "userAttentionNotice").contains(t) ? "interaction" : "systemNotice";
    }

    // ---------------------------------------------------------------- views

    /** Where the request is made from: the lat / lng sent, else the user's last known position. */
    static double[] pos(JsonObject o, BackendServer.Req q) {
        double lat = q.d("lat", 0), lng = q.d("lng", 0);
        if (lat != 0 || lng != 0) {
            return new double[]{lat, lng};
        }
        return o == null || s(o, "_lat").isEmpty() ? null : new double[]{n2(o, "_lat"), n2(o, "_lng")};
    }

    static double n2(JsonObject o, String k) {
        return Double.parseDouble(s(o, k));
    }

    /** Kilometres between a position and a user, or -1 when either is unknown or hidden. */
    static double km(double[] at, JsonObject u) {
        if (at == null || s(u, "_lat").isEmpty() || "1".equals(s(u, "isHideLocation"))) {
            return -1;
        }
        double la1 = Math.toRadians(at[0]), la2 = Math.toRadians(n2(u, "_lat"));
        double dl = Math.toRadians(n2(u, "_lng") - at[1]);
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
        return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
    }

    static String kmStr(double km) {
        return km < 0 ? "" : String.format("%.1fkm", km);
    }

    boolean online(JsonObject u) {
        return "1".equals(s(u, "_online")) || System.currentTimeMillis() - n(u, "_lastActive") < 300_000;
    }

    static String yes(boolean b) {
        return b ? "1" : "0";
    }

    /** A user as the viewer sees them (UserModel): public fields, relations, counts, rights. */
    JsonObject userView(JsonObject u, JsonObject viewer, double[] at) {
        String id = s(u, "userId"), me = viewer == null ? "" : s(viewer, "userId");
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getKey().equals("mobile")) {
                v.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject tier = vip(u);
        v.addProperty("id", id);
        v.addProperty("userType", s(u, "userType"));
        v.addProperty("isRedName", s(tier, "isRedName"));
        v.addProperty("isAttention", yes(has("follow", me, id)));
        v.addProperty("isBeAttention", yes(has("follow", id, me)));
        v.addProperty("isFriend", yes(has("follow", me, id) && has("follow", id, me)));
        v.addProperty("isLike", yes(has("like", me, id)));
        v.addProperty("isBeLike", yes(has("like", id, me)));
        v.addProperty("isLoveEachOther", yes(has("like", me, id) && has("like", id, me)));
        v.addProperty("isCancelLike", yes(has("like", me, id)));
        v.addProperty("isBlack", yes(has("black", me, id)));
        v.addProperty("isBeBlack", yes(has("black", id, me)));
        v.addProperty("isShieldUser", yes(has("shield", me, id)));
        boolean gave = false;
        for (JsonObject g : giftsSent) {
            gave |= s(g, "from").equals(me) && s(g, "to").equals(id);
        }
        v.addProperty("isGift", yes(gave));
        v.addProperty("isUnlock", yes(gave || id.equals(me)));
        v.add("unlockGift", seed.getAsJsonArray("gifts").get(0).deepCopy());
        v.addProperty("fansNum", String.valueOf(related("follow", id, false).size()));
        v.addProperty("attentionNum", String.valueOf(related("follow", id, true).size()));
        v.addProperty("friendNum", String.valueOf(friends(id).size()));
        v.addProperty("likeNum", String.valueOf(related("like", id, false).size()));
        v.addProperty("visitorNum", String.valueOf(related("visit", id, false).size()));
        v.addProperty("distanceStr", kmStr(km(at, u)));
        v.addProperty("activeTimeStr", "1".equals(s(u, "isHideState")) ? "" : online(u) ? "在线" : ago(n(u, "_lastActive")));
        JsonObject room = u.getAsJsonObject("_room");
        boolean open = room != null && "1".equals(s(room, "open"));
        v.addProperty("isOpenChatRoom", yes(open));
        v.addProperty("isOpenVideoChatRoom", yes(open && "VIDEO".equals(s(room, "type"))));
        v.addProperty("isOpenVoiceChatRoom", yes(open && "VOICE".equals(s(room, "type"))));
        v.addProperty("imageNum", String.valueOf(u.has("imageList") ? u.getAsJsonArray("imageList").size() : 0));
        v.addProperty("dynamicMessageNum", String.valueOf(unreadDynamicMessages(id)));
        long visitSeen = n(u, "_visitSeen");
        v.addProperty("newUserLikeNum", String.valueOf(related("likeNew", id, false).size()));
        v.addProperty("newVisitNum", String.valueOf(related("visit", id, false).stream().filter(x -> relTime("visit", x, id) > visitSeen).count()));
        v.addProperty("isNewVisit", yes(!"0".equals(s(v, "newVisitNum"))));
        // New views of my dynamics: the "look" records not yet listed to me.
        v.addProperty("newDynamicNum", String.valueOf(messages.stream().filter(m -> s(m, "_to").equals(id) && "look".equals(s(m, "_dyn")) && "0".equals(s(m, "isRead"))).count()));
        // The rights are the viewer's: what they may do with this user (clear their visit to them, ...).
        JsonObject rights = viewer == null ? tier : vip(viewer);
        v.addProperty("isCanLookLikeVisitor", s(rights, "isLookLikeVisitor"));
        v.addProperty("isCanLookMatchRecord", s(rights, "isLookMatchRecord"));
        v.addProperty("isCanCleanAccessRecord", s(rights, "isCleanAccessRecord"));
        putAchievements(v, u);
        int total = 0;
        for (JsonElement se : seed.getAsJsonArray("achievements")) {
            total += se.getAsJsonObject().getAsJsonArray("levels").size();
        }
        v.addProperty("achievementTotalNum", String.valueOf(total));
        if (id.equals(me)) {
            v.addProperty("mobile", s(u, "mobile"));
            v.add("list", seed.get("goldPrices").deepCopy());
        } else {
            for (String k : new String[]{"gold", "earn", "charm", "energy"}) {
                v.remove(k);
            }
            // The viewer's own gold and recharge prices, checked against this user's call fees.
            if (viewer != null) {
                v.addProperty("gold", s(viewer, "gold"));
                v.add("list", seed.get("goldPrices").deepCopy());
            }
        }
        return v;
    }

    List<String> friends(String id) {
        List<String> out = new ArrayList<>();
        for (String x : related("follow", id, true)) {
            if (has("follow", x, id)) {
                out.add(x);
            }
        }
        return out;
    }

    long unreadDynamicMessages(String uid) {
        return messages.stream().filter(m -> s(m, "_to").equals(uid) && "msg".equals(s(m, "_dyn")) && "0".equals(s(m, "isRead"))).count();
    }

    /** Can the viewer see this dynamic in lists (not deleted, not shielded, not only-me of someone else)? */
    boolean visible(JsonObject d, JsonObject viewer) {
        String me = viewer == null ? "" : s(viewer, "userId"), owner = s(d, "userId");
        return !owner.equals(me) ? !"1".equals(s(d, "isMyself")) && !has("shieldDy", me, s(d, "id"))
                && !has("shield", me, owner) && !has("black", owner, me) && !has("black", me, owner) : true;
    }

    /** A dynamic as the viewer sees it (DynamicModel). */
    JsonObject dynamicView(JsonObject d, JsonObject viewer, double[] at) {
        String me = viewer == null ? "" : s(viewer, "userId"), id = s(d, "id");
        JsonObject u = users.get(s(d, "userId")), tier = vip(u);
        JsonObject v = obj("id", id, "dynamicId", id, "userId", s(d, "userId"), "type", s(d, "type"),
                "message", s(d, "message"), "isPrivate", s(d, "isPrivate"), "isTop", s(d, "isTop"),
                "isMyself", s(d, "isMyself"), "nickName", s(u, "nickName"), "headImagePath", s(u, "headImagePath"),
                "sex", s(u, "sex"), "birthday", s(u, "birthday"), "userType", s(u, "userType"),
                "authenticationState", s(u, "authenticationState"), "isRedName", s(tier, "isRedName"),
                "charm", s(u, "charm"), "pageview", s(d, "pageview").isEmpty() ? "0" : s(d, "pageview"),
                "createTimeStr", ago(n(d, "_time")), "distanceStr", kmStr(km(at, u)),
                "activeTimeStr", online(u) ? "在线" : ago(n(u, "_lastActive")), "shareUrl", host + "h5/share/" + id,
                "tag", s(d, "tag"));
        v.addProperty("praise", String.valueOf(related("praise", id, false).size()));
        v.addProperty("reply", String.valueOf(comments.values().stream().filter(c -> s(c, "dynamicId").equals(id)).count()));
        v.addProperty("isPraise", yes(has("praise", me, id)));
        v.addProperty("isLook", yes(!"1".equals(s(d, "isPrivate")) || me.equals(s(d, "userId")) || has("look", me, id)
                || (viewer != null && n(vip(viewer), "lookSecret") < 0)));
        v.addProperty("isFriend", yes(has("follow", me, s(d, "userId")) && has("follow", s(d, "userId"), me)));
        v.addProperty("isLoveEachOther", yes(has("like", me, s(d, "userId")) && has("like", s(d, "userId"), me)));
        v.add("dynamicContentList", d.has("dynamicContentList") ? d.get("dynamicContentList").deepCopy() : new JsonArray());
        JsonArray topicList = new JsonArray();
        for (String t : s(d, "topicId").split(",")) {
            if (topics.containsKey(t)) {
                topicList.add(topics.get(t).deepCopy());
            }
        }
        v.add("topic", topicList);
        return v;
    }

    /** A comment or reply as the viewer sees it (DynamicModel), with its replies for a top-level one. */
    JsonObject commentView(JsonObject c, JsonObject viewer) {
        String me = viewer == null ? "" : s(viewer, "userId"), id = s(c, "id");
        JsonObject u = users.get(s(c, "userId"));
        JsonObject v = obj("id", id, "dynamicId", s(c, "dynamicId"), "userId", s(c, "userId"), "message", s(c, "message"),
                "nickName", s(u, "nickName"), "headImagePath", s(u, "headImagePath"), "sex", s(u, "sex"),
                "birthday", s(u, "birthday"), "userType", s(u, "userType"), "authenticationState", s(u, "authenticationState"),
                "isRedName", s(vip(u), "isRedName"), "createTimeStr", ago(n(c, "_time")));
        v.addProperty("praise", String.valueOf(related("praiseC", id, false).size()));
        v.addProperty("isPraise", yes(has("praiseC", me, id)));
        JsonObject to = users.get(s(c, "_replyTo"));
        if (to != null) {
            v.addProperty("replyNickName", s(to, "nickName"));
            v.addProperty("isReplyRedName", s(vip(to), "isRedName"));
        }
        if (!c.has("_parent")) {
            JsonArray replies = new JsonArray();
            for (JsonObject r : replies(id)) {
                replies.add(commentView(r, viewer));
            }
            v.addProperty("reply", String.valueOf(replies.size()));
            v.add("replyDynamicCommentDTOList", replies);
        }
        return v;
    }

    List<JsonObject> replies(String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (s(c, "_parent").equals(commentId)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparingLong(c -> n(c, "_time")));
        return out;
    }

    // ---------------------------------------------------------------- files

    /** Keeps uploaded bytes and returns the URL this server serves them under. */
    String store(String fileName, byte[] bytes) {
        String ext = fileName == null || fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.'));
        String name = "up" + newId() + ext;
        files.put(name, bytes);
        return host + "files/" + name;
    }

    /** A small solid-colour PNG, the seed's photos. */
    static byte[] png(int seed) {
        int w = 16;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                raw[y * (1 + w * 3) + 1 + x * 3] = (byte) (seed >> 16);
                raw[y * (1 + w * 3) + 2 + x * 3] = (byte) (seed >> 8);
                raw[y * (1 + w * 3) + 3 + x * 3] = (byte) seed;
            }
        }
        Deflater def = new Deflater();
        def.setInput(raw);
        def.finish();
        byte[] buf = new byte[4096];
        byte[] idat = java.util.Arrays.copyOf(buf, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
