package com.melraren.socialinteraction.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.fragment.DynamicFragment;
import com.melraren.socialinteraction.ui.fragment.DynamicListFragment;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The feed tab of the main screen, its list tabs and rows, for the feed tests. */
abstract class FeedBase extends AppTest {

    /**
     * MainActivity on its feed tab, first-run dialogs already agreed, once its tabs are built; when
     * logged in, it is handed the intent a login ends with (default filters: the other sex).
     */
    static MainActivity openFeed() {
        SaveModelToSPUtil.saveAgreePolicyHint(true);
        SaveModelToSPUtil.saveStrategyInfo(Integer.MAX_VALUE);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        waitFor(() -> list(main, 3) != null);
        if (!TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
            c.newIntent(new Intent(main, MainActivity.class).putExtra(MainActivity.fromWhereKey, 1));
            settle();
        }
        waitFor(() -> adapter(list(main, 0)).getData().size() > 0);
        return main;
    }

    /** A dialog fragment the activity shows under the tag, once shown. */
    static android.app.DialogFragment dialog(Activity a, String tag) {
        waitFor(() -> a.getFragmentManager().findFragmentByTag(tag) != null);
        return (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    static void click(android.app.DialogFragment d, int id) {
        tap(d.getDialog().findViewById(id));
    }

    static void click(View root, int id) {
        tap(root.findViewById(id));
    }

    static DynamicFragment feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment) {
                return (DynamicFragment) f;
            }
        }
        return null;
    }

    /** The list fragment of feed tab i (0 hot, 1 latest, 2 nearby, 3 follow). */
    static DynamicListFragment list(MainActivity main, int i) {
        DynamicFragment f = feed(main);
        if (f == null || f.getChildFragmentManager().getFragments().size() <= i) {
            return null;
        }
        return (DynamicListFragment) f.getChildFragmentManager().getFragments().get(i);
    }

    /** Taps feed tab i and returns its list once it has answered. */
    static DynamicListFragment tab(MainActivity main, int i) {
        ViewGroup tabs = feed(main).getView().findViewById(R.id.tl_layout);
        tap(tabs.getChildAt(i));
        settle();
        return list(main, i);
    }

    /** Row pos of a list, scrolled to and laid out at the list's own size. */
    static View item(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The latest dialog shown, once a view of it with that id shows. */
    static Dialog latestDialog(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(View root, int id) {
        return read(root.findViewById(id));
    }

    /** The data binding a screen keeps (its protected field). */
    @SuppressWarnings("unchecked")
    static <T> T binding(Object screen) throws Exception {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("binding");
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                // further up
            }
        }
        throw new NoSuchFieldException("binding");
    }

    /** A post added to the backend: author, type, secret flag and media files. */
    static void post(String id, String userId, String type, String isPrivate, String... files) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("userId", userId);
        d.addProperty("type", type);
        d.addProperty("message", type + " " + id);
        d.addProperty("isPrivate", isPrivate);
        d.addProperty("isTop", "0");
        d.addProperty("isMyself", "0");
        d.addProperty("topicId", "");
        d.addProperty("pageview", "0");
        d.addProperty("_time", System.currentTimeMillis());
        JsonArray content = new JsonArray();
        for (String u : files) {
            JsonObject m = new JsonObject();
            m.addProperty("url", server.state().host + "files/" + u);
            m.addProperty("imgUrl", server.state().host + "files/seed-d1.png");
            m.addProperty("thumbnailUrl", server.state().host + "files/seed-d1.png");
            m.addProperty("duration", "8");
            m.addProperty("width", "720");
            m.addProperty("high", "1280");
            content.add(m);
        }
        d.add("dynamicContentList", content);
        server.state().dynamics.put(id, d);
    }

    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<DynamicModel, ?> adapter(DynamicListFragment list) {
        RecyclerView rv = list.getView().findViewById(R.id.rv_layout);
        return (BaseQuickAdapter<DynamicModel, ?>) rv.getAdapter();
    }

    /** The ids of the rows a list shows. */
    static String ids(DynamicListFragment list) {
        StringBuilder b = new StringBuilder();
        for (DynamicModel d : adapter(list).getData()) {
            b.append(b.length() == 0 ? "" : ",").append(d.getId());
        }
        return b.toString();
    }

    /** The row view of a dynamic in a list (below its header), scrolled to and laid out. */
    static View row(DynamicListFragment list, String dynamicId) {
        BaseQuickAdapter<DynamicModel, ?> a = adapter(list);
        for (int i = 0; i < a.getData().size(); i++) {
            if (a.getData().get(i).getId().equals(dynamicId)) {
                return item(list.getView().findViewById(R.id.rv_layout), i + 1);
            }
        }
        return null;
    }
}
