/*
 * Robolectric tests of sending gifts, recharging gold and buying or upgrading VIP, checking the
 * dialogs and what the backend stores in its gifts, orders, ledger records and users. Orders are
 * created UNPAID. Only `server.orderPaid` or a paid answer from PayTask moves gold or membership,
 * so the tests assert the unpaid state first and then settle the order. The helpers open 10002's
 * profile as 10001, read the first gift page once the pager has loaded it, and copy the backend's
 * orders into a list that can be indexed. The order objects are the backend's own, so a later
 * status change shows through a reference taken earlier.
 */
package com.melraren.socialinteraction.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.VipRightStatusModel;
import com.melraren.socialinteraction.ui.adapter.VipRightAdapter;
import com.melraren.socialinteraction.ui.activity.CoinCenterActivity;
import com.melraren.socialinteraction.ui.activity.PersonalCenterActivity;
import com.melraren.socialinteraction.ui.activity.VipCenterActivity;
import com.melraren.socialinteraction.ui.activity.VipRightContrastActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Sending a gift, VIP and recharging gold, with the billing stand-in answering unpaid. */
public class WalletTest extends WalletBase {

    /**
     * The paid state is set before login, so 10001 logs in as NORMAL. The profile shown is chosen
     * by the user-id extra.
     */
    private static PersonalCenterActivity profileOf10002() {
        server.setPaidState("10001", "NORMAL", 500);
        login();
        return start(PersonalCenterActivity.class, new Intent().putExtra("PersonalCenterActivity.tag_user_id", "10002"));
    }

    private static GridView giftPage(DialogFragment d) {
        // The gift pages load asynchronously. The wait ends once the pager has a child, and child
        // 0, the first page, is a GridView.
        ViewPager pager = d.getView().findViewById(R.id.viewPager);
        waitFor(() -> pager.getChildCount() > 0);
        return (GridView) pager.getChildAt(0);
    }

    private static List<JsonObject> orders() {
        // Copies the backend's order values into a list so they can be read by index. The
        // JsonObjects are shared, so later status changes show through.
        return new ArrayList<>(server.state().orders.values());
    }

    @Test
    public void sendGiftFromProfile() {
        PersonalCenterActivity a = profileOf10002();
        click(a, R.id.tv_send_gift);
        DialogFragment d = fragment(a, "gift_dialog_fragment");
        GridView page = giftPage(d);
        // The first page of the profile's gift dialog holds four gifts.
        assertEquals(4, page.getAdapter().getCount());
        // Position 1 is picked, at 5 gold; one plus raises the count from its default of 1 to 2.
        // The sum is 2 × 5 = 10 gold, which is the −10 in the ledger.
        page.performItemClick(reach(page.getChildAt(1)), 1, 1); // 棒棒糖, 5 gold
        click(d.getView(), R.id.iv_plus);
        assertEquals("2", text(d.getView(), R.id.tv_gift_count));
        click(d.getView(), R.id.tv_send_gift);
        assertTrue(waitFor(() -> server.state().giftsSent.size() == 1));

        JsonObject sent = server.state().giftsSent.get(0);
        assertEquals("2", field(sent, "giftId"));
        assertEquals("2", field(sent, "num"));
        assertEquals("10002", field(sent, "to"));
        assertEquals("送出礼物：棒棒糖", field(ledger("10001", "gold").get(0), "name"));
        assertEquals(-10, ledger("10001", "gold").get(0).get("amount").getAsLong());
        assertEquals("20", field(user("10002"), "charm"));
        // A gift from a profile opens the private chat with the receiver and closes the dialog.
        waitFor(() -> !d.isAdded());
        Intent chat = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("10002", chat.getData().getQueryParameter("targetId"));
        assertFalse(d.isAdded());
    }

    @Test
    public void greetWithGiftFromProfile() {
        // As 10002 on 10003's profile, the follow button reads "greet", and it opens a greeting
        // variant of the gift dialog.
        login10002();
        PersonalCenterActivity a = start(PersonalCenterActivity.class, new Intent().putExtra("PersonalCenterActivity.tag_user_id", "10003"));
        assertEquals("打招呼", text(a, R.id.tv_notice_user));
        click(a, R.id.tv_notice_user);
        DialogFragment d = fragment(a, "gift_dialog_fragment");
        assertEquals("为了表达诚意，先给TA送个小礼物吧～", text(d.getView(), R.id.tv_title));
        // The greeting dialog offers two gifts, and its OK sends the selected one straight to
        // 10003.
        assertEquals(2, giftPage(d).getAdapter().getCount());
        assertEquals("送TA！开启聊天", text(d.getView(), R.id.tv_ok));
        click(d.getView(), R.id.tv_ok);
        assertTrue(waitFor(() -> server.state().giftsSent.size() == 1));
        assertEquals("10003", field(server.state().giftsSent.get(0), "to"));
        assertEquals("79", field(user("10002"), "gold"));
    }

    @Test
    public void giftNeedsCountAndGold() {
        PersonalCenterActivity a = profileOf10002();
        click(a, R.id.tv_send_gift);
        DialogFragment d = fragment(a, "gift_dialog_fragment");
        giftPage(d);
        // One minus takes the count from its default of 1 to 0, and sending with 0 is refused with
        // a toast.
        click(d.getView(), R.id.iv_minus);
        assertEquals("0", text(d.getView(), R.id.tv_gift_count));
        click(d.getView(), R.id.tv_send_gift);
        assertEquals("请选择礼物的数量！", ShadowToast.getTextOfLatestToast());

        click(d.getView(), R.id.iv_plus);
        // Gold is zeroed on the backend after the dialog opened. The send is then answered by the
        // recharge dialog instead of a gift, and nothing reaches `giftsSent`.
        user("10001").addProperty("gold", "0");
        click(d.getView(), R.id.tv_send_gift);
        DialogFragment recharge = fragment(a, "coin_price_dialog_fragment");
        assertEquals("你的金币不够哦～先充值一些吧", text(recharge.getView(), R.id.tv_title));
        assertTrue(server.state().giftsSent.isEmpty());
    }

    /** A fresh login has no gold; an order brings its gold only once the payment provider's notice says it was paid. */
    @Test
    public void rechargeGoldStaysUnpaid() {
        login();
        CoinCenterActivity a = start(CoinCenterActivity.class, new Intent());
        assertEquals("0", text(a, R.id.tv_coin_count));
        assertEquals("NORMAL", field(user("10001"), "userType"));
        click(a, R.id.tv_recharge);
        DialogFragment d = fragment(a, "coin_price_dialog_fragment");
        View root = d.getView();
        // The dialog's gold balance loads asynchronously, so the test waits for it to read "0".
        waitFor(() -> text(root, R.id.tv_gold_count).equals("0"));
        assertEquals("充值金币", text(root, R.id.tv_title));
        RecyclerView prices = root.findViewById(R.id.rv_price_list);
        // Row 1 of the price list is the 300-gold offer, which is selected before confirming.
        assertEquals("300金币", text(rows(prices).get(1), R.id.tv_month));
        click(rows(prices).get(1), R.id.rl_layout);
        click(root, R.id.tv_ok);
        assertTrue(waitFor(() -> orders().size() == 1));
        JsonObject order = orders().get(0);
        assertEquals("RECHARGE", field(order, "orderType"));
        assertEquals("300", field(order, "gold"));
        // Alipay is the default pay type, since nothing else was chosen.
        assertEquals("ALIPAY", field(order, "payType"));
        // Gives the payment call time to answer before checking that nothing changed.
        settle(500);
        // Alipay answers unpaid: no result dialog, the order stays unpaid and the gold unchanged.
        assertEquals("UNPAID", field(order, "status"));
        assertEquals("", dialogText(R.id.tv_content));
        assertEquals("0", field(user("10001"), "gold"));
        // Marking the order paid on the backend updates the same JsonObject read earlier and
        // credits 10001 with the order's 300 gold.
        server.orderPaid(field(order, "orderNo"));
        assertEquals("PAID", field(order, "status"));
        assertEquals("300", field(user("10001"), "gold"));

        // Switching to WeChat Pay and confirming creates a second order with payType "WECHART",
        // the value as the backend stores it.
        click(root, R.id.rb_weixin);
        click(root, R.id.tv_ok);
        assertTrue(waitFor(() -> orders().size() == 2 && "WECHART".equals(field(orders().get(1), "payType"))));

        // Only a paid answer shows the result.
        PayTask.setTestPaid(true);
        click(root, R.id.rb_alipay);
        click(root, R.id.tv_ok);
        assertTrue(waitFor(() -> dialogText(R.id.tv_content).equals("你已成功充值300金币")));
        assertEquals("300", read(a.findViewById(R.id.tv_coin_count)));
    }

    @Test
    public void upgradeVipStaysUnpaid() throws Exception {
        // 10001 starts as GOLD_VIP, so the VIP center offers an upgrade instead of opening.
        server.setPaidState("10001", "GOLD_VIP", 0);
        login();
        VipCenterActivity a = start(VipCenterActivity.class, new Intent());
        assertEquals("已开通黄金会员", text(a, R.id.tv_vip_status));
        assertEquals("升级会员", text(a, R.id.tv_go_open));
        // The gold tab lists the gold member's rights: 13 rights, "修改我的定位" among the granted ones.
        List<VipRightStatusModel> rights = ((VipRightAdapter) ((RecyclerView) a.findViewById(R.id.rv_layout)).getAdapter()).getData();
        assertEquals(13, rights.size());
        // Entry 10's name holds a line break, and status "1" marks it as granted.
        assertEquals("修改我的\n定位", rights.get(10).getName());
        assertEquals("1", rights.get(10).getStatus());

        click(a, R.id.tv_go_open);
        DialogFragment d = fragment(a, "vip_price_dialog_fragment");
        View root = d.getView();
        // The upgrade price loads asynchronously. An upgrade dialog hides the open-VIP button and
        // shows only OK.
        waitFor(() -> text(root, R.id.tv_upgrade_price).equals("¥30元"));
        assertEquals("升级会员", text(root, R.id.tv_title));
        assertEquals(View.GONE, root.findViewById(R.id.tv_go_vip).getVisibility());
        assertTrue(reach(root.findViewById(R.id.tv_ok)).isShown());
        click(root, R.id.tv_ok);
        assertTrue(waitFor(() -> orders().size() == 1));
        JsonObject order = orders().get(0);
        // An upgrade from GOLD_VIP orders PLATINUM_VIP for 30. After settling it stays UNPAID, and
        // the tier is unchanged.
        assertEquals("Upgrade", field(order, "orderType"));
        assertEquals("PLATINUM_VIP", field(order, "vipType"));
        assertEquals("30", field(order, "money"));
        settle(500);
        assertEquals("UNPAID", field(order, "status"));
        assertEquals("GOLD_VIP", field(user("10001"), "userType"));
        assertEquals("", dialogText(R.id.tv_content));

        click(a, R.id.tv_vip_contrast);
        Activity contrast = next(a);
        assertTrue(contrast instanceof VipRightContrastActivity);
        View table = contrast.findViewById(R.id.ll_table);
        // The contrast table fills asynchronously. The wait ends at 14 rows, and row 0 holds the
        // prices, with column 1 the monthly price.
        waitFor(() -> ((android.view.ViewGroup) table).getChildCount() == 14);
        android.view.ViewGroup prices = (android.view.ViewGroup) ((android.view.ViewGroup) table).getChildAt(0);
        assertEquals("30元/月", read(prices.getChildAt(1)));
    }

    @Test
    public void openVipAndTopTier() {
        login();
        VipCenterActivity a = start(VipCenterActivity.class, new Intent());
        assertEquals("未开通", text(a, R.id.tv_vip_status));
        click(a, R.id.tv_go_open);
        DialogFragment d = fragment(a, "vip_price_dialog_fragment");
        View root = d.getView();
        // For a NORMAL user the dialog's title is "open membership", and the first-month offer
        // costs 18.
        waitFor(() -> text(root, R.id.tv_title).equals("开通会员"));
        assertEquals("¥18元", text(root, R.id.tv_money_one));
        click(root, R.id.rb_weixin);
        click(root, R.id.tv_ok);
        assertTrue(waitFor(() -> orders().size() == 1));
        JsonObject order = orders().get(0);
        assertEquals("VIP", field(order, "orderType"));
        assertEquals("GOLD_VIP", field(order, "vipType"));
        // The order records which price was chosen, here the first-month offer, with the WeChat
        // pay type.
        assertEquals("firstOneMonthMoney", field(order, "product"));
        assertEquals("WECHART", field(order, "payType"));
        assertEquals("NORMAL", field(user("10001"), "userType"));
        // The payment provider's notice: the order is paid, the tier it bought opens.
        server.orderPaid(field(order, "orderNo"));
        assertEquals("GOLD_VIP", field(user("10001"), "userType"));
        assertEquals("已开通黄金会员", read(start(VipCenterActivity.class, new Intent()).findViewById(R.id.tv_vip_status)));

        // The top tier cannot open the dialog.
        server.setPaidState("10001", "BLACKGOLD_VIP", 0);
        VipCenterActivity top = start(VipCenterActivity.class, new Intent());
        assertEquals("级别已最高", text(top, R.id.tv_go_open));
        assertFalse(reach(top.findViewById(R.id.tv_go_open)).isEnabled());
    }
}
