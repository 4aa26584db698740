package com.melraren.socialinteraction.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * {@link CommonTabLayout} inside a fragment: its tab fragments are children of the host
 * fragment, in a container of the host's layout.
 */
public class CommonTabLayout2 extends CommonTabLayout {

    public CommonTabLayout2(Context context) {
        super(context);
    }

    public CommonTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> entities, Fragment host, int containerId, ArrayList<Fragment> fragments) {
        setTabData(entities);
        setFragments(host.getChildFragmentManager(), containerId, fragments);
    }
}
