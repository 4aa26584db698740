/*
 * Shows a swipeable full-screen pager of photo URLs and, when a dynamic post is passed in, a
 * header and action bar filled from that post. init reads the Intent extras, and a serialized
 * DynamicModel replaces any plain URL list. It then builds a TabPagerAdapter, jumps to the start
 * page and fills the widgets from the model. Clicks on the action bar go to DynamicDetailPresenter
 * and flip the local model at once. EventBus handlers close the page on delete events or toggle
 * the bars on photo taps.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseFragmentActivity2;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.DyPhotoSlideBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent;
import com.melraren.socialinteraction.model.event.ChangeDynamicEvent2;
import com.melraren.socialinteraction.model.event.PhotoClickEvent;
import com.melraren.socialinteraction.presenter.DynamicDetailPresenter;
import com.melraren.socialinteraction.contract.DynamicContract2;
import com.melraren.socialinteraction.ui.adapter.TabPagerAdapter;
import com.melraren.socialinteraction.ui.fragment.GiftDialogFragment;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大图浏览
 */

public class DyPhotoSlideActivity extends BaseFragmentActivity2
        implements DynamicContract2.View2, ClickListener {

    /**
     * Intent key for an ArrayList of URL lists; only the first inner list is read, and a null or
     * empty outer list leaves photoUrls null.
     */
    public static final String PHOTO_DATA_TAG = "DyPhotoSlideActivity.tag_photo_data";

    /**
     * Intent key for the page to open on; a missing extra gives 0, the first photo.
     */
    public static final String CURRENT_POSITION_TAG = "DyPhotoSlideActivity.tag_current_position";
    /**
     * Intent key whose value is passed to TabPagerAdapter and the detail activity, and is compared
     * with ChangeDynamicEvent.fromWhere so that only matching delete events close this page.
     */
    public static final String FROM_WHERE_TAG = "DyPhotoSlideActivity.tag_from_where";
    /**
     * Intent key for a serialized DynamicModel; when present, its content URLs replace the
     * PHOTO_DATA_TAG list and the header and action bar are filled from it.
     */
    public static final String DYNAMIC_DATA_TAG = "DyPhotoSlideActivity.tag_dynamic_data";

    private List<String> photoUrls;
    /**
     * Index of the shown page, kept in step by the page listener and shown 1-based in the counter.
     */
    private int currentPosition;
    private int fromWhere;

    private TabPagerAdapter photoAdapter;
    private FragmentManager fragmentManager;
    private DynamicModel dynamicModel;
    /**
     * Flipped by each PhotoClickEvent; it starts false, so both bars are visible first.
     */
    private boolean barsHidden;


    @Override
    public int initContentView() {
        return R.layout.activity_dy_photo_slide;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    /**
     * Protected so a subclass can supply its own presenter; createPresenter only delegates here.
     */
    protected DynamicDetailPresenter buildPresenter() {
        return new DynamicDetailPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        registerEventListener();
        ((DyPhotoSlideBinding) binding).setClickListener(this);
        final Intent intent = getIntent();
        // Unchecked cast of the serialized extra; only element 0 is used.
        ArrayList<List<String>> dataList = (ArrayList<List<String>>) intent.getSerializableExtra(PHOTO_DATA_TAG);
        if (dataList != null && dataList.size() > 0) {
            photoUrls = dataList.get(0);
        }

        currentPosition = intent.getIntExtra(CURRENT_POSITION_TAG, 0);
        fromWhere = intent.getIntExtra(FROM_WHERE_TAG, 0);
        dynamicModel = (DynamicModel) intent.getSerializableExtra(DYNAMIC_DATA_TAG);
        // The model wins over PHOTO_DATA_TAG: each content item is mapped in order to its
        // getUrl(), so three items give a three-URL list.
        if (dynamicModel != null) {
            List<String> datas = new ArrayList();
            for (int j = 0; j < dynamicModel.getDynamicContentList().size(); j++) {
                String url = dynamicModel.getDynamicContentList().get(j).getUrl();
                datas.add(url);
            }
            photoUrls = datas;
        }

        fragmentManager = getSupportFragmentManager();
        // The adapter gets fromWhere when built and the URL list through setTitles right after it
        // is attached to the pager.
        photoAdapter = new TabPagerAdapter(fragmentManager, fromWhere);
        ((DyPhotoSlideBinding) binding).photoViewPager.setAdapter(photoAdapter);
        photoAdapter.setTitles(photoUrls);
        ((DynamicDetailPresenter) getPresenter()).setActivity(this);

        //切换到指定的位置
        ((DyPhotoSlideBinding) binding).photoViewPager.setCurrentItem(currentPosition);
        ((DyPhotoSlideBinding) binding).photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Counter is 1-based, so position 2 of 5 shows "3/5"; the listener is attached
                // after setCurrentItem, so the starting counter is written separately right after
                // it.
                currentPosition = position;
                ((DyPhotoSlideBinding) binding).textView4.setText((DyPhotoSlideActivity.this.currentPosition + 1) +
                        "/" + photoUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((DyPhotoSlideBinding) binding).textView4.setText((this.currentPosition + 1) + "/" + photoUrls.size());
        // Header, badges, counts and buttons are only filled when a model was passed; otherwise
        // the layout defaults stay.
        if (dynamicModel != null) {
            GlideUtil.getInstance().loadCircleImage(this, ((DyPhotoSlideBinding) binding).imageView5
                    , dynamicModel.getHeadImagePath());

            ((DyPhotoSlideBinding) binding).textView7.setText(dynamicModel.getNickName());

            // Red-name flag "1" switches the nickname color; the hard-coded user id check further
            // down runs later, so its color wins for that user.
            if ("1".equals(dynamicModel.getIsRedName())) {
                ((DyPhotoSlideBinding) binding).textView7.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            }
            // Badge shows only for state "AUTHENTICATED", and for the hard-coded user id its image
            // is swapped; any other state hides it.
            if ("AUTHENTICATED".equals(dynamicModel.getAuthenticationState())) {
                ((DyPhotoSlideBinding) binding).imageView3.setVisibility(View.VISIBLE);
                if ("M80081".equals(dynamicModel.getUserId())) {
                    ((DyPhotoSlideBinding) binding).imageView3.setImageResource(R.mipmap.dt_guanfangrenzheng);
                }

            } else {
                ((DyPhotoSlideBinding) binding).imageView3.setVisibility(View.GONE);
            }

            // Distance and active time are joined with "·", e.g. "1km" and "3h" give "1km·3h";
            // either one alone is shown as is, and if both are empty the text is left untouched.
            if (!TextUtils.isEmpty(dynamicModel.getDistanceStr()) && !TextUtils.isEmpty(dynamicModel.getActiveTimeStr())) {
                ((DyPhotoSlideBinding) binding).textView5.setText(dynamicModel.getDistanceStr() + "·" + dynamicModel.getActiveTimeStr());
            } else if (!TextUtils.isEmpty(dynamicModel.getDistanceStr())) {
                ((DyPhotoSlideBinding) binding).textView5.setText(dynamicModel.getDistanceStr());
            } else if (!TextUtils.isEmpty(dynamicModel.getActiveTimeStr())) {
                ((DyPhotoSlideBinding) binding).textView5.setText(dynamicModel.getActiveTimeStr());
            }
            // An empty message hides the text view instead of showing a blank line.
            if (!TextUtils.isEmpty(dynamicModel.getMessage())) {
                ((DyPhotoSlideBinding) binding).textView3.setText(dynamicModel.getMessage());

            } else {
                ((DyPhotoSlideBinding) binding).textView3.setVisibility(View.GONE);
            }
            ((DyPhotoSlideBinding) binding).textView8.setText(dynamicModel.getPraise());
            // isPraise "0" gives the grey icon and text, "1" the highlighted ones; any other value
            // keeps the layout defaults.
            if ("0".equals(dynamicModel.getIsPraise())) {
                ((DyPhotoSlideBinding) binding).imageView6.setImageResource(R.mipmap.dt_dianzan_night);
                ((DyPhotoSlideBinding) binding).textView8.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            } else if ("1".equals(dynamicModel.getIsPraise())) {
                ((DyPhotoSlideBinding) binding).imageView6.setImageResource(R.mipmap.dt_dianzan_pre_night);
                ((DyPhotoSlideBinding) binding).textView8.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));

            }
            ((DyPhotoSlideBinding) binding).textView2.setText(dynamicModel.getReply());
            // The view is hidden when the poster is the signed-in user; with no stored user info
            // its visibility is not changed.
            if (SaveModelToSPUtil.getUserInfo() != null) {
                if (dynamicModel.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    ((DyPhotoSlideBinding) binding).linearLayout2.setVisibility(View.GONE);
                } else {
                    ((DyPhotoSlideBinding) binding).linearLayout2.setVisibility(View.VISIBLE);
                }
            }

            // Runs after the red-name check, so this color replaces it for the hard-coded user id.
            if ("M80081".equals(dynamicModel.getUserId())) {
                ((DyPhotoSlideBinding) binding).textView7.setTextColor(ContextCompat.getColor(this, R.color.color_087AFD));
            }

            ((DynamicDetailPresenter) getPresenter()).likeDynamicItem(dynamicModel.getId(), null);
            // isFriend "1" labels the button "send message", anything else "say hi"; both take the
            // same click path.
            if ("1".equals(dynamicModel.getIsFriend())) {
                ((DyPhotoSlideBinding) binding).textView6.setText("发消息");
            } else {
                ((DyPhotoSlideBinding) binding).textView6.setText("打个招呼");
            }

        }

    }

    /**
     * Every branch except back needs a non-null dynamicModel, so without one these buttons do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.rl_top_title:
                if (dynamicModel != null) {
                    ToggleToActivity.toPersonalCenterActivity(this, dynamicModel.getUserId());
                }
                break;
            case R.id.iv_praise:
                if (dynamicModel != null) {
                    // With no stored token the user is sent to login and the break leaves the
                    // switch, so nothing is toggled.
                    if (TextUtils.isEmpty(SaveModelToSPUtil.getUserToken())) {
                        ToggleToActivity.toLoginActivity(this);
                        break;
                    }
                    // The like is applied optimistically: the presenter is called, then the model
                    // and UI flip at once without waiting for a result.
                    if ("0".equals(dynamicModel.getIsPraise())) {
                        ((DynamicDetailPresenter) getPresenter()).loadDynamicDetail(dynamicModel.getId());

                        dynamicModel.setIsPraise("1");
                        // getPraise must hold a decimal integer string; "12" becomes "13" here and
                        // "11" in the unlike branch.
                        dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) + 1));

                        ((DyPhotoSlideBinding) binding).imageView6.setImageResource(R.mipmap.dt_dianzan_pre_night);
                        ((DyPhotoSlideBinding) binding).textView8.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));

                    } else {
                        ((DynamicDetailPresenter) getPresenter()).deleteDynamic(dynamicModel.getId());

                        // Mirror of the like branch: the presenter gets deleteDynamic(id), then
                        // the flag, count and colors revert locally.
                        dynamicModel.setIsPraise("0");
                        dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) - 1));

                        ((DyPhotoSlideBinding) binding).imageView6.setImageResource(R.mipmap.dt_dianzan_night);
                        ((DyPhotoSlideBinding) binding).textView8.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                    }
                    ((DyPhotoSlideBinding) binding).textView8.setText(dynamicModel.getPraise());
                }
                break;
            // Opens the detail screen with the same fromWhere, so delete events from there can
            // match this page.
            case R.id.iv_comment:
                if (dynamicModel != null) {
                    ToggleToActivity.toDynamicDetailActivity(this, dynamicModel.getId(), fromWhere);
                }
                break;
            case R.id.iv_share:
                if (dynamicModel != null) {
                    ShareModel shareModel = new ShareModel();
                    // Title is the nickname plus a fixed suffix; content is the message, or a
                    // fixed greeting when the message is empty.
                    shareModel.setTitle(dynamicModel.getNickName() + "发表的动态");
                    if (!TextUtils.isEmpty(dynamicModel.getMessage())) {
                        shareModel.setContent(dynamicModel.getMessage());

                    } else {
                        shareModel.setContent("HI～来忐忑找我吧");
                    }
                    // A cover image is set only for a non-empty content list with isPrivate "0":
                    // IMG uses the first item's URL, VIDEO the first item's getImgUrl, and other
                    // types get none.
                    if (dynamicModel.getDynamicContentList() != null && dynamicModel.getDynamicContentList().size() > 0
                            && "0".equals(dynamicModel.getIsPrivate())) {
                        if ("IMG".equals(dynamicModel.getType())) {
                            shareModel.setImageUrl(dynamicModel.getDynamicContentList().get(0).getUrl());

                        } else if ("VIDEO".equals(dynamicModel.getType())) {
                            shareModel.setImageUrl(dynamicModel.getDynamicContentList().get(0).getImgUrl());

                        }
                    }
                    // Share link is shareUrl + "?dynamicId=" + id, plus "&uid=" + the signed-in
                    // user id when user info is stored, e.g. "?dynamicId=42&uid=7".
                    if (SaveModelToSPUtil.getUserInfo() != null) {
                        shareModel.setUrl(dynamicModel.getShareUrl() + "?dynamicId=" + dynamicModel.getId() +
                                "&uid=" + SaveModelToSPUtil.getUserInfo().getUserId());
                    } else {
                        shareModel.setUrl(dynamicModel.getShareUrl() + "?dynamicId=" +
                                dynamicModel.getId());
                    }
                    shareModel.setType(dynamicModel.getType());
                    shareModel.setDynamicId(dynamicModel.getId());
                    ShareUtils.shareOption(this, shareModel);
                }
                break;
            case R.id.ll_go_chat:
                // Passes the poster's user id to the presenter.
                if (dynamicModel != null) {
                    ((DynamicDetailPresenter) getPresenter()).shareDynamic(dynamicModel.getUserId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * These View2 callbacks are left empty, so nothing on screen changes when they fire; only
     * showDynamicUser acts.
     */
    @Override
    public void showDynamicCount(int count) {
    }

    @Override
    public void showDynamicStatus(CommonModel model, int toWhere, int index) {
    }

    @Override
    public void showDynamicItem(DynamicModel dynamicModel) {

    }

    @Override
    public void showDynamicResultInfo(CommonModel2 model) {

    }

    @Override
    public void showDynamicInvite(InviteModel model) {

    }

    @Override
    public void showDynamicMessage(String message) {

    }

    @Override
    public void showDynamicFeed(List<DynamicModel> data) {

    }

    @Override
    public void appendDynamicFeed(List<DynamicModel> data) {

    }

    /**
     * Decides how to contact the user in this order: a private RongIM chat if isFriend,
     * isLoveEachOther or isGift is "1" or the signed-in user's sex is "FEMALE"; otherwise a toast
     * that you seem to have been blocked if isBeBlack is "1"; otherwise the gift dialog. Because
     * the chat checks come first, a friend with isBeBlack "1" still gets the chat. A null model is
     * ignored.
     */
    @Override
    public void showDynamicUser(UserModel model) {
        if (model != null) {
            if ("1".equals(model.getIsFriend()) || "1".equals(model.getIsLoveEachOther())
                    || "1".equals(model.getIsGift()) ||
                    (SaveModelToSPUtil.getUserInfo() != null
                            && "FEMALE".equals(SaveModelToSPUtil.getUserInfo().getSex()))) {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                        model.getUserId(), model.getNickName());
            } else if ("1".equals(model.getIsBeBlack())) {
                ToastUtils.showShort("对方好像把你拉黑了...");
            } else {
                showGiftDialog(model.getUserId());
            }
        }
    }

    public void showGiftDialog(String toUserId) {
        // Uses the platform android.app.FragmentManager from getFragmentManager, not the support
        // manager kept in the field.
        android.app.FragmentManager fragmentManager = getFragmentManager();
        GiftDialogFragment fragment = GiftDialogFragment.newInstance(toUserId
                , 3, "1");
        fragment.show(fragmentManager, "gift_dialog_fragment");
        fragment.setCancelable(true);
    }

    /**
     * 动态被删除时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic(ChangeDynamicEvent event) {
        if (event != null) {
            // Closes only when the event comes from the same fromWhere as this page and marks a
            // delete.
            if (fromWhere == event.fromWhere && event.isDelete) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeDynamic2(ChangeDynamicEvent2 event) {
        if (event != null) {
            // Unlike the handler above, any delete event closes the page, whatever its source.
            if (event.isDelete) {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPhotoClick(PhotoClickEvent event) {
        // Each tap flips the flag: the first hides both bars, the next shows them again.
        barsHidden = !barsHidden;
        if (barsHidden) {
            ((DyPhotoSlideBinding) binding).relativeLayout4.setVisibility(View.GONE);
            ((DyPhotoSlideBinding) binding).linearLayout1.setVisibility(View.GONE);
        } else {
            ((DyPhotoSlideBinding) binding).relativeLayout4.setVisibility(View.VISIBLE);
            ((DyPhotoSlideBinding) binding).linearLayout1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation for every finish() call in this class, including those from
        // the event handlers.
        overridePendingTransition(0, 0);//0表示没有动画
    }


}
