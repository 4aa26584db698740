package com.melraren.socialinteraction.people;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** Helpers of the people tests: the main screen's tabs, list rows, dialogs, the picture picker. */
abstract class PeopleBase extends AppTest {

    /** The main screen, logged in as 10001, on the given bottom tab (0 feed, 1 match, 2 chat, 3 mine). */
    static MainActivity mainOnTab(int tab) {
        login();
        MainActivity main = start(MainActivity.class, null);
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(tab));
        settle();
        return main;
    }

    /** The backend's user by id. */
    static JsonObject user(String id) {
        return server.state().users.get(id);
    }

    static boolean rel(String kind, String a, String b) {
        return server.state().rels.containsKey(kind + "|" + a + "|" + b);
    }

    static void relate(String kind, String a, String b) {
        server.state().rels.put(kind + "|" + a + "|" + b, System.currentTimeMillis());
    }

    /** A notice for 10001 as the backend keeps it. */
    static JsonObject notice(String id, String type, String title, String from) {
        JsonObject m = new JsonObject();
        for (String[] kv : new String[][]{{"id", id}, {"type", type}, {"title", title}, {"simpleText", title},
                {"content", title}, {"userId", from}, {"contentId", from}, {"isRead", "0"}, {"num", "1"}, {"_to", "10001"}}) {
            m.addProperty(kv[0], kv[1]);
        }
        m.addProperty("_time", System.currentTimeMillis());
        server.state().messages.add(m);
        return m;
    }

    static JsonObject message(String id) {
        for (JsonObject m : server.state().messages) {
            if (id.equals(m.get("id").getAsString())) {
                return m;
            }
        }
        return null;
    }

    static String text(View parent, int id) {
        return read(parent.findViewById(id));
    }

    static void click(View parent, int id) {
        tap(parent.findViewById(id));
        settle();
    }

    static void click(Activity a, int id) {
        tap(a.findViewById(id));
        settle();
    }

    /** The showing dialog that has a view with this id, or null. */
    static Dialog dialogWith(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Confirms the showing dialog with its OK button. */
    static void ok() {
        tap(dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok));
        settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the activity opened a screen of this class (since the last look). */
    static boolean opened(Activity from, Class<?> cls) {
        boolean found = false;
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
            found |= i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    /** The view of the screen's fragment of this class, however deep it is nested. */
    static View frag(FragmentActivity a, Class<?> cls) {
        return frag(a.getSupportFragmentManager(), cls);
    }

    private static View frag(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            View v = cls.isInstance(f) ? f.getView() : frag(f.getChildFragmentManager(), cls);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Puts small PNG pictures in the device's Pictures folder, for the picker. */
    static void pictures(String... names) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String n : names) {
            try (FileOutputStream o = new FileOutputStream(new File(dir, n))) {
                o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
            }
        }
    }

    /** Drives the picker the activity opened last: ticks the rows, confirms, hands the result back. */
    static void pick(Activity from, int... rows) {
        Intent started = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(com.luck.picture.lib.PictureSelectorActivity.class, started).setup().get();
        ListView list = findList(picker.findViewById(android.R.id.content));
        for (int r : rows) {
            reach(list).performItemClick(null, r, r);
        }
        tap(((ViewGroup) list.getParent()).getChildAt(1));
        Shadows.shadowOf(from).receiveResult(started, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        settle();
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /** A field of a screen's data binding (for views the layout gives no id). */
    static Object bindingField(Activity a, String name) throws Exception {
        Class<?> c = a.getClass();
        while (!hasBinding(c)) {
            c = c.getSuperclass();
        }
        java.lang.reflect.Field f = c.getDeclaredField("binding");
        f.setAccessible(true);
        Object binding = f.get(a);
        return binding.getClass().getField(name).get(binding);
    }

    private static boolean hasBinding(Class<?> c) {
        for (java.lang.reflect.Field f : c.getDeclaredFields()) {
            if (f.getName().equals("binding")) {
                return true;
            }
        }
        return false;
    }

    /** The text of a view of a screen's data binding. */
    static String bound(Activity a, String name) throws Exception {
        return read((TextView) bindingField(a, name));
    }

    static Map<String, Long> rels() {
        return server.state().rels;
    }
}
