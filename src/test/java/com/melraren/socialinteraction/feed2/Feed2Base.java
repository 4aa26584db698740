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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PublishDynamicActivity;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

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

    /** Every text a user reads in a list, row by row (each scrolled in), joined by "|". */
    static String texts(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            b.append(texts(row(rv, i)));
        }
        return b.toString();
    }

    /** Every text shown under a view (visible, not empty, each read where a user reads it), joined by "|". */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).length() == 0 ? "" : read(v) + "|";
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
        typeInto(box, text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The fragment of a screen at a tab position (fragments are added in tab order), once its tab is tapped. */
    static Fragment fragment(Activity a, int index) {
        tap(((ViewGroup) a.findViewById(R.id.tl_layout)).getChildAt(index));
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(index);
    }

    /** Opens the publish screen of a kind (the popup's row) from the feed's publish icon. */
    static PublishDynamicActivity openPublish(int row) throws Exception {
        // first-run dialogs of the main screen already agreed
        SaveModelToSPUtil.saveAgreePolicyHint(true);
        SaveModelToSPUtil.saveStrategyInfo(Integer.MAX_VALUE);
        MainActivity main = start(MainActivity.class, null);
        tap(main.findViewById(R.id.iv_publish_dynamic));
        return choosePublish(main, row);
    }

    /** Picks a row of the publish-kind popup that a screen opened. */
    static PublishDynamicActivity choosePublish(Activity from, int row) throws Exception {
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(row));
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
            reach(list).performItemClick(null, row, row);
        }
        tap(root.getChildAt(1));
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
        return v == null ? null : read(v);
    }

    /** Taps publish and waits for the new dynamic of the backend. */
    static JsonObject publish(Activity pub) {
        int before = server.state().dynamics.size();
        tap(pub.findViewById(R.id.tv_publish));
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
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(index));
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
