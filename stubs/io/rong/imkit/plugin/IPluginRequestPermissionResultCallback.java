// Stand-in for RongCloud IMKit 2.x (not served here): a plugin that takes the result of the permissions
// it asked for through RongExtension.requestPermissionForPluginResult.
package io.rong.imkit.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults);
}
