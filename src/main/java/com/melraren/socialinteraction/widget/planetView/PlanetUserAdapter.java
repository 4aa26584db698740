/*
 * Supplies the sphere's views from a list of UserModel. getCount and getItem read the list given
 * to setUsers, and each getView call builds a new view in code, loading the avatar as a circle
 * through GlideUtil. Of the TagsAdapter callbacks, popularity is fixed and the theme callback only
 * sets alpha.
 */
package com.melraren.socialinteraction.widget.planetView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.widget.balllayout.TagsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One planet per user: the round avatar with the nickname under it, in the skin's text colour.
 * The users come from {@link SoulPlanetsView#setAdapter}.
 */
public class PlanetUserAdapter extends TagsAdapter {
    /**
     * Empty until setUsers, so getCount is 0.
     */
    private List<UserModel> users = new ArrayList<>();

    void setUsers(List<UserModel> users) {
        // Keeps the caller's list itself, so later changes to it show in the next getCount and
        // getItem.
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        UserModel user = users.get(position);
        LinearLayout planet = new LinearLayout(context);
        planet.setOrientation(LinearLayout.VERTICAL);
        planet.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView avatar = new ImageView(context);
        // The avatar is a 44dp square, which is 132 px at density 3.
        planet.addView(avatar, new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
        GlideUtil.getInstance().loadCircleImage(context, avatar, user.getHeadImagePath());
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Skin 0 uses color_FFFFFF; any other skin uses color_333333.
        name.setTextColor(ContextCompat.getColor(context, GlobalContext.getAppSkin() == 0 ? R.color.color_FFFFFF : R.color.color_333333));
        name.setMaxLines(1);
        name.setText(user.getNickName());
        planet.addView(name);
        return planet;
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    /** Every user counts the same. */
    @Override
    public int getPopularity(int position) {
        return 0;
    }

    /** Planets at the back fade out. */
    @Override
    public void onThemeColorChanged(View view, int themeColor, float alpha) {
        // Maps alpha 0 to 1 onto 0.3 to 1, so a planet never fully disappears. Example: 0.5 gives
        // 0.65.
        view.setAlpha(0.3f + 0.7f * alpha);
    }
}
