/*
 * Shows a dialog with a horizontally paged carousel of ten VIP perks and a title built from invite
 * reward data. newInstance packs the invite model and a start index into the arguments, onCreate
 * reads them back, and initView fills the carousel and scrolls it to that index. The same index
 * later picks the type passed to the VIP price dialog when the open-VIP button is tapped. The
 * invite button instead opens the invite income screen. Both buttons close this dialog afterwards.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.FragmentTaskDialogBinding;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.presenter.TaskPresenter;
import com.melraren.socialinteraction.presenter.contract.TaskContract;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.VipRightStatusModel;
import com.melraren.socialinteraction.ui.adapter.TaskVipRightAdapter;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.LinePagerIndicatorDecoration;

import java.util.ArrayList;
import java.util.List;

//邀请理由
public class TaskDialogFragment extends BaseDialogFragment implements TaskContract.View, ClickListener {
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String INVITE_DATA_KEY = "TaskDialogFragment.tag_invite_data";
    private static final String RIGHT_POSITION_KEY = "TaskDialogFragment.tag_right_position";
    private InviteModel inviteModel;
    private List<VipRightStatusModel> vipRightList = new ArrayList<>();
    /**
     * Index into vipRightList, used both as the carousel's starting item and as the input to the
     * type mapping in showVipPriceDialog.
     */
    private int rightPosition;

    /**
     * Delegates to buildPresenter so that the presenter type can be changed by overriding a single
     * protected method.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    /**
     * Values go into the fragment arguments rather than fields so that the framework can restore
     * them when it re-creates the fragment. The invite model must therefore be Serializable.
     */
    public static TaskDialogFragment newInstance(InviteModel inInviteModel, int inPosition) {
        TaskDialogFragment fragment = new TaskDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INVITE_DATA_KEY, inInviteModel);
        bundle.putInt(RIGHT_POSITION_KEY, inPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are null only when the fragment is built without newInstance. In that case
        // inviteModel stays null and rightPosition stays 0, so the first perk is shown and the
        // title keeps its layout default.
        if (getArguments() != null) {
            inviteModel = (InviteModel)getArguments().getSerializable(INVITE_DATA_KEY);
            rightPosition = getArguments().getInt(RIGHT_POSITION_KEY);
        }
    }

    protected TaskPresenter buildPresenter() {
        return new TaskPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((FragmentTaskDialogBinding) binding).setClickListener(this);
        // A horizontal LinearLayoutManager combined with the PagerSnapHelper below makes the list
        // settle on one item per swipe, like a pager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((FragmentTaskDialogBinding) binding).recyclerView.setLayoutManager(layoutManager);
        androidx.recyclerview.widget.PagerSnapHelper layoutHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        layoutHelper.attachToRecyclerView(((FragmentTaskDialogBinding) binding).recyclerView);
        ((FragmentTaskDialogBinding) binding).recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
        TaskVipRightAdapter rightAdapter = new TaskVipRightAdapter(R.layout.adapter_task_vip_right_item);
        ((FragmentTaskDialogBinding) binding).recyclerView.setAdapter(rightAdapter);
        // The list is filled before it is handed to the adapter, so the scroll to rightPosition
        // that follows has items to land on.
        initVipRights();
        rightAdapter.setNewData(vipRightList);
        ((FragmentTaskDialogBinding) binding).recyclerView.scrollToPosition(rightPosition);
        // The title is replaced only when invite data was passed. It joins the required invite
        // count, the VIP days and the reward value into one sentence.
        if(inviteModel != null)
            ((FragmentTaskDialogBinding) binding).titleView.setText("每成功邀请" + inviteModel.getInviteVipNum() + "人即可获得"
                    + inviteModel.getInviteVipDay() + "天VIP" + inviteModel.getInviteVip() + "奖\n励！普通用户专属，可重复获得");
    }

    /**
     * Appends the perks in a fixed order, and that order defines what each rightPosition value
     * means. Inserting or reordering entries shifts the carousel start and the VIP type mapping in
     * showVipPriceDialog.
     */
    private void initVipRights() {
        VipRightStatusModel rightModel1 = new VipRightStatusModel();
        rightModel1.setName("发表更多的秘密动态");
        rightModel1.setLightImage(R.mipmap.tc_famimi);
        VipRightStatusModel rightModel2 = new VipRightStatusModel();
        rightModel2.setName("查看秘密动态");
        rightModel2.setLightImage(R.mipmap.tc_kanmimi);
        VipRightStatusModel rightModel3 = new VipRightStatusModel();
        rightModel3.setName("更多的滑卡喜欢次数");
        rightModel3.setLightImage(R.mipmap.tc_huakacishu);
        VipRightStatusModel rightModel4 = new VipRightStatusModel();
        rightModel4.setName("查看匹配记录");
        rightModel4.setLightImage(R.mipmap.tc_pipeijilu);
        VipRightStatusModel rightModel5 = new VipRightStatusModel();
        rightModel5.setName("查看谁看了我/我的动态");
        rightModel5.setLightImage(R.mipmap.tc_shuikanlewo);
        VipRightStatusModel rightModel6 = new VipRightStatusModel();
        rightModel6.setName("查看谁喜欢我");
        rightModel6.setLightImage(R.mipmap.tc_shuixihuanwo);
        VipRightStatusModel rightModel7 = new VipRightStatusModel();
        rightModel7.setName("隐藏自己的状态");
        rightModel7.setLightImage(R.mipmap.tc_yincangzhuangtai);
        VipRightStatusModel rightModel8 = new VipRightStatusModel();
        rightModel8.setName("修改自己的定位");
        rightModel8.setLightImage(R.mipmap.tc_xiugaidingwei);
        VipRightStatusModel rightModel9 = new VipRightStatusModel();
        rightModel9.setName("清除位置信息");
        rightModel9.setLightImage(R.mipmap.tc_qingchuweizhi);
        VipRightStatusModel rightModel10 = new VipRightStatusModel();
        rightModel10.setName("清除访问记录");
        rightModel10.setLightImage(R.mipmap.tc_qingchujilu);
        vipRightList.add(rightModel1);
        vipRightList.add(rightModel2);
        vipRightList.add(rightModel3);
        vipRightList.add(rightModel4);
        vipRightList.add(rightModel5);
        vipRightList.add(rightModel6);
        vipRightList.add(rightModel7);
        vipRightList.add(rightModel8);
        vipRightList.add(rightModel9);
        vipRightList.add(rightModel10);
    }

    @Override
    public void onClick(View inView) {
        switch (inView.getId()){
            // The price dialog is shown through the activity's fragment manager before this dialog
            // is dismissed, so it stays open after this one closes.
            case R.id.tv_open_vip:
                showVipPriceDialog();
                dismiss();
                break;
            case R.id.tv_invite_user:
                ToggleToActivity.toInviteIncomeActivity(mActivity);
                dismiss();
                break;
        }
    }

    private void showVipPriceDialog(){
        // Maps the perk index to a type value for VipDialogFragment. For example, index 4 or 5
        // gives 5 and index 9 gives 2. Indices 0 and 2, and any value outside 1 to 9, leave the
        // default 0.
        int vipType = 0;
        switch (rightPosition){
            case 1:
                vipType = 7;
                break;
            case 3:
                vipType = 6;
                break;
            case 4:
            case 5:
                vipType = 5;
                break;
            case 6:
                vipType = 4;
                break;
            case 7:
                vipType = 1;
                break;
            case 8:
                vipType = 3;
                break;
            case 9:
                vipType = 2;
                break;
        }
        FragmentManager fm = mActivity.getFragmentManager();
        VipDialogFragment vipDialogFragment = VipDialogFragment.newInstance(vipType);
        vipDialogFragment.show(fm, "vip_price_dialog_fragment");
        vipDialogFragment.setCancelable(true);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_task_dialog;
    }
}
