/*
 * Shows a bottom-sheet dialog where the user picks a membership tier and a one-, three- or
 * twelve-month plan, then creates a payment order. initView asks VipPresenterImpl for the offer
 * matching fromWhere, and showFeedbackResult records the order type (Open, Upgrade or Renewal),
 * builds one tab per returned tier and binds the first tier's prices. Tab and plan clicks update
 * the shared fields vipType, productType and priceModel, and in upgrade mode call submitFeedback
 * again. showFeedbackError stores the amount it receives as upgradeMoney and showFeedbackTip
 * clears it. tv_ok turns those fields plus payMethod into a CreateOrderModel, and EventBus events
 * drive the success dialog and the closing of this fragment.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.contract.FeedbackContract;
import com.melraren.socialinteraction.databinding.VipDialogBinding;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.CreateOrderModel;
import com.melraren.socialinteraction.model.VipPriceModel;
import com.melraren.socialinteraction.model.event.CloseVipDialogEvent;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.presenter.VipPresenterImpl;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.OrderUtils;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipDialogFragment extends BaseDialogFragment implements RadioGroup.OnCheckedChangeListener, FeedbackContract.View2, ClickListener {

    /**
     * Bundle key shared by newInstance, which writes the caller's fromWhere, and onCreate, which
     * reads it back.
     */
    private static final String tagFromWhere = "VipDialogFragment.tag_from_where";
    private String orderType; //订单类型 Open(开通vip)---Renewal(续费vip)---Upgrade(升级vip)
    /**
     * Amount attached to an Upgrade order by tv_ok; set by showFeedbackError, reset to null by
     * showFeedbackTip, so it is only meaningful while orderType is Upgrade.
     */
    private String upgradeMoney;
    /**
     * Text shown by the rule dialog; only assigned in the Upgrade branch of showFeedbackResult, so
     * in other modes the rule dialog gets null content.
     */
    private String priceDifferenceMessage;

    /**
     * Starts as ALIPAY so an order placed before the user touches the radio group still carries a
     * pay type; onCheckedChanged overwrites it.
     */
    private String payMethod = "ALIPAY";
    /**
     * Tier of the currently bound VipPriceModel, set in bindPrice; used for orders, upgrade
     * requests and the success dialog's title and icon.
     */
    private String vipType;
    /**
     * Type of the selected duration option (one, three or twelve months); bindPrice resets it to
     * the one-month option, the ll_ click cases change it.
     */
    private String productType;
    /**
     * Each dialog is rebuilt on every show call; the fields keep the latest instance so confirm
     * and close handlers can dismiss it.
     */
    private CommonDialog ruleDialog, successDialog,failureDialog;
    /**
     * Tier currently bound by bindPrice; the ll_ click cases read durations from it and do nothing
     * while it is still null.
     */
    private VipPriceModel priceModel;
    /**
     * Entry point code from newInstance; a negative value hides the original price and is
     * normalised to 0, and 7 switches the hint texts in showFeedbackResult.
     */
    private int fromWhere;

    /**
     * Delegates to newPresenter so the presenter type can be changed by overriding one method;
     * getPresenter() is cast to VipPresenterImpl throughout, which newPresenter's return type
     * guarantees.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return this.newPresenter();
    }

    /**
     * Factory that stores fromWhere in the arguments bundle, so the value is restored by onCreate
     * when the framework recreates the fragment.
     */
    public static VipDialogFragment newInstance(int fromWhere) {
        VipDialogFragment fragment = new VipDialogFragment();
        Bundle args = new Bundle();
        args.putInt(tagFromWhere, fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments fromWhere keeps its default 0, the same value a negative code is
        // turned into by initView.
        if (getArguments() != null) {
            fromWhere = getArguments().getInt(tagFromWhere);
        }
    }

    /**
     * Sizes the dialog window after the activity exists: full screen width, the window's current
     * height kept, anchored to the bottom, with a custom enter/exit animation.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // lp is the window's own attributes object, so setting windowAnimations on it changes the
        // window directly without a separate setAttributes call.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.FragmentDialogAnimation;
        // Only the width is changed here; passing the existing attributes height leaves the
        // vertical size as the layout defined it.
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;

    }

    /**
     * Protected factory used by createPresenter; the presenter gets the host activity and this
     * fragment as its view.
     */
    protected VipPresenterImpl newPresenter() {
        return new VipPresenterImpl(mActivity, this);
    }

    /**
     * Wires listeners and issues the first price request; order matters because registration,
     * click binding and the radio listener are all in place before selectFeedbackType is called.
     */
    @Override
    protected void initView() {
        super.initView();
        registerEventListener();
        ((VipDialogBinding) binding).setClickListener(this);
        ((VipDialogBinding) binding).rgTabs.setOnCheckedChangeListener(this);
        // A negative code means the original price label is hidden; the request then uses 0, e.g.
        // fromWhere -3 hides tvOriginalPrice and calls selectFeedbackType(0).
        if (fromWhere < 0) {
            ((VipDialogBinding) binding).tvOriginalPrice.setVisibility(View.GONE);
            fromWhere = 0;
        }
        ((VipPresenterImpl) getPresenter()).selectFeedbackType(fromWhere);
    }

    /**
     * Builds the tier tabs for the list returned with the offer and wires each tab to bind its
     * matching list element; type is the order type passed on to bindPrice.
     */
    private void setupTabs(List<VipPriceModel> feedbackTypeModel, String type) {
        // Each anonymous entry uses the same icon for selected and unselected states, so only the
        // indicator and text colour mark the current tab.
        CustomTabEntity goldTab = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.hy_huangjin;
            }

            @Override
            public String getTabTitle() {
                return "黄金会员";
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.hy_huangjin;
            }
        };
        CustomTabEntity silverTab = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.hy_bojin;
            }

            @Override
            public String getTabTitle() {
                return "铂金会员";
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.hy_bojin;
            }
        };
        CustomTabEntity dismondTab = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.hy_zhuanshi;
            }

            @Override
            public String getTabTitle() {
                return "钻石会员";
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.hy_zhuanshi;
            }
        };
        CustomTabEntity backGoldTab = new CustomTabEntity() {
            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.hy_heijin;
            }

            @Override
            public String getTabTitle() {
                return "黑金会员";
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.hy_heijin;
            }
        };

        // Tabs are taken from the top tiers downward, so a shorter list drops the lowest tiers:
        // size 2 gives dismondTab then backGoldTab, and tab i maps to list element i. Size 0 or
        // more than 4 adds no tabs.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        switch (feedbackTypeModel.size()) {
            case 1:
                mTabEntities.add(backGoldTab);
                break;
            case 2:
                mTabEntities.add(dismondTab);
                mTabEntities.add(backGoldTab);
                break;
            case 3:
                mTabEntities.add(silverTab);
                mTabEntities.add(dismondTab);
                mTabEntities.add(backGoldTab);
                break;
            case 4:
                mTabEntities.add(goldTab);
                mTabEntities.add(silverTab);
                mTabEntities.add(dismondTab);
                mTabEntities.add(backGoldTab);
                break;
            default:
                break;
        }
        ((VipDialogBinding) binding).tabLayout.setTabData(mTabEntities);
        ((VipDialogBinding) binding).tabLayout.setTextSelectColor(ContextCompat.getColor(mActivity, R.color.color_222222));
        ((VipDialogBinding) binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(mActivity, R.color.color_222221));
        ((VipDialogBinding) binding).tabLayout.setIndicatorColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
        ((VipDialogBinding) binding).tabLayout.setCurrentTab(0);
        ((VipDialogBinding) binding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Selecting a tab rebinds prices for that tier; setCurrentTab(0) above matches the
            // bindPrice call for element 0 that follows setupTabs in showFeedbackResult.
            @Override
            public void onTabSelect(int position) {
                // Guards against a position beyond the list, e.g. a stale listener after fewer
                // tiers were returned; each case simply passes list element position to bindPrice.
                if (feedbackTypeModel.size() > position) {
                    switch (position) {
                        case 0:
                            bindPrice(feedbackTypeModel.get(0), type);
                            break;
                        case 1:
                            bindPrice(feedbackTypeModel.get(1), type);
                            break;
                        case 2:
                            bindPrice(feedbackTypeModel.get(2), type);
                            break;
                        case 3:
                            bindPrice(feedbackTypeModel.get(3), type);
                            break;
                        default:
                            break;
                    }
                    // bindPrice has just reset vipType and productType to the new tier's one-month
                    // option, so the upgrade request uses that pair.
                    if ("Upgrade".equals(orderType)) {
                        ((VipPresenterImpl) getPresenter()).submitFeedback(productType, vipType);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Dispatches every clickable view of the binding; the ll_ cases select a duration, tv_ok
     * places the order.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                dismiss();
                break;
            // Builds the order from current field state: payMethod, vipType and productType as set
            // by the latest tab, plan and radio choices.
            case R.id.tv_ok:
                OrderUtils orderUtils = new OrderUtils();
                CreateOrderModel model = new CreateOrderModel();
                model.setPayType(payMethod);
                // Only Upgrade orders carry upgradeMoney; Open and Renewal both become a plain VIP
                // order.
                if ("Upgrade".equals(orderType)) {
                    model.setOrderType("Upgrade");
                    model.setUpgradeMoney(upgradeMoney);
                } else
                    model.setOrderType("VIP");
                model.setVipType(vipType);
                model.setType(productType);
                orderUtils.createOrder(mActivity, model);
                break;
            // First plan box: highlights llFirst, greys the others, and switches productType to
            // the one-month option of priceModel.
            case R.id.ll_one:
                if (priceModel != null) {
                    ((VipDialogBinding) binding).llFirst.setBackgroundResource(R.drawable.color_f2c46a_12dp_stroke_shape);
                    ((VipDialogBinding) binding).llThird.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
                    ((VipDialogBinding) binding).llSecond.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
                    productType = priceModel.getOneMonthMoneyObj().getType();
                    // When the option has no reward object, the reward text and image from the
                    // previous selection stay on screen.
                    if (priceModel.getOneMonthMoneyAchievementobj() != null) {
                        ((VipDialogBinding) binding).tvSubtitle.setText(priceModel.getOneMonthMoneyAchievementobj().getName());
                        ((VipDialogBinding) binding).tvPrice.setText("奖励 " + priceModel.getOneMonthMoneyAchievementobj().getReward());
                        GlideUtil.getInstance().loadImage(mActivity, ((VipDialogBinding) binding).ivBack, priceModel.getOneMonthMoneyAchievementobj().getImg());
                    }
                    // In upgrade mode each plan change asks the presenter again with the new
                    // productType and unchanged vipType.
                    if ("Upgrade".equals(orderType)) {
                        ((VipPresenterImpl) getPresenter()).submitFeedback(productType, vipType);
                    }
                }
                break;
            case R.id.tv_go_vip:
                ToggleToActivity.toVipCenterActivity(mActivity);
                break;
            // Second plan box: selects the three-month option, whose box in the binding is
            // llThird.
            case R.id.ll_two:
                if (priceModel != null) {
                    ((VipDialogBinding) binding).llFirst.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
                    ((VipDialogBinding) binding).llThird.setBackgroundResource(R.drawable.color_f2c46a_12dp_stroke_shape);
                    ((VipDialogBinding) binding).llSecond.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
                    productType = priceModel.getThreeMonthMoneyObj().getType();
                    if (priceModel.getThreeMonthMoneyAchievementobj() != null) {
                        ((VipDialogBinding) binding).tvSubtitle.setText(priceModel.getThreeMonthMoneyAchievementobj().getName());
                        ((VipDialogBinding) binding).tvPrice.setText("奖励 " + priceModel.getThreeMonthMoneyAchievementobj().getReward());
                        GlideUtil.getInstance().loadImage(mActivity, ((VipDialogBinding) binding).ivBack, priceModel.getThreeMonthMoneyAchievementobj().getImg());
                    }
                    if ("Upgrade".equals(orderType)) {
                        ((VipPresenterImpl) getPresenter()).submitFeedback(productType, vipType);
                    }
                }
                break;
            // Third plan box: selects the twelve-month option, whose box in the binding is
            // llSecond; this pairing matches the backgrounds bindPrice resets.
            case R.id.ll_three:
                if (priceModel != null) {
                    ((VipDialogBinding) binding).llFirst.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
                    ((VipDialogBinding) binding).llThird.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
                    ((VipDialogBinding) binding).llSecond.setBackgroundResource(R.drawable.color_f2c46a_12dp_stroke_shape);
                    productType = priceModel.getTwelevenMonthMoneyObj().getType();
                    if (priceModel.getTwelevenMonthMoneyAchievementobj() != null) {
                        ((VipDialogBinding) binding).tvSubtitle.setText(priceModel.getTwelevenMonthMoneyAchievementobj().getName());
                        ((VipDialogBinding) binding).tvPrice.setText("奖励 " + priceModel.getTwelevenMonthMoneyAchievementobj().getReward());
                        GlideUtil.getInstance().loadImage(mActivity, ((VipDialogBinding) binding).ivBack, priceModel.getTwelevenMonthMoneyAchievementobj().getImg());
                    }
                    if ("Upgrade".equals(orderType)) {
                        ((VipPresenterImpl) getPresenter()).submitFeedback(productType, vipType);
                    }
                }
                break;
            // Opens a dialog with priceDifferenceMessage, which is only filled in upgrade mode.
            case R.id.tv_upgrade_rule:
                showRuleDialog();
                break;
            default:
                break;
        }
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_vip_dialog;
    }

    /**
     * Maps the payment radio buttons to the payType string sent with the order; any other id
     * leaves payMethod unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_alipay:
                payMethod = "ALIPAY";
                break;
            case R.id.rb_weixin:
                payMethod = "WECHART";
                break;
            default:
                break;
        }
    }

    //显示 套餐类型 和vip开通的种类
    @Override
    public void showFeedbackResult(CommonModel2 data) {
        // A null result leaves the dialog unchanged, with no tabs or prices bound.
        if (data != null) {
            // Stored before the switch because the tab, plan and tv_ok handlers all branch on
            // orderType.
            orderType = data.getType();
            switch (data.getType()) {
                case "Open":
                    // Entry point 7 gets a context-specific hint instead of the generic one; the
                    // button label is the same either way.
                    if (fromWhere == 7) {
                        ((VipDialogBinding) binding).tvPayHint.setText("秘密动态仅VIP会员可查看...开通一个吧～");
                    }else{
                        ((VipDialogBinding) binding).tvPayHint.setText("开通会员");
                    }
                    ((VipDialogBinding) binding).tvPayButton.setText("立即开通");
                    break;
                // Upgrade mode also reveals llUpgrade and immediately requests the upgrade amount
                // for the first tier's one-month option, matching what bindPrice will select.
                case "Upgrade":
                    if (fromWhere == 7) {
                        ((VipDialogBinding) binding).tvPayHint.setText("今日查看次数用完啦…升级会员可增加");
                    }else{
                        ((VipDialogBinding) binding).tvPayHint.setText("升级会员");
                    }
                    ((VipDialogBinding) binding).tvPayButton.setText("立即升级");
                    ((VipDialogBinding) binding).llUpgrade.setVisibility(View.VISIBLE);
                    ((VipPresenterImpl) getPresenter()).submitFeedback("oneMonthMoney", data.getList().get(0).getType());
                    // Kept for showRuleDialog, which displays it on demand.
                    priceDifferenceMessage = data.getPriceDifferencemMessage();
                    break;
                case "Renewal":
                    ((VipDialogBinding) binding).tvPayHint.setText("续费会员");
                    ((VipDialogBinding) binding).tvPayButton.setText("立即续费");
                    break;
                default:
                    break;
            }

            // Tabs and prices are only built when at least one tier came back; element 0 is bound
            // to match the initially selected tab.
            if (data.getList() != null && data.getList().size() > 0) {
                setupTabs(data.getList(), data.getType());
                bindPrice(data.getList().get(0), data.getType());
            }
        }
    }

    /**
     * Despite the name, the message is treated as an amount: it becomes upgradeMoney and is shown
     * as a price, e.g. "30" displays as ¥30元.
     */
    @Override
    public void showFeedbackError(String message) {
        upgradeMoney = message;
        ((VipDialogBinding) binding).tvTip.setText("¥" + message + "元");
    }

    /**
     * Clears any earlier upgrade amount so a later order does not carry a stale value, then shows
     * the tip in the failure dialog.
     */
    @Override
    public void showFeedbackTip(String tip) {
        upgradeMoney = null;
        ((VipDialogBinding) binding).tvTip.setText("");
        showFailureDialog(tip);
    }

    //绑定会员的套餐选项
    private void bindPrice(VipPriceModel data, String type) {
        // Fills the three plan boxes from one tier and resets the selection to the first box; Open
        // orders use the first-month offer objects, other types the regular one-month objects.
        vipType = data.getType();
        priceModel = data;
        if ("Open".equals(type)) {
            ((VipDialogBinding) binding).tvBenefitTwo.setText(data.getFirstOneMonthMoneyObj().getMessage());
            ((VipDialogBinding) binding).tvDiscount.setText("¥" + data.getFirstOneMonthMoneyObj().getMoney() + "元");
            // The original price is shown struck through only when present; OR-ing
            // STRIKE_THRU_TEXT_FLAG into the existing flags keeps other paint flags, e.g. "68"
            // shows as a struck ¥68元.
            if (!TextUtils.isEmpty(data.getFirstOneMonthMoneyObj().getOriginalPrice())) {
                ((VipDialogBinding) binding).tvRenew.setVisibility(View.VISIBLE);
                ((VipDialogBinding) binding).tvRenew.setText("¥" + data.getFirstOneMonthMoneyObj().getOriginalPrice() + "元");
                ((VipDialogBinding) binding).tvRenew.setPaintFlags(((VipDialogBinding) binding).tvRenew.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((VipDialogBinding) binding).tvRenew.setVisibility(View.GONE);
            }
            //道具奖励
            if (data.getFirstOneMonthAchievementobj() != null){
                ((VipDialogBinding) binding).tvSubtitle.setText(data.getFirstOneMonthAchievementobj().getName());
                ((VipDialogBinding) binding).tvPrice.setText("奖励 " + data.getFirstOneMonthAchievementobj().getReward());
                GlideUtil.getInstance().loadImage(mActivity, ((VipDialogBinding) binding).ivBack, data.getFirstOneMonthAchievementobj().getImg());
            }

            // productType follows the highlighted first box, so an immediate tv_ok orders the
            // one-month option.
            productType = data.getFirstOneMonthMoneyObj().getType();
        } else {
            ((VipDialogBinding) binding).tvBenefitTwo.setText(data.getOneMonthMoneyObj().getMessage());
            ((VipDialogBinding) binding).tvDiscount.setText("¥" + data.getOneMonthMoneyObj().getMoney() + "元");
            if (!TextUtils.isEmpty(data.getOneMonthMoneyObj().getOriginalPrice())) {
                ((VipDialogBinding) binding).tvRenew.setVisibility(View.VISIBLE);
                ((VipDialogBinding) binding).tvRenew.setText("¥" + data.getOneMonthMoneyObj().getOriginalPrice() + "元");
                ((VipDialogBinding) binding).tvRenew.setPaintFlags(((VipDialogBinding) binding).tvRenew.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((VipDialogBinding) binding).tvRenew.setVisibility(View.GONE);
            }
            //道具奖励
            if (data.getOneMonthMoneyAchievementobj() != null){
                ((VipDialogBinding) binding).tvSubtitle.setText(data.getOneMonthMoneyAchievementobj().getName());
                ((VipDialogBinding) binding).tvPrice.setText("奖励 " + data.getOneMonthMoneyAchievementobj().getReward());
                GlideUtil.getInstance().loadImage(mActivity, ((VipDialogBinding) binding).ivBack, data.getOneMonthMoneyAchievementobj().getImg());
            }

            // Same one-month selection for Renewal and Upgrade, using the regular rather than
            // first-month option.
            productType = data.getOneMonthMoneyObj().getType();
        }
        ((VipDialogBinding) binding).tvBenefitFour.setText(data.getThreeMonthMoneyObj().getMessage());
        ((VipDialogBinding) binding).tvBenefitThree.setText("¥" + data.getThreeMonthMoneyObj().getMoney() + "元");
        // Three-month box: tvBenefitThree holds the price and tvValidity the struck original
        // price, hidden when empty.
        if (!TextUtils.isEmpty(data.getThreeMonthMoneyObj().getOriginalPrice())) {
            ((VipDialogBinding) binding).tvValidity.setVisibility(View.VISIBLE);
            ((VipDialogBinding) binding).tvValidity.setText("¥" + data.getThreeMonthMoneyObj().getOriginalPrice() + "元");
            ((VipDialogBinding) binding).tvValidity.setPaintFlags(((VipDialogBinding) binding).tvValidity.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            ((VipDialogBinding) binding).tvValidity.setVisibility(View.GONE);
        }
        ((VipDialogBinding) binding).tvBenefitOne.setText(data.getTwelevenMonthMoneyObj().getMessage());
        ((VipDialogBinding) binding).tvVipTag.setText("¥" + data.getTwelevenMonthMoneyObj().getMoney() + "元");
        // Twelve-month box: tvVipTag holds the price and tvAgreement the struck original price,
        // hidden when empty.
        if (!TextUtils.isEmpty(data.getTwelevenMonthMoneyObj().getOriginalPrice())) {
            ((VipDialogBinding) binding).tvAgreement.setVisibility(View.VISIBLE);
            ((VipDialogBinding) binding).tvAgreement.setText("¥" + data.getTwelevenMonthMoneyObj().getOriginalPrice() + "元");
            ((VipDialogBinding) binding).tvAgreement.setPaintFlags(((VipDialogBinding) binding).tvAgreement.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            ((VipDialogBinding) binding).tvAgreement.setVisibility(View.GONE);
        }
        ((VipDialogBinding) binding).llFirst.setBackgroundResource(R.drawable.color_f2c46a_12dp_stroke_shape);
        ((VipDialogBinding) binding).llThird.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
        ((VipDialogBinding) binding).llSecond.setBackgroundResource(R.drawable.color_f7f7f7_12dp_stroke_shape);
    }

    /**
     * Builds a new cancelable centred dialog on each call and keeps it in ruleDialog.
     */
    private void showRuleDialog() {
        ruleDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_vip_price_differ_rule)
                .setText(R.id.tv_content, priceDifferenceMessage)
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(VipDialogFragment::onRuleKey)
                .create();
        ruleDialog.show();
    }

    /**
     * Returning false leaves every key unconsumed, so default handling applies and back closes
     * this cancelable dialog.
     */
    private static boolean onRuleKey(DialogInterface dialogInterface, int keyDown, KeyEvent event) {
        return false;
    }

    /**
     * Runs on the main thread because it builds and shows a dialog; the title and icon come from
     * vipType as last set by bindPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        String content = "";
        int vipIcon;
        // Known tier codes map to a name and icon, e.g. DIAMOND_VIP gives the diamond name and
        // zw_huiyuan3.
        switch (vipType) {
            case "GOLD_VIP":
                content = "黄金会员";
                vipIcon = R.mipmap.zw_huiyuan1;
                break;
            case "PLATINUM_VIP":
                content = "铂金会员";
                vipIcon = R.mipmap.zw_huiyuan2;
                break;
            case "DIAMOND_VIP":
                content = "钻石会员";
                vipIcon = R.mipmap.zw_huiyuan3;
                break;
            case "BLACKGOLD_VIP":
                content = "黑金会员";
                vipIcon = R.mipmap.zw_huiyuan4;
                break;
            // An unknown tier leaves content empty and uses a transparent icon, so the texts read
            // without a tier name.
            default:
                vipIcon = R.mipmap.default_transprant;
                break;
        }
        showSuccessDialog("您已成为" + content, "已解锁" + content + "尊享特权！", vipIcon);
    }

    /**
     * The dialog is created before lookup so iv_hint exists in its content view; it is not
     * cancelable, so only the ok button closes it.
     */
    private void showSuccessDialog(String title, String content, int vipIcon) {
        successDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two2)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, VipDialogFragment::onSuccessConfirm)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(VipDialogFragment::onSuccessKey)
                .create();
        // Icon is set after create() and before show(), since the builder only sets texts and
        // listeners.
        ImageView imageView = (ImageView) successDialog.findViewById(R.id.iv_hint);
        imageView.setImageResource(vipIcon);
        successDialog.show();
    }

    /**
     * Static, so it cannot reach this fragment directly; it posts CloseVipDialogEvent and lets the
     * subscriber below do the closing.
     */
    private static void onSuccessConfirm(View view) {
        //关闭通知
        EventBus.getDefault().post(new CloseVipDialogEvent());
    }

    /**
     * Closes both the success dialog and this fragment; expects successDialog to exist, which
     * holds when the event comes from onSuccessConfirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseVipDialog(CloseVipDialogEvent event) {
        successDialog.dismiss();
        dismiss();
    }

    /**
     * Returns false, leaving keys to default handling; since the success dialog is not cancelable,
     * back does not close it.
     */
    private static boolean onSuccessKey(DialogInterface dialogInterface, int keyDown, KeyEvent event) {
        return false;
    }

    //show failure dialog
    private void showFailureDialog(String message) {
        // Builds a cancelable centred dialog with the presenter's tip; its ok button dismisses
        // only this dialog, leaving the fragment open.
        failureDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_vip_differ_failure)
                .setText(R.id.tv_content, message)
                .setOnClickListener(R.id.tv_ok, this::onFailureConfirm)
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener(VipDialogFragment::onFailureKey)
                .create();
        failureDialog.show();
    }

    /**
     * Instance method because it dismisses the failureDialog field kept by showFailureDialog.
     */
    private void onFailureConfirm(View view) {
        failureDialog.dismiss();
    }

    /**
     * Returns false so keys are not consumed and back closes this cancelable dialog.
     */
    private static boolean onFailureKey(DialogInterface dialogInterface, int keyDown, KeyEvent event) {
        return false;
    }

}
