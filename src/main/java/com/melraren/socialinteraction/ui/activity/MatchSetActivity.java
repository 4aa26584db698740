/*
 * Sets up a single settings screen. On startup it styles the title bar for the current skin, makes
 * the back button finish the activity and sets a fixed title. It then places a MatchSetFragment
 * into the fl_container view. The PlaceholderPresenter gets this activity for both constructor
 * arguments, and buildPresenter is protected, so a subclass can replace how it is built.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.MatchSetBinding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.ui.fragment.MatchSetFragment;
import com.melraren.socialinteraction.util.GlobalContext;

public class MatchSetActivity extends BaseActivity<MatchSetBinding, PlaceholderPresenter>
        implements AccountFreezeContract.View2 {

    @Override
    protected PlaceholderPresenter createPresenter() {
        return buildPresenter();
    }

    protected PlaceholderPresenter buildPresenter() {
        return new PlaceholderPresenter(this,this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinStyle();
        binding.titleView.setLeftBackFinish(this);
        binding.titleView.setTitleContent("开启忐忑畅聊");
        // The fragment manager puts a restored fragment back into fl_container when the activity
        // is recreated, for example after rotation, so this null check stops a second copy from
        // being stacked on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, MatchSetFragment.newInstance())
                    .commit();
        }
    }

    // Skin 0 is the night theme
    private void applySkinStyle() {
        // Every skin value other than 0 falls through to the day back icon and dark title colour.
        if (GlobalContext.getAppSkin() == 0) {
            binding.titleView.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.titleView.setTitleColor(R.color.color_EEEEEE);
        } else {
            binding.titleView.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.titleView.setTitleColor(R.color.color_232625);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_match_set;
    }
}
