package com.melraren.socialinteraction.feed2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PublishDynamicActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Helpers of the feed2 tests (publishing, topics, search, my dynamics). */
abstract class Feed2Base extends AppTest {

    /** A small picture in the device's Pictures folder, for the picker. */
    static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    /** Lays a view out at phone width and the height its content asks, so lists create all their rows. */
    static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /** Every text shown under a view (visible ones), joined by "|". */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Types into a search box and presses the keyboard's search key. */
    static void search(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The fragment of a screen shown at a tab position (fragments are added in tab order). */
    static Fragment fragment(Activity a, int index) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(index);
    }

    /** Opens the publish screen of a kind (the popup's row) from the feed's publish icon. */
    static PublishDynamicActivity openPublish(int row) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.iv_publish_dynamic).performClick();
        return choosePublish(main, row);
    }

    /** Picks a row of the publish-kind popup that a screen opened. */
    static PublishDynamicActivity choosePublish(Activity from, int row) throws Exception {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(row).performClick();
        return (PublishDynamicActivity) next(from);
    }

    /** Ticks the given rows of the picker the screen opened last and confirms. */
    static void pick(Activity from, int... rows) throws Exception {
        ShadowActivity sa = Shadows.shadowOf(from);
        ShadowActivity.IntentForResult r = sa.getNextStartedActivityForResult();
        Intent req = r != null ? r.intent : sa.getNextStartedActivity();
        PictureSelectorActivity picker = start(PictureSelectorActivity.class, req);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        for (int row : rows) {
            list.performItemClick(null, row, row);
        }
        root.getChildAt(1).performClick();
        if (r != null) {
            sa.receiveResult(req, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        }
        settle();
    }

    /** Each content of the dynamic is a file the backend keeps and serves. */
    static boolean served(JsonObject d) {
        for (JsonElement c : d.getAsJsonArray("dynamicContentList")) {
            String url = c.getAsJsonObject().get("url").getAsString();
            if (!server.state().files.containsKey(url.substring(url.lastIndexOf('/') + 1))) {
                return false;
            }
        }
        return true;
    }

    /** The text of a view of the dialog shown last, or null. */
    static String dialogText(int id) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        TextView v = d == null || !d.isShowing() ? null : d.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** Taps publish and waits for the new dynamic of the backend. */
    static JsonObject publish(Activity pub) {
        int before = server.state().dynamics.size();
        pub.findViewById(R.id.tv_publish).performClick();
        assertTrue(waitFor(() -> server.state().dynamics.size() > before));
        return last();
    }

    /** Another user acts through the backend in a session of their own (path and query of the endpoint). */
    static void as(String userId, String pathAndQuery) throws Exception {
        synchronized (server.state()) {
            server.state().tokens.put("token-" + userId, userId);
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.baseUrl") + pathAndQuery).openConnection();
        c.setRequestProperty("token", "token-" + userId);
        String reply = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        org.junit.Assert.assertTrue(reply, reply.contains("\"code\":\"0\""));
    }

    /** Opens a tab of the main screen by tapping it. */
    static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(index).performClick();
        settle();
    }

    /** The dynamic published last. */
    static JsonObject last() {
        JsonObject d = null;
        for (JsonObject x : server.state().dynamics.values()) {
            d = x;
        }
        return d;
    }
}
