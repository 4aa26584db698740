package com.melraren.socialinteraction;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.melraren.socialinteraction.ui.activity.LaunchActivity;
import com.melraren.socialinteraction.ui.activity.MainActivity;

import org.junit.Test;

public class LaunchTest extends AppTest {
    @Test
    public void splashOpensMain() throws Exception {
        LaunchActivity launch = start(LaunchActivity.class, null);
        settle(6000);
        Activity main = next(launch);
        assertEquals(MainActivity.class, main.getClass());
    }
}
