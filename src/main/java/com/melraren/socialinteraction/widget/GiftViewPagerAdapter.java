/*
 * Serves a fixed list of prebuilt views as ViewPager pages. The key object of each page is the
 * view itself: it is added to the container when the pager instantiates the page and removed when
 * the page is destroyed.
 */
package com.melraren.socialinteraction.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the gift panel: one ready-made view per page.
 */
public class GiftViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public GiftViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
