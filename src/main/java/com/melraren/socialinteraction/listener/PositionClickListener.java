/*
 * Click listener that holds a fixed item position and, on each click, passes that position and the
 * clicked view to one shared callback.
 */
package com.melraren.socialinteraction.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener
{
    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position)
    {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        callback.onItemClick(position, view);
    }

    public interface ClickCallback
    {
        void onItemClick(int position, View view);
    }
}
