/*
 * Shows a bottom sheet for buying gold. The caller passes a price list and a fromWhere code, the
 * user picks one price and a pay type, and confirm hands an order to OrderUtils. The first price
 * is selected up front and the item-click listener keeps only one selected, so selectedPriceId and
 * selectedGold follow the current pick. The user's gold balance is loaded through
 * UserInfoPresenter into showUserInfo. A RechargeResultEvent received over EventBus opens a
 * success dialog whose confirm closes both dialogs.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.RechargeDialogBinding;
import com.melraren.socialinteraction.model.CreateOrderModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.RechargeResultEvent;
import com.melraren.socialinteraction.presenter.UserInfoPresenter;
import com.melraren.socialinteraction.contract.UserInfoContract;
import com.melraren.socialinteraction.ui.adapter.PriceAdapter;
import com.melraren.socialinteraction.util.OrderUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DESC：
 * 充值弹窗
 */
public class RechargeDialogFragment extends BaseDialogFragment implements RadioGroup.OnCheckedChangeListener, UserInfoContract.View2, ClickListener {

    private static final String PRICE_LIST_KEY = "RechargeDialogFragment.tag_price_list";
    private static final String FROM_WHERE_KEY = "RechargeDialogFragment.tag_from_where";

    /**
     * Starts empty and is replaced in onCreate by the list from the arguments.
     */
    private List<PriceModel> priceList = new ArrayList<>();

    /**
     * Either "ALIPAY" or "WECHART" as set by onCheckedChanged, and sent with the order.
     */
    private String payType = "ALIPAY";

    private PriceAdapter priceAdapter;
    /**
     * A value of 1, 2 or 3 picks the subtitle in initView; any other value keeps the layout's
     * text.
     */
    private int fromWhere;

    private String selectedPriceId;
    /**
     * Gold of the selected price, shown in the success message when the recharge result arrives.
     */
    private String selectedGold;
    private CommonDialog resultDialog;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static RechargeDialogFragment newInstance(List<PriceModel> priceList, int fromWhere) {
        RechargeDialogFragment fragment = new RechargeDialogFragment();
        //fragment参数
        Bundle args = new Bundle();

        // The list is wrapped as the only element of an ArrayList so it can go into the Bundle
        // with putSerializable; onCreate reads element 0 back.
        ArrayList<Object> tmpList = new ArrayList<>();
        tmpList.add(priceList);
        args.putSerializable(PRICE_LIST_KEY, tmpList);
        args.putInt(FROM_WHERE_KEY, fromWhere);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments or a missing list leave priceList empty and fromWhere at 0.
            ArrayList<Object> tmpList = (ArrayList<Object>) getArguments().getSerializable(PRICE_LIST_KEY);
            if (tmpList != null) {
                priceList = (List<PriceModel>) tmpList.get(0);
            }

            fromWhere = getArguments().getInt(FROM_WHERE_KEY);
        }
    }

    /**
     * used to set window gravity
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    protected UserInfoPresenter newPresenter() {
        return new UserInfoPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        registerEventListener();
        ((RechargeDialogBinding) binding).setClickListener(this);

        if (fromWhere == 1) {
            ((RechargeDialogBinding) binding).tvSecond.setText("充值金币");
        } else if (fromWhere == 2) {
            ((RechargeDialogBinding) binding).tvSecond.setText("你的金币不够哦～先充值一些吧");
        } else if (fromWhere == 3) {
            ((RechargeDialogBinding) binding).tvSecond.setText("呼叫失败，你的金币不足，请先充值");
        }

        // Prices are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity ,3);
        ((RechargeDialogBinding) binding).rvPriceList.setLayoutManager(layoutManager);
        priceAdapter = new PriceAdapter(R.layout.adapter_price_item);
        ((RechargeDialogBinding) binding).rvPriceList.setAdapter(priceAdapter);

        bindPriceListeners();

        // The first price starts selected, so confirm has an id without a click. With an empty or
        // null list, selectedPriceId stays null and the adapter gets no data.
        if (priceList != null && priceList.size() > 0) {
            priceList.get(0).setSelect(true);
            selectedPriceId = priceList.get(0).getId();
            selectedGold = priceList.get(0).getGold();
            priceAdapter.setNewData(priceList);
        }

        // The balance is requested only when a user id is stored; the result arrives in
        // showUserInfo.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserId())) {
            ((UserInfoPresenter) getPresenter()).loadUserInfo(SaveModelToSPUtil.getUserId());
        }
    }

    private void bindPriceListeners() {
        ((RechargeDialogBinding) binding).rgPayLayout.setOnCheckedChangeListener(this);
        priceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions beyond the end of the list are ignored.
                if (priceList.size() > position) {
                    selectedPriceId = priceList.get(position).getId();
                    selectedGold = priceList.get(position).getGold();
                    priceList.get(position).setSelect(true);
                    priceAdapter.notifyItemChanged(position);

                    // At most one other item can be selected, so the loop clears the first one it
                    // finds and stops. Clicking the selected item again finds no other item and
                    // changes nothing.
                    for (int i = 0; i < priceList.size(); i++) {
                        if (i != position && priceList.get(i).isSelect()) {
                            priceList.get(i).setSelect(false);
                            priceAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_recharge_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                dismiss();
                break;
            case R.id.tv_ok:
                OrderUtils orderUtils = new OrderUtils();
                CreateOrderModel createOrderModel = new CreateOrderModel();
                // Uses the id and pay type selected at this moment; the order type is fixed as
                // "RECHARGE".
                createOrderModel.setId(selectedPriceId);
                createOrderModel.setPayType(payType);
                createOrderModel.setOrderType("RECHARGE");
                orderUtils.createOrder(mActivity, createOrderModel);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_alipay:
                payType = "ALIPAY";
                break;
            case R.id.rb_weixin:
                payType = "WECHART";
                break;
        }
    }

    /**
     * 充值结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRechargeResult(RechargeResultEvent event) {
        // Delivered on the main thread. The message uses selectedGold as it is when the event
        // arrives, e.g. "60" gives "你已成功充值60金币", and adds the stored achievement name when one is
        // saved.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getRechargeAchievement())) {
            showResultDialog("已完成充值", "你已成功充值" + selectedGold + "金币\n" + "并解锁了“" + SaveModelToSPUtil.getRechargeAchievement() + "”成就，获得奖励");
        } else {
            showResultDialog("已完成充值", "你已成功充值" + selectedGold + "金币");
        }
    }

    private void showResultDialog(String title, String content) {
        // The dialog cannot be cancelled, so the confirm button is its way out.
        resultDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "好的")
                .setOnClickListener(R.id.tv_ok, v1 -> onResultConfirmed(v1))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event))
                .create();

        // iv_hint is looked up in dialog_common_type_two and given the success image before the
        // dialog is shown.
        ImageView ivHint = resultDialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_chenggong_jiaoyi);
        resultDialog.show();
    }

    private static boolean onDialogKey(DialogInterface dialog1, int keyCode, KeyEvent event1) {
        // Returning false consumes no key, leaving key handling to the dialog.
        return false;
    }

    private void onResultConfirmed(View v1) {
        // Closes the result dialog first and then this recharge sheet.
        resultDialog.dismiss();
        dismiss();
    }

    @Override
    public void showUserInfo(UserModel userModel) {
        // A null model leaves the shown balance unchanged.
        if (userModel != null) {
            ((RechargeDialogBinding) binding).tvGoldCount.setText(userModel.getGold());
        }
    }
}
