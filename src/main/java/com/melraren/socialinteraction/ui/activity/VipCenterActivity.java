/*
 * Shows the member centre screen: init applies skin colours, sets up the title bar, a four-tab
 * strip and two grids, then asks VipCenterPresenter for detail data or, with no network, shows a
 * retry overlay. When data arrives through the View2 callback showVipDetail, the four per-tier
 * right lists are rebuilt in place. The user type then picks the status labels, the selected tab
 * and the grid contents, and the achievement grid is filled. Tab taps swap which of the four lists
 * the right adapter shows, so those lists are state shared between the tab listener and
 * showVipDetail. The retry button and an open-VIP result event both call loadVipDetail again,
 * repeating the same path.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.VipCenterBinding;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.model.VipDetailModel;
import com.melraren.socialinteraction.model.VipRightModel;
import com.melraren.socialinteraction.model.VipRightStatusModel;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.presenter.VipCenterPresenter;
import com.melraren.socialinteraction.contract.VipDetailContract;
import com.melraren.socialinteraction.ui.adapter.AchievementAdpter;
import com.melraren.socialinteraction.ui.adapter.VipRightAdapter;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心
 **/
public class VipCenterActivity extends BaseActivity implements VipDetailContract.View2, ClickListener {

    //会员权益适配器
    private VipRightAdapter vipRightAdapter;
    //会员成就适配器
    private AchievementAdpter achievementAdapter;


    //会员权益 ------------------------------------
    private List<VipRightStatusModel> normalRights = new ArrayList<>();
    /**
     * Gold, platinum and diamond lists fill from entries 1, 2 and 3 of the server's tier list.
     * Like normalRights, each keeps one instance for the life of the activity, because
     * buildRightStatuses clears and refills the list it is given and returns that same list.
     */
    private List<VipRightStatusModel> goldRights = new ArrayList<>();
    private List<VipRightStatusModel> platinumRights = new ArrayList<>();
    private List<VipRightStatusModel> diamondRights = new ArrayList<>();
    //会员权益 ------------------------------------

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to the protected factory below, so a subclass can supply a different presenter
        // without touching createPresenter. Other methods read it back through getPresenter() and
        // cast it to VipCenterPresenter, so any replacement must still be of that type.
        return createVipPresenter();
    }

    protected VipCenterPresenter createVipPresenter() {
        return new VipCenterPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Colours are applied first, so the title bar and tab strip already use the current skin
        // before any data arrives.
        applyThemeColors();
        registerEventListener();
        ((VipCenterBinding) binding).setClickListener(this);
        ((VipCenterBinding) binding).titleBar.setLeftBackFinish(this);
        ((VipCenterBinding) binding).titleBar.setTitleContent("会员中心");
        // The tab listener installed here uses vipRightAdapter, which is assigned only below. The
        // listener reads the field when it runs, not when it is created, so taps after init find
        // it set.
        initTabs();
        // Four columns for the rights grid: the thirteen tiles from buildRightStatuses fill three
        // full rows plus one tile on a fourth.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        ((VipCenterBinding) binding).rvVipRight.setLayoutManager(manager);
        vipRightAdapter = new VipRightAdapter(R.layout.adapter_vip_right_item);
        ((VipCenterBinding) binding).rvVipRight.setAdapter(vipRightAdapter);
        // Achievements use six columns. For example, eight unlocked badges fill one row and two
        // cells of the next.
        GridLayoutManager manager2 = new GridLayoutManager(this, 6);
        ((VipCenterBinding) binding).rvAchievement.setLayoutManager(manager2);
        achievementAdapter = new AchievementAdpter(R.layout.adapter_single_achievement_item);
        ((VipCenterBinding) binding).rvAchievement.setAdapter(achievementAdapter);

        // Both adapters exist before loading starts, which showVipDetail relies on because it
        // calls setNewData on each. Offline, nothing is requested until the reload button on the
        // retry overlay is tapped.
        if (NetWorkUtils.isNetConnected(this)) {
            //如果网络可用，加载数据
            ((VipCenterPresenter) getPresenter()).loadVipDetail();
        } else {
            //如果网络不可用，展示重新加载布局
            showRetryView();
        }
    }

    private void initTabs() {
        // Each tab uses the same icon for its selected and unselected states. Selection is
        // therefore shown only by the text and indicator colours set in applyThemeColors.
        CustomTabEntity gold = new CustomTabEntity() {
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
        CustomTabEntity platinum = new CustomTabEntity() {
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
        CustomTabEntity diamond = new CustomTabEntity() {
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
        CustomTabEntity black = new CustomTabEntity() {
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

        // Insertion order fixes indices 0 to 3. These are the indices onTabSelect switches on and
        // that showVipDetail passes to setCurrentTab.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(gold);
        tabs.add(platinum);
        tabs.add(diamond);
        tabs.add(black);
        ((VipCenterBinding) binding).tabLayout.setTabData(tabs);
         ((VipCenterBinding) binding).tabLayout.setCurrentTab(0);
        ((VipCenterBinding) binding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Index i shows the right list built from sysVipList entry i. For example, tapping
                // index 1 shows goldRights, which came from entry 1. Because buildRightStatuses
                // refills these same instances, tapping after a reload shows the refreshed rights.
                switch (i) {
                    case 0:
                        vipRightAdapter.setNewData(normalRights);
                        break;
                    case 1:
                        vipRightAdapter.setNewData(goldRights);
                        break;
                    case 2:
                        vipRightAdapter.setNewData(platinumRights);
                        break;
                    case 3:
                        vipRightAdapter.setNewData(diamondRights);
                        break;
                    default:
                        break;
                }
            }

            // Tapping the already selected tab leaves the grid unchanged.
            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    public int initContentView() {
        // The base activity inflates this layout, and binding is cast to VipCenterBinding
        // throughout, so the layout must produce that binding class.
        return R.layout.activity_vip_center;
    }


    @Override
    public void onClick(View v) {
        // Only these two ids are acted on; any other id routed here is ignored.
        switch (v.getId()) {
            case R.id.tv_go_open://去开通 去续费
                showPriceDialog();
                break;
            case R.id.tv_vip_contrast:
                ToggleToActivity.toVipRightContrastActivity(this);
                break;
            default:
                break;
        }
    }


    /**
     * 开通会员价格选择框
     */
    private void showPriceDialog() {
        FragmentManager fm = getFragmentManager();
        VipDialogFragment dialog = VipDialogFragment.newInstance(-1);
        // Uses the platform android.app.FragmentManager, and the tag identifies this dialog
        // instance within that manager.
        dialog.show(fm, "vip_price_dialog_fragment");
        dialog.setCancelable(true);
    }


    @Override
    public void showVipDetail(VipDetailModel vipDetailInfo) {
        // A null result is ignored entirely, leaving the retry overlay and any earlier data as
        // they are. Otherwise the overlay is hidden, and sysVipList must hold at least four
        // entries (indexed 0 to 3 below), or get() throws.
        if (vipDetailInfo != null) {
            ((VipCenterBinding) binding).layoutNetError.setVisibility(View.GONE);
            //会员权益  ------------------------------------------------------------------
            normalRights = buildRightStatuses(vipDetailInfo.getSysVipList().get(0), normalRights);
            // Each call clears and refills the field's own list and returns it. Reassigning
            // therefore keeps the same instance that the adapter or tab listener may already be
            // using.
            goldRights = buildRightStatuses(vipDetailInfo.getSysVipList().get(1), goldRights);
            platinumRights = buildRightStatuses(vipDetailInfo.getSysVipList().get(2), platinumRights);
            diamondRights = buildRightStatuses(vipDetailInfo.getSysVipList().get(3), diamondRights);
            //会员权益  ------------------------------------------------------------------

            switch (vipDetailInfo.getUserType()) {
                // A switch on a String throws NullPointerException if getUserType() returns null.
                // An unrecognised type falls to default and leaves labels, tab and grid unchanged.
                // For NORMAL, only the exact string "1" from getIsExpire() counts as expired, and
                // that branch leaves the title and description texts untouched.
                case "NORMAL"://普通用户
                    if ("1".equals(vipDetailInfo.getIsExpire())) {
                        ((VipCenterBinding) binding).viewExpired.setVisibility(View.VISIBLE);
                        ((VipCenterBinding) binding).tvGoOpen.setText("续费会员");
                        ((VipCenterBinding) binding).tvVipStatus.setText("会员已过期");
                    } else {
                        ((VipCenterBinding) binding).viewExpired.setVisibility(View.GONE);
                        ((VipCenterBinding) binding).tvVipTitle.setText("四种超值会员随心选 · 12项超级特权");
                        ((VipCenterBinding) binding).tvVipDesc.setText("最低仅需" + vipDetailInfo.getReservePrice() + "元！");
                        ((VipCenterBinding) binding).tvGoOpen.setText("立即开通");
                        ((VipCenterBinding) binding).tvVipStatus.setText("未开通");
                    }
                    ((VipCenterBinding) binding).ivVipLevel.setImageResource(R.mipmap.vip_weikaitong);
                    ((VipCenterBinding) binding).tvGoOpen.setEnabled(true);
                    ((VipCenterBinding) binding).tabLayout.setCurrentTab(0);
                    // Each case sets the grid explicitly after setCurrentTab, keeping it in step
                    // with the selected tab without relying on the tab listener. A non-member sees
                    // tab 0 with normalRights.
                    vipRightAdapter.setNewData(normalRights);
                    break;
                // Gold members also land on tab 0, and each higher level moves one tab right:
                // platinum gets tab 1 with goldRights, and diamond gets tab 2 with platinumRights.
                case "GOLD_VIP"://金牌会员
                    ((VipCenterBinding) binding).tvVipTitle.setText("您好，尊敬的黄金会员");
                    ((VipCenterBinding) binding).tvVipDesc.setText(vipDetailInfo.getExpirationDateStr() + "到期");
                    ((VipCenterBinding) binding).tvGoOpen.setText("升级会员");
                    ((VipCenterBinding) binding).tvGoOpen.setEnabled(true);
                    ((VipCenterBinding) binding).tvVipStatus.setText("已开通黄金会员");
                    ((VipCenterBinding) binding).ivVipLevel.setImageResource(R.mipmap.vip_1);
                    ((VipCenterBinding) binding).tabLayout.setCurrentTab(0);
                    vipRightAdapter.setNewData(normalRights);
                    break;
                case "PLATINUM_VIP":
                    ((VipCenterBinding) binding).tvVipTitle.setText("您好，尊敬的铂金会员");
                    ((VipCenterBinding) binding).tvVipDesc.setText(vipDetailInfo.getExpirationDateStr() + "到期");
                    ((VipCenterBinding) binding).tvGoOpen.setText("升级会员");
                    ((VipCenterBinding) binding).tvGoOpen.setEnabled(true);
                    ((VipCenterBinding) binding).tvVipStatus.setText("已开通铂金会员");
                    ((VipCenterBinding) binding).ivVipLevel.setImageResource(R.mipmap.vip_2);
                    ((VipCenterBinding) binding).tabLayout.setCurrentTab(1);
                    vipRightAdapter.setNewData(goldRights);
                    break;
                case "DIAMOND_VIP":
                    ((VipCenterBinding) binding).tvVipTitle.setText("您好，尊敬的钻石会员");
                    ((VipCenterBinding) binding).tvVipDesc.setText(vipDetailInfo.getExpirationDateStr() + "到期");
                    ((VipCenterBinding) binding).tvGoOpen.setText("升级会员");
                    ((VipCenterBinding) binding).tvGoOpen.setEnabled(true);
                    ((VipCenterBinding) binding).tvVipStatus.setText("已开通钻石会员");
                    ((VipCenterBinding) binding).ivVipLevel.setImageResource(R.mipmap.vip_3);
                    ((VipCenterBinding) binding).tabLayout.setCurrentTab(2);
                    vipRightAdapter.setNewData(platinumRights);
                    break;
                // The top level disables the open button, so its clicks never reach
                // showPriceDialog. Every other case re-enables it, which matters when a reload
                // changes the user's level.
                case "BLACKGOLD_VIP":
                    ((VipCenterBinding) binding).tvVipTitle.setText("您好，尊敬的黑金会员");
                    ((VipCenterBinding) binding).tvVipDesc.setText(vipDetailInfo.getExpirationDateStr() + "到期");
                    ((VipCenterBinding) binding).tvGoOpen.setText("级别已最高");
                    ((VipCenterBinding) binding).tvGoOpen.setEnabled(false);
                    ((VipCenterBinding) binding).tvVipStatus.setText("已开通黑金会员");
                    ((VipCenterBinding) binding).ivVipLevel.setImageResource(R.mipmap.vip_4);
                    ((VipCenterBinding) binding).tabLayout.setCurrentTab(3);
                    vipRightAdapter.setNewData(diamondRights);
                    break;
                default:
                    break;
            }
            // A null list and an empty list both take the else branch, which only changes the
            // text, so the achievement adapter keeps whatever it last held. The count label comes
            // from getAchievementNum(), not from the list size, so the two can differ.
            if (vipDetailInfo.getAchievementList() != null && vipDetailInfo.getAchievementList().size() > 0) {
                ((VipCenterBinding) binding).tvAchievementNum.setText("您解锁了" + vipDetailInfo.getAchievementNum() + "项会员成就！");
                List<PriceModel> achievementList = new ArrayList<>();
                // Each image string is wrapped in a PriceModel marked complete with "1". For
                // example, three image strings become three completed items in the same order.
                for (String img : vipDetailInfo.getAchievementList()) {
                    PriceModel priceModel = new PriceModel();
                    priceModel.setImg(img);
                    priceModel.setIsComplete("1");
                    achievementList.add(priceModel);
                }
                achievementAdapter.setNewData(achievementList);
            } else {
                ((VipCenterBinding) binding).tvAchievementNum.setText("您还没有解锁过会员成就");
            }
        }
    }

    /**
     * 组装权益文案  以及权益图标
     */
    private List<VipRightStatusModel> buildRightStatuses(VipRightModel vipRightModel, List<VipRightStatusModel> vipRightStatusModelList) {
        // 重新加载时先清空，避免权益重复
        vipRightStatusModelList.clear();

        // Builds thirteen tiles from one tier's flags. Each tile gets a two-line name split by \n,
        // a dark and a light icon, and the value from the matching getter, copied unchanged as its
        // status.
        VipRightStatusModel publish = new VipRightStatusModel();
        publish.setName("发更多的\n秘密动态");
        publish.setDarkImage(R.mipmap.hytq_fabiaodt_wu);
        publish.setLightImage(R.mipmap.hytq_fabiaodt);
        publish.setStatus(vipRightModel.getIsPublishDynamic());

        VipRightStatusModel check = new VipRightStatusModel();
        check.setName("看更多的\n秘密动态");
        check.setDarkImage(R.mipmap.hytq_chakandt_wu);
        check.setLightImage(R.mipmap.hytq_chakandt);
        check.setStatus(vipRightModel.getIsScanPrivateDy());

        VipRightStatusModel video = new VipRightStatusModel();
        video.setName("随机视频\n更多次数");
        video.setDarkImage(R.mipmap.hytq_suijishipin_wu);
        video.setLightImage(R.mipmap.hytq_suijishipin);
        video.setStatus(vipRightModel.getIsRandomVideo());

        VipRightStatusModel audio = new VipRightStatusModel();
        audio.setName("语音匹配\n更多次数");
        audio.setDarkImage(R.mipmap.hytq_yuyinpipeijilu_wu);
        audio.setLightImage(R.mipmap.hytq_yuyinpipeijilu);
        audio.setStatus(vipRightModel.getIsRandomAudio());


        VipRightStatusModel love = new VipRightStatusModel();
        love.setName("滑卡喜欢\n更多次数");
        love.setDarkImage(R.mipmap.hytq_xihuan_wu);
        love.setLightImage(R.mipmap.hytq_xihuan);
        love.setStatus(vipRightModel.getIsMoreCard());


        VipRightStatusModel red = new VipRightStatusModel();
        red.setName("尊贵标识\n会员金名");
        red.setDarkImage(R.mipmap.hytq_hongming_wu);
        red.setLightImage(R.mipmap.hytq_hongming);
        red.setStatus(vipRightModel.getIsRedName());

        VipRightStatusModel matchRecord = new VipRightStatusModel();
        matchRecord.setName("查看\n匹配记录");
        matchRecord.setDarkImage(R.mipmap.hytq_pipeijilu_wu);
        matchRecord.setLightImage(R.mipmap.hytq_pipeijilu);
        matchRecord.setStatus(vipRightModel.getIsLookMatchRecord());


        VipRightStatusModel visitRecord = new VipRightStatusModel();
        visitRecord.setName("查看\n访问记录");
        visitRecord.setDarkImage(R.mipmap.hytq_fangwenjilu_wu);
        visitRecord.setLightImage(R.mipmap.hytq_fangwenjilu);
        visitRecord.setStatus(vipRightModel.getIsLookLikeVisitor());


        VipRightStatusModel like = new VipRightStatusModel();
        like.setName("查看谁\n喜欢了我");
        like.setDarkImage(R.mipmap.hytq_xihuanwo_wu);
        like.setLightImage(R.mipmap.hytq_xihuanwo);
        like.setStatus(vipRightModel.getIsLookLikeVisitor());

        VipRightStatusModel hide = new VipRightStatusModel();
        hide.setName("隐藏\n我的状态");
        hide.setDarkImage(R.mipmap.hytq_yincangzhuangtai_wu);
        hide.setLightImage(R.mipmap.hytq_yincangzhuangtai);
        hide.setStatus(vipRightModel.getIsHideState());

        VipRightStatusModel clear = new VipRightStatusModel();
        clear.setName("清除我的\n访问记录");
        clear.setDarkImage(R.mipmap.hytq_qingchujilu_wu);
        clear.setLightImage(R.mipmap.hytq_qingchujilu);
        clear.setStatus(vipRightModel.getIsCleanAccessRecord());

        VipRightStatusModel modify = new VipRightStatusModel();
        modify.setName("修改我的\n定位");
        modify.setDarkImage(R.mipmap.hytq_xiugaiweizhi_wu);
        modify.setLightImage(R.mipmap.hytq_xiugaiweizhi);
        modify.setStatus(vipRightModel.getIsChangeLocation());

        VipRightStatusModel clearLocation = new VipRightStatusModel();
        clearLocation.setName("清除我的\n位置信息");
        clearLocation.setDarkImage(R.mipmap.hytq_qongchuweizhi_wu);
        clearLocation.setLightImage(R.mipmap.hytq_qongchuweizhi);
        clearLocation.setStatus(vipRightModel.getIsHideLocation());


        // Display order differs from build order: clear is appended last, after modify and
        // clearLocation. With four columns it therefore sits alone in the fourth row.
        vipRightStatusModelList.add(publish);
        vipRightStatusModelList.add(check);
        vipRightStatusModelList.add(video);
        vipRightStatusModelList.add(audio);
        vipRightStatusModelList.add(love);
        vipRightStatusModelList.add(red);

        vipRightStatusModelList.add(matchRecord);
        vipRightStatusModelList.add(visitRecord);
        vipRightStatusModelList.add(like);
        vipRightStatusModelList.add(hide);
        vipRightStatusModelList.add(modify);
        vipRightStatusModelList.add(clearLocation);
        vipRightStatusModelList.add(clear);
        // Returns the caller's list rather than a copy, so callers must pass the same field they
        // assign the result to.
        return vipRightStatusModelList;
    }


    /**
     * 开通会员结果的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        ((VipCenterPresenter) getPresenter()).loadVipDetail();
    }


    //根据主题颜色显示
    private void applyThemeColors() {
        // Skin value 0 selects the first colour set, and any other value selects the second. This
        // method runs only from init, so a skin change while the screen is open shows up here only
        // when the activity is created again.
        if (GlobalContext.getAppSkin() == 0) {
            ((VipCenterBinding) binding).titleBar.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((VipCenterBinding) binding).titleBar.setTitleColor(R.color.color_EEEEEE);
            ((VipCenterBinding) binding).tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((VipCenterBinding) binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_EEEEEF));
            ((VipCenterBinding) binding).tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_087AFD));
            ((VipCenterBinding) binding).tvVipStatusTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((VipCenterBinding) binding).tvVipStatus.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((VipCenterBinding) binding).tvRightsTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((VipCenterBinding) binding).tvRightsHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((VipCenterBinding) binding).tvAchievementTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((VipCenterBinding) binding).tvAchievementNum.setTextColor(ContextCompat.getColor(this, R.color.color_666666));

        } else {
            ((VipCenterBinding) binding).titleBar.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((VipCenterBinding) binding).titleBar.setTitleColor(R.color.color_232625);
            ((VipCenterBinding) binding).tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_222222));
            ((VipCenterBinding) binding).tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_222221));
            ((VipCenterBinding) binding).tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color000000_100));
            ((VipCenterBinding) binding).tvVipStatusTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((VipCenterBinding) binding).tvVipStatus.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((VipCenterBinding) binding).tvRightsTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((VipCenterBinding) binding).tvRightsHint.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((VipCenterBinding) binding).tvAchievementTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((VipCenterBinding) binding).tvAchievementNum.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));

        }
    }


    //网络重试
    public void showRetryView() {
        ((VipCenterBinding) binding).layoutNetError.setVisibility(View.VISIBLE);
        ((VipCenterBinding) binding).layoutNetError.setOnClickListener(null);
        // Under Android's View.setOnClickListener, the null listener set just above still marks
        // the overlay clickable, so taps on it are consumed instead of reaching the content
        // behind. The skin is read again here, so the overlay colours follow the current value
        // each time it is shown.
        if (GlobalContext.getAppSkin() == 0) {
            ((VipCenterBinding) binding).tvNetErrorHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((VipCenterBinding) binding).tvNetErrorTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((VipCenterBinding) binding).layoutNetError.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            ((VipCenterBinding) binding).tvNetErrorHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            ((VipCenterBinding) binding).tvNetErrorTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((VipCenterBinding) binding).layoutNetError.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        ((VipCenterBinding) binding).tvReload.setOnClickListener(new View.OnClickListener() {
            // Reload requests data without checking connectivity again. The overlay stays visible
            // until showVipDetail receives a non-null result and hides it.
            @Override
            public void onClick(View view) {
                ((VipCenterPresenter) getPresenter()).loadVipDetail();
            }
        });
    }
}
