/*
 * Shows a bottom-anchored dialog for choosing a distance with a seek bar. The distance passed
 * through the arguments is set one second after the view is built, by sending two synthetic touch
 * events to the bar and then calling its listener directly. The listener copies the bar's lower
 * value into tvDistance. OK posts a ChangeDistanceEvent with that text, minus any "+", and closes
 * the dialog.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.guyj.BidirectionalSeekBar;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.DistanceDialogBinding;
import com.melraren.socialinteraction.model.event.ChangeDistanceEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SingleRectionalSeekBar;

import org.greenrobot.eventbus.EventBus;

public class DistanceDialogFragment extends BaseDialogFragment implements AccountFreezeContract.View2, ClickListener {

    private static final String KEY_SELECT_DISTANCE = "DistanceDialogFragment.tag_select_distance";

    /**
     * Stays 0 without arguments; with a minimum of 1, animateSeekBarTo then sees a negative offset
     * and leaves the bar where it is.
     */
    private int selectedDistance;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static DistanceDialogFragment newInstance(int distance) {
        DistanceDialogFragment fragment = new DistanceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SELECT_DISTANCE, distance);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedDistance = arguments.getInt(KEY_SELECT_DISTANCE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), params.height);
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    protected PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter(mActivity, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_distance_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        ((DistanceDialogBinding) binding).setClickListener(this);
        // The listener must be bound first, because animateSeekBarTo calls seekBarChangeListener
        // directly to update the label.
        bindSeekBarListener();
        // 初始化滑动距离
        animateSeekBarTo(((DistanceDialogBinding) binding).sbDistance, 1, 100, selectedDistance, 100, 1000);
    }

    private void bindSeekBarListener() {
        ((DistanceDialogBinding) binding).sbDistance.setOnSeekBarChangeListener(new BidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int minValue, int maxValue) {
                ((DistanceDialogBinding) binding).tvDistance.setText(String.valueOf(minValue));
            }
        });
    }

    /**
     * 延迟将滑块移动到指定位置
     */
    private void animateSeekBarTo(SingleRectionalSeekBar seekBar, int min, int max, int progress, int rangeMax, int delay) {
        // temp is the offset from the minimum; for progress 50 and a minimum of 1 it is 49.
        int temp = progress - min;
        int screenWidth = SizeUtils.getScreenWidth();
        seekBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (temp >= 0) {
                    seekBar.onTouchEvent(SizeUtils.dp2px(10.0F), 0, 16);
                    // The step in pixels uses integer division. On a 1080 px screen where 20 dp is
                    // 60 px, (1080 - 60) / 99 = 10, so progress 50 is placed 490 px in. The
                    // truncation can leave the thumb slightly short of the exact value.
                    seekBar.onTouchEvent(temp * ((screenWidth - SizeUtils.dp2px(20.0F)) / (max - min)), 2, 16);
                    // Calling the listener with the exact progress makes the label show the
                    // requested value even when the pixel position is rounded.
                    seekBar.seekBarChangeListener.onProgressChanged(progress, rangeMax);
                }
            }
        }, delay);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_ok:
                // Any "+" is removed from the label text before it is sent in the event.
                String distance = ((DistanceDialogBinding) binding).tvDistance.getText().toString().replace("+", "");
                EventBus.getDefault().post(new ChangeDistanceEvent(distance));
                dismiss();
                break;
        }
    }
}
