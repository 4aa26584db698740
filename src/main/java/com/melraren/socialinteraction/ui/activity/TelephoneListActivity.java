/*
 * Lets the user pick phone contacts and send them an invitation with one of three invite texts. On
 * start it reads the device contacts, gives each an index letter from the pinyin of its name,
 * sorts them into the main list and links a letter sidebar to that list. A search action fills a
 * second list that replaces the main one until the search box is emptied. Selection is a flag on
 * each contact model, toggled from either list and mirrored by name into the main list. The
 * confirm button gathers flagged contacts from allContacts, a dialog picks the text, and the
 * presenter receives contacts, text and SIM country code, answering through showSyncResult.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.databinding.TelephoneListBinding;
import com.melraren.socialinteraction.model.ContactsModel;
import com.melraren.socialinteraction.presenter.InviteSmsPresenter;
import com.melraren.socialinteraction.contract.ContactsSyncContract;
import com.melraren.socialinteraction.ui.adapter.TelephoneListAdpter;
import com.melraren.socialinteraction.ui.adapter.TelephoneSearchAdpter;
import com.melraren.socialinteraction.util.CharacterParser;
import com.melraren.socialinteraction.util.ContactUtils;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.PinyinComparator;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.QuickLocationBar;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TelephoneListActivity extends BaseActivity<TelephoneListBinding, InviteSmsPresenter> implements ContactsSyncContract.View2, ClickListener {

    /**
     * Invite text sent when the dialog is confirmed without a choice; tapping an option replaces
     * it, and the last choice remains if the dialog is opened again.
     */
    private String selectedInviteWords = "直接邀请";
    private CommonDialog inviteDialog;
    /**
     * Refilled from allContacts on each confirm tap and handed to the presenter by confirmInvite.
     */
    private List<ContactsModel> selectedContacts = new ArrayList<>();
    private List<ContactsModel> allContacts = new ArrayList<>();
    /**
     * Country code of the SIM, set once in init and passed with every sync request.
     */
    private String simCountryCode;
    @Override
    protected InviteSmsPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected, so a subclass can override it to supply a different presenter; this activity is
     * passed as both constructor arguments.
     */
    protected InviteSmsPresenter newPresenter() {
        return new InviteSmsPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_telephone_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkin();
        binding.setClickListener(this);
        // Parser and comparator must exist before sortContacts below and before any search runs.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        //全部联系人
        //创建布局管理
        LinearLayoutManager llm = new LinearLayoutManager(this);
        //设置布局管理器
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAllList.setLayoutManager(llm);
        // Both adapters are created before setupListeners, which registers listeners on them and
        // would hit a null field if called earlier.
        contactsAdapter = new TelephoneListAdpter(R.layout.adapter_telephone_list_item);
        binding.rvAllList.setAdapter(contactsAdapter);
        //创建布局管理
        llm = new LinearLayoutManager(this);
        //设置布局管理器
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSearchList.setLayoutManager(llm);
        searchAdapter = new TelephoneSearchAdpter(R.layout.adapter_telephone_search_item);
        binding.rvSearchList.setAdapter(searchAdapter);
        setupListeners();
        // The box starts unfocusable so it does not take focus when the screen opens; its click
        // listener makes it focusable again on the first tap.
        binding.etSearch.setFocusable(false);
        binding.etSearch.setFocusableInTouchMode(false);
        allContacts = ContactUtils.getAllContacts(this);
        if (allContacts != null && allContacts.size() > 0) {
            // sortContacts writes index letters into the same list and returns it, so the sort
            // reorders allContacts in place before the adapter receives it.
            Collections.sort(sortContacts(allContacts), pinyinComparator);
            contactsAdapter.setContacts(allContacts);
            contactsAdapter.setNewData(allContacts);
        } else {
            // A null or empty result shows a placeholder instead of rows; allContacts may then be
            // null, which the confirm handler checks.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_no_data2, null, false);
            contactsAdapter.setEmptyView(view);
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso returns an empty string when no SIM country is known, for example with
        // no SIM card, so the code falls back to CN.
        simCountryCode = tm.getSimCountryIso();
        if (TextUtils.isEmpty(simCountryCode)) {
            simCountryCode = "CN";
        }
    }

    private void setupListeners() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = binding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        searchContacts(content);
                    } else {
                        ToastUtils.showShort("请输入搜索内容");
                    }
                    // The keyboard is hidden whether or not the query was empty.
                    KeyboardUtil.hideKeyboard(TelephoneListActivity.this);
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setFocusable(true);
                binding.etSearch.setFocusableInTouchMode(true);
                binding.etSearch.requestFocus();
            }
        });
        contactsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size and null checks skip a click whose position no longer points at a row
                // in the data.
                if (contactsAdapter.getData().size() > position && contactsAdapter.getData().get(position) != null) {
                    if (contactsAdapter.getData().get(position).isSelect()) {
                        contactsAdapter.getData().get(position).setSelect(false);
                    } else {
                        contactsAdapter.getData().get(position).setSelect(true);
                    }
                    contactsAdapter.notifyItemChanged(position);
                }
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (searchAdapter.getData().size() > position && searchAdapter.getData().get(position) != null) {
                    if (searchAdapter.getData().get(position).isSelect()) {
                        searchAdapter.getData().get(position).setSelect(false);
                    } else {
                        searchAdapter.getData().get(position).setSelect(true);
                    }
                    searchAdapter.notifyItemChanged(position);
                    // Copies the flag of every search result onto each main-list contact with an
                    // equal name, so contacts sharing a name end up with one state; every pair is
                    // compared and the whole main list is redrawn.
                    for (ContactsModel contactsModel : searchAdapter.getData()) {
                        for (ContactsModel contacts : contactsAdapter.getData()) {
                            if (contactsModel.getName().equals(contacts.getName())) {
                                contacts.setSelect(contactsModel.isSelect());
                            }
                        }
                    }
                    contactsAdapter.notifyDataSetChanged();
                }
            }
        });
        //设置字母索引栏触摸监听
        binding.layoutSidebar.setOnTouchLitterChangedListener(new QuickLocationBar.OnTouchLetterChangedListener() {
            @Override
            public void touchLetterChanged(String str) {
                // Only the first character of the touched label is used; getPositionForSection
                // gives -1 when no row has that letter, and then the list does not move.
                int position = contactsAdapter.getPositionForSection(str.charAt(0));
                if (position != -1) {
                    binding.rvAllList.scrollToPosition(position);
                }
            }
        });
        binding.layoutSidebar.setTextDialog(binding.tvCatelogHint);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box brings back the full list; typing alone never searches, that
                // waits for the search action.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.rlAllList.setVisibility(View.VISIBLE);
                    binding.rvSearchList.setVisibility(View.GONE);
                    KeyboardUtil.hideKeyboard(TelephoneListActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_title://全选
                // Select all only sets flags on the main adapter's rows; the search list is not
                // redrawn here.
                if (contactsAdapter.getData() != null && contactsAdapter.getData().size() > 0) {
                    for (ContactsModel contactsModel : contactsAdapter.getData()) {
                        contactsModel.setSelect(true);
                    }
                    contactsAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_left_back:
                KeyboardUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_ok:
                if (allContacts != null && allContacts.size() > 0) {
                    // Cleared first so repeated confirm taps do not add the same contacts twice;
                    // the flags are read from allContacts, not from the adapter.
                    selectedContacts.clear();
                    for (ContactsModel contactsModel : allContacts) {
                        if (contactsModel.isSelect()) {
                            selectedContacts.add(contactsModel);
                        }
                    }
                    // With nothing selected the tap does nothing.
                    if (selectedContacts.size() > 0) {
                        showInviteDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void applySkin() {
        Drawable drawable;
        // Skin value 0 picks the dark palette and night icons; any other value picks the light
        // set.
        if (GlobalContext.getAppSkin() == 0) {
            binding.ivBack.setImageResource(R.mipmap.dl_fanhui_night);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.etSearch.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etSearch.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.etSearch.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);
            drawable = getResources().getDrawable(R.mipmap.dt_sx_night, null);
        } else {
            binding.ivBack.setImageResource(R.mipmap.ym_fanhui);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F3F8FF));
            binding.etSearch.setHintTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
            binding.etSearch.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.etSearch.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
            drawable = getResources().getDrawable(R.mipmap.dt_sx, null);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the search icon would have no area to draw in.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.etSearch.setCompoundDrawables(drawable, null, null, null);
    }
    private List<ContactsModel> sortContacts(List<ContactsModel> SourceDateList) {
        for (int i = 0; i < SourceDateList.size(); i++) {
            // The first letter of the pinyin becomes the index letter: a name whose pinyin starts
            // with z gets Z, and one whose pinyin starts with a digit or symbol gets #.
            String pinyin = characterParser.getSelling(SourceDateList.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                SourceDateList.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                SourceDateList.get(i).setSortLetters("#");
            }
        }
        return SourceDateList;
    }

    private void showInviteDialog() {
        // A new dialog is built on each call and the four view fields below are rebound to its
        // views, so the word handlers act on the dialog just shown.
        inviteDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_select_invite_words)
                .setOnClickListener(R.id.tv_words_one, view -> selectWordOne(view))
                .setOnClickListener(R.id.tv_words_two, view -> selectWordTwo(view))
                .setOnClickListener(R.id.tv_words_three, view -> selectWordThree(view))
                .setOnClickListener(R.id.tv_ok, view -> confirmInvite(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onInviteDialogKey(dialog, keyCode, event))
                .create();
        wordOneView = inviteDialog.findViewById(R.id.tv_words_one);
        wordTwoView = inviteDialog.findViewById(R.id.tv_words_two);
        wordThreeView = inviteDialog.findViewById(R.id.tv_words_three);
        confirmButton = inviteDialog.findViewById(R.id.tv_ok);
        inviteDialog.show();
    }

    /**
     * Returning false leaves every key to default handling, so with cancelable set the back key
     * closes the dialog.
     */
    private static boolean onInviteDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Views of the current invite dialog, assigned in showInviteDialog and read by the three word
     * handlers.
     */
    TextView wordOneView = null;
    TextView wordTwoView = null;
    TextView wordThreeView = null;
    TextView confirmButton = null;

    /**
     * Marks option one as chosen: stores its text, highlights it, resets the other two options to
     * the unselected style and sets the confirm label; the next two handlers do the same for their
     * own option.
     */
    private void selectWordOne(View view) {
        if (wordOneView != null) {
            selectedInviteWords = wordOneView.getText().toString();
            wordOneView.setBackgroundResource(R.drawable.color_087afd_25dp_solid_shape);
            wordOneView.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            confirmButton.setText("确认");
            wordTwoView.setBackgroundResource(R.drawable.color_f3f8ff_25dp_solid_shape);
            wordTwoView.setTextColor(ContextCompat.getColor(this, R.color.color_6CB2F1));
            wordThreeView.setBackgroundResource(R.drawable.color_f3f8ff_25dp_solid_shape);
            wordThreeView.setTextColor(ContextCompat.getColor(this, R.color.color_6CB2F1));
        }
    }

    private void selectWordTwo(View view) {
        if (wordTwoView != null) {
            selectedInviteWords = wordTwoView.getText().toString();
            wordTwoView.setBackgroundResource(R.drawable.color_087afd_25dp_solid_shape);
            wordTwoView.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            confirmButton.setText("确认");
            wordOneView.setBackgroundResource(R.drawable.color_f3f8ff_25dp_solid_shape);
            wordOneView.setTextColor(ContextCompat.getColor(this, R.color.color_6CB2F1));
            wordThreeView.setBackgroundResource(R.drawable.color_f3f8ff_25dp_solid_shape);
            wordThreeView.setTextColor(ContextCompat.getColor(this, R.color.color_6CB2F1));
        }
    }

    private void selectWordThree(View view) {
        if (wordThreeView != null) {
            selectedInviteWords = wordThreeView.getText().toString();
            confirmButton.setText("确认");
            wordThreeView.setBackgroundResource(R.drawable.color_087afd_25dp_solid_shape);
            wordThreeView.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            wordTwoView.setBackgroundResource(R.drawable.color_f3f8ff_25dp_solid_shape);
            wordTwoView.setTextColor(ContextCompat.getColor(this, R.color.color_6CB2F1));
            wordOneView.setBackgroundResource(R.drawable.color_f3f8ff_25dp_solid_shape);
            wordOneView.setTextColor(ContextCompat.getColor(this, R.color.color_6CB2F1));
        }
    }

    private void confirmInvite(View view) {
        // The presenter gets the list built by the last confirm tap; its answer comes back through
        // showSyncResult.
        getPresenter().syncContacts(selectedContacts, selectedInviteWords, simCountryCode);
        inviteDialog.dismiss();
    }

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private TelephoneListAdpter contactsAdapter;
    private TelephoneSearchAdpter searchAdapter;

    /**
     * Filters the rows now in the main adapter, so each match is the same model instance with its
     * current selection flag, not a copy.
     */
    private void searchContacts(String content) {
        displayedContacts = contactsAdapter.getData();
        List<ContactsModel> mSortList = new ArrayList<>();
        // 根据姓名的汉字、拼音或号码来过滤列表
        if (displayedContacts != null && displayedContacts.size() > 0) {
            for (ContactsModel contactsModel : displayedContacts) {
                String name = contactsModel.getName();
                String mobile = contactsModel.getMobile();
                // A row matches if its name contains the query, or the pinyin of its name starts
                // with it, or the mobile run through the same converter starts with it; for
                // example the query zh matches a name whose pinyin begins with zh.
                if ((name.indexOf(content.toString()) == -1) && !characterParser.getSelling(name).startsWith(content.toString())
                        && !characterParser.getSelling(mobile).startsWith(content.toString())) {
                    //不匹配
                } else {
                    // 匹配
                    mSortList.add(contactsModel);
                }
            }
        }
        // 根据全拼重新排列
        Collections.sort(mSortList, pinyinComparator);
        // With no match the main list stays visible and only a toast appears.
        if (mSortList.size() == 0) {
            ToastUtils.showShort("无搜索结果！");
        } else {
            // 更新列表
            binding.rlAllList.setVisibility(View.GONE);
            binding.rvSearchList.setVisibility(View.VISIBLE);
            searchAdapter.setNewData(mSortList);
        }
    }

    /**
     * Holds the main adapter's data as last read by searchContacts; nothing else reads it.
     */
    private List<ContactsModel> displayedContacts;

    /**
     * Contract callback from the presenter; it shows a confirmation toast and closes the screen.
     */
    @Override
    public void showSyncResult() {
        ToastUtils.showShort("平台已成功替你向好友发送邀请\n好友加入忐忑后你将获得邀请奖励");
        finish();
    }
}
