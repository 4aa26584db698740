/*
 * Shows a privacy settings screen with three switches: hide location, hide online status and
 * shield phone contacts. Each change the user makes is sent to the presenter. Loaded settings
 * arrive in showContactResult, which sets the switches and the "1"/"0" string fields, and the
 * ready flags stop those programmatic changes from being sent back as requests. When hiding is not
 * allowed, onCheckedChanged turns the switch back off and opens a task dialog or a VIP dialog.
 * Shielding needs contacts and phone-state permissions, and the permission callback re-checks the
 * switch once they are granted; an OpenVipResultEvent reloads the settings.
 */
package com.melraren.socialinteraction.ui.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityPrivateManageBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.event.OpenVipResultEvent;
import com.melraren.socialinteraction.presenter.PrivateManagePresenterImpl;
import com.melraren.socialinteraction.contract.ContactsInviteContract;
import com.melraren.socialinteraction.ui.fragment.TaskDialogFragment;
import com.melraren.socialinteraction.ui.fragment.VipDialogFragment;
import com.melraren.socialinteraction.util.ContactUtils;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateManageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ContactsInviteContract.View2 {

    /**
     * Only one info dialog is held at a time; showCommonDialog dismisses the previous one before
     * replacing it.
     */
    private CommonDialog dialog;
    /**
     * The location and status flags start false and absorb the first programmatic setChecked(true)
     * from showContactResult: while a flag is false, the switch handler sets it true instead of
     * sending a request.
     */
    private boolean locationSwitchReady;
    private boolean stateSwitchReady;
    /**
     * Set true only when the contact switch is off, so a programmatic check while it is false is
     * ignored and never reads the contact list.
     */
    private boolean contactSwitchReady;
    /**
     * Current switch values, "1" for on and "0" for off. Types 1 and 2 send both hideLocation and
     * hideState, so each request carries the latest value of the other switch too.
     */
    private String hideLocation;
    private String hideState;
    private String shieldContact;
    /**
     * Allowance flags from the loaded model, where "1" allows hiding. Any other value, including
     * null before loading, routes the user to a task or VIP dialog.
     */
    private String canHideLocation;
    private String canHideState;
    /**
     * Matched in onRequestPermissionsResult so only the contacts and phone-state request is
     * handled there.
     */
    private final int permissionRequestCode = 124;//权限请求码
    /**
     * Stays null until showContactInvite receives a non-null model; while null, a NORMAL user gets
     * the VIP dialog instead of the task dialog.
     */
    private InviteModel inviteModel;

    @Override
    public int initContentView() {
        return R.layout.activity_private_manage;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected PrivateManagePresenterImpl newPresenter() {
        return new PrivateManagePresenterImpl(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinTheme();
        registerEventListener();
        ((ActivityPrivateManageBinding) binding).topTitle.setTitleContent("隐私设置");
        ((ActivityPrivateManageBinding) binding).topTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((ActivityPrivateManageBinding) binding).swHideLocation.setOnCheckedChangeListener(this);
        ((ActivityPrivateManageBinding) binding).swHideStatus.setOnCheckedChangeListener(this);
        ((ActivityPrivateManageBinding) binding).swShieldContact.setOnCheckedChangeListener(this);
        ((PrivateManagePresenterImpl) getPresenter()).refreshContacts();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((PrivateManagePresenterImpl) getPresenter()).loadContacts();
    }

    @Override
    public void showContactResult(CommonModel model) {
        if (model != null) {
            hideLocation = model.getIsHideLocation();
            hideState = model.getIsHideState();
            canHideState = model.getIsCanHideState();
            canHideLocation = model.getIsCanHideLocation();
            shieldContact = model.getIsShieldContact();
            // setChecked notifies the listener only when the state actually changes. With "1" and
            // the switch off, setChecked(true) fires onCheckedChanged, which finds the ready flag
            // false and just sets it true without sending anything. With "0" the switch does not
            // change and no callback fires, so the flag is set directly in the else branch.
            if ("1".equals(hideLocation)) {
                ((ActivityPrivateManageBinding) binding).swHideLocation.setChecked(true);
            } else {
                ((ActivityPrivateManageBinding) binding).swHideLocation.setChecked(false);
                locationSwitchReady = true;
            }
            if ("1".equals(hideState)) {
                ((ActivityPrivateManageBinding) binding).swHideStatus.setChecked(true);
            } else {
                ((ActivityPrivateManageBinding) binding).swHideStatus.setChecked(false);
                stateSwitchReady = true;
            }
            // A programmatic check here reaches onCheckedChanged with contactSwitchReady false and
            // does nothing, so contactSwitchReady stays false until the user turns the switch off.
            if ("1".equals(shieldContact)) {
                ((ActivityPrivateManageBinding) binding).swShieldContact.setChecked(true);
            } else {
                ((ActivityPrivateManageBinding) binding).swShieldContact.setChecked(false);
                contactSwitchReady = true;
            }
        }
    }

    @Override
    public void showContactStatus(String isHideLocation, String isHideState, int type) {
        // type is the last argument given to sendContactInvites: 1 for location, 2 for status, 3
        // for contacts. A dialog appears only when the returned value says the item is now hidden.
        switch (type) {
            case 1:
                if ("1".equals(isHideLocation)) {
                    showCommonDialog("已隐藏你的位置信息", "其他人将不会看到你的位置距离信息\n也不会在“附近的人”“附近动态”中看到你");
                }
                break;
            case 2:
                if ("1".equals(isHideState)) {
                    showCommonDialog("已隐藏你的状态信息", "其他人将不会看到你的在线状态信息");
                }
                break;
            case 3://这个类型不需要提示
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_hide_location:
                if (isChecked) {
                    if ("1".equals(canHideLocation)) {//判断可以隐藏的标识 1 可以隐藏 0 不可以隐藏
                        hideLocation = "1";
                    } else {
                        // A NORMAL user with an invite model gets task dialog type 8 here (6 for
                        // status). Anyone else, including when no user info is stored, gets VIP
                        // dialog type 3 here (4 for status).
                        if (SaveModelToSPUtil.getUserInfo() != null) {
                            if ("NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType()) && inviteModel != null) {
                                ((ActivityPrivateManageBinding) binding).swHideLocation.setChecked(false);
                                showTaskDialog(8);
                            } else {
                                ((ActivityPrivateManageBinding) binding).swHideLocation.setChecked(false);
                                showVipDialog(3);
                            }
                        } else {
                            ((ActivityPrivateManageBinding) binding).swHideLocation.setChecked(false);
                            showVipDialog(3);
                        }
                    }
                } else {
                    hideLocation = "0";
                }
                // Type 1 marks the request as coming from the location switch, so
                // showContactStatus can show the matching dialog.
                if (locationSwitchReady) {//是否可以触发请求
                    ((PrivateManagePresenterImpl) getPresenter()).sendContactInvites(hideLocation, hideState, null, null, 1);
                } else {
                    locationSwitchReady = true;
                }
                break;
            case R.id.sw_hide_status:
                if (isChecked) {
                    if ("1".equals(canHideState)) {//判断可以隐藏的标识 1 可以隐藏 0 不可以隐藏
                        hideState = "1";
                    } else {
                        if (SaveModelToSPUtil.getUserInfo() != null) {
                            if ("NORMAL".equals(SaveModelToSPUtil.getUserInfo().getUserType()) && inviteModel != null) {
                                ((ActivityPrivateManageBinding) binding).swHideStatus.setChecked(false);
                                showTaskDialog(6);
                            } else {
                                ((ActivityPrivateManageBinding) binding).swHideStatus.setChecked(false);
                                showVipDialog(4);
                            }
                        } else {
                            ((ActivityPrivateManageBinding) binding).swHideStatus.setChecked(false);
                            showVipDialog(4);
                        }
                    }
                } else {
                    hideState = "0";
                }
                // Same ready rule as the location switch; type 2 selects the status message in
                // showContactStatus.
                if (stateSwitchReady) {//是否可以触发请求
                    ((PrivateManagePresenterImpl) getPresenter()).sendContactInvites(hideLocation, hideState, null, null, 2);
                } else {
                    stateSwitchReady = true;
                }
                break;
            case R.id.sw_shield_contact:
                if (isChecked){
                    // A check while contactSwitchReady is false comes from showContactResult and
                    // is ignored, so loading a saved "1" does not upload contacts again.
                    if (contactSwitchReady) {
                        // Both permissions must be granted. If either is missing, the switch is
                        // turned back off; on Android 6.0 and later a runtime request also starts,
                        // answered in onRequestPermissionsResult. Turning the switch off re-enters
                        // this method through the unchecked branch, which sends a type 3 request
                        // with "0".
                        if (ActivityCompat.checkSelfPermission(PrivateManageActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                                || ActivityCompat.checkSelfPermission(PrivateManageActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE}, permissionRequestCode);//权限回调  onRequestPermissionsResult
                            }
                            ((ActivityPrivateManageBinding) binding).swShieldContact.setChecked(false);
                        } else {
                            // Only this path reads the full contact list and sends it with
                            // shieldContact "1".
                            shieldContact = "1";
                            ((PrivateManagePresenterImpl) getPresenter()).sendContactInvites(hideLocation, hideState, shieldContact, ContactUtils.getAllContacts(PrivateManageActivity.this), 3);
                        }
                    }
                } else {
                    // Unchecking sends "0" with no contact list and marks the switch ready, so the
                    // user's next check goes through the permission test.
                    contactSwitchReady = true;
                    shieldContact = "0";
                    ((PrivateManagePresenterImpl) getPresenter()).sendContactInvites(hideLocation, hideState, shieldContact, null, 3);
                }
                break;
        }
    }

    private void showCommonDialog(String title, String content) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is built non-cancelable, and its OK button closes it through dismissDialog,
        // which dismisses whatever dialog the field holds.
        dialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_three)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, v -> dismissDialog(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event))
                .create();
        dialog.show();
    }

    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Returns false for every key, so no key event is consumed and default handling applies.
     */
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * type picks the VIP dialog content: 3 comes from the location switch and 4 from the status
     * switch.
     */
    private void showVipDialog(int type) {
        FragmentManager mFragment = getFragmentManager();
        VipDialogFragment fragment = VipDialogFragment.newInstance(type);
        fragment.show(mFragment, "vip_price_dialog_fragment");
        fragment.setCancelable(true);
    }

    //设置主题
    private void applySkinTheme() {
        //设置皮肤
        Drawable drawable;
        // Skin value 0 selects the night resources; any other value uses the day set.
        if (GlobalContext.getAppSkin() == 0) {//夜间模式
            ((ActivityPrivateManageBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((ActivityPrivateManageBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            drawable = getResources().getDrawable(R.mipmap.huiyuantequan_night, null);
            ((ActivityPrivateManageBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPrivateManageBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPrivateManageBinding) binding).swHideLocation.setThumbResource(R.drawable.switch_thumb_night);
            ((ActivityPrivateManageBinding) binding).swHideLocation.setTrackResource(R.drawable.switch_track_night);
            ((ActivityPrivateManageBinding) binding).swHideStatus.setThumbResource(R.drawable.switch_thumb_night);
            ((ActivityPrivateManageBinding) binding).swHideStatus.setTrackResource(R.drawable.switch_track_night);
            ((ActivityPrivateManageBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_555555));
            ((ActivityPrivateManageBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityPrivateManageBinding) binding).swShieldContact.setThumbResource(R.drawable.switch_thumb_night);
            ((ActivityPrivateManageBinding) binding).swShieldContact.setTrackResource(R.drawable.switch_track_night);
        } else {//日间模式
            ((ActivityPrivateManageBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((ActivityPrivateManageBinding) binding).topTitle.setTitleColor(R.color.color_232625);
            drawable = getResources().getDrawable(R.mipmap.huiyuantequan, null);
            ((ActivityPrivateManageBinding) binding).tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityPrivateManageBinding) binding).tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityPrivateManageBinding) binding).swHideLocation.setThumbResource(R.drawable.switch_thumb);
            ((ActivityPrivateManageBinding) binding).swHideLocation.setTrackResource(R.drawable.switch_track);
            ((ActivityPrivateManageBinding) binding).swHideStatus.setThumbResource(R.drawable.switch_thumb);
            ((ActivityPrivateManageBinding) binding).swHideStatus.setTrackResource(R.drawable.switch_track);
            ((ActivityPrivateManageBinding) binding).tvFour.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            ((ActivityPrivateManageBinding) binding).tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            ((ActivityPrivateManageBinding) binding).swShieldContact.setThumbResource(R.drawable.switch_thumb);
            ((ActivityPrivateManageBinding) binding).swShieldContact.setTrackResource(R.drawable.switch_track);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. One drawable instance is shared by tvOne and tvTwo.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityPrivateManageBinding) binding).tvOne.setCompoundDrawables(null, null, drawable, null);
        ((ActivityPrivateManageBinding) binding).tvTwo.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Delivered on the main thread; reloading lets canHideLocation and canHideState pick up any
     * changed allowance after a VIP result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenVipResult(OpenVipResultEvent event) {
        ((PrivateManagePresenterImpl) getPresenter()).loadContacts();
    }

    @Override
    public void showContactInvite(InviteModel model) {
        // A null model is ignored, so any earlier invite model stays in place.
        if (model != null) {
            inviteModel = model;
        }
    }

    private void showTaskDialog(int dialogType) {
        FragmentManager mFragment = getFragmentManager();
        // Callers reach this only after checking that inviteModel is non-null.
        TaskDialogFragment fragment = TaskDialogFragment.newInstance(inviteModel, dialogType);
        fragment.show(mFragment, "task_dialog_fragment");
        fragment.setCancelable(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes skip straight to the superclass call at the end.
        if (requestCode == permissionRequestCode) {
            if (grantResults != null) {
                // An empty result, such as an interrupted request, does nothing and leaves the
                // switch off.
                if (grantResults.length > 0) {
                    boolean flag = true;
                    for (int i = 0; i < grantResults.length; i++) {
                        // -1 is PackageManager.PERMISSION_DENIED; one denial among the results is
                        // enough to fail.
                        if (grantResults[i] == -1) {
                            flag = false;
                        }
                    }
                    // Re-checking the switch runs onCheckedChanged again. contactSwitchReady is
                    // already true on this path, so with both permissions granted it now reads the
                    // contacts and sends the shield request.
                    if (flag) {
                        ((ActivityPrivateManageBinding) binding).swShieldContact.setChecked(true);
                    } else {
                        ToastUtils.showShort("请开启访问通讯录权限！");
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
