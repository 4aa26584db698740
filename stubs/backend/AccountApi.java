// Stand-in backend (see BackendServer): accounts and sessions (login/*, SMS codes, account, chat and privacy
// settings), the common/* services (version, splash ad, FAQ, uploads, positions, real-person checks) and the
// user messages (userMessage/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.State.n;
import static backend.State.obj;
import static backend.State.s;

final class AccountApi {

    private AccountApi() {
    }

    private static final Random RANDOM = new Random();

    static void register(Map<String, BackendServer.Handler> r, State st) {
        // ------------------------------------------------ SMS codes and login
        r.put("common/sendSMS", q -> {
            if (q.p("mobile").trim().length() < 5) {
                throw fail("请输入正确的手机号");
            }
            st.smsCodes.put(q.p("mobile").trim(), String.format("%04d", RANDOM.nextInt(10_000)));
            return obj("mobile", q.p("mobile"));
        });
        r.put("common/checkSMS", q -> {
            checkCode(st, q);
            return obj("mobile", q.p("mobile"));
        });
        r.put("login/loginByCode", q -> {
            checkCode(st, q);
            JsonObject u = byField(st, "mobile", q.p("mobile"));
            // An unknown mobile gets no userId, only a new account's defaults: the app then completes the profile (login/register).
            return u == null ? fresh(st, "mobile", q.p("mobile"), "areaCode", q.p("areaCode")) : login(st, q, u);
        });
        r.put("login/loginByPwd", q -> {
            JsonObject u = byField(st, "mobile", q.p("mobile"));
            if (u == null) {
                throw fail("MOBILE_IS_NOT_EXIST");
            }
            if (s(u, "_pwd").isEmpty() || !s(u, "_pwd").equalsIgnoreCase(q.p("loginPwd"))) {
                throw fail("PWD_IS_ERROR");
            }
            return login(st, q, u);
        });
        r.put("login/loginByWx", q -> {
            if (q.p("openId").isEmpty()) {
                throw fail("微信授权失败");
            }
            JsonObject u = byField(st, "openId", q.p("openId"));
            return u == null ? fresh(st, "openId", q.p("openId"), "inviterId", q.p("inviterId")) : login(st, q, u);
        });
        r.put("login/registerByMobile", q -> {
            checkCode(st, q);
            JsonObject u = byField(st, "mobile", q.p("mobile"));
            return login(st, q, u != null ? u : create(st, q));
        });
        r.put("login/register", q -> {
            // Completes a new account whose mobile passed a code (loginByCode or checkSMS).
            if (!st.verifiedMobiles.contains(q.p("mobile"))) {
                throw fail("请先验证手机号");
            }
            JsonObject u = byField(st, "mobile", q.p("mobile"));
            if (u == null) {
                u = create(st, q);
            }
            for (String k : new String[]{"nickName", "sex", "birthday", "headImagePath", "openId"}) {
                if (!q.p(k).isEmpty()) {
                    u.addProperty(k, q.p(k));
                }
            }
            u.addProperty("isPeopleFaceImg", State.yes(isImage(st, q.p("headImagePath"))));
            return login(st, q, u);
        });
        r.put("login/loginOut", q -> {
            q.me();
            st.tokens.remove(q.token);
            return new JsonObject();
        });
        r.put("userSet/unsubscribeAccount", q -> {
            String id = s(q.me(), "userId");
            st.users.remove(id);
            st.tokens.values().removeIf(id::equals);
            st.dynamics.values().removeIf(d -> s(d, "userId").equals(id));
            st.comments.values().removeIf(c -> s(c, "userId").equals(id));
            st.rels.keySet().removeIf(k -> k.contains("|" + id + "|") || k.endsWith("|" + id));
            return new JsonObject();
        });

        // ------------------------------------------------ account, chat and privacy settings
        r.put("userSet/getUserAccountSet", q -> {
            JsonObject u = q.me();
            String m = s(u, "mobile");
            return obj("userId", s(u, "userId"), "mobile", m, "areaCode", s(u, "areaCode"),
                    "mobileHide", m.length() > 7 ? m.substring(0, 3) + "****" + m.substring(7) : m,
                    "isBindWc", State.yes(!s(u, "openId").isEmpty()), "isSetPassWord", State.yes(!s(u, "_pwd").isEmpty()));
        });
        r.put("userSet/updatePassword", q -> {
            JsonObject u = q.me();
            if (!s(u, "mobile").equals(q.p("mobile")) || !st.verifiedMobiles.contains(q.p("mobile"))) {
                throw fail("请先验证手机号");
            }
            if (q.p("loginPwd").isEmpty()) {
                throw fail("请输入密码");
            }
            u.addProperty("_pwd", q.p("loginPwd"));
            return new JsonObject();
        });
        r.put("userSet/bindMobile", q -> {
            JsonObject u = q.me();
            checkCode(st, q);
            JsonObject other = byField(st, "mobile", q.p("mobile"));
            if (other != null && other != u) {
                throw fail("该手机号已被绑定");
            }
            u.addProperty("mobile", q.p("mobile"));
            u.addProperty("areaCode", q.p("areaCode"));
            return new JsonObject();
        });
        r.put("userSet/bindWC", q -> {
            JsonObject u = q.me();
            JsonObject other = byField(st, "openId", q.p("openId"));
            if (q.p("openId").isEmpty() || other != null && other != u) {
                throw fail("该微信已绑定其他账号");
            }
            u.addProperty("openId", q.p("openId"));
            return new JsonObject();
        });
        r.put("userSet/getUserChatSet", q -> chatSet(st, q.me()));
        r.put("userSet/saveUserChatSet", q -> {
            JsonObject u = q.me();
            JsonObject fees = st.settings().getAsJsonObject("chatFees");
            for (String k : new String[]{"videoFees", "voiceFees"}) {
                String kind = k.substring(0, 5);
                long fee = q.i(k, (int) n(u, k));
                if (fee < n(fees, kind + "Min") || fee > n(fees, kind + "Max")) {
                    throw fail("收费超出范围");
                }
                u.addProperty(k, String.valueOf(fee));
            }
            for (String k : new String[]{"chatIntent", "strangeVideoNotFaze", "strangeVoiceNotFaze", "notFaze"}) {
                if (!q.p(k).isEmpty()) {
                    u.addProperty(k, q.p(k));
                }
            }
            return chatSet(st, u);
        });
        r.put("userSet/getUserPrivacySet", q -> privacy(st, q.me()));
        r.put("userSet/saveUserPrivacySet", q -> {
            JsonObject u = q.me();
            JsonObject tier = st.vip(u);
            if ("1".equals(q.p("isHideLocation")) && !"1".equals(s(tier, "isHideLocation"))
                    || "1".equals(q.p("isHideState")) && !"1".equals(s(tier, "isHideState"))) {
                throw fail("开通会员后可使用");
            }
            u.addProperty("isHideLocation", q.p("isHideLocation"));
            u.addProperty("isHideState", q.p("isHideState"));
            if (!q.p("isShieldContact").isEmpty()) {
                u.addProperty("isShieldContact", q.p("isShieldContact"));
            }
            if (q.body.has("contactList")) {
                JsonArray mobiles = new JsonArray();
                for (JsonElement c : q.a("contactList")) {
                    mobiles.add(s(c.getAsJsonObject(), "mobile").replaceAll("[^0-9]", ""));
                }
                u.add("_contacts", mobiles);
            }
            return privacy(st, u);
        });

        // ------------------------------------------------ common services
        r.put("common/queryVersion", q -> st.settings().getAsJsonObject("version").deepCopy());
        r.put("common/getSysAdvertise", q -> st.settings().getAsJsonObject("ad").deepCopy());
        r.put("common/getSysQuestionList", q -> State.page(list(st.seed.getAsJsonArray("faq")), q));
        r.put("common/getCustomerServiceMobile", q -> obj("mobile", s(st.settings(), "customerMobile"), "message", s(st.settings(), "customerMobile")));
        r.put("common/getAboutUs", q -> st.settings().getAsJsonObject("aboutUs").deepCopy());
        r.put("common/getRandomNickName", q -> obj("name", pick(st.settings().getAsJsonArray("nickNames"))));
        r.put("common/getRandomHeadImagePath", q -> obj("url", pick(st.settings().getAsJsonArray("headImages"))));
        r.put("common/getRandomGuotation", q -> obj("message", pick(st.settings().getAsJsonArray("quotations"))));
        r.put("common/init", q -> {
            JsonObject u = q.meOrNull();
            double[] at = State.pos(null, q);
            if (u != null && at != null) {
                u.addProperty("_lat", String.valueOf(at[0]));
                u.addProperty("_lng", String.valueOf(at[1]));
                u.addProperty("address", city(st, at));
            }
            return new JsonObject();
        });
        r.put("common/getNearbyAddress", q -> {
            JsonObject u = q.meOrNull();
            return obj("name", city(st, State.pos(u, q)),
                    "isChangeLocation", u == null ? "0" : s(st.vip(u), "isChangeLocation"));
        });
        r.put("common/uploadPic", q -> {
            q.me();
            if (q.parts.isEmpty()) {
                throw fail("请选择图片");
            }
            JsonArray list = new JsonArray();
            boolean face = true;
            for (BackendServer.Part p : q.parts) {
                list.add(material(st.store(p.fileName, p.bytes)));
                face &= isImage(p.bytes);
            }
            JsonObject out = new JsonObject();
            out.add("img", list.get(0).deepCopy());
            out.add("imageList", list);
            out.addProperty("url", s(list.get(0).getAsJsonObject(), "url"));
            out.addProperty("isPeopleFaceImg", State.yes(face));
            return out;
        });
        BackendServer.Handler media = q -> {
            q.me();
            if (q.parts.isEmpty()) {
                throw fail("请选择文件");
            }
            return material(st.store(q.parts.get(0).fileName, q.parts.get(0).bytes));
        };
        r.put("common/uploadVideo", media);
        r.put("common/uploadVoice", q -> {
            JsonObject m = media.handle(q).getAsJsonObject();
            m.addProperty("duration", String.valueOf(seconds(q.parts.get(0).bytes)));
            return m;
        });
        r.put("common/getIsPeopleFaceImg", q -> {
            q.me();
            return obj("isPeopleFaceImg", State.yes(isImage(st, q.p("url"))));
        });
        r.put("common/getCheckFaceVerifyToken", q -> {
            JsonObject u = q.me();
            String bizId = st.newId();
            st.relate("biz", s(u, "userId"), bizId, true);
            return obj("bizId", bizId, "verifyToken", UUID.randomUUID().toString());
        });
        r.put("common/queryAuthenticationResult", q -> {
            // The result comes from the face check (Alibaba real-person verification), which never
            // passes here (see stubs/com/alibaba/security/rp/RPSDK), so no run is ever verified.
            q.me();
            throw fail("认证未通过");
        });
        r.put("common/manualCertification", q -> {
            JsonObject u = q.me();
            if (!st.has("biz", s(u, "userId"), q.p("bizId"))) {
                throw fail("请先进行人脸认证");
            }
            u.addProperty("authenticationState", "AUTHENTICATING");
            return obj("authenticationState", "AUTHENTICATING");
        });

        // ------------------------------------------------ user messages
        r.put("userMessage/listUserMessage", q -> {
            String me = s(q.me(), "userId");
            // The reader's rights as they stand now, not as they were when a notice was made.
            String rights = s(st.vip(q.me()), "isLookLikeVisitor");
            List<JsonObject> out = new ArrayList<>();
            for (int i = st.messages.size() - 1; i >= 0; i--) {
                JsonObject m = st.messages.get(i);
                if (s(m, "_to").equals(me) && !m.has("_dyn") && State.category(m).equals(q.p("type"))
                        && !st.has("black", me, s(m, "userId")) && !st.has("shield", me, s(m, "userId"))) {
                    JsonObject v = messageView(m);
                    v.addProperty("isCanLookLikeVisitor", rights);
                    out.add(v);
                }
            }
            return State.page(out, q);
        });
        r.put("userMessage/getUserMessageDetail", q -> {
            JsonObject m = message(st, q);
            m.addProperty("isRead", "1");
            return messageView(m);
        });
        r.put("userMessage/removeUserMessageById", q -> {
            st.messages.remove(message(st, q));
            return new JsonObject();
        });
        r.put("userMessage/allRead", q -> {
            String me = s(q.me(), "userId");
            for (JsonObject m : st.messages) {
                if (s(m, "_to").equals(me) && !m.has("_dyn") && State.category(m).equals(q.p("type"))) {
                    m.addProperty("isRead", "1");
                }
            }
            return new JsonObject();
        });
        r.put("userMessage/getReadMessageNum", q -> {
            String me = s(q.me(), "userId");
            return obj("num", String.valueOf(st.messages.stream()
                    .filter(m -> s(m, "_to").equals(me) && !m.has("_dyn") && "0".equals(s(m, "isRead"))).count()));
        });
        r.put("userMessage/getFirstSystem", q -> {
            String me = s(q.me(), "userId");
            JsonObject out = new JsonObject();
            int system = 0, interaction = 0, achievement = 0;
            for (JsonObject m : st.messages) {
                if (!s(m, "_to").equals(me) || m.has("_dyn")) {
                    continue;
                }
                boolean unread = "0".equals(s(m, "isRead"));
                String prefix = State.category(m).equals("interaction") ? "interactionMessage" : "systemMessage";
                out.addProperty(prefix, s(m, "title"));
                out.addProperty(prefix + "CreateTimeStr", State.ago(n(m, "_time")));
                if (prefix.equals("systemMessage")) {
                    out.addProperty("systemMessageType", s(m, "type"));
                }
                system += unread && State.category(m).equals("systemNotice") ? 1 : 0;
                achievement += unread && State.category(m).equals("achievementNotice") ? 1 : 0;
                interaction += unread && prefix.equals("interactionMessage") ? 1 : 0;
            }
            out.addProperty("messageNewNum", String.valueOf(system + achievement));
            out.addProperty("interactionMessageNewNum", String.valueOf(interaction));
            out.addProperty("isMessageNew", State.yes(system > 0));
            out.addProperty("isAchievementMessageNew", State.yes(achievement > 0));
            return out;
        });
    }

    /** Checks the last code sent to the mobile; a good one marks the mobile as verified. */
    private static void checkCode(State st, BackendServer.Req q) {
        String code = st.smsCodes.get(q.p("mobile"));
        if (code == null || !code.equals(q.p("code"))) {
            throw fail("验证码错误");
        }
        st.smsCodes.remove(q.p("mobile"));
        st.verifiedMobiles.add(q.p("mobile"));
    }

    static JsonObject byField(State st, String key, String value) {
        for (JsonObject u : st.users.values()) {
            if (!value.isEmpty() && s(u, key).equals(value)) {
                return u;
            }
        }
        return null;
    }

    /** A new account with the defaults of the seed; the inviter (if any) gets the invite reward. */
    private static JsonObject create(State st, BackendServer.Req q) {
        String id = st.newId();
        JsonObject u = st.settings().getAsJsonObject("newUser").deepCopy();
        u.addProperty("userId", id);
        for (String k : new String[]{"mobile", "areaCode", "openId"}) {
            u.addProperty(k, q.p(k));
        }
        if (st.users.containsKey(q.p("inviterId"))) {
            JsonObject inviter = st.users.get(q.p("inviterId"));
            u.addProperty("inviterId", q.p("inviterId"));
            st.book(inviter, "gold", "ADD", n(st.settings(), "inviteGold"), "邀请好友奖励");
            st.book(inviter, "invite", "INVITEFRIENDSGIVE", n(st.settings(), "inviteGold"), "邀请好友注册");
        }
        u.addProperty("_lastActive", System.currentTimeMillis());
        st.users.put(id, u);
        if (st.users.containsKey(q.p("inviterId"))) {
            MoneyApi.invited(st, st.users.get(q.p("inviterId")));
        }
        st.notice(id, "systemNotice", "欢迎来到忐忑", "欢迎加入，快去完善资料、发布第一条动态吧", "", "");
        return u;
    }

    /** The reply for an account not made yet: the defaults a new account gets (no userId), with the given fields. */
    private static JsonObject fresh(State st, String... kv) {
        JsonObject u = st.settings().getAsJsonObject("newUser").deepCopy();
        obj(kv).entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        u.addProperty("isFirst", "1");
        return u;
    }

    /** Opens a session: a new token, the user as they see themselves, the IM token. */
    private static JsonObject login(State st, BackendServer.Req q, JsonObject u) {
        for (JsonElement d : st.settings().getAsJsonArray("frozenDevices")) {
            if (d.getAsString().equals(q.p("equipmentId"))) {
                throw new BackendServer.ApiError("4", s(st.settings(), "customerMobile"));
            }
        }
        if ("1".equals(s(u, "_frozen"))) {
            throw new BackendServer.ApiError("3", s(st.settings(), "customerMobile"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, s(u, "userId"));
        u.addProperty("_lastActive", System.currentTimeMillis());
        JsonObject v = st.userView(u, u, State.pos(u, q));
        v.addProperty("token", token);
        v.addProperty("imToken", s(u, "userId") + "@im");
        v.addProperty("isFirst", "0");
        return v;
    }

    private static JsonObject chatSet(State st, JsonObject u) {
        JsonObject out = st.settings().getAsJsonObject("chatFees").deepCopy();
        for (String k : new String[]{"chatIntent", "strangeVideoNotFaze", "strangeVoiceNotFaze", "notFaze", "videoFees", "voiceFees"}) {
            out.addProperty(k, s(u, k));
        }
        return out;
    }

    private static JsonObject privacy(State st, JsonObject u) {
        JsonObject tier = st.vip(u);
        return obj("isHideLocation", s(u, "isHideLocation"), "isHideState", s(u, "isHideState"),
                "isShieldContact", s(u, "isShieldContact"), "isCanHideLocation", s(tier, "isHideLocation"),
                "isCanHideState", s(tier, "isHideState"));
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    private static String pick(JsonArray a) {
        return a.get(RANDOM.nextInt(a.size())).getAsString();
    }

    /** The seeded city nearest to a position. */
    private static String city(State st, double[] at) {
        String best = "";
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : st.seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            double km = at == null ? -1 : State.km(at, c);
            if (km >= 0 && km < bestKm) {
                bestKm = km;
                best = s(c, "name");
            }
        }
        return best;
    }

    /** Seconds of an AAC (ADTS) recording: its frames of 1024 samples at the headers' rate; 0 for other files. */
    private static long seconds(byte[] b) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        long frames = 0;
        int rate = 0;
        for (int i = 0, len = 7; len >= 7 && i + 7 <= b.length && (b[i] & 0xFF) == 0xFF && (b[i + 1] & 0xF0) == 0xF0; i += len) {
            rate = rates[Math.min(12, (b[i + 2] >> 2) & 0x0F)];
            len = ((b[i + 3] & 0x03) << 11) | ((b[i + 4] & 0xFF) << 3) | ((b[i + 5] & 0xE0) >> 5);
            frames++;
        }
        return rate == 0 ? 0 : Math.round(frames * 1024.0 / rate);
    }

    private static JsonObject material(String url) {
        return obj("url", url, "imgUrl", url, "thumbnailUrl", url, "name", url.substring(url.lastIndexOf('/') + 1));
    }

    /** Photos count as showing a face when they are PNG or JPEG images (no face detection here). */
    private static boolean isImage(byte[] b) {
        return b != null && b.length > 3 && (b[0] == (byte) 0x89 && b[1] == 'P' || b[0] == (byte) 0xFF && b[1] == (byte) 0xD8);
    }

    static boolean isImage(State st, String url) {
        String prefix = st.host + "files/";
        return url.startsWith(prefix) && isImage(st.files.get(url.substring(prefix.length())));
    }

    private static JsonObject message(State st, BackendServer.Req q) {
        String me = s(q.me(), "userId");
        for (JsonObject m : st.messages) {
            if (s(m, "id").equals(q.p("id")) && s(m, "_to").equals(me)) {
                return m;
            }
        }
        throw fail("消息不存在");
    }

    static JsonObject messageView(JsonObject m) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                v.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        v.addProperty("createTimeStr", State.ago(n(m, "_time")));
        v.addProperty("createTimeDetailStr", State.stamp(n(m, "_time")));
        return v;
    }
}
