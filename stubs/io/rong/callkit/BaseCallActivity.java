// Stand-in for RongCloud CallKit (not served here): base of the single-call screens. It registers the
// screen for the call events of RongCallClient, checks and asks for the call permissions and keeps the
// proximity wake lock. Ringing, headset watching and the floating mini window are devices and are not
// played or drawn here; minimising only closes the screen while the call goes on.
package io.rong.callkit;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import io.rong.callkit.util.PickupDetector;
import io.rong.callkit.util.RingingMode;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.utilities.PermissionCheckUtil;

public class BaseCallActivity extends AppCompatActivity implements IRongCallListener {
    protected static final String[] VIDEO_CALL_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    protected static final String[] AUDIO_CALL_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    protected Handler handler = new Handler(Looper.getMainLooper());
    protected boolean isFinishing;
    protected PickupDetector pickupDetector;
    protected PowerManager.WakeLock wakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongCallClient.getInstance().setVoIPCallListener(this);
    }

    /** True when the media type's permissions are granted; otherwise asks for them under requestCode. */
    protected boolean requestCallPermissions(RongCallCommon.CallMediaType mediaType, int requestCode) {
        String[] permissions = mediaType == RongCallCommon.CallMediaType.VIDEO ? VIDEO_CALL_PERMISSIONS : AUDIO_CALL_PERMISSIONS;
        if (PermissionCheckUtil.checkPermissions(this, permissions)) return true;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
        return false;
    }

    protected void createPowerManager() {
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "callkit:proximity");
    }

    protected void createPickupDetector() {
        pickupDetector = new PickupDetector(this);
    }

    protected void callRinging(RingingMode mode) {
    }

    protected void onIncomingCallRinging() {
    }

    protected void stopRing() {
    }

    protected void regisHeadsetPlugReceiver() {
    }

    protected void unRegisterHeadsetplugReceiver() {
    }

    protected void setShouldShowFloat(boolean shouldShowFloat) {
    }

    /** The call time shown by the mini window. */
    protected void setTime(long time) {
    }

    protected void postRunnableDelay(Runnable runnable) {
        handler.postDelayed(runnable, 1000);
    }

    public void onMinimizeClick(View view) {
        finish();
    }

    public String onSaveFloatBoxState(Bundle bundle) {
        return null;
    }

    public void onRestoreFloatBox(Bundle bundle) {
    }

    protected RongCallSession getCallSession() {
        return RongCallClient.getInstance().getCallSession();
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        stopRing();
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        stopRing();
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    public void onNetworkSendLost(int lossRate, int delay) {
    }

    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    public void onRemoteCameraDisabled(String userId, boolean disabled) {
    }
}
