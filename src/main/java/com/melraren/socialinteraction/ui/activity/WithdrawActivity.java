/*
 * Drives the withdrawal screen. Each onStart reloads income data, and showIncomeDetail fills in
 * the hints and the bound account and loads a three-column grid of amounts with the first one
 * preselected. Tapping a grid item moves the selection and records its id. The submit view sends
 * the stored account id and the selected amount id to the presenter, which reports success through
 * showIncomeError. A non-cancelable dialog then closes the activity when confirmed. bindAccountId,
 * selectedPriceId and withdrawMoney are set by the load and by clicks, and are read in onClick.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.IncomeContract2;
import com.melraren.socialinteraction.databinding.WithdrawBinding;
import com.melraren.socialinteraction.model.IncomeModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.presenter.IncomePresenter2;
import com.melraren.socialinteraction.ui.adapter.WithdrawPriceAdpter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现页面
 */
public class WithdrawActivity extends BaseActivity implements IncomeContract2.View2, ClickListener {
    /**
     * Starts empty, so taps before the first load fail the bounds check. showIncomeDetail replaces
     * it with the model's list, and the click handler flips isSelect on these items and notifies
     * the adapter by position, so its order must match the adapter's rows.
     */
    private List<PriceModel> priceList = new ArrayList<>();
    /**
     * Kept so dismissDialog can close the success dialog; replaced on each successful submission.
     */
    private CommonDialog dialog;
    private WithdrawPriceAdpter priceAdapter;         //提现价格
    /**
     * Null until a load reports a bound account, and submission is refused while it is empty. A
     * later load without an account does not clear it.
     */
    private String bindAccountId;           //提现账号
    /**
     * Can still be null if no amounts were loaded; it is passed to withdrawIncome unchecked.
     */
    private String selectedPriceId;         //选中的提现金额id
    /**
     * Null until the first load completes; it is passed as-is to the record screen.
     */
    private String withdrawMoney;           //提现累计金额

    @Override
    public int initContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to a protected factory, so a subclass can supply a different IncomePresenter2.
        return createWithdrawPresenter();
    }

    protected IncomePresenter2 createWithdrawPresenter(){
        return new IncomePresenter2(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Colours are applied before the grid is built or any data arrives.
        applySkin();
        ((WithdrawBinding)binding).setClickListener(this);
        //提现金额
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        ((WithdrawBinding)binding).rvRecords.setLayoutManager(layoutManager);
        priceAdapter = new WithdrawPriceAdpter(R.layout.adapter_withdraw_price_item);
        ((WithdrawBinding)binding).rvRecords.setAdapter(priceAdapter);

        // Uses BaseQuickAdapter's item-child listener, which fires for child views the adapter
        // registers for clicks, not for taps on the whole row.
        setupPriceClick();
    }

    /**
     * 设置价格的点击逻辑
     */
    private void setupPriceClick(){
        priceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A position outside the list, as happens before any load, is ignored.
                if(priceList.size()>position){      //避免数组越界
                    selectedPriceId = priceList.get(position).getId();
                    // The tapped item is selected first, then the loop clears the first other
                    // selected item and stops, which assumes at most one other item is selected.
                    // For example, with item 0 selected, tapping item 2 sets item 2 and then
                    // clears item 0. Tapping the item that is already selected leaves it selected.
                    priceList.get(position).setSelect(true);
                    priceAdapter.notifyItemChanged(position);
                    for(int i=0;i<priceList.size();i++){
                        if(i!=position&&priceList.get(i).isSelect()){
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
    protected void onStart() {
        // Loading here, rather than in init, refreshes the data each time the screen becomes
        // visible, such as after returning from the account-binding screen.
        super.onStart();
        ((IncomePresenter2)getPresenter()).loadIncome();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_right_title:           //跳转到历史提现记录
                // Passes withdrawMoney unchanged, which is null if no load has finished yet.
                ToggleToActivity.toWithdrawRecordActivity(this,withdrawMoney);
                break;
            case R.id.tv_next:          //申请提现
                // Only the account is checked; the selected amount id is not.
                if(!TextUtils.isEmpty(bindAccountId)){
                    ((IncomePresenter2)getPresenter()).withdrawIncome(bindAccountId,selectedPriceId);
                }else{
                    ToastUtils.showShort("请先绑定提现账号");
                }
                break;
            case R.id.ll_bind_account:          //绑定账号
            case R.id.tv_update_account:        //更新账号
                ToggleToActivity.toBindCashAccountActivity(this);
                break;

        }
    }



    @Override
    public void showIncomeDetail(IncomeModel incomeModel) {
        // A null model is ignored and the earlier state is kept.
        if(incomeModel!=null){
            withdrawMoney = incomeModel.getWithdrawMoney();
            //文案提示
            ((WithdrawBinding)binding).tvHint.setText("当前收益金"+incomeModel.getEarn()+"，折合现金"+incomeModel.getYuan()+"元");
            ((WithdrawBinding)binding).tvAmount.setText(incomeModel.getWithdrawMessage());
            //已绑定提现账户
            if(incomeModel.getUserWithdrawAccountDTO()!=null){
                ((WithdrawBinding)binding).layoutContent.setVisibility(View.GONE);
                ((WithdrawBinding)binding).tvHint2.setVisibility(View.VISIBLE);
                ((WithdrawBinding)binding).rlAmount.setVisibility(View.VISIBLE);
                ((WithdrawBinding)binding).tvBalance.setText(incomeModel.getUserWithdrawAccountDTO().getName());
                ((WithdrawBinding)binding).tvNote.setText(incomeModel.getUserWithdrawAccountDTO().getAccountNo());
                ((WithdrawBinding)binding).tvSubmit.setText(incomeModel.getUserWithdrawAccountDTO().getIdNumber());
                // When the account DTO is null, the layout is not switched back and bindAccountId
                // keeps any earlier value.
                bindAccountId = incomeModel.getUserWithdrawAccountDTO().getId();
            }

            //提现金额
            if(incomeModel.getList()!=null&&incomeModel.getList().size()>0){
                // Each load preselects index 0 and records its id, so a submission works without a
                // tap, and any earlier choice is lost. An empty or null list leaves the grid and
                // selection as they were.
                priceList = incomeModel.getList();
                incomeModel.getList().get(0).setSelect(true);
                selectedPriceId = incomeModel.getList().get(0).getId();
                priceAdapter.setNewData(incomeModel.getList());
            }
        }
    }

    @Override
    public void showIncomeError(String haveMoney) {      //提现申请成功
        // Shows the success dialog, with haveMoney inserted as the amount that will arrive.
        showSuccessDialog("已提交提现申请","你已成功提交申请，实际应到账"+haveMoney+"元\n审核通过后将到账");
    }

    private void showSuccessDialog(String title,String content) {
        // The dialog cannot be cancelled, and its ok button both dismisses it and leaves the
        // screen.
        dialog = com.melraren.socialinteraction.widget.dialog.CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two2)
                .setText(R.id.tv_title,title)
                .setText(R.id.tv_content,content)
                .setText(R.id.tv_ok,"好的")
                .setOnClickListener(R.id.tv_ok,v->dismissDialog(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event))
                .create();
        // Dialog.findViewById returns null when the id is missing, so the chosen layout must
        // contain iv_hint or the next line throws.
        ImageView ivHint = dialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_chenggong_jiaoyi);
        dialog.show();
    }

    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false consumes no keys; together with setCancelable(false), back does not
        // close the dialog.
        return false;
    }

    private void dismissDialog(View view){
        // Dismissed before finishing, so the window is closed before the activity goes away.
        dialog.dismiss();
        finish();
    }

    private void applySkin(){
        // An app skin of 0 selects night colours and any other value selects day colours; it runs
        // only from init.
        if(GlobalContext.getAppSkin()==0){  //夜间模式
            ((WithdrawBinding)binding).ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((WithdrawBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvTip.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvHint.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvCurrency.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvAccount.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            ((WithdrawBinding)binding).tvWithdrawAll.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvUnit.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvFee.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvAmount.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
            ((WithdrawBinding)binding).tvHint2.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            ((WithdrawBinding)binding).tvNote.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((WithdrawBinding)binding).tvBalance.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            ((WithdrawBinding)binding).tvSubmit.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            ((WithdrawBinding)binding).rlAmount.setBackgroundResource(R.drawable.color_222222_15dp_solid_shape);
        } else {
            ((WithdrawBinding)binding).ivBack.setImageResource(R.mipmap.ym_fanhui);
            ((WithdrawBinding)binding).tvTitle.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvTip.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvHint.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvCurrency.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvAccount.setTextColor(ContextCompat.getColor(this,R.color.color_CCD5D9));
            ((WithdrawBinding)binding).tvWithdrawAll.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((WithdrawBinding)binding).tvUnit.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvFee.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvAmount.setTextColor(ContextCompat.getColor(this,R.color.color_BDBDBD));
            ((WithdrawBinding)binding).tvHint2.setTextColor(ContextCompat.getColor(this,R.color.color_C0C5CE));
            ((WithdrawBinding)binding).tvNote.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvBalance.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).tvSubmit.setTextColor(ContextCompat.getColor(this,R.color.color_232625));
            ((WithdrawBinding)binding).rlAmount.setBackgroundResource(R.drawable.color_f7f7f7_15dp_solid_shape);
        }
    }
}
