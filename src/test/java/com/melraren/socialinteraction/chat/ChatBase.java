package com.melraren.socialinteraction.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.rong.imlib.RongIMClient;

/** Helpers of the chat tests: screens, lists, the IM of the other side and the backend's users. */
abstract class ChatBase extends AppTest {

    static JsonObject user(String id) {
        return server.state().users.get(id);
    }

    /** What the backend's ledger booked on the user under this name (gold spent is negative). */
    static long booked(String id, String name) {
        long sum = 0;
        for (JsonObject r : server.state().records) {
            if (r.get("userId").getAsString().equals(id) && r.get("name").getAsString().equals(name)) {
                sum += r.get("amount").getAsLong();
            }
        }
        return sum;
    }

    /** Logged in as 10001 and on the home screen, as after the app's start. */
    static MainActivity home() {
        login();
        return start(MainActivity.class, new Intent());
    }

    /** Connects the IM as the logged-in user, as the home screen does on start. */
    static void connectIm() {
        RongIMClient.connect(SaveModelToSPUtil.getUserInfo().getImToken(), null);
    }

    /** Runs an IM or call action as another user (the other side's device), then connects 10001 again. */
    static void as(String userId, Runnable action) {
        RongIMClient.connect(userId + "@im", null);
        action.run();
        RongIMClient.connect("10001@im", null);
    }

    /** A request of another user's app to the backend (a body of key, value pairs). */
    static void request(String userId, String path, String... kv) throws Exception {
        server.state().tokens.put("app-of-" + userId, userId);
        JsonObject body = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.addProperty(kv[i], kv[i + 1]);
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.baseUrl") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", "app-of-" + userId);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":\"0\""));
    }

    static void grantCallPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_PHONE_STATE);
    }

    /** The screen the app opened last (by class or by action, as CallKit and IMKit open theirs), created and shown. */
    static Activity open() throws Exception {
        Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0);
        return start(Class.forName(ri.activityInfo.name).asSubclass(Activity.class), i);
    }

    /** The fragment of this class shown anywhere on the screen (tabs hold fragments in fragments). */
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        return find(a.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            T found = cls.isInstance(f) ? cls.cast(f) : find(f.getChildFragmentManager(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tab of a tab layout (its n-th child), tapped. */
    static void tab(View root, int layoutId, int n) {
        tap(((ViewGroup) root.findViewById(layoutId)).getChildAt(n));
        settle();
    }

    /** A list as the screen lays it out. */
    static RecyclerView list(View root, int id) {
        ShadowLooper.idleMainLooper();
        return root.findViewById(id);
    }

    /** The text that a user reads in the view of this id. */
    static String text(View root, int id) {
        return read(root.findViewById(id));
    }

    /** Whether the view of this id holds the text yet (for waiting; read it with text() then). */
    static boolean holds(View root, int id, String s) {
        return s.contentEquals(((TextView) root.findViewById(id)).getText());
    }

    /** The view showing exactly this text (buttons that the layouts name only by their text). */
    static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        return text(dialog().getWindow().getDecorView(), id);
    }

    static void dialogClick(int id) {
        tap(dialog().findViewById(id));
        settle();
    }
}
