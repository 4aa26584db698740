/*
 * Builds a search screen whose top tab bar switches among five result fragments placed in the
 * fl_layout container, with a text field that the keyboard opens onto at start. init runs in a set
 * order: skin colours are applied first, then this activity is bound as the click listener, then
 * the tabs and their fragments are created, and only then is the search field wired and focused.
 * Pressing the keyboard's search key posts the trimmed keyword as a SearchKeyEvent on the default
 * EventBus, and only subscribers registered there see it; this screen keeps no search state of its
 * own.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragmentActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.databinding.ActivitySearchBinding;
import com.melraren.socialinteraction.model.event.SearchKeyEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.ui.fragment.SearchDynamicFragment;
import com.melraren.socialinteraction.ui.fragment.SearchTopicFragment;
import com.melraren.socialinteraction.ui.fragment.SearchUserFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ClickListener so the layout binding can route view clicks to onClick below.
 */
public class SearchActivity extends BaseFragmentActivity<ActivitySearchBinding, PlaceholderPresenter> implements AccountFreezeContract.View2, ClickListener {

    @Override
    protected PlaceholderPresenter createPresenter() {
        // Construction is delegated to the protected buildPresenter, so a subclass can override
        // that one method to supply a different presenter.
        return buildPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    protected PlaceholderPresenter buildPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Colours are applied before anything else, so the field and tabs already carry the chosen
        // skin when they are first drawn.
        applySkinColors();
        binding.setListener(this);
        setupTabs();
        // 打开键盘
        binding.etInputSearch.setFocusable(true);
        // The field must be focusable in touch mode and hold focus before openKeyboard runs,
        // because the soft keyboard attaches to the focused view.
        binding.etInputSearch.setFocusableInTouchMode(true);
        binding.etInputSearch.requestFocus();
        KeyboardUtil.openKeyboard(this, binding.etInputSearch);
    }

    private void setupTabs() {
        // Every entry returns 0 for both icons and differs only by title, so the tab bar shows
        // text only.
        final CustomTabEntity dynamicItem = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "动态";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        final CustomTabEntity nearbyddItem = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "附近";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        final CustomTabEntity followItem = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "关注";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        final CustomTabEntity userItem = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "用户";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        final CustomTabEntity topicItem = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "话题";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        // The two lists are paired by index (tab i shows fragment i), so adding, removing or
        // reordering a tab must be mirrored in fragmentList.
        ArrayList<CustomTabEntity> tabArrayList = new ArrayList<>();
        tabArrayList.add(dynamicItem);
        tabArrayList.add(nearbyddItem);
        tabArrayList.add(followItem);
        tabArrayList.add(userItem);
        tabArrayList.add(topicItem);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The first three tabs share one fragment class and are told apart only by the integer
        // passed first; the second argument is null for all three.
        fragmentList.add(SearchDynamicFragment.newInstance(1, null));
        fragmentList.add(SearchDynamicFragment.newInstance(2, null));
        fragmentList.add(SearchDynamicFragment.newInstance(3, null));
        fragmentList.add(SearchUserFragment.newInstance(1));
        fragmentList.add(SearchTopicFragment.newInstance());

        // Passing this activity, the fl_layout container id and the fragment list lets the tab
        // layout swap the shown fragment itself whenever a tab is selected.
        binding.tlLayout.setTabData(tabArrayList, this, R.id.fl_layout, fragmentList);
        // Index 0 selects the first tab, so the first-listed fragment is the one shown on entry.
        binding.tlLayout.setCurrentTab(0);

        // Calling this from setupTabs means the search action is wired only after the tabs and
        // fragments exist.
        setupSearchInput();
    }

    private void setupSearchInput() {
        binding.etInputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here; returning false for any other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.etInputSearch.getText().toString().trim();
                    // Surrounding spaces are trimmed first, so "  cat " is posted as "cat", while
                    // an input of only spaces counts as empty and shows the toast instead.
                    if (!TextUtils.isEmpty(keyword)) {
                        EventBus.getDefault().post(new SearchKeyEvent(keyword));
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    // The keyboard is hidden in both branches, and returning true marks the action
                    // as consumed.
                    KeyboardUtil.hideKeyboard(SearchActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; the keyboard is hidden before finish so it does not
        // linger after the screen closes.
        if (v.getId() == R.id.iv_left_back) {
            KeyboardUtil.hideKeyboard(SearchActivity.this);
            finish();
        }
    }

    private void applySkinColors() {
        // A skin value of 0 picks the set with the night back icon and the 121212 field
        // background; any other value picks the other set.
        if (GlobalContext.getAppSkin() == 0) {
            binding.ivIcon.setImageResource(R.mipmap.dl_fanhui_night);
            binding.etInputSearch.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etInputSearch.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.etInputSearch.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);
            binding.tlLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color_087AFD));
            binding.tlLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_EEEEEF));
            binding.tlLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            binding.ivIcon.setImageResource(R.mipmap.ym_fanhui);
            binding.etInputSearch.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.etInputSearch.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.etInputSearch.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
            binding.tlLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.color000000_100));
            binding.tlLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_222221));
            binding.tlLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.color_222222));
        }
    }
}
