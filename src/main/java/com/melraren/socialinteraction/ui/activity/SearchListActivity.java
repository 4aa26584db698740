/*
 * Shows a single SearchUserFragment under a search field, creating it with an int read from the
 * launching Intent under TAG_FROM_WHERE. The search key posts the trimmed keyword as a
 * SearchKeyEvent on the default EventBus, and the close button hides the keyboard and finishes.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.databinding.ActivitySearchListBinding;
import com.melraren.socialinteraction.model.event.SearchKeyEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.ui.fragment.SearchUserFragment;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.EventBus;

public class SearchListActivity extends BaseActivity<ActivitySearchListBinding, PlaceholderPresenter> implements AccountFreezeContract.View2,
            ClickListener {

    /**
     * Intent extra key for an int that init reads with a default of 0 and passes on to
     * SearchUserFragment.newInstance.
     */
    public final static String TAG_FROM_WHERE = "SearchListActivity.tag_from_where";

    @Override
    protected PlaceholderPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_list;
    }

    protected PlaceholderPresenter buildPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();
        // When the launching Intent omits the extra, fromWhere is 0.
        int fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);
        binding.setListener(this);
        //打开键盘
        binding.etInput.setFocusable(true);
        // Focus is granted and requested before openKeyboard, because the soft keyboard attaches
        // to the focused view.
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.requestFocus();
        KeyboardUtil.openKeyboard(this, binding.etInput);

        // After recreation the fragment manager has already restored the fragment in fl_layout, so
        // adding only when the container is empty keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_layout) == null) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fl_layout, SearchUserFragment.newInstance(fromWhere)).commit();
        }

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same contract as the search screen's field: only the search action is consumed,
                // and a keyword that is empty after trimming shows a toast instead of being
                // posted.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        EventBus.getDefault().post(new SearchKeyEvent(keyword));

                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    // The keyboard is hidden whether or not a keyword was posted.
                    KeyboardUtil.hideKeyboard(SearchListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; other clicks routed here do nothing.
        if (v.getId() == R.id.ib_left_close) {
            KeyboardUtil.hideKeyboard(SearchListActivity.this);
            finish();
        }
    }

    private void applySkinColors() {
        // A skin value of 0 picks the night icon with the 121212 field background; any other value
        // picks the other set.
        if (GlobalContext.getAppSkin() == 0) {
            binding.ibAction.setImageResource(R.mipmap.dl_fanhui_night);
            binding.etInput.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etInput.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.etInput.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);
        } else {
            binding.ibAction.setImageResource(R.mipmap.ym_fanhui);
            binding.etInput.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.etInput.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.etInput.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
        }
    }
}
