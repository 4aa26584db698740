/*
 * Builds one child LinearLayout per entity, with the ImageView at index 0 and the TextView at
 * index 1, the order updateTabs relies on. Whenever the tab or a colour changes, updateTabs
 * restyles them from currentTab. onDraw paints the indicator under the child at currentTab after
 * the children are drawn. With fragments, setFragments adds all of them in one transaction and
 * hides every one but currentTab; setCurrentTab later swaps show and hide. Both commits allow
 * state loss. currentTab is shared by clicks, styling, drawing and fragment switching.
 */
package com.melraren.socialinteraction.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Row of equal-width tabs, each an optional icon over a title, with a short indicator line under
 * the current tab (in the selected title's colour unless one is set). A tap on another tab selects
 * it and calls onTabSelect, a tap on the current one calls onTabReselect; setCurrentTab changes
 * the tab without calling the listener. Given fragments, the tabs switch them in a container: all
 * are added at once and only the current one is shown.
 */
public class CommonTabLayout extends LinearLayout {
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int currentTab;
    private int textSelectColor = Color.WHITE;
    private int textUnselectColor = 0xAAFFFFFF;
    /**
     * null means the indicator follows textSelectColor.
     */
    private Integer indicatorColor;
    private OnTabSelectListener listener;
    /**
     * Set only by setFragments; until then setCurrentTab touches no fragments.
     */
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips its own onDraw by default, and without this the indicator would
        // never be drawn.
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setTabData(ArrayList<CustomTabEntity> entities) {
        tabEntities.clear();
        tabEntities.addAll(entities);
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps currentTab in range when the new list is shorter. Example: with tab 3 selected and
        // two entities, it becomes 0.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setTabData(ArrayList<CustomTabEntity> entities, FragmentActivity activity, int containerId, ArrayList<Fragment> fragments) {
        // Tabs are set first so that currentTab is already checked when setFragments picks the
        // fragment that stays visible.
        setTabData(entities);
        setFragments(activity.getSupportFragmentManager(), containerId, fragments);
    }

    protected void setFragments(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        // Fragment i belongs to tab i.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(containerId, fragments.get(i));
            if (i != currentTab) {
                transaction.hide(fragments.get(i));
            }
        }
        // Allowed after the activity has saved its state; in return, this change may be missing
        // from the saved state.
        transaction.commitAllowingStateLoss();
    }

    private View createTab(final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        CustomTabEntity entity = tabEntities.get(position);
        // A tab with an icon in either state keeps the icon's room, so its title does not move.
        icon.setVisibility(entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0 ? VISIBLE : GONE);
        tab.addView(icon);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        // 11sp under an icon, 15sp alone.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, icon.getVisibility() == VISIBLE ? 11 : 15);
        title.setText(entity.getTabTitle());
        tab.addView(title);
        // Each listener captures its own position; setTabData rebuilds every tab, so positions
        // stay matched to entities.
        tab.setOnClickListener(v -> {
            if (currentTab != position) {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        return tab;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < tabEntities.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? textSelectColor : textUnselectColor);
        }
        // Redraws so the indicator moves to the new tab.
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        // The value is not range-checked. Out of range, no tab is styled selected, onDraw draws no
        // indicator and every fragment is hidden.
        this.currentTab = currentTab;
        updateTabs();
        if (fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentTab) {
                    transaction.show(fragments.get(i));
                } else {
                    transaction.hide(fragments.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabs();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabs();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // null before setTabData, or when currentTab is outside the children.
        View tab = getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        indicatorPaint.setColor(indicatorColor != null ? indicatorColor : textSelectColor);
        // The indicator is 16dp wide and 2dp tall, ending 1dp above the bottom. At density 2 it is
        // 32 by 4 px, ending 2 px above the bottom.
        float halfWidth = 8 * density;
        // The centre comes from the laid-out child, so the indicator follows the actual tab
        // widths.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        canvas.drawRoundRect(center - halfWidth, getHeight() - 3 * density, center + halfWidth, getHeight() - density,
                density, density, indicatorPaint);
    }
}
