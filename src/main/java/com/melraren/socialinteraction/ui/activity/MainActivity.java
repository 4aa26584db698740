/*
 * Home screen that hosts four bottom tabs and ties the app's account, messaging, location and
 * update flows to its lifecycle. init applies the stored skin, handles any install wake-up link,
 * asks the presenter to load data, builds the tabs and, for a logged-in user, reports location.
 * onStart reconnects instant messaging, reinstalls the app's message listener and, when logged in,
 * refreshes through the presenter and starts GiftService, which onStop stops again. Presenter
 * results come back through showModifyResult (version check and in-app download) and
 * showModifyError (unread badge). EventBus events switch tabs, trigger refreshes and re-skin the
 * status bar and tab bar.
 */
package com.melraren.socialinteraction.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.MainBinding;
import com.melraren.socialinteraction.im.IMManager;
import com.melraren.socialinteraction.basedata.BaseFragmentActivity;
import com.melraren.socialinteraction.contract.ModifyContract;
import com.melraren.socialinteraction.presenter.AppInfoPresenter2;
import com.melraren.socialinteraction.serivice.GiftService;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.FilterModel;
import com.melraren.socialinteraction.model.GetUserInfoEvent;
import com.melraren.socialinteraction.model.OutParamModel;
import com.melraren.socialinteraction.model.event.ChangeSkinEvent;
import com.melraren.socialinteraction.model.event.FinishMainEvent;
import com.melraren.socialinteraction.model.event.GetFastDataEvent;
import com.melraren.socialinteraction.model.event.GetWaitChatEvent;
import com.melraren.socialinteraction.model.event.HideOperationEvent;
import com.melraren.socialinteraction.model.event.NewMessageEvent;
import com.melraren.socialinteraction.model.event.ToTopHintEvent;
import com.melraren.socialinteraction.model.event.ToWaitChatEvent;
import com.melraren.socialinteraction.ui.fragment.MainChatFragment;
import com.melraren.socialinteraction.ui.fragment.DynamicFragment;
import com.melraren.socialinteraction.ui.fragment.MatchFragment;
import com.melraren.socialinteraction.ui.fragment.MyFragment;
import com.melraren.socialinteraction.util.GPSUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.JsonUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.TipHelperUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ImageTabEntity;
import com.melraren.socialinteraction.widget.changestatusBarcolor.Eyes;
import com.umeng.socialize.UMShareAPI;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFragmentActivity<MainBinding, AppInfoPresenter2> implements ModifyContract.View2 {

    /**
     * Intent extra read in onNewIntent: only the value 1 seeds default filters and posts
     * ToTopHintEvent; a missing extra reads as 0 and does nothing.
     */
    public static final String fromWhereKey = "MainActivity.tag_from_where";
    /**
     * Tab entities are kept as fields so refreshTabSkin can change their selected icons in place
     * on a skin change instead of rebuilding the tab bar.
     */
    private ImageTabEntity dynamicTab;
    private ImageTabEntity matchTab;
    private ImageTabEntity chatTab;
    private ImageTabEntity mineTab;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always far more than 3000 ms after it and shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Request codes that onRequestPermissionsResult uses to tell the storage result (update
     * download) from the location result.
     */
    private static final int storageRequestCode = 111;
    private final int locationRequestCode = 123;
    /**
     * Update data kept by showModifyResult so the download can be started again once the storage
     * permission result arrives.
     */
    private CommonModel pendingUpdateModel;
    private boolean autoCheckEnabled = true;

    @Override
    protected AppInfoPresenter2 createPresenter() {
        return createMainPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can override this protected method to supply
     * another AppInfoPresenter2.
     */
    protected AppInfoPresenter2 createMainPresenter() {
        return new AppInfoPresenter2(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        GlobalContext.setAppSkin(SaveModelToSPUtil.getAppSkinInfo());
        OpenInstall.getWakeUp(getIntent(), wakeUpCallback);
        getPresenter().loadModify();
        initTabs();
        registerEventListener();
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            requestLocation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reconnects only when not yet connected and stored user info holds a non-empty IM token;
        // with no user info or an empty token nothing happens.
        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && SaveModelToSPUtil.getUserInfo() != null && !TextUtils.isEmpty(SaveModelToSPUtil.getUserInfo().getImToken())) {
            connectRongCloud(SaveModelToSPUtil.getUserInfo().getImToken());
        }
        // The app's own IM listener (new-message badge, random-chat invitations) takes over again
        // whenever the home screen shows.
        IMManager.getInstance().initOnReceiveMessage(this);
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            // Only for a logged-in user: refresh data through the presenter and start gift
            // polling, which onStop stops.
            getPresenter().saveModify();
            // Polls the received gifts while the home screen shows; new ones refresh the badge
            // and the message tab through NewMessageEvent.
            startService(new Intent(this, GiftService.class));
        }

    }

    @Override
    protected void onStop() {
        // Stops the service started in onStart, so polling runs only while this screen is visible.
        stopService(new Intent(this, GiftService.class));
        super.onStop();
    }

    private void initTabs() {
        // Both lists must stay in the same order (0 dynamic, 1 match, 2 chat, 3 mine), because the
        // tab layout pairs them by index and onTabSelect switches on those positions. Fragments
        // are shown inside R.id.fl_layout.
        initTabEntities();
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(dynamicTab);
        tabEntities.add(matchTab);
        tabEntities.add(chatTab);
        tabEntities.add(mineTab);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(DynamicFragment.newInstance());
        fragments.add(MatchFragment.newInstance());
        fragments.add(MainChatFragment.newInstance());
        fragments.add(MyFragment.newInstance());
        binding.bottomTabLayout.setTabData(tabEntities, this, R.id.fl_layout, fragments);
        binding.bottomTabLayout.setCurrentTab(0);
        binding.bottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 posts nothing; 1 asks the match fragment for fresh data; 2 and 3
                // require a stored token, and without one the bar jumps back to tab 0 and the
                // login screen opens.
                switch (position) {
                    case 1:
                        EventBus.getDefault().post(new GetFastDataEvent());
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                            EventBus.getDefault().post(new GetWaitChatEvent());
                        } else {
                            binding.bottomTabLayout.setCurrentTab(0);
                            ToggleToActivity.toLoginActivity(MainActivity.this);
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                            EventBus.getDefault().post(new GetUserInfoEvent());
                        } else {
                            binding.bottomTabLayout.setCurrentTab(0);
                            ToggleToActivity.toLoginActivity(MainActivity.this);
                        }
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void requestLocation() {
        // Either fine or coarse permission is enough to read a position; otherwise, on Android 6.0
        // and later, both are requested under locationRequestCode and the reading happens in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            double lat = GPSUtil.getLat(this);
            double lng = GPSUtil.getLng(this);
            // A reading with either value exactly 0 is treated as having no position, so nothing
            // is stored or sent.
            if (lat != 0 && lng != 0) {
                SaveModelToSPUtil.saveUserLAT(String.valueOf(lat));
                SaveModelToSPUtil.saveUserLNG(String.valueOf(lng));
                getPresenter().modifyInfo(String.valueOf(lat), String.valueOf(lng));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, locationRequestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Storage results restart the update download with the model saved by showModifyResult
        // whenever at least one result is present and a model was saved. Location results repeat
        // the reading, storing and sending done in requestLocation.
        switch (requestCode) {
            case storageRequestCode:
                if (grantResults != null && grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        }
                    }
                    if (pendingUpdateModel != null) {
                        startVersionUpdate(pendingUpdateModel);
                    }
                }
                break;
            case locationRequestCode:
                double lat = GPSUtil.getLat(this);
                double lng = GPSUtil.getLng(this);
                if (lat != 0 && lng != 0) {
                    SaveModelToSPUtil.saveUserLAT(String.valueOf(lat));
                    SaveModelToSPUtil.saveUserLNG(String.valueOf(lng));
                    getPresenter().modifyInfo(String.valueOf(lat), String.valueOf(lng));
                }
                break;
        }
        // The superclass still gets every result after the cases here, so fragments and the base
        // class see them too.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showModifyResult(CommonModel model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.getVersionNumber())) {
                if (TipHelperUtil.getVersionCode(this) < Integer.parseInt(model.getVersionNumber())) {
                    pendingUpdateModel = model;
                    startVersionUpdate(model);
                    SaveModelToSPUtil.saveCheckUpHint(false);
                } else if (TipHelperUtil.getVersionCode(this) > Integer.parseInt(model.getVersionNumber())) {
                    SaveModelToSPUtil.saveCheckUpHint(true);
                } else {
                    SaveModelToSPUtil.saveCheckUpHint(false);
                }
            }
            EventBus.getDefault().post(new HideOperationEvent());
        }
    }

    @Override
    public void showModifyError(String code) {
        int msgNum = 0;
        if (!TextUtils.isEmpty(code)) {
            msgNum = Integer.parseInt(code);
        }
        updateUnreadBadge(msgNum);
    }

    /**
     * The badge only changes while IM is connected; otherwise it keeps its last state. Example: 95
     * unread private messages plus a base of 10 gives 105, which is over 99, so the dot text is
     * shown; a total of 0 hides the badge.
     */
    private void updateUnreadBadge(int baseCount) {
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            int msgNum = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE);
            msgNum += baseCount;
            if (msgNum > 0) {
                binding.newMessageView.setVisibility(View.VISIBLE);
                if (msgNum <= 99) {
                    binding.newMessageView.setText(String.valueOf(msgNum));
                } else {
                    binding.newMessageView.setText("···");
                }
            } else {
                binding.newMessageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any forceUpdate value other than "0", null included, adds a listener that runs
     * checkStoragePermission. A download notification and progress dialog are shown, the failure
     * dialog is off, and cancelling shows a toast.
     */
    private void startVersionUpdate(CommonModel model) {
        com.allenliu.versionchecklib.v2.builder.DownloadBuilder checker = AllenVersionChecker.getInstance().downloadOnly(buildUpdateParams(model));
        if (!"0".equals(model.getForceUpdate())) {
            checker.setForceUpdateListener((ForceUpdateListener) () -> checkStoragePermission());
        }
        checker.setShowNotification(true);
        checker.setNotificationBuilder(buildUpdateUi());
        checker.setShowDownloadingDialog(true);
        checker.setShowDownloadFailDialog(false);
        checker.setOnCancelListener((com.allenliu.versionchecklib.callback.OnCancelListener) MainActivity::showUpdateCancelledToast);
        checker.executeMission(this);
    }

    /**
     * Static, so it can serve as the cancel listener through a method reference without holding
     * this activity.
     */
    private static void showUpdateCancelledToast() {
        ToastUtils.showShort("更新取消");
    }

    /**
     * Builds the system notification shown while the update downloads; its text comes from the
     * custom_content_text string resource.
     */
    private com.allenliu.versionchecklib.v2.builder.NotificationBuilder buildUpdateUi() {
        return com.allenliu.versionchecklib.v2.builder.NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("忐忑")
                .setContentTitle("版本更新")
                .setContentText(getString(R.string.custom_content_text));
    }


    /**
     * Dialog data for the update: a fixed title plus the download URL and update notes from the
     * server model.
     */
    private UIData buildUpdateParams(CommonModel model) {
        UIData param = UIData.create();
        param.setTitle("版本更新");
        param.setDownloadUrl(model.getUrl());
        param.setContent(model.getUpdateContent());
        return param;
    }


    /**
     * When both read and write storage are granted this activity finishes; otherwise, on Android
     * 6.0 and later, both are requested under storageRequestCode, and that result starts the
     * download again.
     */
    private void checkStoragePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            finish();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
            }
        }
    }

    private void connectRongCloud(String token) {
        // A rejected token shows a toast; on success the returned user id goes to onConnectedUser;
        // errors are not handled here.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                ToastUtils.showLong("Token错误");
            }

            @Override
            public void onSuccess(String o) {
                onConnectedUser(o);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            public void onConnectedUser(String userId) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpCallback);
        if (intent.getIntExtra(fromWhereKey, 0) == 1) {
            initDynamicFilter();
            initMatchFilter();
            initNearbyFilter();
            EventBus.getDefault().post(new ToTopHintEvent());
        }
    }

    /**
     * Parses the wake-up data JSON into OutParamModel; only when it has a dynamic id and a user is
     * logged in does it open that dynamic's detail screen with request code 100. Otherwise the
     * link is ignored.
     */
    AppWakeUpAdapter wakeUpCallback = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            OutParamModel model = JsonUtil.jsonToObj(appData.getData(), OutParamModel.class);
            if (model != null && !TextUtils.isEmpty(model.getDynamicId())) {
                if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                    ToggleToActivity.toDynamicDetailActivity(MainActivity.this, model.getDynamicId(), 100);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the Umeng share API so share and login flows started from this
        // activity get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime < 3000) {
                moveTaskToBack(true);
            } else {
                ToastUtils.showShort("再按一次退出忐忑");
                lastBackPressTime = System.currentTimeMillis();
            }
            return true;
        }
        return false;
    }


    /**
     * Runs on the poster's thread and touches the tab view, so posters must be on the main thread.
     * It returns the bar to the first tab.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventFinish(FinishMainEvent event) {
        binding.bottomTabLayout.setCurrentTab(0);
    }

    /**
     * Delivered on the main thread; a new message or gift triggers a presenter refresh, which can
     * update the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNewMessage(NewMessageEvent event) {
        getPresenter().saveModify();
    }

    /**
     * Selects index 1, which is the MatchFragment tab in the order built by initTabs.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventToWaitChat(ToWaitChatEvent event) {
        binding.bottomTabLayout.setCurrentTab(1);
    }

    @Override
    protected void onDestroy() {
        // Drops the callback reference before the superclass tears the activity down.
        wakeUpCallback = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeSki(ChangeSkinEvent event) {
        if (GlobalContext.getAppSkin() == 0) {
            Eyes.setStatusBarColor2(this, getResources().getColor(R.color.color_191919), getResources().getColor(R.color.color_FFFFFF));
            getWindow().setBackgroundDrawableResource(R.drawable.color_191919_bg_shape);
        } else {
            Eyes.setStatusBarColor(this, getResources().getColor(R.color.color_FFFFFF), getResources().getColor(R.color.color_BDBDBD));
            getWindow().setBackgroundDrawableResource(R.drawable.color_ffffff_bg_shape);
        }
        refreshTabSkin();
    }

    private void initTabEntities() {
        // Skin 0 picks night selected icons and dark-theme colors; the unselected icon is the
        // night variant in both branches.
        if (GlobalContext.getAppSkin() == 0) {
            dynamicTab = new ImageTabEntity("动态", R.mipmap.tabbar_dongtai_pre_night, R.mipmap.tabbar_dongtai_night);
            matchTab = new ImageTabEntity("匹配", R.mipmap.tabbar_peidui_pre_night, R.mipmap.tabbar_peidui_night);
            chatTab = new ImageTabEntity("聊天", R.mipmap.tabbar_liaotian_pre_night, R.mipmap.tabbar_liaotian_night);
            mineTab = new ImageTabEntity("我的", R.mipmap.tabbar_wode_pre_night, R.mipmap.tabbar_wode_night);
            binding.bottomTabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_7D7D7D));
            binding.bottomTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_7D7D7D));
            binding.bottomTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_087AFD));
        } else {
            dynamicTab = new ImageTabEntity("动态", R.mipmap.tabbar_dongtai_pre, R.mipmap.tabbar_dongtai_night);
            matchTab = new ImageTabEntity("匹配", R.mipmap.tabbar_peidui_pre, R.mipmap.tabbar_peidui_night);
            chatTab = new ImageTabEntity("聊天", R.mipmap.tabbar_liaotian_pre, R.mipmap.tabbar_liaotian_night);
            mineTab = new ImageTabEntity("我的", R.mipmap.tabbar_wode_pre, R.mipmap.tabbar_wode_night);
            binding.bottomTabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.bottomTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.bottomTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    private void refreshTabSkin() {
        // Only selected icons and colors change, because the unselected icons given in
        // initTabEntities are the same for both skins.
        if (GlobalContext.getAppSkin() == 0) {
            dynamicTab.setSelectedIcon(R.mipmap.tabbar_dongtai_pre_night);
            matchTab.setSelectedIcon(R.mipmap.tabbar_peidui_pre_night);
            chatTab.setSelectedIcon(R.mipmap.tabbar_liaotian_pre_night);
            mineTab.setSelectedIcon(R.mipmap.tabbar_wode_pre_night);
            binding.bottomTabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_7D7D7D));
            binding.bottomTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_7D7D7D));
            binding.bottomTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_087AFD));
        } else {
            dynamicTab.setSelectedIcon(R.mipmap.tabbar_dongtai_pre);
            matchTab.setSelectedIcon(R.mipmap.tabbar_peidui_pre);
            chatTab.setSelectedIcon(R.mipmap.tabbar_liaotian_pre);
            mineTab.setSelectedIcon(R.mipmap.tabbar_wode_pre);
            binding.bottomTabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.bottomTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.bottomTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    /**
     * 初始化动态筛选条件
     */
    private void initDynamicFilter() {
        // Runs only for a logged-in user with no stored dynamic filter. The default sex is the
        // opposite of the user's: "MALE" gives "FEMALE", and any other value gives "MALE". Without
        // user info it is "ALL". The age range is 18 to 80, and the chosen sex is also stored as
        // the chat match sex.
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            if (SaveModelToSPUtil.getDynamicFilterInfo() == null) {
                FilterModel filterModel = new FilterModel();
                if (SaveModelToSPUtil.getUserInfo() != null) {
                    if ("MALE".equals(SaveModelToSPUtil.getUserInfo().getSex())) {
                        filterModel.setSex("FEMALE");
                    } else {
                        filterModel.setSex("MALE");
                    }
                } else {
                    filterModel.setSex("ALL");
                }
                SaveModelToSPUtil.saveChatMatchSex(filterModel.getSex());
                filterModel.setType("ALL");
                filterModel.setAuthority("ALL");
                filterModel.setLeftNum(18);
                filterModel.setRightNum(80);
                SaveModelToSPUtil.saveDynamicFilterInfo(filterModel);
            }
        }
    }

    /**
     * 初始化匹配筛选条件
     */
    private void initMatchFilter() {
        // Takes its sex from the stored chat match sex. When initDynamicFilter did nothing, that
        // is whatever value was stored before.
        if (SaveModelToSPUtil.getMatchFilterInfo() == null) {
            FilterModel filterModel = new FilterModel();
            filterModel.setSex(SaveModelToSPUtil.getChatMatchSex());
            filterModel.setLeftNum(18);
            filterModel.setRightNum(80);
            SaveModelToSPUtil.saveMatchFilterInfo(filterModel);
        }
    }

    /**
     * 初始化附近筛选条件
     */
    private void initNearbyFilter() {
        // Same defaults as the match filter, plus the online, identity and VIP switches all set to
        // "OFF".
        if (SaveModelToSPUtil.getNearbyFilterInfo() == null) {
            FilterModel filterModel = new FilterModel();
            filterModel.setSex(SaveModelToSPUtil.getChatMatchSex());
            filterModel.setLeftNum(18);
            filterModel.setRightNum(80);
            filterModel.setIsOnline("OFF");
            filterModel.setIsIdentity("OFF");
            filterModel.setIsVip("OFF");
            SaveModelToSPUtil.saveNearbyFilterInfo(filterModel);
        }
    }

}
