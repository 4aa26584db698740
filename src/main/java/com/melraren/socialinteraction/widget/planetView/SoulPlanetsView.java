package com.melraren.socialinteraction.widget.planetView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.balllayout.TagCloudView;
import com.melraren.socialinteraction.widget.balllayout.TagsAdapter;

import java.util.List;

/**
 * Turning sphere of users (the fast-match tab). A tap on a user opens that user's profile.
 */
public class SoulPlanetsView extends TagCloudView {

    public SoulPlanetsView(Context context) {
        super(context);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PlanetUserAdapter adapter, final List<UserModel> users, final Activity activity) {
        adapter.setUsers(users);
        setOnTagClickListener((parent, view, position) ->
                ToggleToActivity.toPersonalCenterActivity(activity, users.get(position).getUserId()));
        setAdapter(adapter);
    }

    /** Clears the users shown, until the next setAdapter. */
    public void reset() {
        setAdapter((TagsAdapter) null);
    }
}
