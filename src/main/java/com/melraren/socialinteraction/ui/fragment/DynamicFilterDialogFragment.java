/*
 * Presents a bottom dialog for filtering posts by sex, post type, visibility and an age range,
 * then saves the choice and announces it. initView loads the saved FilterModel, fills the option
 * lists, replays the saved choices and moves the age bar to the saved range. Taps in onClick go
 * through updateOptionSelection, which restyles one option group and records its value in
 * selectedSex, selectedType or selectedAuthority; the seek bar listener keeps leftAge and
 * rightAge. The OK button's applyFilter writes these fields into the model, stores it, copies the
 * sex into the match, nearby and chat-match settings, posts a DynamicFilterEvent carrying
 * fromWhere and closes the dialog.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.guyj.BidirectionalSeekBar;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.DynamicFilterDialogBinding;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.model.event.DynamicFilterEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：动态筛选弹窗
 */
public class DynamicFilterDialogFragment extends BaseDialogFragment implements AccountFreezeContract.View2, ClickListener {

    /**
     * Bundle key under which newInstance stores the caller's fromWhere and onCreate reads it back.
     */
    private static final String TAG_FROM_WHERE = "DynamicFilterDialogFragment.tag_from_where";
    /**
     * Not interpreted here; it is only handed back inside the DynamicFilterEvent posted by
     * applyFilter, and stays 0 when no arguments were set.
     */
    private int fromWhere;
    /**
     * The order of views in each list matches the selectedIndex passed to updateOptionSelection,
     * e.g. typeViews index 2 is the audio option for "VOICE"; sexViews is filled, but the sex
     * group is styled by value rather than by index.
     */
    private List<TextView> sexViews = new ArrayList<>();
    private List<TextView> typeViews = new ArrayList<>();
    private List<TextView> authorityViews = new ArrayList<>();

    /**
     * These stay null until restoreFilterSelection or a tap runs updateOptionSelection for that
     * group.
     */
    private String selectedSex;//ALL、MALE、FEMALE
    private String selectedType;//ALL、IMG、VOICE、VIDEO
    private String selectedAuthority;//ALL、0、1（0:仅公开 1:仅私密）
    /**
     * Set by the seek bar listener and by restoreFilterSelection; applyFilter saves them as the
     * model's left and right numbers.
     */
    private int leftAge;//年龄（左边）
    private int rightAge;//年龄（右边）
    private int screenWidth;
    private com.melraren.socialinteraction.model.FilterModel filterModel;

    /**
     * The value travels in the arguments Bundle, so onCreate reads it back when the fragment is
     * created.
     */
    public static DynamicFilterDialogFragment newInstance(int fromWhere) {
        DynamicFilterDialogFragment dialogFragment = new DynamicFilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_FROM_WHERE, fromWhere);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, fromWhere keeps its default of 0.
        if (getArguments() != null) {
            fromWhere = getArguments().getInt(TAG_FROM_WHERE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is available here: the dialog gets the slide animation style, takes the full
        // screen width while keeping its current height, and sits at the bottom.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    /**
     * Builds the presenter from the host activity with this fragment as its view; createPresenter
     * delegates here.
     */
    protected PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter(this.mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((DynamicFilterDialogBinding) binding).setListener(this);
        // The lists must be filled before restoreFilterSelection, because updateOptionSelection
        // walks them by index for the type and authority groups.
        sexViews.add(((DynamicFilterDialogBinding) binding).tvSexAll);
        sexViews.add(((DynamicFilterDialogBinding) binding).tvSexMale);
        sexViews.add(((DynamicFilterDialogBinding) binding).tvSexFemale);
        typeViews.add(((DynamicFilterDialogBinding) binding).tvTypeAll);
        typeViews.add(((DynamicFilterDialogBinding) binding).tvTypePicture);
        typeViews.add(((DynamicFilterDialogBinding) binding).tvTypeAudio);
        typeViews.add(((DynamicFilterDialogBinding) binding).tvTypeVideo);
        authorityViews.add(((DynamicFilterDialogBinding) binding).tvAuthorityAll);
        authorityViews.add(((DynamicFilterDialogBinding) binding).tvAuthorityPublic);
        authorityViews.add(((DynamicFilterDialogBinding) binding).tvAuthorityPrivate);
        screenWidth = SizeUtils.getScreenWidth();
        // May be null when no filter was saved yet; restoreFilterSelection then does nothing and
        // applyFilter creates a fresh model.
        filterModel = SaveModelToSPUtil.getDynamicFilterInfo();

        // The listener is set before restoring, so the callback fired by animateSeekBarRange
        // reaches leftAge, rightAge and the age label.
        setupAgeSeekBar();
        restoreFilterSelection();

        // Runs after restoring and only changes visibility, so a restored "1" authority stays
        // recorded in selectedAuthority even while the private option is hidden.
        if (SaveModelToSPUtil.getCheckUpHint()) {
            ((DynamicFilterDialogBinding) binding).tvAuthorityPrivate.setVisibility(View.GONE);
        } else {
            ((DynamicFilterDialogBinding) binding).tvAuthorityPrivate.setVisibility(View.VISIBLE);
        }
    }

    private void setupAgeSeekBar() {
        // 设置监听
        ((DynamicFilterDialogBinding) binding).seekBarAge.setOnSeekBarChangeListener(new BidirectionalSeekBar.OnSeekBarChangeListener() {
            // Each thumb move copies both values and rewrites the label, e.g. 25 and 40 give
            // "25岁-40岁".
            @Override
            public void onProgressChanged(int leftValue, int rightValue) {
                leftAge = leftValue;
                rightAge = rightValue;
                ((DynamicFilterDialogBinding) binding).tvAge.setText(leftAge + "岁-" + rightAge + "岁");
            }
        });

    }

    /**
     * Replays each saved choice through the same path as a tap, so both the styling and the
     * selected fields come from the model.
     */
    private void restoreFilterSelection() {
        if (filterModel != null) {
            // 恢复性别选择 (0: 全部, 1: 男, 2: 女)
            switch (filterModel.getSex()) {
                // A saved value that matches no case leaves that group unstyled and its selected
                // field null.
                case "ALL":
                    updateOptionSelection(sexViews, 1, 0, "ALL");
                    break;

                case "MALE":
                    updateOptionSelection(sexViews, 1, 1, "MALE");
                    break;

                case "FEMALE":
                    updateOptionSelection(sexViews, 1, 2, "FEMALE");
                    break;
            }

            // The fields and label are set from the model at once; the bar itself only moves after
            // the one-second delay inside animateSeekBarRange.
            leftAge = filterModel.getLeftNum();
            rightAge = filterModel.getRightNum();
            ((DynamicFilterDialogBinding) binding).tvAge.setText(filterModel.getLeftNum() + "岁-" + filterModel.getRightNum() + "岁");
            // 18 and 80 are the bounds the animation assumes for the age bar when turning years
            // into pixel positions.
            animateSeekBarRange(((DynamicFilterDialogBinding) binding).seekBarAge, 18, 80, filterModel.getLeftNum(), filterModel.getRightNum(), 1000);

            // 恢复发布类型选择 (0: 全部, 1: 图片, 2: 音频, 3: 视频)
            switch (filterModel.getType()) {
                case "ALL":
                    updateOptionSelection(typeViews, 2, 0, "ALL");
                    break;

                case "IMG":
                    updateOptionSelection(typeViews, 2, 1, "IMG");
                    break;

                case "VOICE":
                    updateOptionSelection(typeViews, 2, 2, "VOICE");
                    break;

                case "VIDEO":
                    updateOptionSelection(typeViews, 2, 3, "VIDEO");
                    break;
            }

            // 恢复权限选择 (0: 全部, 1: 仅公开, 2: 仅私密)
            switch (filterModel.getAuthority()) {
                case "ALL":
                    updateOptionSelection(authorityViews, 3, 0, "ALL");
                    break;

                case "0":
                    updateOptionSelection(authorityViews, 3, 1, "0");
                    break;

                case "1":
                    updateOptionSelection(authorityViews, 3, 2, "1");
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {

        // Sex options are matched by their container ids, type and authority options by their
        // TextView ids; any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;

            case R.id.tv_ok:
                // applyFilter closes the dialog itself after saving, whereas tv_close closes it
                // without saving anything.
                applyFilter();
                break;

            case R.id.ll_sex_all:
                updateOptionSelection(sexViews, 1, 0, "ALL");
                break;

            case R.id.ll_sex_male:
                updateOptionSelection(sexViews, 1, 1, "MALE");
                break;

            case R.id.ll_sex_female:
                updateOptionSelection(sexViews, 1, 2, "FEMALE");
                break;

            case R.id.tv_type_all:
                updateOptionSelection(typeViews, 2, 0, "ALL");
                break;

            case R.id.tv_type_picture:
                updateOptionSelection(typeViews, 2, 1, "IMG");
                break;

            case R.id.tv_type_audio:
                updateOptionSelection(typeViews, 2, 2, "VOICE");
                break;

            case R.id.tv_type_video:
                updateOptionSelection(typeViews, 2, 3, "VIDEO");
                break;

            case R.id.tv_authority_all:
                updateOptionSelection(authorityViews, 3, 0, "ALL");
                break;

            case R.id.tv_authority_public:
                updateOptionSelection(authorityViews, 3, 1, "0");
                break;

            case R.id.tv_authority_private:
                updateOptionSelection(authorityViews, 3, 2, "1");
                break;
            default:
                break;
        }
    }

    /**
     * 统一应用筛选条件
     */
    private void applyFilter() {
        // 保存到Model
        if (filterModel == null) {
            // Only a fresh model gets the "ALL" defaults below; an existing one takes the selected
            // fields as restored or tapped.
            filterModel = new com.melraren.socialinteraction.model.FilterModel();
            // restoreFilterSelection switches on each saved choice, so an untouched one is saved as "ALL".
            if (selectedSex == null) {
                selectedSex = "ALL";
            }
            if (selectedType == null) {
                selectedType = "ALL";
            }
            if (selectedAuthority == null) {
                selectedAuthority = "ALL";
            }
        }
        // The age pair is saved as it stands, whether it came from the model or from the seek bar.
        filterModel.setSex(selectedSex);
        filterModel.setType(selectedType);
        filterModel.setAuthority(selectedAuthority);
        filterModel.setLeftNum(leftAge);
        filterModel.setRightNum(rightAge);
        // Stored before the sex sync and the event, so the new filter is written before anything
        // is notified.
        SaveModelToSPUtil.saveDynamicFilterInfo(filterModel);

        // 同步性别到其他Model
        syncSexToOtherModels();

        // 发送事件
        EventBus.getDefault().post(new DynamicFilterEvent(fromWhere));
        // Closed only after the event has been posted.
        dismiss();
    }

    /**
     * 同步性别到其他筛选Model
     */
    private void syncSexToOtherModels() {

        // The match and nearby models are updated only if one was saved before; none is created
        // here.
        com.melraren.socialinteraction.model.FilterModel matchModel = SaveModelToSPUtil.getMatchFilterInfo();

        if (matchModel  != null) {
            matchModel.setSex(selectedSex);
            SaveModelToSPUtil.saveMatchFilterInfo(matchModel);
        }

        // Same rule as the match model: missing means skipped.
        com.melraren.socialinteraction.model.FilterModel nearbyModel  = SaveModelToSPUtil.getNearbyFilterInfo();

        if (nearbyModel != null) {
            nearbyModel.setSex(selectedSex);
            SaveModelToSPUtil.saveNearbyFilterInfo(nearbyModel);
        }

        // 聊天匹配性别也同步
        SaveModelToSPUtil.saveChatMatchSex(selectedSex);
    }

    /**
     * 统一的选项更新逻辑
     *
     * @param group         当前组别（1:性别, 2:类型, 3:权限）
     * @param views         对应的视图列表
     * @param selectedIndex 选中索引
     * @param value         选中值（"ALL"/"MALE"等）
     */
    private void updateOptionSelection(List<TextView> views, int group, int selectedIndex, String value) {
        // The sex group is styled by value: the chosen label gets color000000_100 and the others
        // color_C0C5CE, and each icon swaps to its _pre image when chosen; views and selectedIndex
        // are ignored here.
        if (group == 1) {
            // 性别选项特殊处理
            switch (value) {
                case "ALL":
                    ((DynamicFilterDialogBinding) binding).tvSexAll.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
                    ((DynamicFilterDialogBinding) binding).tvSexMale.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                    ((DynamicFilterDialogBinding) binding).tvSexFemale.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                    ((DynamicFilterDialogBinding) binding).ivSexAll.setImageResource(R.mipmap.pp_nannv_pre);
                    ((DynamicFilterDialogBinding) binding).ivSexMale.setImageResource(R.mipmap.dl_nan);
                    ((DynamicFilterDialogBinding) binding).ivSexFemale.setImageResource(R.mipmap.dl_nv);
                    break;

                case "MALE":
                    ((DynamicFilterDialogBinding) binding).tvSexAll.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                    ((DynamicFilterDialogBinding) binding).tvSexMale.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
                    ((DynamicFilterDialogBinding) binding).tvSexFemale.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                    ((DynamicFilterDialogBinding) binding).ivSexAll.setImageResource(R.mipmap.pp_nannv);
                    ((DynamicFilterDialogBinding) binding).ivSexMale.setImageResource(R.mipmap.dl_nan_pre);
                    ((DynamicFilterDialogBinding) binding).ivSexFemale.setImageResource(R.mipmap.dl_nv);
                    break;

                case "FEMALE":
                    ((DynamicFilterDialogBinding) binding).tvSexAll.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                    ((DynamicFilterDialogBinding) binding).tvSexMale.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
                    ((DynamicFilterDialogBinding) binding).tvSexFemale.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
                    ((DynamicFilterDialogBinding) binding).ivSexAll.setImageResource(R.mipmap.pp_nannv);
                    ((DynamicFilterDialogBinding) binding).ivSexMale.setImageResource(R.mipmap.dl_nan);
                    ((DynamicFilterDialogBinding) binding).ivSexFemale.setImageResource(R.mipmap.dl_nv_pre);
                    break;
            }
        } else {

            // 其他组件统一处理
            for (int i = 0; i < views.size(); i++) {
                // For type and authority, the chosen index gets white text on the 087afd shape and
                // the rest dark text on the f7f7f7 shape; an index outside the list highlights
                // nothing.
                if (i == selectedIndex) {
                    views.get(i).setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                    views.get(i).setBackgroundResource(R.drawable.color_087afd_12dp_solid_shape);
                } else {
                    views.get(i).setTextColor(ContextCompat.getColor(mActivity, R.color.color_222222));
                    views.get(i).setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
                }
            }
        }


        // 更新选中状态
        switch (group) {
            // The value is recorded even if no sex case above matched; a group other than 1 to 3
            // records nothing.
            case 1:
                selectedSex = value;
                break;
            case 2:
                selectedType = value;
                break;
            case 3:
                selectedAuthority = value;
                break;
        }


    }

    /**
     * 模拟滑动操作（DelayMillis=0则直接赋值区间）
     */
    private void animateSeekBarRange(final com.melraren.socialinteraction.widget.BidirectionalSeekBar bidirectionalSeekBar, final int MIN_VALUE, final int MAX_VALUE, final int startProgress, final int endProgress, final int delayMillis) {
        // Offsets from the minimum, e.g. a saved 25-40 with MIN 18 gives 7 and 22.
        final int startProgressMove = startProgress - MIN_VALUE;
        final int endProgressMove = endProgress - MIN_VALUE;

        // Posted to the bar's message queue to run after delayMillis, which is 1000 when called
        // from restoreFilterSelection.
        bidirectionalSeekBar.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Pixels per year: screen width minus 30dp, divided by the span. E.g. a 1080 px
                // screen at 3x density gives (1080 - 90) / 62 = 15 after integer division.
                int everyAnimationWidth = (screenWidth - SizeUtils.dp2px(30)) / (MAX_VALUE - MIN_VALUE);

                // The left thumb moves only when the start is above the minimum: a touch down 20dp
                // from the left, then a move to 7 * 15 = 105 px in the example.
                if (startProgressMove > 0) {
                    // 左滑块移动
                    bidirectionalSeekBar.onTouchEvent(SizeUtils.dp2px(20), MotionEvent.ACTION_DOWN, 16);
                    bidirectionalSeekBar.onTouchEvent(startProgressMove * everyAnimationWidth, MotionEvent.ACTION_MOVE, 16);
                }

                // The right thumb moves only when the end is below the maximum: a touch down 10dp
                // from the right edge, then a move to 22 * 15 = 330 px in the example.
                if (endProgressMove < (MAX_VALUE - MIN_VALUE)) {
                    // 右滑块移动
                    bidirectionalSeekBar.onTouchEvent(screenWidth - SizeUtils.dp2px(10), MotionEvent.ACTION_DOWN, 17);
                    bidirectionalSeekBar.onTouchEvent(endProgressMove * everyAnimationWidth, MotionEvent.ACTION_MOVE, 17);
                }

                // Pixel steps are truncated, so the listener is then called with the exact saved
                // values, which resets leftAge, rightAge and the label; a full 18-80 range moves
                // neither thumb and skips this.
                if (startProgressMove > 0 || endProgressMove < (MAX_VALUE - MIN_VALUE)) {
                    bidirectionalSeekBar.seekBarChangeListener.onProgressChanged(startProgress, endProgress); // 手动回调设置区间
                }


                // Only with zero delay is the listener given the whole range, MIN to MAX;
                // restoreFilterSelection passes 1000, so that branch is not taken from there.
                if (delayMillis == 0) { // 直接赋值区间
                    bidirectionalSeekBar.seekBarChangeListener.onProgressChanged(MIN_VALUE, MAX_VALUE);
                }
            }
        }, delayMillis);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_dynamic_filter_dialog;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }
}
