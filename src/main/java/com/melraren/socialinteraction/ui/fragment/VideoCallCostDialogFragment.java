/*
 * Shows a bottom-anchored, full-width dialog summarizing a finished video call: the other party's
 * avatar, nickname, call time and amount. The amount is labelled as spending or earnings depending
 * on its currency. newInstance stores the cost data and a caller flag in the arguments, and
 * onCreate restores them. onActivityCreated sizes and positions the window, and initView fills the
 * views from the cost data. When the dialog closes, a caller flag of 1 also finishes the host
 * activity.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.VideoCallCostDialogBinding;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.presenter.CallCostPresenter;
import com.melraren.socialinteraction.contract.VipPurchaseContract;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;

public class VideoCallCostDialogFragment extends BaseDialogFragment implements VipPurchaseContract.View2, ClickListener {
    private static final String COST_DATA_KEY = "VideoCallCostDialogFragment.tag_cost_data";
    private static final String FROM_WHERE_KEY = "VideoCallCostDialogFragment.tag_from_where";
    private CommonModel3 costData;
    /**
     * Caller flag checked in onDismiss; only the value 1 triggers closing the host activity.
     */
    private int fromWhere;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    public static VideoCallCostDialogFragment newInstance(CommonModel3 inCostData, int inFromWhere) {
        VideoCallCostDialogFragment fragment = new VideoCallCostDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(COST_DATA_KEY, inCostData);
        bundle.putInt(FROM_WHERE_KEY, inFromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            costData = (CommonModel3)getArguments().getSerializable(COST_DATA_KEY);
            fromWhere = getArguments().getInt(FROM_WHERE_KEY);
        }
    }

    /**
     * Window attributes are changed here because the dialog window already exists at this point.
     * The width becomes the screen width, the current height is kept, and gravity pins the dialog
     * to the bottom with a custom animation.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    protected CallCostPresenter buildPresenter() {
        return new CallCostPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((VideoCallCostDialogBinding) binding).setClickListener(this);
        // With no cost data the views keep their layout defaults, including the root container's
        // visibility.
        if(costData != null){
            ((VideoCallCostDialogBinding) binding).llRoot.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadCircleImage(mActivity, ((VideoCallCostDialogBinding) binding).ivPortrait, costData.getHeadImagePath());
            ((VideoCallCostDialogBinding) binding).tvNickname.setText(costData.getNickName());
            ((VideoCallCostDialogBinding) binding).tvTime.setText(costData.getTime());
            ((VideoCallCostDialogBinding) binding).tvCoinCount.setText(costData.getMoney());
            // Calling equals on the literal keeps a null currency from throwing. A null or any
            // value other than "GOLD" falls through to the earnings label and icon.
            if("GOLD".equals(costData.getCurrency())){
                ((VideoCallCostDialogBinding) binding).tvHintOne.setText("本次消费");
                ((VideoCallCostDialogBinding) binding).ivHintOne.setImageResource(R.mipmap.jinbiicon);
            }
            else {
                ((VideoCallCostDialogBinding) binding).tvHintOne.setText("本次收益");
                ((VideoCallCostDialogBinding) binding).ivHintOne.setImageResource(R.mipmap.wd_shouyijin_icon);
            }
        }
    }

    @Override
    public void onClick(View inView) {
        switch (inView.getId()){
            // Dismissing here also goes through onDismiss, so the OK button can close the host
            // activity as well.
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }

    /**
     * Runs on every dismissal path, including the OK button and cancel. When the dialog was opened
     * with a caller flag of 1, closing it always ends the activity.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(fromWhere == 1)
            mActivity.finish();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_video_call_cost_dialog;
    }

    @Override
    public void showVipResult(CommonModel3 vipResult) {

    }

    @Override
    public void showVipUser(UserModel vipUser) {

    }
}
