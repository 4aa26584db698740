package com.melraren.socialinteraction;

import android.app.Activity;
import android.content.Intent;

import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.BaseResponse;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the app's tests. One stand-in backend serves the whole run (the app's repository is a
 * singleton that keeps its base URL); each test starts from its seed, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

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
            System.setProperty("app.baseUrl", server.start(0));
        }
        server.reset();
        // The app keeps its context in a static field that outlives one test's application.
        Field f = SaveModelToSPUtil.class.getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication());
        // Screens of earlier tests are never destroyed: a fresh event bus keeps them from reacting.
        f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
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

    /** Runs the main looper while the app's requests answer, until the condition holds (5 s at most). */
    protected static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return false;
    }

    /** Runs the main looper for about ms of real time, while the app's requests answer. */
    protected static void settle(long ms) {
        for (long i = 0; i < ms / 20; i++) {
            sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    protected static void settle() {
        settle(500);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        T a = c.setup().get();
        settle();
        return a;
    }

    /** Screens outlive their test in this process: close the ones this test started. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed by the app
            }
        }
        started.clear();
    }

    /** The activity that the given one started last, created and shown. */
    protected static Activity next(Activity from) throws Exception {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        return start(cls, i);
    }
}
