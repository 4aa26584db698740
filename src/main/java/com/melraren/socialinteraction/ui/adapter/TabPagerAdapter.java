/*
 * Builds one slide fragment per tab title, passing the title, the full title list, the fixed
 * fragment type and the position. Until setTitles is called the title list is null and getCount
 * reports zero pages.
 */
package com.melraren.socialinteraction.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melraren.socialinteraction.ui.fragment.DyPhotoSlideFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private int fragmentType;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, int fragmentType) {
        super(fm);
        this.fragmentType = fragmentType;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        // The pager is notified here so that it picks up the new page count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return DyPhotoSlideFragment.newInstance(titles.get(position), titles, fragmentType, position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }
}
