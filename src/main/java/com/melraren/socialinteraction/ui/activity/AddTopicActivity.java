/*
 * Lets the user pick a topic label and hands the choice back by posting an AddTopicLabelEvent on
 * the default EventBus, then closing the screen. The label can come from a list the presenter
 * loads at start or from a keyword search. init builds the views and then asks TopicPresenterImpl
 * for labels, and the presenter answers through the LabelContract2.View2 callbacks: showLabelList
 * fills the auto-fill tag layout, showSelectedLabels shows search results, and showLabel delivers
 * a single label. The keyword captured on the IME search key is kept in a field and reused by the
 * create-topic button, so creation uses the last searched text, not what the field holds now.
 */
package com.melraren.socialinteraction.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.LabelContract2;
import com.melraren.socialinteraction.databinding.AddTopicBinding;
import com.melraren.socialinteraction.model.LabelModel;
import com.melraren.socialinteraction.model.event.AddTopicLabelEvent;
import com.melraren.socialinteraction.presenter.TopicPresenterImpl;
import com.melraren.socialinteraction.ui.adapter.TopicLabelListAdapter;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.AutoFillLayout;
import com.melraren.socialinteraction.widget.ClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddTopicActivity extends BaseActivity implements LabelContract2.View2, ClickListener {

    private TopicLabelListAdapter labelAdapter;

    private int page = 1;
    private String pageSize = "10";
    private String keyword;

    /**
     * Labels shown in the auto-fill layout. showLabelList replaces this list whole, and an item
     * click reads it by position.
     */
    private List<LabelModel> autoFillLabels = new ArrayList<>();
    /**
     * Current search results. This is the same list handed to labelAdapter, so a clicked adapter
     * position picks the matching label here.
     */
    private List<LabelModel> searchLabels = new ArrayList<>();

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected TopicPresenterImpl newPresenter() {
        return new TopicPresenterImpl(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_topic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        applySkin();
        ((AddTopicBinding) binding).setListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((AddTopicBinding) binding).rvImages.setLayoutManager(linearLayoutManager);
        labelAdapter = new TopicLabelListAdapter(R.layout.adapter_topic_label_list_item);
        ((AddTopicBinding) binding).rvImages.setAdapter(labelAdapter);
        labelAdapter.setClickMode(2);

        ((AddTopicBinding) binding).autoFillLayout.setAdapter(new AutoFillLayout.Adapter());

        ((AddTopicBinding) binding).etContent.setFilters(new InputFilter[]{((AddTopicBinding) binding).etContent.getFilters()[0], spaceFilter});

        setListeners();
        ((TopicPresenterImpl) getPresenter()).loadLabels();
    }

    private void setListeners() {

        // Tapping a child view in a result row returns that search result. The size check drops
        // positions that have no entry in searchLabels.
        labelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (searchLabels.size() > position) {
                    EventBus.getDefault().post(new AddTopicLabelEvent(searchLabels.get(position)));
                    finish();
                }
            }
        });

        ((AddTopicBinding) binding).etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed (true); other actions return
                // false so the field keeps its default handling. A blank entry such as "   " trims
                // to "", shows a toast and sends no request, but it still overwrites keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = ((AddTopicBinding) binding).etContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        ((TopicPresenterImpl) getPresenter()).removeLabel(keyword);
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        ((AddTopicBinding) binding).etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field switches back from the result list to the tag layout.
                // Non-empty text changes nothing here; results appear only when showSelectedLabels
                // is called after a search.
                if (s.toString().length() == 0) {
                    ((AddTopicBinding) binding).layoutTags.setVisibility(View.VISIBLE);
                    ((AddTopicBinding) binding).layoutImages.setVisibility(View.GONE);
                }
            }
        });

        ((AddTopicBinding) binding).autoFillLayout.setOnItemClickListener(new AutoFillLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView tvTag) {
                // Auto-fill tags return the label at the tapped position of autoFillLabels, which
                // showLabelList keeps in step with the layout's data.
                EventBus.getDefault().post(new AddTopicLabelEvent(autoFillLabels.get(position)));
                finish();
            }
        });

    }

    /**
     * Installed in init together with whatever filter etContent already holds at index 0, so the
     * field must have at least one filter before init runs or getFilters()[0] throws.
     */
    InputFilter spaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Removes every plain space from the incoming text, so pasting "my topic" inserts
            // "mytopic"; tabs and other whitespace pass through.
            String temp = source.toString();
            String result = temp.replace(" ", "");
            return result;
        }
    };


    @Override
    public void onClick(View v) {
        // The back arrow closes without posting anything. The create button sends keyword, the
        // text captured by the last IME search, to addLabel.
        int id = v.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.tv_create_topic) {
            ((TopicPresenterImpl) getPresenter()).addLabel(keyword);
        }
    }

    @Override
    public void showLabelList(List<LabelModel> entities) {
        // Keeps this reference so later clicks index into the same list the layout was given.
        autoFillLabels = entities;
        ((AddTopicBinding) binding).autoFillLayout.setData(this, autoFillLabels);
    }

    @Override
    public void showSelectedLabels(List<LabelModel> entities) {
        ((AddTopicBinding) binding).layoutTags.setVisibility(View.GONE);
        ((AddTopicBinding) binding).layoutImages.setVisibility(View.VISIBLE);
        // A null or empty result clears searchLabels and the adapter and only offers to create the
        // topic.
        if (entities != null && entities.size() > 0) {
            searchLabels = entities;
            labelAdapter.setNewData(entities);
            // Offers creation unless the top result's name is exactly "#" plus the keyword. For
            // example, keyword "cat" with first result "#cats" shows "创建话题  #cat", while a first
            // result "#cat" hides the option. Only the first entry is compared, so an exact match
            // further down still leaves the option visible.
            if (!("#" + keyword).equals(entities.get(0).getName())) {
                ((AddTopicBinding) binding).tvPublish.setVisibility(View.VISIBLE);
                ((AddTopicBinding) binding).tvPublish.setText("创建话题  #" + keyword);
            } else {
                ((AddTopicBinding) binding).tvPublish.setVisibility(View.GONE);
            }
        } else {
            searchLabels = new ArrayList<>();
            labelAdapter.setNewData(searchLabels);
            ((AddTopicBinding) binding).tvPublish.setVisibility(View.VISIBLE);
            ((AddTopicBinding) binding).tvPublish.setText("创建话题  #" + keyword);
        }
    }

    @Override
    public void showLabel(LabelModel entity) {
        // Handles a single label from the presenter the same way as a pick from a list: post the
        // event, then close.
        EventBus.getDefault().post(new AddTopicLabelEvent(entity));
        finish();
    }

    private void applySkin() {
        int appSkin = GlobalContext.getAppSkin();
        Drawable drawable;
        // Skin value 0 selects the night icons, light text and dark field background; any other
        // value selects the day set. Both branches assign drawable, so it is non-null below.
        if (appSkin == 0) {
            ((AddTopicBinding) binding).ivClose.setImageResource(R.mipmap.dl_fanhui_night);
            ((AddTopicBinding) binding).etContent.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((AddTopicBinding) binding).etContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((AddTopicBinding) binding).tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((AddTopicBinding) binding).tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            drawable = getResources().getDrawable(R.mipmap.dt_sx_night,null);
            ((AddTopicBinding) binding).etContent.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);
        } else {
            ((AddTopicBinding) binding).ivClose.setImageResource(R.mipmap.ym_fanhui);
            ((AddTopicBinding) binding).etContent.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            ((AddTopicBinding) binding).etContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            ((AddTopicBinding) binding).tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((AddTopicBinding) binding).tvPublish.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            drawable = getResources().getDrawable(R.mipmap.dt_sx,null);
            ((AddTopicBinding) binding).etContent.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. Without this the left icon would have empty bounds and would not
        // show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((AddTopicBinding) binding).etContent.setCompoundDrawables(drawable, null, null, null);

    }
}
