package com.melraren.socialinteraction.widget;

import android.view.View;

/**
 * Click callback of the data-binding layouts: the generated bindings pass each bound view's
 * click to the screen that was set as their clickListener.
 */
public interface ClickListener {
    void onClick(View view);
}
