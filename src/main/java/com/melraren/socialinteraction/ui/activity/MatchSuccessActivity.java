/*
 * Shows a match result screen with a decorative rotating image. The launching Intent supplies the
 * other user's portrait, name and id. Both round avatars are loaded, a hint line is built around
 * the other name, and an image spins at constant speed. Taps come back through onClick: close acts
 * like Back, and the chat button opens a private RongIM conversation with the other user. The
 * animation is kept in a field so onDestroy can cancel it.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.MatchSuccessBinding;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.widget.ClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class MatchSuccessActivity extends BaseActivity2<MatchSuccessBinding, PlaceholderPresenter>
        implements AccountFreezeContract.View2, ClickListener {

    /**
     * These are the Intent extra keys that callers must fill with String values. The class-name
     * prefix keeps them apart from other extras on the same Intent.
     */
    public static final String TAG_OTHER_PORTRAIT = "MatchSuccessActivity." + "tag_other_portrait";
    public static final String TAG_OTHER_NAME = "MatchSuccessActivity." + "tag_other_name";
    public static final String TAG_OTHER_USER_ID = "MatchSuccessActivity." + "tag_other_user_id";

    private String otherPortrait;
    private String otherName;
    private String otherUserId;
    private Animation rotateAnimation;

    @Override
    protected PlaceholderPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getStringExtra returns null for a missing key. A missing name then shows as the text
        // "null" in the hint sentence, because Java string concatenation turns null into "null".
        otherPortrait = getIntent().getStringExtra(TAG_OTHER_PORTRAIT);
        otherName = getIntent().getStringExtra(TAG_OTHER_NAME);
        otherUserId = getIntent().getStringExtra(TAG_OTHER_USER_ID);
        binding.setClickListener(this);
        // The user's own avatar comes from the saved user info, not from the Intent.
        GlideUtil.getInstance().loadCircleImage(this,binding.selfPortraitImage, SaveModelToSPUtil.getUserInfo().getHeadImagePath());
        GlideUtil.getInstance().loadCircleImage(this, binding.otherPortraitImage, otherPortrait);
        binding.hintText.setText("你和" + otherName + "相互喜欢了对方");
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        // This interpolator replaces any easing set in the animation resource, so each turn runs
        // at a steady speed with no slow-down at the loop point.
        rotateAnimation.setInterpolator(interpolator);
        binding.animImage.startAnimation(rotateAnimation);
    }

    protected PlaceholderPresenter buildPresenter() {
        // Returning null means createPresenter gives the base class no presenter for this screen.
        return null;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_match_success;
    }

    @Override
    public void onClick(View v) {
        // Clicks reach this switch through binding.setClickListener in init. Any view id not
        // listed here is ignored.
        switch (v.getId()) {
            case R.id.tv_close:
                onBackPressed();
                break;

            case R.id.tv_to_chat:
                // If the id is empty or missing, no conversation opens and the tap does nothing.
                // The other user's name is passed as the conversation title.
                if (!TextUtils.isEmpty(otherUserId))
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, otherUserId, otherName);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the screen is destroyed before init assigned the
        // animation.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

}
