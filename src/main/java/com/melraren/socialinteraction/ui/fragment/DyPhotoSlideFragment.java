/*
 * Shows one photo full-screen inside a slide page, loading its URL with Glide. newInstance packs
 * the photo URL, the full URL list, a source code and a position into arguments, and onCreate
 * unpacks them. A tap on the image either closes the host activity or posts a PhotoClickEvent,
 * depending on the source code.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.databinding.DyPhotoSlideBinding2;
import com.melraren.socialinteraction.model.event.PhotoClickEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class DyPhotoSlideFragment extends BaseFragment implements AccountFreezeContract.View2, ClickListener {

    /**
     * Bundle keys used by newInstance and read back in onCreate.
     */
    public final static String TAG_PHOTO_DATA = "DyPhotoSlideFragment.tag_photo_data";
    public final static String TAG_ALL_DATA = "DyPhotoSlideFragment.tag_all_data";
    public final static String TAG_FROM_WHERE = "DyPhotoSlideFragment.tag_from_where";
    public final static String TAG_CURRENT_POSITION = "DyPhotoSlideFragment.tag_current_position";
    /**
     * Null when no arguments were set, in which case initView loads nothing.
     */
    private String photoUrl; // 当前资料地址
    private List<String> photoList; // 所有资料url
    /**
     * Source code from the caller; 100 makes a tap close the activity.
     */
    private int fromWhere; // 来源页面
    private int currentPosition; // 当前资料位置

    protected PlaceholderPresenter newPresenter() {
        return null;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_dy_photo_slide;
    }

    /**
     * Arguments must come from this factory because onCreate casts TAG_ALL_DATA back to an
     * ArrayList of lists and reads its first element.
     */
    public static DyPhotoSlideFragment newInstance(String photoData, List<String> allData, int fromWhere, int currentPosition) {
        DyPhotoSlideFragment dyPhotoSlideFragment = new DyPhotoSlideFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_PHOTO_DATA, photoData);
        // The list is wrapped in an ArrayList, which is Serializable, so it can go into the Bundle
        // whatever List type the caller passed.
        ArrayList<List<String>> list = new ArrayList<>();
        list.add(allData);
        bundle.putSerializable(TAG_ALL_DATA, list);
        bundle.putInt(TAG_FROM_WHERE, fromWhere);
        bundle.putInt(TAG_CURRENT_POSITION, currentPosition);
        dyPhotoSlideFragment.setArguments(bundle);
        return dyPhotoSlideFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host activity for Glide in initView and for finish in onClick.
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            photoUrl = getArguments().getString(TAG_PHOTO_DATA);
            photoList = ((ArrayList<List<String>>) getArguments().getSerializable(TAG_ALL_DATA)).get(0);
            fromWhere = getArguments().getInt(TAG_FROM_WHERE);
            currentPosition = getArguments().getInt(TAG_CURRENT_POSITION);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ((DyPhotoSlideBinding2) binding).setListener(this);
        if(photoUrl != null){
            // A transparent image is used both while loading and on failure, so a broken URL
            // leaves the page blank, and the photo fades in once loaded.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_transprant)
                    .error(R.mipmap.default_transprant);
            Glide.with(mActivity)
                    .load(photoUrl)
                    .apply(requestOptions)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(((DyPhotoSlideBinding2) binding).photoImage);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.photo_image) {
            if (fromWhere == 100) {// 来源为100时点击直接关闭页面
                mActivity.finish();
            } else {
                // Every source other than 100 leaves the reaction to a tap to whichever subscriber
                // handles PhotoClickEvent.
                org.greenrobot.eventbus.EventBus.getDefault().post(new PhotoClickEvent());
            }
        }
    }

}
