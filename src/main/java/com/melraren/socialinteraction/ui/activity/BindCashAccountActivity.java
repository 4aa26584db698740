/*
 * Collects a withdrawal account, a real name and an ID card number from three text fields, and
 * passes them to WithdrawPresenterImpl.shareContent when the submit click comes in. The three
 * String fields are shared state: each text watcher stores its own field's trimmed text and then
 * re-checks all three to enable or disable the submit button. The click handler reads the same
 * fields, rejects ID numbers shorter than 18 characters, and otherwise sends all three values.
 * init must run applySkinColors and disable the submit button before the watchers are attached.
 * The ShareContract2.View2 callback showShareResult closes the screen.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.BindCashAccountBinding;
import com.melraren.socialinteraction.presenter.WithdrawPresenterImpl;
import com.melraren.socialinteraction.contract.ShareContract2;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;

/**
 * Name:绑定提现账户
 */

public class BindCashAccountActivity extends BaseActivity implements ShareContract2.View2, ClickListener {
    public static final String tagFromWhere = "BindCashAccountActivity.tag_from_where";
    /**
     * Latest trimmed text of each input, written only by that field's watcher; each stays null
     * until its field is first edited, which TextUtils.isEmpty treats as empty.
     */
    private String realName;
    private String idCardNumber;
    private String account;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to buildPresenter, so a subclass can override that method and still return a
        // WithdrawPresenterImpl, which onClick casts getPresenter() to.
        return buildPresenter();
    }

    protected WithdrawPresenterImpl buildPresenter() {
        // The activity is passed for both constructor arguments because it is both the Android
        // context and the ShareContract2.View2 implementation.
        return new WithdrawPresenterImpl(this, this);
    }

    /**
     * Submit starts disabled and stays so until all three watchers have seen non-empty text.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置应用皮肤
        applySkinColors();
        ((BindCashAccountBinding) binding).topTitle.setLeftBackFinish(this);
        ((BindCashAccountBinding) binding).topTitle.setTitleContent("绑定提现账户");
        ((BindCashAccountBinding) binding).tvSubmit.setEnabled(false);
        // Also registers this activity as the data-binding click listener, so onClick only fires
        // after init has run.
        initTextWatchers();
    }

    private void initTextWatchers() {
        ((BindCashAccountBinding) binding).setClickListener(this);
        ((BindCashAccountBinding) binding).etAccount.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged is used; the other two TextWatcher callbacks are required by
            // the interface.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty; for example "  " becomes
                // "", which disables submit.
                account = s.toString().trim();
                // The check reads the cached values of the other two fields, so editing any one of
                // them re-evaluates all three; the button's enabled state and its text colour are
                // always changed together.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(idCardNumber) && !TextUtils.isEmpty(realName)) {
                    ((BindCashAccountBinding) binding).tvSubmit.setEnabled(true);
                    ((BindCashAccountBinding) binding).tvSubmit.setTextColor(ContextCompat.getColor(BindCashAccountActivity.this, R.color.color_FFFFFF));
                } else {
                    ((BindCashAccountBinding) binding).tvSubmit.setEnabled(false);
                    ((BindCashAccountBinding) binding).tvSubmit.setTextColor(ContextCompat.getColor(BindCashAccountActivity.this, R.color.colorFFFFFF_50));
                }
            }
        });
        ((BindCashAccountBinding) binding).etCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed, and this is the value whose length onClick checks.
                idCardNumber = s.toString().trim();
                // Same three-field check as the account watcher; clearing the ID field alone is
                // enough to disable submit.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(idCardNumber) && !TextUtils.isEmpty(realName)) {
                    ((BindCashAccountBinding) binding).tvSubmit.setEnabled(true);
                    ((BindCashAccountBinding) binding).tvSubmit.setTextColor(ContextCompat.getColor(BindCashAccountActivity.this, R.color.color_FFFFFF));
                } else {
                    ((BindCashAccountBinding) binding).tvSubmit.setEnabled(false);
                    ((BindCashAccountBinding) binding).tvSubmit.setTextColor(ContextCompat.getColor(BindCashAccountActivity.this, R.color.colorFFFFFF_50));
                }
            }
        });
        ((BindCashAccountBinding) binding).etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is sent exactly as trimmed here, with no other check.
                realName = s.toString().trim();
                // Same three-field check again, so the order in which the fields are filled in
                // does not matter.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(idCardNumber) && !TextUtils.isEmpty(realName)) {
                    ((BindCashAccountBinding) binding).tvSubmit.setEnabled(true);
                    ((BindCashAccountBinding) binding).tvSubmit.setTextColor(ContextCompat.getColor(BindCashAccountActivity.this, R.color.color_FFFFFF));
                } else {
                    ((BindCashAccountBinding) binding).tvSubmit.setEnabled(false);
                    ((BindCashAccountBinding) binding).tvSubmit.setTextColor(ContextCompat.getColor(BindCashAccountActivity.this, R.color.colorFFFFFF_50));
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_bind_cash_account;
    }

    @Override
    public void onClick(View view) {
        // Only the tv_ok id is handled; clicks on any other bound view fall through with no
        // effect.
        switch (view.getId()) {
            // Only the length is checked: 17 characters shows a toast, while 18 or more, for
            // example 19, goes on to the presenter.
            case R.id.tv_ok:
                //绑定提现账户
                if (idCardNumber.length() < 18) {
                    // A short toast asks for an 18-digit ID number, and nothing is sent.
                    ToastUtils.showShort("请填写18位身份证号码");
                } else {
                    ((WithdrawPresenterImpl) getPresenter()).shareContent(account, realName, idCardNumber);
                }
                break;
        }
    }

    /**
     * Called through ShareContract2.View2 once the share request is reported done.
     */
    @Override
    public void showShareResult() {
        // Closing the screen is the only reaction to the result.
        finish();
    }


    /**
     * 0=夜间/1=日间
     */
    private void applySkinColors() {
        // Skin value 0 selects the night colours and any other value selects the day colours; both
        // branches restyle the same eight views plus the title bar.
        if (GlobalContext.getAppSkin() == 0) {
            //当前为夜间模式
            ((BindCashAccountBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((BindCashAccountBinding) binding).etAccount.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((BindCashAccountBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((BindCashAccountBinding) binding).etName.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((BindCashAccountBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((BindCashAccountBinding) binding).etCard.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((BindCashAccountBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((BindCashAccountBinding) binding).tvFive.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            ((BindCashAccountBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((BindCashAccountBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
        } else {
            //当前为日间模式
            ((BindCashAccountBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((BindCashAccountBinding) binding).etAccount.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((BindCashAccountBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((BindCashAccountBinding) binding).etName.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((BindCashAccountBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((BindCashAccountBinding) binding).etCard.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((BindCashAccountBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((BindCashAccountBinding) binding).tvFive.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((BindCashAccountBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((BindCashAccountBinding) binding).topTitle.setTitleColor(R.color.color_232625);
        }
    }
}
