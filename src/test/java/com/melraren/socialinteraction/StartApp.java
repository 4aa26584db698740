/*
 * Starts the launch screen, runs the looper for six seconds of splash and then opens the activity
 * it started. After two more seconds it draws that activity's decor view into an ARGB bitmap and
 * saves it as a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.melraren.socialinteraction;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melraren.socialinteraction.ui.activity.LaunchActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: LaunchActivity against the stand-in backend, through the splash to the main screen, shot to target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        LaunchActivity launch = start(LaunchActivity.class, null);
        settle(6000);
        Activity main = next(launch);
        settle(2000);
        View v = main.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        try (FileOutputStream o = new FileOutputStream("target/start.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
