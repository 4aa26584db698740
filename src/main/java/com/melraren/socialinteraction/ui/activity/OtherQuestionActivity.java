/*
 * Shows a help screen listing question labels loaded by HelpPresenter, each opening a web page,
 * with back, feedback and phone-call actions. init styles the views, sets up the list, then calls
 * loadLabels and saveLabels on the presenter. The presenter answers through showLabels, which
 * fills the adapter and keeps the list for click lookups, and showLabelError, which stores the
 * phone number. onClick routes by view id; the call row only opens a confirm dialog once a number
 * is stored, and confirming starts a dial intent.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.OtherQuestionBinding;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.presenter.HelpPresenter;
import com.melraren.socialinteraction.contract.LabelContract;
import com.melraren.socialinteraction.ui.adapter.OtherQuestionAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class OtherQuestionActivity extends BaseActivity implements LabelContract.View2, ClickListener {
    private OtherQuestionAdapter adapter;
    /**
     * Set only by showLabelError; while it is null, taps on the call row do nothing.
     */
    private String phone;
    /**
     * The dialog built most recently by showCallDialog; dialPhone and dismissDialog both dismiss
     * this field, so they act on whichever dialog was built last.
     */
    private CommonDialog dialog;
    /**
     * Kept equal to the adapter's data so a click position can look up its label; starts empty
     * until showLabels receives items.
     */
    private List<LabelModel> labels = new ArrayList<>();

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected HelpPresenter buildPresenter() {
        return new HelpPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinStyle();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((OtherQuestionBinding) binding).recyclerView.setLayoutManager(layoutManager);
        adapter = new OtherQuestionAdapter(R.layout.adapter_other_question_item);
        ((OtherQuestionBinding) binding).recyclerView.setAdapter(adapter);

        setupListeners();

        ((HelpPresenter) getPresenter()).loadLabels();
        ((HelpPresenter) getPresenter()).saveLabels("-1", "-1");
    }

    private void setupListeners() {
        ((OtherQuestionBinding) binding).setClickListener(this);

        // position indexes labels, which matches the adapter rows because showLabels sets both
        // from the same list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skin 0 opens the black variant of the page URL when it is set, and other skins
                // open the normal one.
                if (GlobalContext.getAppSkin() == 0 && !TextUtils.isEmpty(labels.get(position).getContentBlackUrl())) {
                    ToggleToActivity.toCommonWebviewActivity(OtherQuestionActivity.this, labels.get(position).getContentBlackUrl(), "问题详情");
                } else {
                    ToggleToActivity.toCommonWebviewActivity(OtherQuestionActivity.this, labels.get(position).getContentUrl(), "问题详情");
                }
            }
        });
    }

    @Override
    public void showLabels(List<LabelModel> labels) {
        // A null or empty result leaves both the adapter data and labels unchanged.
        if (labels != null && labels.size() > 0) {
            adapter.setNewData(labels);
            this.labels = labels;
        }
    }

    @Override
    public void showLabelError(String phone) {
        // The string passed here becomes the number the call dialog shows and dials.
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            // The right title text and the customer-service row share one case, both opening the
            // feedback screen.
            case R.id.tv_right_title:
            case R.id.rl_custom_service:
                ToggleToActivity.toFeedbackActivity(this);
                break;
            case R.id.rl_custom_call:
                if (phone != null) {
                    showCallDialog(phone);
                }
                break;
        }
    }

    private void showCallDialog(final String phone) {
        // Builds a centered, cancelable confirm dialog showing the number. OK dials and Cancel
        // dismisses. The key listener returns false, so keys such as Back get the dialog's default
        // handling.
        dialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, "人工电话")
                .setText(R.id.tv_hint, "拨打电话  " + phone)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, v -> dialPhone(phone, v))
                .setOnClickListener(R.id.tv_cancel, v -> dismissDialog(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialogInterface, keyCode, event) -> false)
                .create();

        dialog.show();
    }

    private void dialPhone(String phone, View view) {
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
        // Dismissed after starting the dialer so the dialog is gone when the user returns.
        dialog.dismiss();
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Picks back, feedback, phone and arrow icons and text colors by GlobalContext.getAppSkin(): 0
     * uses the night-named images, any other value the plain ones.
     */
    private void applySkinStyle() {
        if (GlobalContext.getAppSkin() == 0) {
            ((OtherQuestionBinding) binding).imageThree.setImageResource(R.mipmap.dl_fanhui_night);
            ((OtherQuestionBinding) binding).textFour.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((OtherQuestionBinding) binding).textThree.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((OtherQuestionBinding) binding).imageFour.setImageResource(R.mipmap.wd_yijianfankui_night);
            ((OtherQuestionBinding) binding).imageFive.setImageResource(R.mipmap.dl_more2_night);
            ((OtherQuestionBinding) binding).textTwo.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((OtherQuestionBinding) binding).imageOne.setImageResource(R.mipmap.wd_dianhua_night);
            ((OtherQuestionBinding) binding).imageTwo.setImageResource(R.mipmap.dl_more2_night);
            ((OtherQuestionBinding) binding).textOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            ((OtherQuestionBinding) binding).imageThree.setImageResource(R.mipmap.ym_fanhui);
            ((OtherQuestionBinding) binding).textFour.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((OtherQuestionBinding) binding).textThree.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((OtherQuestionBinding) binding).imageFour.setImageResource(R.mipmap.wd_yijianfankui);
            ((OtherQuestionBinding) binding).imageFive.setImageResource(R.mipmap.dl_more2);
            ((OtherQuestionBinding) binding).textTwo.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((OtherQuestionBinding) binding).imageOne.setImageResource(R.mipmap.wd_dianhua);
            ((OtherQuestionBinding) binding).imageTwo.setImageResource(R.mipmap.dl_more2);
            ((OtherQuestionBinding) binding).textOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_other_question;
    }
}
