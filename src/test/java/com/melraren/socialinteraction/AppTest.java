package com.melraren.socialinteraction;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alipay.sdk.app.PayTask;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.ApiServiceFactory;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.BaseResponse;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.umeng.socialize.ShareAction;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongContext;
import io.rong.imlib.RongIMClient;
import okhttp3.Dispatcher;

/**
 * Base of the app's tests. One stand-in backend serves the whole run (the app's repository is a
 * singleton that keeps its base URL); each test starts from its seed, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    private static String baseUrl;

    @Before
    public void freshState() throws Exception {
        if (server == null) {
            // Only this machine is reached: a request to any other host goes to a closed local port.
            ProxySelector direct = ProxySelector.getDefault();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return "127.0.0.1".equals(uri.getHost()) ? direct.select(uri)
                            : Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
                }

                @Override
                public void connectFailed(URI uri, SocketAddress sa, IOException e) {
                }
            });
            server = new BackendServer();
            baseUrl = server.start(0);
        }
        // A test of another graphics mode runs in a sandbox of its own, with its own server: this one's is named.
        System.setProperty("app.baseUrl", baseUrl);
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        // State of the process that outlives one test's application: the app's statics (its context,
        // the skin as a fresh process has it), the event bus, the in-process IM and calls (whose kit
        // keeps the context of the application it first met) and the stand-ins' payment and share answers.
        field(SaveModelToSPUtil.class, "mContext").set(null, app);
        GlobalContext.setAppSkin(0);
        field(EventBus.class, "defaultInstance").set(null, null);
        field(ContextWrapper.class, "mBase").set(RongContext.getInstance(), app);
        clearMaps(RongContext.getInstance(), RongContext.class);
        clearMaps(null, RongIMClient.class);
        clearMaps(RongCallClient.getInstance(), RongCallClient.class);
        RongIMClient.getInstance().logout();
        PayTask.setTestPaid(false);
        ShareAction.setTestShared(false);
    }

    private static Field field(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Empties the maps an object (or, for null, its class) holds in its fields. */
    private static void clearMaps(Object owner, Class<?> cls) throws Exception {
        for (Field f : cls.getDeclaredFields()) {
            if (Map.class.isAssignableFrom(f.getType()) && (owner == null) == Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                ((Map<?, ?>) f.get(owner)).clear();
            }
        }
    }

    /** Logs in as the app does after a password login: token and user saved. */
    protected static UserModel login(String mobile, String password) {
        BaseResponse<UserModel> r = MainRepository.getInstance().loginByPassword(mobile, password, "86").blockingGet();
        SaveModelToSPUtil.saveUserToken(r.data.getToken());
        SaveModelToSPUtil.saveUserInfo(r.data);
        return r.data;
    }

    /** The seeded user 10001. */
    protected static UserModel login() {
        return login("13800000001", "123456");
    }

    /**
     * Runs the main looper while the app's requests answer, until the condition holds (5 s at most),
     * then on until the requests still in flight have answered: the backend holds a change before
     * the app has handled its answer.
     */
    protected static boolean waitFor(BooleanSupplier done) {
        boolean held = poll(done);
        quiet();
        return held;
    }

    private static boolean poll(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return false;
    }

    /** Runs the main looper for about ms of real time, and on until the app's requests have answered. */
    protected static void settle(long ms) {
        for (long i = 0; i < ms / 20; i++) {
            sleep(20);
            ShadowLooper.idleMainLooper();
        }
        quiet();
    }

    protected static void settle() {
        settle(500);
    }

    /** Runs the main looper until the app has had no request in flight for a while and has handled the answers (5 s at most). */
    protected static boolean quiet() {
        Dispatcher d = ApiServiceFactory.getOkHttpClient().dispatcher();
        int[] calm = {0};
        return poll(() -> (calm[0] = d.runningCallsCount() + d.queuedCallsCount() == 0 ? calm[0] + 1 : 0) >= 2);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The view, once a user could reach it: shown, of some size, and inside its window after the
     * ScrollView or list that holds it has brought it in. Fails the test otherwise. Every tap,
     * typing and reading of a result goes through here.
     */
    protected static <V extends View> V reach(V v) {
        assertNotNull("no such view", v);
        ShadowLooper.idleMainLooper();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper();
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        Rect seen = new Rect();
        assertTrue(name + " lies outside the window", v.getGlobalVisibleRect(seen) && !seen.isEmpty());
        return v;
    }

    /** The row at the adapter position of a list, scrolled into view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view as a user does, and lets the app answer. */
    protected static void tap(View v) {
        reach(v).performClick();
        settle(200);
    }

    /** Types the text into the field as a user does. */
    protected static void typeInto(View v, String text) {
        ((TextView) reach(v)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The text that a user reads in the view. */
    protected static String read(View v) {
        return ((TextView) reach(v)).getText().toString();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Screens outlive their test in this process: close every one not destroyed yet, however it was
     * started, so that none reacts later; then let the requests still running end before the next
     * test's backend.
     */
    @After
    public void closeAllScreens() {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        for (Stage st : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED}) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(st)) {
                try {
                    try {
                        if (st == Stage.RESUMED) {
                            in.callActivityOnPause(a);
                        }
                        if (st != Stage.STOPPED && st != Stage.CREATED) {
                            in.callActivityOnStop(a);
                        }
                    } finally {
                        in.callActivityOnDestroy(a);
                    }
                } catch (RuntimeException e) {
                    // a screen that fails to close still stops reacting: its test is over
                }
            }
        }
        quiet();
    }

    /** The activity that the given one started last, created and shown. */
    protected static Activity next(Activity from) throws Exception {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        return start(cls, i);
    }
}
