package com.melraren.socialinteraction.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melraren.socialinteraction.AppTest;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.network.MainRepository;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the wallet and settings tests: taps, texts a user reads, dialogs and the backend's records. */
abstract class WalletBase extends AppTest {

    static void click(View root, int id) {
        tap(root.findViewById(id));
        settle(100);
    }

    static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return read(root.findViewById(id));
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static DialogFragment fragment(Activity a, String tag) {
        waitFor(() -> a.getFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) a.getFragmentManager().findFragmentByTag(tag)).getView() != null);
        return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    /** The text of the latest dialog (CommonDialog) showing, or "" when none shows. */
    static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() || d.findViewById(id) == null ? "" : read(d.findViewById(id));
    }

    /** The rows a RecyclerView shows on the screen. */
    static List<View> rows(RecyclerView rv) {
        reach(rv);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    static JsonObject user(String id) {
        return server.state().users.get(id);
    }

    static String field(JsonObject o, String key) {
        return o == null || !o.has(key) ? "" : o.get(key).getAsString();
    }

    /** The ledger rows of a user of one kind ("gold", "charm", "earn", "withdraw", ...), oldest first. */
    static List<JsonObject> ledger(String uid, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.state().records) {
            if (uid.equals(field(r, "userId")) && kind.equals(field(r, "kind"))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A friend registers with 10001 as the inviter (the inviter gets its reward). */
    static void friendRegisters() {
        MainRepository r = MainRepository.getInstance();
        r.getValidateCode("13900000009", "86").blockingGet();
        r.loginByCode("13900000009", server.smsCode("13900000009"), "86").blockingGet();
        UserModel m = new UserModel();
        m.setMobile("13900000009");
        m.setInviterId("10001");
        m.setAreaCode("86");
        r.updateUserInfo("20", "MALE", "", "小新", m).blockingGet();
    }

    /** Logs in as 10002 (a man), given a mobile and the seed user's password. */
    static void login10002() {
        user("10002").addProperty("mobile", "13800000002");
        user("10002").add("_pwd", user("10001").get("_pwd"));
        login("13800000002", "123456");
    }
}
