package com.melraren.socialinteraction.widget;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab with a title and the icons shown when it is selected and when it is not (0 for none).
 */
public class ImageTabEntity implements CustomTabEntity {
    private final String title;
    private int selectedIcon;
    private final int unSelectedIcon;

    public ImageTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * Takes effect when the tab layout next redraws its tabs (for example on setCurrentTab or a
     * colour change).
     */
    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
