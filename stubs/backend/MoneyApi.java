// Stand-in backend (see BackendServer): gold, charm, vitality, achievement and earnings centres with their
// records, charm exchange, withdrawal accounts and requests, VIP centre and prices, orders (left unpaid until
// the payment provider's notice, which only a test gives: BackendServer.orderPaid) and invitations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.State.n;
import static backend.State.obj;
import static backend.State.s;

final class MoneyApi {

    private MoneyApi() {
    }

    /** Rows of the VIP comparison: list name, label, tier field. */
    private static final String[][] RIGHTS = {
            {"sendSecretDynamicList", "每日发秘密动态", "sendSecret"}, {"lookSecretDynamicList", "每日看秘密动态", "lookSecret"},
            {"randomVideoMatchList", "每日免费随机视频", "randomVideo"}, {"randomVoiceMatchList", "每日免费随机语音", "randomVoice"},
            {"slideCardMatchList", "每日卡片喜欢", "cardLikes"}, {"isRedNameList", "红色昵称", "isRedName"},
            {"isLookMatchRecordList", "查看匹配记录", "isLookMatchRecord"}, {"isLookList", "查看访客", "isLookLikeVisitor"},
            {"isLikeList", "查看谁喜欢我", "isLookLikeVisitor"}, {"isCleanAccessRecordList", "清除访问痕迹", "isCleanAccessRecord"},
            {"isChangeLocationList", "修改定位", "isChangeLocation"}, {"isHideLocationList", "隐藏位置", "isHideLocation"},
            {"isHideStateList", "隐藏在线状态", "isHideState"}};

    private static final String[] PRODUCTS = {"firstOneMonthMoney", "oneMonthMoney", "threeMonthMoney", "twelevenMonthMoney"};

    static void register(Map<String, BackendServer.Handler> r, State st) {
        // ------------------------------------------------ gold
        r.put("user/getUserGoldPage", q -> {
            JsonObject me = q.me();
            JsonObject out = obj("gold", s(me, "gold"), "message", s(st.settings(), "goldRule"));
            out.add("list", st.seed.get("goldPrices").deepCopy());
            st.putAchievements(out, me);
            return out;
        });
        r.put("user/getUserGoldList", q -> State.page(st.ledger(s(q.me(), "userId"), "gold", q.p("type")), q));

        // ------------------------------------------------ charm and its exchange into earnings
        r.put("user/getUserCharmPage", q -> {
            JsonObject me = q.me();
            long exchanged = 0;
            for (JsonObject rec : st.records) {
                exchanged += s(rec, "userId").equals(s(me, "userId")) && s(rec, "kind").equals("charmExchange") ? n(rec, "amount") : 0;
            }
            JsonObject out = obj("charmTotalNum", s(me, "charm"), "charmNowNum", String.valueOf(st.today(s(me, "userId"), "charm")),
                    "exchangeCharm", String.valueOf(exchanged), "oneEarnCharm", s(st.settings(), "oneEarnCharm"),
                    "charmExchangeMessage", s(st.settings(), "charmRule"), "message", s(st.settings(), "charmRule"));
            st.putAchievements(out, me);
            return out;
        });
        r.put("user/charmExchangeEarn", q -> {
            JsonObject me = q.me();
            long charm = q.i("charm", 0), rate = Math.max(1, n(st.settings(), "oneEarnCharm")), earn = charm / rate;
            if (charm <= 0 || charm > n(me, "charm")) {
                throw fail("魅力值不足");
            }
            if (earn == 0) {
                throw fail("至少兑换" + rate + "魅力值");
            }
            st.book(me, "charm", "SUB", -earn * rate, "兑换收益金");
            st.book(me, "charmExchange", "", earn * rate, "兑换" + earn + "收益金");
            st.book(me, "earn", "ADD", earn, "魅力值兑换");
            JsonObject inviter = st.users.get(s(me, "inviterId"));
            long commission = earn * n(st.settings(), "commissionRate") / 100;
            if (inviter != null && commission > 0) {
                st.book(inviter, "earn", "ADD", commission, "好友收益分成");
                st.book(inviter, "invite", "FRIEND_PROFIT_COMMISSION", commission, s(me, "nickName") + "的收益分成");
            }
            return obj("num", String.valueOf(earn), "message", String.valueOf(earn));
        });
        r.put("user/getUserCharmList", q -> State.page(st.ledger(s(q.me(), "userId"), "charm", "ADD"), q));
        r.put("user/getUserCharmExchangelist", q -> State.page(described(st.ledger(s(q.me(), "userId"), "charmExchange", "")), q));

        // ------------------------------------------------ vitality and achievements
        r.put("user/getUserEnergyPage", q -> {
            JsonObject me = q.me();
            String next = "";
            for (JsonElement se : st.seed.getAsJsonArray("achievements")) {
                if (s(se.getAsJsonObject(), "type").equals("energy")) {
                    for (JsonElement le : se.getAsJsonObject().getAsJsonArray("levels")) {
                        long need = n(le.getAsJsonObject(), "need") - n(me, "_energyTotal");
                        if (need > 0 && next.isEmpty()) {
                            next = String.valueOf(need);
                        }
                    }
                }
            }
            JsonObject out = obj("energyTotalNum", String.valueOf(n(me, "energy")), "energyNowNum",
                    String.valueOf(st.today(s(me, "userId"), "energy")), "nextAchievementNum", next, "message", s(st.settings(), "energyRule"));
            st.putAchievements(out, me);
            return out;
        });
        r.put("user/getUserEnergyList", q -> State.page(st.ledger(s(q.me(), "userId"), "energy", ""), q));
        r.put("user/getUserAchievementPage", q -> {
            JsonObject me = q.me();
            Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
            int total = 0;
            for (JsonElement se : st.seed.getAsJsonArray("achievements")) {
                JsonObject series = se.getAsJsonObject();
                JsonArray levels = new JsonArray();
                for (JsonElement le : series.getAsJsonArray("levels")) {
                    JsonObject level = le.getAsJsonObject().deepCopy();
                    level.addProperty("isComplete", State.yes(st.has("achieve", s(me, "userId"), s(level, "id"))));
                    levels.add(level);
                    total++;
                }
                JsonObject model = obj("seriesName", s(series, "seriesName"), "seriesMessage", s(series, "seriesMessage"));
                model.add("achievementDetailDTOList", levels);
                groups.computeIfAbsent(s(series, "type"), k -> new JsonArray()).add(model);
            }
            JsonArray list = new JsonArray();
            groups.forEach((type, models) -> {
                JsonObject g = obj("type", type);
                g.add("list", models);
                list.add(g);
            });
            JsonObject out = obj("achievementNum", String.valueOf(st.achieved(me).size()), "achievementTotalNum", String.valueOf(total));
            out.add("list", list);
            return out;
        });
        r.put("user/getUserAchievementRewardList", q -> State.page(st.ledger(s(q.me(), "userId"), "achievement", ""), q));

        // ------------------------------------------------ earnings and withdrawal
        r.put("userWithdraw/getUserEarnPage", q -> {
            JsonObject me = q.me();
            long withdrawn = 0;
            for (JsonObject rec : st.records) {
                withdrawn += s(rec, "userId").equals(s(me, "userId")) && s(rec, "kind").equals("withdraw") ? -n(rec, "amount") : 0;
            }
            JsonObject out = obj("earn", s(me, "earn"), "yuan", String.valueOf(n(me, "earn") / perYuan(st)),
                    "withdrawMoney", String.valueOf(withdrawn), "withdrawMessage", s(st.settings(), "withdrawRule"),
                    "message", s(st.settings(), "earnRule"));
            out.add("list", st.seed.get("withdrawPrices").deepCopy());
            if (me.has("_account")) {
                out.add("userWithdrawAccountDTO", me.get("_account").deepCopy());
            }
            st.putAchievements(out, me);
            return out;
        });
        r.put("userWithdraw/saveUserWithdrawAccount", q -> {
            JsonObject me = q.me();
            if (q.p("accountNo").trim().isEmpty() || q.p("name").trim().isEmpty()) {
                throw fail("请填写完整的提现账号");
            }
            if (q.p("idNumber").trim().length() != 18) {
                throw fail("请填写18位身份证号码");
            }
            JsonObject account = obj("id", st.newId(), "accountNo", q.p("accountNo").trim(), "name", q.p("name").trim(),
                    "idNumber", q.p("idNumber").trim());
            me.add("_account", account);
            return account.deepCopy();
        });
        r.put("userWithdraw/deleteUserWithdrawAccount", q -> {
            JsonObject me = q.me();
            if (me.has("_account") && s(me.getAsJsonObject("_account"), "id").equals(q.p("id"))) {
                me.remove("_account");
            }
            return new JsonObject();
        });
        r.put("userWithdraw/getUserWithdrawAccountList", q -> {
            JsonObject me = q.me();
            JsonArray out = new JsonArray();
            if (me.has("_account")) {
                out.add(me.get("_account").deepCopy());
            }
            return out;
        });
        r.put("userWithdraw/applyWithdraw", q -> {
            JsonObject me = q.me(), account = me.getAsJsonObject("_account");
            if (account == null || !s(account, "id").equals(q.p("accountId"))) {
                throw fail("请先绑定提现账号");
            }
            JsonObject price = null;
            for (JsonElement e : st.seed.getAsJsonArray("withdrawPrices")) {
                price = s(e.getAsJsonObject(), "id").equals(q.p("withdrawMoneyId")) ? e.getAsJsonObject() : price;
            }
            if (price == null) {
                throw fail("请选择提现金额");
            }
            long yuan = n(price, "message"), earn = yuan * perYuan(st);
            if (n(me, "earn") < earn) {
                throw fail("收益金不足");
            }
            st.book(me, "earn", "SUB", -earn, "提现" + yuan + "元");
            st.book(me, "withdraw", "", -yuan, "提现到 " + s(account, "accountNo") + "（审核中）");
            return obj("earn", s(me, "earn"), "message", String.valueOf(yuan));
        });
        r.put("userWithdraw/getUserEarnList", q -> State.page(st.ledger(s(q.me(), "userId"), "earn", ""), q));
        r.put("userWithdraw/getWithdrawList", q -> State.page(st.ledger(s(q.me(), "userId"), "withdraw", ""), q));

        // ------------------------------------------------ VIP
        r.put("user/getUserMemberCenterPage", q -> {
            JsonObject me = q.me();
            st.vip(me);
            boolean normal = "NORMAL".equals(s(me, "userType"));
            JsonObject out = obj("userType", s(me, "userType"), "isExpire", State.yes(normal && n(me, "_vipUntil") > 0),
                    "expirationDateStr", normal ? "" : State.stamp(n(me, "_vipUntil")),
                    "reservePrice", s(vipTier(st, "GOLD_VIP").getAsJsonObject("prices"), "oneMonthMoney"));
            JsonArray tiers = new JsonArray();
            for (JsonObject tier : paidTiers(st)) {
                tiers.add(tier.deepCopy());
            }
            out.add("sysVipList", tiers);
            st.putAchievements(out, me);
            return out;
        });
        r.put("user/getVIPRightsPage", q -> {
            q.me();
            JsonObject out = new JsonObject();
            JsonArray money = new JsonArray();
            for (JsonObject tier : paidTiers(st)) {
                money.add(s(tier.getAsJsonObject("prices"), "oneMonthMoney") + "元/月");
            }
            out.add("oneMonthMoneyList", money);
            for (String[] row : RIGHTS) {
                JsonArray list = new JsonArray();
                list.add(row[1]);
                for (JsonObject tier : paidTiers(st)) {
                    String v = s(tier, row[2]);
                    list.add(row[2].startsWith("is") ? ("1".equals(v) ? "✓" : "—") : n(tier, row[2]) < 0 ? "不限" : v + "次");
                }
                out.add(row[0], list);
            }
            return out;
        });
        r.put("order/getUserMemberPayPage", q -> {
            JsonObject me = q.me();
            st.vip(me);
            List<JsonObject> tiers = paidTiers(st);
            int rank = rank(st, s(me, "userType"));
            String type = rank == 0 ? "Open" : rank == tiers.size() ? "Renewal" : "Upgrade";
            JsonArray list = new JsonArray();
            for (JsonObject tier : tiers) {
                if (rank(st, s(tier, "type")) > rank || type.equals("Open") || type.equals("Renewal") && rank(st, s(tier, "type")) == rank) {
                    JsonObject price = obj("type", s(tier, "type"));
                    for (String product : PRODUCTS) {
                        if (!product.startsWith("first") || type.equals("Open")) {
                            JsonObject p = obj("type", product, "money", s(tier.getAsJsonObject("prices"), product),
                                    "message", s(st.settings().getAsJsonObject("productNames"), product));
                            if (product.startsWith("first")) {
                                p.addProperty("originalPrice", s(tier.getAsJsonObject("prices"), "oneMonthMoney"));
                            }
                            price.add(product + "Obj", p);
                        }
                    }
                    list.add(price);
                }
            }
            JsonObject out = obj("type", type, "userType", s(me, "userType"), "priceDifferencemMessage", s(st.settings(), "upgradeRule"));
            out.add("list", list);
            return out;
        });
        r.put("order/getUserMemberPriceDifference", q -> obj("money", String.valueOf(difference(st, q.me(), q.p("vipType"), q.p("type")))));
        r.put("order/createOrder", q -> {
            JsonObject me = q.me();
            JsonObject order = obj("orderNo", "NO" + System.currentTimeMillis() + st.newId(), "userId", s(me, "userId"),
                    "orderType", q.p("orderType"), "status", "UNPAID");
            if ("RECHARGE".equals(q.p("orderType"))) {
                JsonObject price = null;
                for (JsonElement e : st.seed.getAsJsonArray("goldPrices")) {
                    price = s(e.getAsJsonObject(), "id").equals(q.p("id")) ? e.getAsJsonObject() : price;
                }
                if (price == null) {
                    throw fail("请选择充值金额");
                }
                order.addProperty("gold", s(price, "gold"));
                order.addProperty("money", s(price, "money"));
            } else {
                JsonObject tier = vipTier(st, q.p("vipType"));
                String money = "Upgrade".equals(q.p("orderType")) ? String.valueOf(difference(st, me, q.p("vipType"), q.p("type")))
                        : s(tier.getAsJsonObject("prices"), q.p("type"));
                if (money.isEmpty()) {
                    throw fail("请选择会员套餐");
                }
                order.addProperty("vipType", q.p("vipType"));
                order.addProperty("product", q.p("type"));
                order.addProperty("money", money);
            }
            st.orders.put(s(order, "orderNo"), order);
            return obj("orderNo", s(order, "orderNo"), "goldAchievement", "");
        });
        r.put("order/payOrder", q -> {
            JsonObject me = q.me(), order = st.orders.get(q.p("orderNo"));
            if (order == null || !s(order, "userId").equals(s(me, "userId"))) {
                throw fail("订单不存在");
            }
            // The order stays UNPAID until the payment provider's notice (BackendServer.orderPaid) settles it.
            order.addProperty("payType", q.p("payType"));
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // In WeChat Pay's app payment, prepayid comes from WeChat's own order call, and sign
            // is computed over these fields with the merchant key. Here appid and partnerid are
            // fixed text, prepayid is this server's order number, and sign is only the nonce. So a
            // real WeChat client cannot start a payment from this reply.
            return obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", s(order, "orderNo"), "packageValue", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce,
                    "body", "out_trade_no=" + s(order, "orderNo") + "&total_amount=" + s(order, "money"));
        });

        // ------------------------------------------------ invitations
        r.put("invite/getInvitePage", q -> {
            JsonObject me = q.me();
            JsonObject out = st.settings().getAsJsonObject("invite").deepCopy();
            JsonArray invitees = invitees(st, me);
            long spread = 0;
            for (JsonElement u : invitees) {
                for (JsonObject v : st.users.values()) {
                    spread += s(v, "inviterId").equals(s(u.getAsJsonObject(), "userId")) ? 1 : 0;
                }
            }
            long earned = 0;
            for (JsonObject rec : st.records) {
                if (s(rec, "userId").equals(s(me, "userId")) && s(rec, "kind").equals("invite")) {
                    earned += Math.max(0, n(rec, "amount"));
                }
            }
            for (String[] kv : new String[][]{{"userId", s(me, "userId")}, {"nickName", s(me, "nickName")},
                    {"headImagePath", s(me, "headImagePath")}, {"signature", s(me, "signature")},
                    {"inviteUrl", st.host + "h5/invite"}, {"inviteNum", String.valueOf(invitees.size())},
                    {"spreadNum", String.valueOf(spread)}, {"inviteAmount", s(st.settings(), "inviteGold")},
                    {"inviteVip", s(vipTier(st, s(out, "inviteVip")), "name")},
                    {"earnTotalNum", String.valueOf(earned)}, {"earnNowNum", String.valueOf(st.today(s(me, "userId"), "invite"))}}) {
                out.addProperty(kv[0], kv[1]);
            }
            out.add("inviteDynamicList", invitees);
            st.putAchievements(out, me);
            return out;
        });
        r.put("invite/getUserInviteRewardRecordList", q -> State.page(described(st.ledger(s(q.me(), "userId"), "invite", q.p("type"))), q));
        r.put("invite/sendInviteSms", q -> {
            // No SMS leaves the machine: the invitation is kept in the ledger.
            JsonObject me = q.me();
            JsonArray mobiles = q.a("mobileList");
            if (mobiles.size() == 0) {
                throw fail("请选择联系人");
            }
            st.book(me, "inviteSms", "", mobiles.size(), q.p("message"));
            return obj("num", String.valueOf(mobiles.size()));
        });
    }

    /** Settles an order the payment provider reported paid, once: its gold, or its VIP tier for the product's months. */
    static void settle(State st, JsonObject order) {
        if (order == null || "PAID".equals(s(order, "status"))) {
            return;
        }
        order.addProperty("status", "PAID");
        JsonObject u = st.user(s(order, "userId"));
        if ("RECHARGE".equals(s(order, "orderType"))) {
            st.book(u, "gold", "ADD", n(order, "gold"), "充值金币");
            return;
        }
        String product = s(order, "product");
        long now = System.currentTimeMillis(), months = product.startsWith("twel") ? 12 : product.startsWith("three") ? 3 : 1;
        st.vip(u);
        long from = "Upgrade".equals(s(order, "orderType")) ? now : Math.max(now, n(u, "_vipUntil"));
        u.addProperty("userType", s(order, "vipType"));
        u.addProperty("_vipUntil", Math.max(n(u, "_vipUntil"), from + months * 30 * 86_400_000L));
        st.checkAchievements(u);
    }

    /** Invitation rewards reached by the inviter: every inviteVipNum friends give inviteVipDay days of inviteVip. */
    static void invited(State st, JsonObject inviter) {
        JsonObject invite = st.settings().getAsJsonObject("invite");
        long count = st.metric(inviter, "special"), every = Math.max(1, n(invite, "inviteVipNum"));
        if (count % every == 0 && rank(st, s(inviter, "userType")) <= rank(st, s(invite, "inviteVip"))) {
            long from = Math.max(System.currentTimeMillis(), n(inviter, "_vipUntil"));
            inviter.addProperty("userType", s(invite, "inviteVip"));
            inviter.addProperty("_vipUntil", from + n(invite, "inviteVipDay") * 86_400_000L);
            st.checkAchievements(inviter);
        }
    }

    /** The notices of the users whom me invited (inviteDynamicList of the invite page and the user centre). */
    static JsonArray invitees(State st, JsonObject me) {
        JsonArray invitees = new JsonArray();
        for (JsonObject u : st.users.values()) {
            if (s(u, "inviterId").equals(s(me, "userId"))) {
                invitees.add(obj("userId", s(u, "userId"), "nickName", s(u, "nickName"), "headImagePath", s(u, "headImagePath"),
                        "message", s(u, "nickName") + "接受了你的邀请"));
            }
        }
        return invitees;
    }

    /** Rows for lists that show only the message (the app's GlamourConsumeAdapter): what and how much. */
    private static List<JsonObject> described(List<JsonObject> rows) {
        rows.forEach(r -> r.addProperty("message", s(r, "name") + " " + s(r, "message")));
        return rows;
    }

    private static long perYuan(State st) {
        return Math.max(1, n(st.settings(), "earnPerYuan"));
    }

    private static List<JsonObject> paidTiers(State st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("vips")) {
            if (e.getAsJsonObject().has("prices")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int rank(State st, String type) {
        JsonArray vips = st.seed.getAsJsonArray("vips");
        for (int i = 0; i < vips.size(); i++) {
            if (s(vips.get(i).getAsJsonObject(), "type").equals(type)) {
                return i;
            }
        }
        return 0;
    }

    private static JsonObject vipTier(State st, String type) {
        for (JsonObject tier : paidTiers(st)) {
            if (s(tier, "type").equals(type)) {
                return tier;
            }
        }
        throw fail("请选择会员等级");
    }

    /** The upgrade price: the product at the new tier less the same product at the current tier. */
    private static long difference(State st, JsonObject me, String vipType, String product) {
        st.vip(me);
        if (rank(st, vipType) <= rank(st, s(me, "userType"))) {
            throw fail("只能升级到更高等级的会员");
        }
        JsonObject now = rank(st, s(me, "userType")) == 0 ? null : vipTier(st, s(me, "userType"));
        long diff = n(vipTier(st, vipType).getAsJsonObject("prices"), product) - (now == null ? 0 : n(now.getAsJsonObject("prices"), product));
        if (diff <= 0) {
            throw fail("请选择会员套餐");
        }
        return diff;
    }
}
