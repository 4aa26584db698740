package com.melraren.socialinteraction.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class CommonUtil {

    /**
     * The MD5 digest of the UTF-8 text as 32 lower-case hex digits; the password is sent this way.
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new random device id, saved so that later requests send the same one.
     */
    public static String getUniqueIdentify() {
        String id = UUID.randomUUID().toString().replace("-", "");
        SaveModelToSPUtil.saveDeviceIdInfo(id);
        return id;
    }

    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Saves the first frame of the local video as a JPEG in the cache folder and returns its
     * path, for Glide to show as the cover; null when no frame can be read.
     */
    public static String getVideoFirstBitmap(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing is left open to close.
            }
        }
        if (frame == null) {
            return null;
        }
        File file = new File(GlobalContext.getAppContext().getCacheDir(),
                "video_cover_" + Integer.toHexString(videoPath.hashCode()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * True once the activity is finishing or destroyed, so nothing more should be posted to it.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
