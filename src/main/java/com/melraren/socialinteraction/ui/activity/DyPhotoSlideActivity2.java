/*
 * Shows a bare swipeable pager of photo URLs with no header, counter, actions or presenter. init
 * reads the first inner URL list, start index and fromWhere from the Intent. It then hands the
 * list to a TabPagerAdapter and jumps to the start page.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragmentActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.DyPhotoSlide2Binding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览
 */

public class DyPhotoSlideActivity2 extends BaseFragmentActivity2
        implements AccountFreezeContract.View2 {

    public static final String PHOTO_DATA_TAG2 = "DyPhotoSlideActivity2.tag_photo_data";

    public static final String CURRENT_POSITION_TAG2 = "DyPhotoSlideActivity2.tag_current_position";
    public static final String FROM_WHERE_TAG2 = "DyPhotoSlideActivity2.tag_from_where";

    private List<String> photoUrls;
    private int currentPosition;
    private int fromWhere;

    private TabPagerAdapter photoAdapter;
    private FragmentManager fragmentManager;


    @Override
    public int initContentView() {
        return R.layout.activity_dy_photo_slide2;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected PlaceholderPresenter buildPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        final Intent intent = getIntent();
        ArrayList<List<String>> dataList = (ArrayList<List<String>>) intent.getSerializableExtra(PHOTO_DATA_TAG2);
        // The extra must be present and non-empty, because element 0 is read with no check.
        photoUrls = dataList.get(0);

        // A missing start index gives 0, the first photo.
        currentPosition = intent.getIntExtra(CURRENT_POSITION_TAG2, 0);
        fromWhere = intent.getIntExtra(FROM_WHERE_TAG2, 0);

        fragmentManager = getSupportFragmentManager();
        // fromWhere is passed through to the adapter, as in the richer photo screen.
        photoAdapter = new TabPagerAdapter(fragmentManager, fromWhere);
        ((DyPhotoSlide2Binding) binding).viewPager.setAdapter(photoAdapter);
        photoAdapter.setTitles(photoUrls);

        //切换到指定的位置
        ((DyPhotoSlide2Binding) binding).viewPager.setCurrentItem(currentPosition);
        ((DyPhotoSlide2Binding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected index in step with swipes; nothing here shows it.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation whenever this screen finishes.
        overridePendingTransition(0, 0);//0表示没有动画
    }
}
