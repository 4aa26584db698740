/*
 * Lets a chat extension hand off to ToggleToActivity.toBeautyActivity with the conversation's
 * target id. A tap runs onClick, which proceeds at once when every listed permission is held, or
 * else requests them with this object as the callback. onRequestPermissionResult then re-checks
 * and either proceeds or shows the denial alert. Both paths meet in startVideoActivity, which
 * refuses while a call is running or no network is connected. The context field is assigned only
 * in onClick, so the permission callback depends on a tap having come first.
 */
package com.melraren.socialinteraction.im;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.util.ToggleToActivity;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

public class VideoPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    private static final String TAG = "VideoPlugin";
    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Only assignment of context; startVideoActivity reads it for toasts, strings and the
        // connectivity service.
        context = currentFragment.getActivity().getApplicationContext();

        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_PHONE_STATE};

        // All nine permissions must be granted to skip the request; a single missing one sends the
        // whole array to the request with code 255, which the callback never inspects.
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            startVideoActivity(extension);
        } else {
            extension.requestPermissionForPluginResult(permissions, 255, this);
        }
    }

    private void startVideoActivity(RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        // A session with a start time above zero blocks the hand-off; one that exists with start
        // time 0 does not. The toast text follows the session's media type.
        if (callSession != null && callSession.getStartTime() > 0) {
            Toast.makeText(context, callSession.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? context.getString(R.string.rc_voip_call_audio_start_fail) : context.getString(R.string.rc_voip_call_video_start_fail), Toast.LENGTH_SHORT).show();
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network and falls through to the error toast.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            //拍摄
            ToggleToActivity.toBeautyActivity(context, targetId, 1);
        } else {
            Toast.makeText(context, context.getString(R.string.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return null;
    }

    @Override
    public String obtainTitle(Context context) {
        return "";
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks the returned permissions itself instead of reading grantResults, and always
        // returns true.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            startVideoActivity(extension);
        } else {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        return true;
    }

}
