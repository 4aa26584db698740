/*
 * Drives the profile editor, the cover-photo grid, the voice recorder and the identity screen
 * through Robolectric. Each test then checks both what the screens show and what the stored user
 * record for 10001 holds afterwards. Tests reach their screens through PeopleBase helpers, act by
 * clicking, typing and picking, and assert on toasts, dialogs, binding fields and the user JSON.
 * The private helpers wrap the route into the editor, typing into a binding field, confirming the
 * latest pop-up wheel, and reading binding fields without checked exceptions. Answer records which
 * JS-bridge callback fired, so the liveness test can assert on the JSON it carried.
 */
package com.melraren.socialinteraction.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.security.cloud.build.LivenessApi;
import com.alibaba.security.cloud.build.SdkConfig;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.ui.activity.AudioIntroduceActivity;
import com.melraren.socialinteraction.ui.activity.IdentityCenterActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;
import com.melraren.socialinteraction.ui.activity.PersonalCenterActivity;
import com.melraren.socialinteraction.ui.activity.UpdateUserInfoActivity;
import com.melraren.socialinteraction.ui.fragment.MyFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** Editing my profile, covers and voice introduction, and real-person avatar verification. */
public class EditProfileTest extends PeopleBase {

    /** The profile editor, opened from my own profile. */
    private static UpdateUserInfoActivity editor() throws Exception {
        // Opening my own profile (id 10001) and clicking its right button is the route into the
        // editor; the cast holds only if that click starts UpdateUserInfoActivity.
        PersonalCenterActivity self = ProfileTest.profile("10001");
        click(self, R.id.right_button);
        return (UpdateUserInfoActivity) next(self);
    }

    private static void type(Activity a, String field, String text) throws Exception {
        // The field is named as in the screen's binding, such as editText3, and looked up
        // reflectively, so a renamed view fails at run time rather than at compile time.
        typeInto((EditText) bindingField(a, field), text);
    }

    /** Picks row index of the wheel of the pop-up that opened last, and confirms it. */
    private static void popUp(int index) {
        // Only the most recently shown pop-up is reached, so popUp must follow the click that
        // opens it, before any other pop-up appears.
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WheelView wheel = p.getContentView().findViewById(R.id.wv_age);
        // Pop-ups without a wv_age wheel ignore the index and are only confirmed, keeping whatever
        // row they opened on.
        if (wheel != null) {
            wheel.setCurrentItem(index);
        }
        click(p.getContentView(), R.id.tv_ok);
    }

    @Test
    public void editProfile() throws Exception {
        pictures("avatar.png", "cover.png");
        UpdateUserInfoActivity e = editor();
        assertEquals("夏天", read((EditText) bindingField(e, "editText3")));
        // The typed nickname has an inner space, and the saved nickname is later expected without
        // it.
        type(e, "editText3", "夏 天呀");
        click(e, R.id.iv_male);
        click(e, R.id.tv_age);
        // Row 7 of the age wheel; the resulting age is not asserted here but read back from its
        // label just before saving.
        popUp(7);
        click(e, R.id.rl_constellation);
        popUp(2);
        click(e, R.id.rl_address);
        popUp(0);
        type(e, "editText5", "新的签名");
        type(e, "editText4", "清华大学");
        type(e, "editText2", "跑步");
        type(e, "editText1", "xia2");

        // Avatar from the gallery.
        click(e, R.id.tv_local_portrait);
        // Index 1 chooses one of the two gallery images set up at the start of the test.
        pick(e, 1);

        // One more cover photo after the two there are.
        click(e, R.id.rl_select_photo);
        Activity covers = next(e);
        RecyclerView photos = covers.findViewById(R.id.rv_photo);
        // With two covers already present, row 2 is the next empty tile; clicking its photo opens
        // the picker for a third.
        click(row(photos, 2), R.id.iv_photo);
        pick(covers, 0);
        click(covers, R.id.tv_next);
        assertTrue(waitFor(covers::isFinishing));
        // The editor's count label changes only after the cover screen has finished, so the wait
        // above must come first.
        assertEquals("已上传3张", bound(e, "textView25"));

        // A 6 s voice introduction.
        click(e, R.id.tv_go_record);
        AudioIntroduceActivity rec = (AudioIntroduceActivity) next(e);
        // Permission is granted after the recorder opens but before the first tap, so starting the
        // recording is not refused.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap((View) bindingField(rec, "llRecordButton"));
        // 6.5 s of main-looper time passes between the start and stop taps, and the duration label
        // is expected to read 6s.
        ShadowLooper.idleMainLooper(6500, java.util.concurrent.TimeUnit.MILLISECONDS);
        tap((View) bindingField(rec, "llRecordButton"));
        assertEquals("6s", bound(rec, "tvAudioDuration"));
        // What the microphone recorded (the recorder shadow writes no file): 6 s of empty AAC frames.
        try (FileOutputStream o = new FileOutputStream(new File(rec.getCacheDir(), "audio_introduce.aac"))) {
            // The loop runs 6 * 44100 / 1024 = 264600 / 1024 = 258 times (integer division),
            // writing the same 7-byte frame each time, 1806 bytes in all; the file must sit under
            // this name in the cache directory before play is tapped.
            for (int i = 0; i < 6 * 44100 / 1024; i++) {
                o.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0, (byte) 0xFF, (byte) 0xFC});
            }
        }
        // Tapping play here finishes the recorder, and the editor then shows the same 6s duration.
        tap((View) bindingField(rec, "tvPlay"));
        assertTrue(rec.isFinishing());
        assertEquals("6s", bound(e, "textView16"));

        // Constellation and age are captured from the labels before saving because the wheel rows
        // picked above are never asserted directly; stripping the label prefix and the age suffix
        // gives the values the server should store.
        String constellation = bound(e, "textView17").replace("星座：", "");
        String age = bound(e, "textView15");
        click(e, R.id.tv_save);
        assertTrue(waitFor(e::isFinishing));
        JsonObject u = user("10001");
        // The inner space typed earlier must be gone from the stored nickname.
        assertEquals("夏天呀", u.get("nickName").getAsString());
        assertEquals("MALE", u.get("sex").getAsString());
        // The stored birthday field is compared with the bare age number, not a date.
        assertEquals(age.replace("岁", ""), u.get("birthday").getAsString());
        assertEquals(constellation, u.get("constellation").getAsString());
        assertFalse(u.get("address").getAsString().isEmpty());
        assertEquals("新的签名", u.get("signature").getAsString());
        assertEquals("清华大学", u.get("school").getAsString());
        assertEquals("跑步", u.get("hobby").getAsString());
        assertEquals("xia2", u.get("tikTok").getAsString());
        // An uploaded avatar path contains /files/up; the gate test checks that a refused avatar
        // never gets such a path.
        assertTrue(u.get("headImagePath").getAsString().contains("/files/up"));
        assertEquals(3, u.getAsJsonArray("imageList").size());
        assertTrue(u.getAsJsonObject("voice").get("url").getAsString().endsWith(".aac"));

        // My profile now shows them.
        PersonalCenterActivity self = ProfileTest.profile("10001");
        // Reopening the profile shows the new nickname and the voice duration.
        assertEquals("夏天呀", bound(self, "tvNickName"));
        assertEquals("6s", bound(self, "tvAudioDuration"));
        assertEquals(View.VISIBLE, reach((View) bindingField(self, "llAudioLayout")).getVisibility());
    }

    @Test
    public void ninthCoverUploads() throws Exception {
        // With 8 covers the grid's last tile adds one; the one picked is uploaded.
        pictures("cover.png");
        // Copies of the first cover are added until there are eight, changing the stored user JSON
        // in place so the editor opens with eight covers; an empty list would fail on get(0).
        JsonArray covers = user("10001").getAsJsonArray("imageList");
        while (covers.size() < 8) {
            covers.add(covers.get(0).deepCopy());
        }
        UpdateUserInfoActivity e = editor();
        click(e, R.id.rl_select_photo);
        Activity c = next(e);
        // Row 8 is the ninth tile, the add tile after the eight covers.
        click(row(c.findViewById(R.id.rv_photo), 8), R.id.iv_photo);
        pick(c, 0);
        click(c, R.id.tv_next);
        assertTrue(waitFor(c::isFinishing));
        click(e, R.id.tv_save);
        assertTrue(waitFor(e::isFinishing));
        // Saving must keep all nine covers.
        assertEquals(9, user("10001").getAsJsonArray("imageList").size());
    }

    @Test
    public void editRules() throws Exception {
        // No nickname, no save.
        UpdateUserInfoActivity e = editor();
        // A nickname of only spaces counts as none: the save is refused with a toast, the screen
        // stays open and the stored nickname is unchanged.
        type(e, "editText3", "   ");
        click(e, R.id.tv_save);
        assertEquals("请输入昵称", toast());
        assertFalse(e.isFinishing());
        assertEquals("夏天", user("10001").get("nickName").getAsString());

        // Random nickname and avatar; leaving asks first, and giving up saves nothing.
        click(e, R.id.tv_random_name);
        // The random-name button must fill in a non-empty nickname.
        assertTrue(read((EditText) bindingField(e, "editText3")).length() > 0);
        click(e, R.id.tv_random_portrait);
        // Back with unsaved changes opens a confirmation dialog instead of leaving at once.
        e.onBackPressed();
        assertEquals("是否放弃编辑？", text(dialogWith(R.id.tv_cancel).getWindow().getDecorView(), R.id.tv_title));
        // tv_cancel here gives up the edit, so the screen finishes and the original nickname
        // remains stored.
        click(dialogWith(R.id.tv_cancel).getWindow().getDecorView(), R.id.tv_cancel);
        assertTrue(e.isFinishing());
        assertEquals("夏天", user("10001").get("nickName").getAsString());
    }

    @Test
    public void verificationNeverPassesThenManualReview() throws Exception {
        // Setting the state directly on the user record makes the identity screen open as not
        // verified.
        user("10001").addProperty("authenticationState", "UNAUTHORIZED");
        MainActivity main = mainOnTab(3);
        click(frag(main, MyFragment.class), R.id.rl_self_identity);
        IdentityCenterActivity id = (IdentityCenterActivity) next(main);
        assertEquals("未认证", bound(id, "tvIdentityStatus"));

        // The face check runs on the stand-in, which never verifies: retry and manual review are offered.
        click(id, R.id.tv_go_identity);
        // The face check ends asynchronously; waitFor polls until the failure hint shows, while
        // the stored state stays UNAUTHORIZED.
        assertTrue(waitFor(() -> ((View) field(id, "llFailureHint")).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, reach((View) field(id, "llBottomButton")).getVisibility());
        assertEquals("UNAUTHORIZED", user("10001").get("authenticationState").getAsString());

        // Manual review is accepted here because a face check was tried first; it moves the state
        // to AUTHENTICATING and shows a success dialog.
        click(id, R.id.tv_man_identity);
        assertEquals("提交成功", text(dialogWith(R.id.tv_content).getWindow().getDecorView(), R.id.tv_title));
        assertEquals("AUTHENTICATING", user("10001").get("authenticationState").getAsString());
        // Confirming the success dialog closes the identity screen.
        ok();
        assertTrue(id.isFinishing());
    }

    @Test
    public void verificationGates() throws Exception {
        // Opened from a notice or a badge (no portrait passed): my own avatar is checked.
        login();
        IdentityCenterActivity id = start(IdentityCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), IdentityCenterActivity.class));
        // Asking for manual review before any face check is refused with a toast.
        click(id, R.id.tv_man_identity);
        assertEquals("请先进行人脸认证", toast());
        click(id, R.id.tv_go_identity);
        assertTrue(waitFor(() -> ((View) field(id, "llFailureHint")).getVisibility() == View.VISIBLE));
        // A failed check from this entry shows only the hint, with no dialog.
        assertNull(dialogWith(R.id.tv_content));

        // An avatar that shows no face is refused, and a new one is offered.
        File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // A file holding only the GIF header has no picture data, so no face can be found in it.
        try (FileOutputStream o = new FileOutputStream(new File(dir, "noface.gif"))) {
            o.write("GIF89a".getBytes());
        }
        click(id, R.id.rl_portrait);
        pick(id, 0);
        // startsWith is used because the title text continues past this opening.
        assertTrue(text(dialogWith(R.id.tv_content).getWindow().getDecorView(), R.id.tv_title).startsWith("糟糕…你要用自己的头像哦"));
        // The refused avatar is not uploaded: the stored path still lacks /files/up.
        assertFalse(user("10001").get("headImagePath").getAsString().contains("/files/up"));
    }

    /** A field of the screen's binding. */
    private static Object field(Activity a, String name) {
        try {
            // Wraps the checked exception so the helper can be called inside the waitFor lambdas.
            return bindingField(a, name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The answer a JS-bridge call got: "success" or "error" with its JSON. */
    private static class Answer extends WVCallBackContext {
        /**
         * Null until a callback arrives, then success or error.
         */
        String kind;
        JSONObject data;

        @Override
        public void success(WVResult result) {
            keep("success", result);
        }

        @Override
        public void error(WVResult result) {
            keep("error", result);
        }

        private void keep(String k, WVResult r) {
            kind = k;
            try {
                // WVResult's data field is read reflectively so the test can inspect the JSON it
                // carries.
                java.lang.reflect.Field f = WVResult.class.getDeclaredField("data");
                f.setAccessible(true);
                data = (JSONObject) f.get(r);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void livenessBridgeCall() throws Exception {
        // The API is built directly with the application context, outside any web view.
        LivenessApi api = new LivenessApi();
        api.context = RuntimeEnvironment.getApplication();
        Answer empty = new Answer();
        // An empty parameter string still makes execute return true, but the answer is an error
        // with INPUT_PARAM_ERROR.
        assertTrue(api.execute("", null, empty));
        assertEquals("error", empty.kind);
        assertEquals("INPUT_PARAM_ERROR", empty.data.getString("errorMsg"));

        // Valid input runs the liveness task on the stand-in, which reports "not verified".
        Answer run = new Answer();
        assertTrue(api.execute("{\"verifyToken\":\"tok-1\"}", null, run));
        // The token is kept in a static field, so it stays set for later code in the same JVM.
        assertEquals("tok-1", SdkConfig.verifyToken);
        assertEquals("error", run.kind);
        // With a valid token the task runs but reports failure, with error code -1.
        assertEquals("-1", run.data.getString("errorCode"));
    }
}
