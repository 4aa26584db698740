/*
 * Checks the wallet record screens (gold, invite income, charm exchange, vitality, achievements,
 * earnings withdrawal and gifts received) against the test backend. Most tests first cause a
 * change through MainRepository calls or screen actions: sending a gift, sharing a post,
 * exchanging charm or withdrawing. They then check the totals the center screens show and the rows
 * the record lists render. lines() turns a record list into "title detail" strings so a whole list
 * compares as one string. Backend user fields such as charm, earn and _account are read back to
 * confirm what each action changed.
 */
package com.melraren.socialinteraction.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.ui.activity.AchievementCenterActivity;
import com.melraren.socialinteraction.ui.activity.BindCashAccountActivity;
import com.melraren.socialinteraction.ui.activity.CoinCenterActivity;
import com.melraren.socialinteraction.ui.activity.GainRecordActivity;
import com.melraren.socialinteraction.ui.activity.GlamourCenterActivity;
import com.melraren.socialinteraction.ui.activity.IncomeCenterActivity;
import com.melraren.socialinteraction.ui.activity.UserGiftListActivity;
import com.melraren.socialinteraction.ui.activity.VitalityCenterActivity;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Gold records, charm, vitality and achievements, earnings and withdrawal, gifts received. */
public class RecordsTest extends WalletBase {

    /** The titles and amounts of the rows a record list shows ("title detail"). */
    static List<String> lines(Activity a, int listId, int detailId) {
        // Waits for the first rows to load; the waitFor result is ignored, so a list that stays
        // empty yields an empty result.
        waitFor(() -> ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount() > 0);
        // Only rows with a tv_title are kept, so rows without that view are skipped. A detailId of
        // 0 drops the detail and the space, giving just the title.
        List<String> out = new ArrayList<>();
        for (View row : rows(a.findViewById(listId))) {
            if (row.findViewById(R.id.tv_title) != null) {
                out.add(text(row, R.id.tv_title) + (detailId == 0 ? "" : " " + text(row, detailId)));
            }
        }
        return out;
    }

    /** 10002 sends 10001 a gift. */
    private static void giftFrom10002() {
        // Logs in as 10002 and sends 10001 a gift through the repository, blocking until it
        // completes.
        login10002();
        MainRepository.getInstance().sendGift("2", "2", "10001", 3).blockingGet();
        // Clearing the saved token drops 10002's session before the test logs in as 10001.
        SaveModelToSPUtil.saveUserToken(null);
    }

    @Test
    public void goldAndInviteRecords() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        // 10001 sends gift "3" to 10002; this is the one consumption record checked below as
        // "-100".
        MainRepository.getInstance().sendGift("3", "1", "10002", 3).blockingGet();
        friendRegisters();
        CoinCenterActivity center = start(CoinCenterActivity.class, new Intent());
        click(center, R.id.tv_right_title);
        Activity gold = next(center);
        assertEquals("获得记录", text(gold, R.id.tv_get_record));
        assertTrue(lines(gold, R.id.rv_record_list, R.id.tv_detail).contains("邀请好友奖励 +50"));
        click(gold, R.id.tv_consume_record);
        // Switching to the consumption tab reloads the list, so the test polls until exactly one
        // row is shown.
        waitFor(() -> lines(gold, R.id.rv_record_list, R.id.tv_detail).size() == 1);
        assertEquals("[送出礼物：跑车 -100]", lines(gold, R.id.rv_record_list, R.id.tv_detail).toString());

        Activity invite = start(com.melraren.socialinteraction.ui.activity.InviteIncomeActivity.class, new Intent());
        // 累计收益 counts every invite reward, today's among them.
        assertEquals("50", text(invite, R.id.tv_coin_count));
        // The only invite reward is today's, so the total and today's count are both 50.
        assertEquals("50", text(invite, R.id.tv_today_count));
        click(invite, R.id.ll_all_income);
        Activity rewards = next(invite);
        assertEquals("邀请奖励", text(rewards, R.id.tv_get_record));
        assertEquals("[邀请好友注册 +50]", lines(rewards, R.id.rv_record_list, 0).toString());
    }

    @Test
    public void exchangeCharmForEarnings() throws Exception {
        login();
        GlamourCenterActivity center = start(GlamourCenterActivity.class, new Intent());
        // The user starts with 120 charm.
        assertEquals("120", text(center, R.id.tv_glamour_count));
        click(center, R.id.tv_go_exchange);
        Activity exchange = next(center);
        assertEquals("我的当前魅力值：120", text(exchange, R.id.tv_glamour_count));
        click(exchange, R.id.tv_go_exchange);
        // An empty amount is rejected with a toast before any request is sent.
        assertEquals("请输入兑换数量", ShadowToast.getTextOfLatestToast());
        typeInto(exchange.findViewById(R.id.et_input_count), "500");
        click(exchange, R.id.tv_go_exchange);
        // 500 is more than the 120 charm held, so the backend refuses it.
        waitFor(() -> "魅力值不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("魅力值不足", ShadowToast.getTextOfLatestToast());

        // " 55 " is entered with spaces. The assertions show 50 charm spent (120 to 70), 5
        // credited to earn, and a history row of +50: ten charm per unit of earnings.
        typeInto(exchange.findViewById(R.id.et_input_count), " 55 ");
        click(exchange, R.id.tv_go_exchange);
        assertTrue(waitFor(() -> dialogText(R.id.tv_content).equals("你已成功兑换5收益金")));
        assertEquals("70", field(user("10001"), "charm"));
        assertEquals("35", field(user("10001"), "earn"));

        click(exchange, R.id.tv_right_title);
        Activity history = next(exchange);
        assertEquals("[兑换5收益金 +50]", lines(history, R.id.rv_record_list, 0).toString());

        // Back on the charm center, its right title opens the gain record screen with the charm
        // title.
        click(center, R.id.tv_right_title);
        Activity gains = next(center);
        assertTrue(gains instanceof GainRecordActivity);
        assertEquals("魅力值收获记录", text(gains, R.id.content_title));
    }

    @Test
    public void vitalityAndAchievements() throws Exception {
        server.setPaidState("10001", "GOLD_VIP", 500);
        login();
        // Sharing post 202 gives the 3 vitality checked as today's gain; the total shown is 43.
        MainRepository.getInstance().shareDynamicCount("202").blockingGet();
        VitalityCenterActivity vitality = start(VitalityCenterActivity.class, new Intent());
        assertEquals("43", text(vitality, R.id.tv_vitality_count));
        assertEquals("今日获得 3", text(vitality, R.id.tv_today_count));
        click(vitality, R.id.tv_right_title);
        Activity energy = next(vitality);
        assertEquals("[分享动态 +3]", lines(energy, R.id.rv_layout, R.id.tv_detail).toString());

        AchievementCenterActivity achievements = start(AchievementCenterActivity.class, new Intent());
        // One achievement is shown, and its reward record is +10.
        assertEquals("1", text(achievements, R.id.tv_get_count));
        click(achievements, R.id.tv_right_title);
        Activity rewards = next(achievements);
        assertEquals("[解锁成就“黄金身份” +10]", lines(rewards, R.id.rv_layout, R.id.tv_detail).toString());

        // Offline, the record screen does not open.
        ConnectivityManager cm = (ConnectivityManager) achievements.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the record button shows a toast and starts no activity.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        click(achievements, R.id.tv_right_title);
        assertEquals("无网络", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(achievements).getNextStartedActivity());
    }

    @Test
    public void bindAccountAndWithdraw() throws Exception {
        // 300 earn shows as 30 yuan, ten earn to the yuan.
        user("10001").addProperty("earn", "300");
        login();
        IncomeCenterActivity income = start(IncomeCenterActivity.class, new Intent());
        assertEquals("300", text(income, R.id.tv_income_count));
        assertEquals("折合现金30元", text(income, R.id.tv_cash_count));
        click(income, R.id.tv_go_withdraw);
        Activity withdraw = next(income);
        click(withdraw, R.id.tv_next);
        // Withdrawing before an account is bound only shows a toast.
        assertEquals("请先绑定提现账号", ShadowToast.getTextOfLatestToast());

        click(withdraw, R.id.ll_bind_account);
        BindCashAccountActivity bind = (BindCashAccountActivity) next(withdraw);
        typeInto(bind.findViewById(R.id.et_input_account), "xia@example.com");
        typeInto(bind.findViewById(R.id.et_input_name), "夏天");
        // The confirm button stays disabled until all three fields have text.
        assertFalse(reach(bind.findViewById(R.id.tv_ok)).isEnabled());
        typeInto(bind.findViewById(R.id.et_input_card), "11010119900101123");
        assertTrue(reach(bind.findViewById(R.id.tv_ok)).isEnabled());
        click(bind, R.id.tv_ok);
        // The card number is one digit short, so the button is enabled but the app rejects it with
        // a toast.
        assertEquals("请填写18位身份证号码", ShadowToast.getTextOfLatestToast());
        typeInto(bind.findViewById(R.id.et_input_card), "110101199001011234");
        click(bind, R.id.tv_ok);
        // The valid number is accepted; the screen finishes and the backend stores the account
        // fields under _account.
        assertTrue(waitFor(bind::isFinishing));
        assertEquals("xia@example.com", field(user("10001").getAsJsonObject("_account"), "accountNo"));
        assertEquals("夏天", field(user("10001").getAsJsonObject("_account"), "name"));

        // Opening the withdraw screen again shows the bound account.
        Activity again = start(withdraw.getClass(), new Intent());
        assertEquals("xia@example.com", text(again, R.id.tv_alipay_name));
        assertEquals("夏天", text(again, R.id.tv_account_name));
        click(again, R.id.tv_next);
        // The withdrawal moves 100 earn (300 to 200) for 10 yuan, recorded as -10 in the cash
        // history and -100 in the earnings history.
        assertTrue(waitFor(() -> dialogText(R.id.tv_content).startsWith("你已成功提交申请，实际应到账10元")));
        assertEquals("200", field(user("10001"), "earn"));

        click(again, R.id.tv_right_title);
        Activity history = next(again);
        assertEquals("[提现到 xia@example.com（审核中） -10]", lines(history, R.id.rv_record_list, R.id.tv_detail).toString());
        click(income, R.id.tv_right_title);
        Activity earnings = next(income);
        assertEquals("[提现10元 -100]", lines(earnings, R.id.rv_layout, R.id.tv_detail).toString());
    }

    @Test
    public void giftsReceived() {
        giftFrom10002();
        login();
        UserGiftListActivity a = start(UserGiftListActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.rv_gift_list);
        // Waits for more than one item, because row 0 is the total line and the gift rows follow
        // it.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        List<View> rows = rows(list);
        assertEquals("你已累计收到礼物 2 个", text(rows.get(0), R.id.tv_gift_count));
        assertEquals("棒棒糖", text(rows.get(1), R.id.tv_gift_name));
        assertEquals("阿杰送了你2个棒棒糖", text(rows.get(1), R.id.tv_send_name));
        // Charm is 130 after the gift; in exchangeCharmForEarnings, with no gift received, the
        // center shows 120.
        assertEquals("130", field(user("10001"), "charm"));
        click(rows.get(1), R.id.rl_item_layout);
        // Tapping a gift row opens the sender's profile, with the sender id passed as the user id
        // extra.
        assertEquals("10002", Shadows.shadowOf(a).getNextStartedActivity().getStringExtra("PersonalCenterActivity.tag_user_id"));
    }
}
