/*
 * Shows the friends page: a title bar carrying the friend count from the intent, with
 * FriendListFragment hosted in fl_layout to display the list. No presenter is built.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragmentActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.FriendListBinding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.ui.fragment.FriendListFragment;
import com.melraren.socialinteraction.util.GlobalContext;

/**
 * 好友列表页面
 */
public class FriendListActivity extends BaseFragmentActivity<FriendListBinding, PlaceholderPresenter>
        implements AccountFreezeContract.View2 {

    /**
     * Intent key for the friend count, which is read as a string, not a number.
     */
    public static final String FRIEND_COUNT_EXTRA = "FriendListActivity.tag_friend_count";

    @Override
    protected PlaceholderPresenter createPresenter() {
        return buildPresenter();
    }

    protected PlaceholderPresenter buildPresenter() {
        // Returns null; no code in this activity calls a presenter.
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();
        String friendCount = getIntent().getStringExtra(FRIEND_COUNT_EXTRA);
        binding.topTitle.setLeftBackFinish(this);
        // A count of "0" shows the bare title; any other string is appended after a space, so "12"
        // gives "好友 12".
        if ("0".equals(friendCount)) {
            binding.topTitle.setTitleContent("好友");
        } else {
            binding.topTitle.setTitleContent("好友 " + friendCount);
        }
        // After recreation the fragment manager restores the fragment on its own, so adding only
        // when the container is empty avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_layout) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_layout, FriendListFragment.newInstance(1))
                    .commit();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_friend_list;
    }

    private void applySkinColors() {
        // Skin value 0 picks the night arrow and light title text; any other value picks the day
        // arrow and dark text.
        if (GlobalContext.getAppSkin() == 0) {
            binding.topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);//返回箭头
            binding.topTitle.setTitleColor(R.color.color_EEEEEE);//文字颜色
        } else {
            binding.topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);//返回箭头
            binding.topTitle.setTitleColor(R.color.color_232625);//文字颜色
        }
    }

}
