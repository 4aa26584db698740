package com.melraren.socialinteraction.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime-permission results and the dialog that sends the user to the app's settings.
 */
public class CheckPermissionUtils {

    public static boolean allPermissionGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The readable labels of the permissions, each once, separated by spaces; a permission the
     * system does not know is listed by its name.
     */
    public static String getNotGrantedPermissionMsg(Context context, List<String> permissions) {
        PackageManager pm = context.getPackageManager();
        Set<String> labels = new LinkedHashSet<>();
        for (String permission : permissions) {
            try {
                labels.add(pm.getPermissionInfo(permission, 0).loadLabel(pm).toString());
            } catch (PackageManager.NameNotFoundException e) {
                labels.add(permission);
            }
        }
        return String.join(" ", labels);
    }

    /**
     * OK and Cancel both go to the listener, which tells them apart by the button.
     */
    public static void showPermissionAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .setCancelable(false)
                .show();
    }
}
