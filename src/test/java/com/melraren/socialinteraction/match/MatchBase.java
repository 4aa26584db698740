package com.melraren.socialinteraction.match;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.fragment.FastMatchFragment;
import com.melraren.socialinteraction.ui.fragment.MatchFragment;

import static org.junit.Assert.assertNotNull;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The match tab of the main screen and the screens it opens, for the match tests. */
abstract class MatchBase extends AppTest {
    /** MainActivity as a login leaves it (default filters saved), on its match tab once the lobby has loaded. */
    static MainActivity openLobby() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        quiet();
        c.newIntent(new Intent().putExtra(MainActivity.fromWhereKey, 1));
        quiet();
        tap(((ViewGroup) main.findViewById(R.id.tl_bottom_layout)).getChildAt(1));
        waitFor(() -> text(lobby(main), R.id.tv_online_count).startsWith("当前共有"));
        return main;
    }

    static FastMatchFragment lobby(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof FastMatchFragment) {
                        return (FastMatchFragment) c;
                    }
                }
            }
        }
        return null;
    }

    static MatchFragment matchTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchFragment) {
                return (MatchFragment) f;
            }
        }
        return null;
    }

    /** The text a view holds now, for waiting on the app (a result is read through read()). */
    static String text(Fragment f, int id) {
        return f == null || f.getView() == null ? "" : String.valueOf(((TextView) f.getView().findViewById(id)).getText());
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** The text that a user reads in the fragment's view. */
    static String read(Fragment f, int id) {
        return read(f.getView().findViewById(id));
    }

    static String read(Activity a, int id) {
        return read(a.findViewById(id));
    }

    static void click(Fragment f, int id) {
        tap(f.getView().findViewById(id));
        settle();
    }

    static void click(View root, int id) {
        tap(root.findViewById(id));
        settle();
    }

    /** The dialog fragment shown under tag on the activity's (platform) fragment manager, or null. */
    static android.app.DialogFragment dialog(Activity a, String tag) {
        return (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    /** The latest plain dialog (CommonDialog) when it shows, else null. */
    static android.app.Dialog shownDialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps a view of the latest dialog. */
    static void tapDialog(int id) {
        tap(shownDialog().findViewById(id));
        settle();
    }

    /** The class of the next activity the app started (any screen), skipping permission requests; null when none. */
    static String nextStarted() {
        Intent i;
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null) {
                return i.getComponent().getShortClassName().replaceAll(".*\\.", "");
            }
        }
        return null;
    }

    /** The screen the app started last (permission requests skipped), created and shown. */
    static Activity nextScreen() throws Exception {
        Intent i;
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && i.getComponent() == null) {
            continue;
        }
        assertNotNull("no screen started", i);
        return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    /** The next start of the given service that the app asked for (others skipped), or null. */
    static Intent startedService(Class<?> cls) {
        Intent i;
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** Whether the app stopped the given service since last asked. */
    static boolean stoppedService(Class<?> cls) {
        Intent i;
        while ((i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            if (cls.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.INTERNET, android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.READ_PHONE_STATE);
        // The match music (raw resources) as the media player finds them on a device.
        for (int raw : com.melraren.socialinteraction.basedata.SPApi.match_music) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }
}
