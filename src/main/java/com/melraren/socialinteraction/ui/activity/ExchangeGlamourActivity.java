/*
 * Shows the user's charm balance and exchange rate, takes an amount typed by the user and sends it
 * for exchange, then shows a success dialog whose button closes the page. init applies the skin
 * colours, routes the binding's clicks to this activity and asks the presenter to load the
 * balance. Results come back through showGlamour and showExchangeSuccess, the view methods this
 * class implements. The dialog field is shared between showSuccessDialog, which builds it, and
 * dismissDialogAndFinish, which its OK button calls.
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

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ExchangeGlamourBinding;
import com.melraren.socialinteraction.model.GlamourModel;
import com.melraren.socialinteraction.presenter.GlamourPresenter2;
import com.melraren.socialinteraction.contract.ExchangeGlamourContract;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

public class ExchangeGlamourActivity extends BaseActivity<ExchangeGlamourBinding, GlamourPresenter2> implements ExchangeGlamourContract.ExchangeGlamourView, ClickListener {

    /**
     * Kept so the OK button's handler can dismiss the same dialog that showSuccessDialog created;
     * it stays null until the first successful exchange.
     */
    private CommonDialog dialog;

    @Override
    protected GlamourPresenter2 createPresenter() {
        return buildPresenter();
    }

    /**
     * Separate from createPresenter so a subclass can supply another presenter; this activity is
     * passed as both constructor arguments.
     */
    protected GlamourPresenter2 buildPresenter() {
        return new GlamourPresenter2(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();
        binding.setClickListener(this);
        // Only the balance labels wait on this call; the exchange button reads the input box
        // directly and does not depend on it.
        getPresenter().loadGlamourCenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back://返回
                finish();
                break;
            case R.id.tv_right_title://跳转至兑换记录
                ToggleToActivity.toGlamourConsumeActivity(this);
                break;
            case R.id.tv_go_exchange://去兑换
                // Only emptiness is checked: the trimmed text goes to the presenter as a string,
                // so "  50 " is sent as "50", and no numeric or balance check is made here.
                String inputNum = binding.etInputCount.getText().toString().trim();
                if (!TextUtils.isEmpty(inputNum)) {
                    getPresenter().exchangeGlamour2(inputNum);
                } else {
                    ToastUtils.showShort("请输入兑换数量");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showGlamour(GlamourModel glamourModel) {
        // A null model leaves the labels as the layout set them instead of throwing.
        if (glamourModel != null) {
            binding.tvGlamourCount.setText("我的当前魅力值：" + glamourModel.getCharmTotalNum());
            // The rate comes from getOneEarnCharm, so a value of 100 reads as every 100 charm
            // points exchanging for 1 unit of earnings.
            binding.tvHint.setText("每" + glamourModel.getOneEarnCharm() + "魅力值可兑换成1收益金");
            binding.tvExchangedRule.setText(glamourModel.getCharmExchangeMessage());
        }
    }

    @Override
    public void showExchangeSuccess(String gainGold) {
        // gainGold is placed into the sentence unchanged, so its formatting is whatever the
        // presenter passes.
        showSuccessDialog("已完成兑换", "你已成功兑换" + gainGold + "收益金");
    }

    //兑换收益金成功显示的弹框
    private void showSuccessDialog(String title, String content) {
        // Built as not cancelable, so the user leaves through the OK button, which both dismisses
        // the dialog and finishes the activity.
        dialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "好的")
                .setOnClickListener(R.id.tv_ok, this::dismissDialogAndFinish)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(ExchangeGlamourActivity::onDialogKey)
                .create();
        // The icon can only be set after create(), because iv_hint is looked up inside the
        // inflated dialog_common_type_two layout, which must contain that id.
        ImageView ivHint = dialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_chenggong_jiaoyi);
        dialog.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_exchange_glamour;
    }

    private void dismissDialogAndFinish(View view) {
        // The dialog is dismissed before finish so its window is not left attached to a finishing
        // activity.
        dialog.dismiss();
        finish();
    }


    //根据皮肤改变页面UI颜色
    private void applySkinColors() {
        // Skin value 0 selects the dark palette and the night back arrow; every other value takes
        // the light palette.
        if (GlobalContext.getAppSkin() == 0) {
            binding.imageView.setImageResource(R.mipmap.dl_fanhui_night);//返回箭头
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));//文字颜色
            binding.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));//文字颜色
            binding.tvGlamourCount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));//展示的魅力值颜色
            binding.etInputCount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));//输入框文字颜色
            binding.etInputCount.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));//输入框hint提示文字颜色
            binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_999999));//兑换比例提示文字颜色
            binding.tvLabel.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));//文字颜色
            binding.tvExchangedRule.setTextColor(ContextCompat.getColor(this, R.color.color_999999));//兑换说明 等文字颜色
        } else {
            binding.imageView.setImageResource(R.mipmap.ym_fanhui);//返回箭头
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));//文字颜色
            binding.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_232625));//文字颜色
            binding.tvGlamourCount.setTextColor(ContextCompat.getColor(this, R.color.color_222222));//展示的魅力值颜色
            binding.etInputCount.setTextColor(ContextCompat.getColor(this, R.color.color_222222));//输入框文字颜色
            binding.etInputCount.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));//输入框hint提示文字颜色
            binding.tvHint.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));//兑换比例提示文字颜色
            binding.tvLabel.setTextColor(ContextCompat.getColor(this, R.color.color_222222));//文字颜色
            binding.tvExchangedRule.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));//兑换说明 等文字颜色
        }
    }

    //不拦截按键事件
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false consumes no key, so every key event gets the dialog's default handling.
        return false;
    }
}
