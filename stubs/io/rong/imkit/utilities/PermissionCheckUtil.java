// Stand-in for RongCloud IMKit 2.x (not served here): run-time permission checks and the "permission
// refused" alert that offers the app's settings page.
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Checks whether all listed permissions are granted, joins the labels of refused ones with "、"
 * (the raw name when no label is found), and shows an alert whose OK button opens this app's
 * settings page.
 */
public class PermissionCheckUtil {
    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** The labels of the permissions whose result is not granted, joined by "、". */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder builder = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            CharSequence label = permissions[i];
            try {
                label = pm.getPermissionInfo(permissions[i], 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            builder.append(builder.length() > 0 ? "、" : "").append(label);
        }
        return builder.toString();
    }

    public static void showRequestPermissionFailedAlter(final Context context, String content) {
        new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
