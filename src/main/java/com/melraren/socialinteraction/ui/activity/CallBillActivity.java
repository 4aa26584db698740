/*
 * On start, asks CallCostPresenter to loadVipInfo. When showVipResult delivers a non-null
 * CommonModel3, the screen opens a VideoCallCostDialogFragment built from it with 1, using the
 * platform FragmentManager. The showVipUser callback is left empty.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.os.Bundle;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.model.CommonModel3;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.presenter.CallCostPresenter;
import com.melraren.socialinteraction.contract.VipPurchaseContract;
import com.melraren.socialinteraction.ui.fragment.VideoCallCostDialogFragment;

/**
 * Name:通话计费页面
 */
public class CallBillActivity extends BaseActivity2 implements VipPurchaseContract.View2 {
    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to buildPresenter, and init casts getPresenter() back to CallCostPresenter.
        return buildPresenter();
    }

    protected CallCostPresenter buildPresenter() {
        return new CallCostPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((CallCostPresenter) getPresenter()).loadVipInfo();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_call_bill;
    }

    @Override
    public void showVipUser(UserModel userModel) {

    }

    /**
     * A null result opens no dialog.
     */
    @Override
    public void showVipResult(CommonModel3 commonModel3) {
        if (commonModel3 != null) {
            showCostDialog(commonModel3);
        }
    }

    public void showCostDialog(CommonModel3 data) {
        // getFragmentManager returns the platform android.app FragmentManager, which this dialog
        // fragment is shown with.
        FragmentManager fm = getFragmentManager();
        VideoCallCostDialogFragment mDialog = VideoCallCostDialogFragment.newInstance(data, 1);
        // Added under this tag, so each call adds another dialog instance.
        mDialog.show(fm, "video_call_cost_dialog_fragment");
        // Allows the dialog to be dismissed with the back key.
        mDialog.setCancelable(true);
    }
}
