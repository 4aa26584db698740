package com.melraren.socialinteraction.widget.balllayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Source of the tags of a {@link TagCloudView}.
 */
public abstract class TagsAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    /**
     * Called as a tag turns on the sphere; alpha is 1 at the front and falls towards the back.
     */
    public abstract void onThemeColorChanged(View view, int themeColor, float alpha);
}
