// Stand-in for RongCloud IMKit 2.x (not served here): the input extension under a conversation, built in
// code as a row of plugin buttons (title or icon from each plugin of the registered extension modules).
package io.rong.imkit;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

/**
 * Only the plugin row is built here; IMKit's RongExtension also holds the text input, emoji board
 * and plugin board.
 */
public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IPluginModule requestingPlugin;

    public RongExtension(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(conversationType)) {
                TextView button = new TextView(getContext());
                button.setText(plugin.obtainTitle(getContext()));
                button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
                button.setPadding(24, 16, 24, 16);
                button.setOnClickListener(v -> plugin.onClick(fragment, this));
                addView(button);
            }
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * The requesting plugin is only remembered and requestCode passes unchanged, unlike IMKit,
     * which packs the plugin's position into the code's upper bits and rejects codes of 256 or
     * more.
     */
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule pluginModule) {
        requestingPlugin = pluginModule;
        fragment.requestPermissions(permissions, requestCode);
    }

    /** Hands a permission result to the plugin that asked for it; false when none did. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any result goes to the last requester whatever its requestCode; a repeated result finds
        // the field cleared and returns false.
        IPluginModule plugin = requestingPlugin;
        requestingPlugin = null;
        return plugin instanceof IPluginRequestPermissionResultCallback
                && ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(fragment, this, requestCode, permissions, grantResults);
    }

    public void showRequestPermissionFailedAlter(String content) {
        PermissionCheckUtil.showRequestPermissionFailedAlter(getContext(), content);
    }
}
