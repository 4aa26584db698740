package com.melraren.socialinteraction;

import android.app.Application;

import com.melraren.socialinteraction.im.IMManager;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * The application: keeps its context for GlobalContext and starts the IM once.
 */
public class SocialApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalContext.setAppContext(this);
        IMManager.getInstance().init(this);
    }
}
