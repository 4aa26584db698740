/*
 * Shows a bottom-anchored dialog for the match filter: sex (all, male or female) and an age range
 * on a two-thumb seek bar. initView reads the saved FilterModel and registers the seek-bar
 * listener that keeps leftAge, rightAge and the label in sync. It then replays the saved state:
 * selectSex restyles the options and records selectedSex, and moveSeekBarThumbs moves the thumbs
 * with simulated touches. On confirm, saveFilter writes the match filter and copies the sex into
 * the dynamic and nearby filters and the chat match sex. It then posts a MatchFilterEvent carrying
 * the caller's fromWhere and closes.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.guyj.BidirectionalSeekBar;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.MatchFilterDialogBinding;
import com.melraren.socialinteraction.model.FilterModel;
import com.melraren.socialinteraction.model.event.MatchFilterEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 匹配过滤对话框
 *
 */
public class MatchFilterDialogFragment extends BaseDialogFragment implements AccountFreezeContract.View2, ClickListener {

	/**
	 * Argument key for fromWhere, which is forwarded unchanged in the MatchFilterEvent.
	 */
	private static final String TAG_FROM_WHERE = "DynamicFilterDialogFragment.tag_from_where";

	/**
	 * Stays 0 when no arguments or no value were supplied.
	 */
	private int fromWhere;
	/**
	 * Cached in initView for the pixel arithmetic in moveSeekBarThumbs.
	 */
	private int screenWidth;

	/**
	 * Set by the seek-bar listener or by showSavedFilter; both stay 0 until either of them runs.
	 */
	private int leftAge;
	private int rightAge;
	/**
	 * "ALL", "MALE" or "FEMALE" once selectSex runs; null before that.
	 */
	private String selectedSex;

	/**
	 * Read from saved preferences; null when nothing is saved yet, in which case saveFilter
	 * creates a new one.
	 */
	private FilterModel filterModel;

	@Override
	protected BasePresenterImpl createPresenter() {
		return newPresenter();
	}

	public static MatchFilterDialogFragment newInstance(int fromWhere) {
		MatchFilterDialogFragment fragment = new MatchFilterDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(TAG_FROM_WHERE, fromWhere);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			fromWhere = getArguments().getInt(TAG_FROM_WHERE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
		getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
		getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
	}

	@Override
	protected int initContentView() {
		return R.layout.fragment_match_filter_dialog;
	}

	protected PlaceholderPresenter newPresenter() {
		return new PlaceholderPresenter(mActivity, this);
	}

	@Override
	protected void initView() {
		super.initView();
		((MatchFilterDialogBinding) binding).setClickListener(this);
		// Must be set before showSavedFilter, whose delayed thumb replay reads it.
		screenWidth = SizeUtils.getScreenWidth();
		filterModel = SaveModelToSPUtil.getMatchFilterInfo();
		// The listener must be registered before showSavedFilter, because moveSeekBarThumbs calls
		// the bar's seekBarChangeListener directly.
		setupSeekBar();
		showSavedFilter();
	}

	private void setupSeekBar() {
		((MatchFilterDialogBinding) binding).filterSeekBar.setOnSeekBarChangeListener(new BidirectionalSeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(int startVal, int stopVal) {
				leftAge = startVal;
				rightAge = stopVal;
				((MatchFilterDialogBinding) binding).tvFilterOne.setText(leftAge + "岁-" + rightAge + "岁");
			}
		});
	}

	private void showSavedFilter() {
		if (filterModel != null) {
			// A value other than the three known ones leaves no option highlighted and selectedSex
			// unset.
			switch (filterModel.getSex()) {
				case "ALL":
					selectSex("ALL");
					break;
				case "MALE":
					selectSex("MALE");
					break;
				case "FEMALE":
					selectSex("FEMALE");
					break;
				default:
			}
			// Set directly because the simulated touches run only after 1000 ms, so a confirm
			// inside that window still saves the stored range.
			leftAge = filterModel.getLeftNum();//设置默认年龄段
			rightAge = filterModel.getRightNum();
			((MatchFilterDialogBinding) binding).tvFilterOne.setText(filterModel.getLeftNum() + "岁-" + filterModel.getRightNum() + "岁");//数值显示
			// Maps the saved range onto an 18–80 scale; the non-zero delay means the final reset
			// to the full range in moveSeekBarThumbs is skipped.
			moveSeekBarThumbs(((MatchFilterDialogBinding) binding).filterSeekBar, 18, 80, filterModel.getLeftNum(), filterModel.getRightNum(), 1000);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_close:
				dismiss();
				break;
			case R.id.tv_ok:
				saveFilter();
				break;
			case R.id.ll_sex_all:
				selectSex("ALL");
				break;
			case R.id.ll_sex_male:
				selectSex("MALE");
				break;
			case R.id.ll_sex_female:
				selectSex("FEMALE");
				break;
			default:
		}
	}

	private void saveFilter() {
		// Without a saved filter, a new one is created and the sex defaults to "ALL" if none was
		// tapped.
		if (filterModel == null) {
			filterModel = new FilterModel();
			if (selectedSex == null) {
				selectedSex = "ALL";
			}
		}
		filterModel.setSex(selectedSex);
		filterModel.setLeftNum(leftAge);
		filterModel.setRightNum(rightAge);
		SaveModelToSPUtil.saveMatchFilterInfo(filterModel);
		// Dynamic and nearby filters are only updated when already saved; missing ones are not
		// created.
		FilterModel dynamicFilterModel = SaveModelToSPUtil.getDynamicFilterInfo();
		if (dynamicFilterModel != null) {
			dynamicFilterModel.setSex(selectedSex);
			SaveModelToSPUtil.saveDynamicFilterInfo(dynamicFilterModel);
		}
		FilterModel nearbyFilterModel = SaveModelToSPUtil.getNearbyFilterInfo();
		if (nearbyFilterModel != null) {
			nearbyFilterModel.setSex(selectedSex);
			SaveModelToSPUtil.saveNearbyFilterInfo(nearbyFilterModel);
		}
		SaveModelToSPUtil.saveChatMatchSex(selectedSex);
		// Posted after every preference write, so subscribers that read the preferences see the
		// new values.
		EventBus.getDefault().post(new MatchFilterEvent(fromWhere));
		dismiss();
	}

	private void selectSex(String sex) {
		// Each branch shows one option in the dark color with its "_pre" icon and greys the other
		// two: ALL uses tvFilterFour and ivFilterOne, MALE uses tvFilterSix and ivFilterThree,
		// FEMALE uses tvFilterFive and ivFilterTwo.
		switch (sex) {
			case "ALL":
				((MatchFilterDialogBinding) binding).tvFilterFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
				((MatchFilterDialogBinding) binding).tvFilterSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
				((MatchFilterDialogBinding) binding).tvFilterFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
				((MatchFilterDialogBinding) binding).ivFilterOne.setImageResource(R.mipmap.pp_nannv_pre);
				((MatchFilterDialogBinding) binding).ivFilterThree.setImageResource(R.mipmap.dl_nan);
				((MatchFilterDialogBinding) binding).ivFilterTwo.setImageResource(R.mipmap.dl_nv);
				break;
			case "MALE":
				((MatchFilterDialogBinding) binding).tvFilterFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
				((MatchFilterDialogBinding) binding).tvFilterSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
				((MatchFilterDialogBinding) binding).tvFilterFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
				((MatchFilterDialogBinding) binding).ivFilterOne.setImageResource(R.mipmap.pp_nannv);
				((MatchFilterDialogBinding) binding).ivFilterThree.setImageResource(R.mipmap.dl_nan_pre);
				((MatchFilterDialogBinding) binding).ivFilterTwo.setImageResource(R.mipmap.dl_nv);
				break;
			case "FEMALE":
				((MatchFilterDialogBinding) binding).tvFilterFour.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
				((MatchFilterDialogBinding) binding).tvFilterSix.setTextColor(ContextCompat.getColor(mActivity, R.color.color_C0C5CE));
				((MatchFilterDialogBinding) binding).tvFilterFive.setTextColor(ContextCompat.getColor(mActivity, R.color.color000000_100));
				((MatchFilterDialogBinding) binding).ivFilterOne.setImageResource(R.mipmap.pp_nannv);
				((MatchFilterDialogBinding) binding).ivFilterThree.setImageResource(R.mipmap.dl_nan);
				((MatchFilterDialogBinding) binding).ivFilterTwo.setImageResource(R.mipmap.dl_nv_pre);
				break;
			default:
		}
		// Recorded even for an unknown value, which leaves every view unchanged.
		selectedSex = sex;
	}

	/**
	 * @param delay 延迟毫秒数　为０立刻执行
	 */
	private void moveSeekBarThumbs(final com.melraren.socialinteraction.widget.BidirectionalSeekBar seekBar, final int min, final int max, final int leftNum, final int rightNum, int delay) {
		// Offsets from the scale origin, e.g. min 18 and a saved range 25–60 give leftDif 7 and
		// rightDif 42.
		final int leftDif = leftNum - min;//第一步和原点的距离
		final int rightDif = rightNum - min;//第二步和原点的距离
		seekBar.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The left thumb (id 16) is pressed at 20dp only when it starts above the minimum.
				// Each year spans (screenWidth − 30dp)/(max − min) px with integer division, e.g.
				// (1080 − 90)/62 = 15, so leftDif 7 moves it to 105 px.
				if (leftDif > 0) {
					seekBar.onTouchEvent(SizeUtils.dp2px(20), MotionEvent.ACTION_DOWN, 16);
					seekBar.onTouchEvent(leftDif * ((screenWidth - SizeUtils.dp2px(30)) / (max - min)), MotionEvent.ACTION_MOVE, 16);//按下第一滑块并滑动到对应位置
				}
				// The right thumb (id 17) is pressed 10dp from the right edge only when it ends
				// below the maximum, e.g. rightDif 42 × 15 moves it to 630 px.
				if (rightDif < max - min) {
					seekBar.onTouchEvent(screenWidth - SizeUtils.dp2px(10), MotionEvent.ACTION_DOWN, 17);
					seekBar.onTouchEvent(rightDif * ((screenWidth - SizeUtils.dp2px(30)) / (max - min)), MotionEvent.ACTION_MOVE, 17);//按下第二滑块并滑动到对应位置
				}
				// Reports the exact saved ages rather than values derived from the truncated pixel
				// positions; a full 18–80 range moves nothing and fires no callback.
				if (leftDif > 0 || rightDif < max - min) {//任一滑块被移动时回调当前值
					seekBar.seekBarChangeListener.onProgressChanged(leftNum, rightNum);
				}
				// A zero delay also reports min..max after the saved range, so the listener ends
				// at the full range.
				if (delay == 0) {
					seekBar.seekBarChangeListener.onProgressChanged(min, max);
					//滑块恢复值监听
				}
			}
		}, delay);
	}

}
