/*
 * Shows one comment, passed in through the intent, with its paged list of replies and an input bar
 * for posting under it or under a reply. It also offers long-press and dialog menus to delete or
 * report either of them. init reads the extras, wires the adapter and listeners, binds the header
 * from dynamicModel and asks DynamicCommentPresenter for the first page. The presenter's results
 * come back through showTopicList, showTopicResult and showTopicCount. replyCommentId is shared
 * state naming the target of the next send: the main comment by default, a tapped reply otherwise,
 * and reset to the main comment whenever the keyboard hides. Deletions are broadcast on EventBus
 * with the incoming list position, so the screen that opened this one can update its counts.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityDynamicCommentDetailBinding;
import com.melraren.socialinteraction.model.CommonModel2;
import com.melraren.socialinteraction.model.DynamicModel;
import com.melraren.socialinteraction.model.event.DeleteCommentSuccessEvent;
import com.melraren.socialinteraction.model.event.DeleteCommentSuccessEvent2;
import com.melraren.socialinteraction.presenter.DynamicCommentPresenter;
import com.melraren.socialinteraction.contract.TopicContract;
import com.melraren.socialinteraction.ui.adapter.CommentReplyAdapter;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.NetWorkUtils;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.util.ToggleToActivity;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.SoftKeyBoardListener;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：评论详情页面
 **/

public class DynamicCommentDetailActivity extends BaseActivity<ActivityDynamicCommentDetailBinding, DynamicCommentPresenter>
        implements TopicContract.View2 , ClickListener {

    /**
     * Intent extra keys read in init. The caller puts a Serializable DynamicModel under
     * TAG_COMMENT_DATA, the publisher's user id string under TAG_DYNAMIC_USER_ID and the comment's
     * int list position under TAG_DYNAMIC_POSITION.
     */
    public final static String TAG_COMMENT_DATA = "DynamicCommentDetailActivity.tag_comment_data";
    public final static String TAG_DYNAMIC_USER_ID = "DynamicCommentDetailActivity.tag_dynamic_user_id";
    public final static String TAG_DYNAMIC_POSITION = "DynamicCommentDetailActivity.tag_dynamic_position";
    /**
     * The main comment shown in the header. Its id keys the reply list requests and is the default
     * reply target. Its praise fields are changed in place when the praise button toggles.
     */
    private DynamicModel dynamicModel;
    private CommentReplyAdapter commentReplyAdapter;
    /**
     * One-based page number, sent to postTopic as text. A result for page 1 replaces the list, and
     * any higher page appends to it.
     */
    private int pageIndex = 1;
    /**
     * Kept as a String because postTopic takes the page size as text.
     */
    private String pageSize = "10";
    private CommonDialog successDialog;/*讨论成功弹窗*/
    private CommonDialog operationDialog;/*操作*/
    /**
     * Id the send button posts under. It is set to the main comment id in bindDynamicData, on a
     * header tap and when the keyboard hides, and to a reply's id when that reply row is tapped.
     * While it is empty, send does nothing.
     */
    private String replyCommentId;
    private CommonDialog replyOperationDialog;/*回复编辑操作*/
    /**
     * Compared with the logged-in user's id on long press; a match offers the combined
     * delete-and-report menu for other people's comments.
     */
    private String dynamicUserId;/*动态发布用户Id*/
    private CommonDialog deleteDialog;/*删除弹窗*/
    /**
     * Defaults to -1 when the extra is absent. It is forwarded unchanged in both delete events so
     * the receiving list can locate the comment.
     */
    private int commentPosition;/*评论位置信息*/
    private CommonDialog portraitDialog;/*真实头像*/

    /**
     * Delegates to newPresenter, which is protected, so a subclass can supply a different
     * presenter without touching this method.
     */
    @Override
    protected DynamicCommentPresenter createPresenter() {
        return newPresenter();
    }

    protected DynamicCommentPresenter newPresenter() {
        // Passes this activity for both constructor arguments. The activity implements
        // TopicContract.View2, whose methods receive the presenter's results.
        return new DynamicCommentPresenter(this, this);
    }

    @Override
    protected void init(Bundle bundle) {
        // Skin colors are applied before bindDynamicData. bindDynamicData can replace the identity
        // badge and name color for the hard-coded official user id; running this step afterwards
        // would reset them to the skin defaults.
        applySkinColors();
        // Registers this activity as the data-binding click handler, so the layout's clickable
        // views route into onClick, which dispatches by view id.
        binding.setClickListener(this);
        // Only the keyboard-hide callback does work: it reverts the reply target and the input
        // text.
        SoftKeyBoardListener.setListener(this, softKeyBoardChangeListener);
        binding.topTitle.setLeftBackFinish(this);
        binding.topTitle.setTitleContent("评论详情");
        /*评论信息*/
        dynamicModel = (DynamicModel) getIntent().getSerializableExtra(TAG_COMMENT_DATA);
        /*发布用户userId*/
        dynamicUserId = getIntent().getStringExtra(TAG_DYNAMIC_USER_ID);
        /*列表位置*/
        commentPosition = getIntent().getIntExtra(TAG_DYNAMIC_POSITION,-1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvDynamicComment.setLayoutManager(linearLayoutManager);
        // Each reply row uses adapter_comment_reply_item. Its child ids iv_user_portrait and
        // item_layout are handled in initListeners.
        commentReplyAdapter = new CommentReplyAdapter(R.layout.adapter_comment_reply_item);
        binding.rvDynamicComment.setAdapter(commentReplyAdapter);
        /*接口*/
        commentReplyAdapter.setPraiseListener((DynamicCommentPresenter) getPresenter());
        /*可刷新状态*/
        binding.refreshLayout.setEnableLoadMore(true);
        // Only load-more is enabled. Page 1 is fetched again only after a successful post or from
        // the retry button.
        binding.refreshLayout.setEnableRefresh(false);
        // The listeners reference commentReplyAdapter, so this must run after the adapter is
        // created above.
        initListeners();
        // Both conditions must hold. With no network, or when no comment was passed in, the error
        // footer is shown instead; its retry button binds and loads later.
        if (NetWorkUtils.isNetConnected(this) && dynamicModel != null) {
            // 显示动态信息
            bindDynamicData();
            // 获取动态评论
            ((DynamicCommentPresenter) getPresenter()).postTopic(dynamicModel.getId(),String.valueOf(pageIndex),pageSize,true);
        } else {
            /*网络失败*/
            showNetworkErrorView();
        }
    }

    /**
     * 展示动态信息
     */
    private void bindDynamicData() {
        // Also called from the retry button. Every view it touches is set again from the model, so
        // the header reflects the model's current state each time.
        if (dynamicModel != null) {
            GlideUtil.getInstance().loadCircleImage(this,binding.ivPortrait,dynamicModel.getHeadImagePath());

            binding.tvUserName.setText(dynamicModel.getNickName());
            // "1" gives the name the gold color. Otherwise skin 0 uses light gray text and any
            // other skin uses dark text.
            if ("1".equals(dynamicModel.getIsRedName())) {
                // 是红名
                binding.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_D3B376));
            } else {
                if (GlobalContext.getAppSkin() == 0) {
                    binding.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
                } else {
                    binding.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                }
            }
            // The identity icon and its companion badge appear only for exactly "AUTHENTICATED";
            // any other state hides both.
            if ("AUTHENTICATED".equals(dynamicModel.getAuthenticationState())) {
                // 已认证
                binding.ivIdentity.setVisibility(View.VISIBLE);
                binding.ivBack.setVisibility(View.VISIBLE);
            } else {
                binding.ivIdentity.setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.GONE);
            }

            // Only "MALE" and "FEMALE" set the sex icon and age color; any other value leaves the
            // layout defaults. The skin-0 branches pick the _night icons.
            if ("MALE".equals(dynamicModel.getSex())) {
                // 男
                if (GlobalContext.getAppSkin() == 0) {
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nan_night);
                } else {
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nan);
                }
                binding.tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));

            } else if ("FEMALE".equals(dynamicModel.getSex())) {
                // 女
                if (GlobalContext.getAppSkin() == 0) {
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nv_night);
                } else {
                    binding.ivSex.setImageResource(R.mipmap.dt_xbnl_nv);
                }
                binding.tvAge.setTextColor(ContextCompat.getColor(this, R.color.color_FE5850));
            }
            // The age badge shows the birthday string as it arrives; no age is computed here.
            binding.tvAge.setText(dynamicModel.getBirthday());


            // "NORMAL" hides the VIP badge. The four listed tiers map to vip_1 through vip_4. An
            // unlisted type shows the badge with whatever image the layout gave it.
            if ("NORMAL".equals(dynamicModel.getUserType())) {
                // 普通用户
                binding.ivSend.setVisibility(View.GONE);
            } else {
                binding.ivSend.setVisibility(View.VISIBLE);
                // vip用户
                switch (dynamicModel.getUserType()) {
                    case "GOLD_VIP":
                        binding.ivSend.setImageResource(R.mipmap.vip_1);
                        break;
                    case "PLATINUM_VIP":
                        binding.ivSend.setImageResource(R.mipmap.vip_2);
                        break;
                    case "DIAMOND_VIP":
                        binding.ivSend.setImageResource(R.mipmap.vip_3);
                        break;
                    case "BLACKGOLD_VIP":
                        binding.ivSend.setImageResource(R.mipmap.vip_4);
                        break;
                    default:
                        break;
                }
            }


            // A count of "0" shows empty text, so no zero sits beside the icon. onClick applies
            // the same rule after each toggle.
            if ("0".equals(dynamicModel.getPraise())) {
                binding.tvPraiseCount.setText("");
            } else {
                binding.tvPraiseCount.setText(dynamicModel.getPraise());
            }
            // The icon and count color depend on both skin and praise state. An isPraise value
            // other than "0" or "1" leaves the layout defaults.
            if (GlobalContext.getAppSkin() == 0) {
                if ("0".equals(dynamicModel.getIsPraise())) {
                    // 未点赞
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_night);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));

                } else if ("1".equals(dynamicModel.getIsPraise())) {
                    // 已点赞
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre_night);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));
                }
            } else {
                if ("0".equals(dynamicModel.getIsPraise())) {
                    // 未点赞
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));

                } else if ("1".equals(dynamicModel.getIsPraise())) {
                    // 已点赞
                    binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre);
                    binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
                }
            }

            binding.tvComment.setText(dynamicModel.getMessage());
            binding.tvTime.setText(dynamicModel.getCreateTimeStr());
            // Makes the main comment the initial reply target, before any row is tapped.
            replyCommentId = dynamicModel.getId();
            // Runs last so that, for this single hard-coded user id, it overrides the name color
            // and both badges set above with the official images.
            if ("M80081".equals(dynamicModel.getUserId())) {
                // 官方认证客服，固定此用户Id
                // 已认证
                binding.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.color_087AFD));
                binding.ivIdentity.setVisibility(View.VISIBLE);
                binding.ivIdentity.setImageResource(R.mipmap.dt_guanfangrenzheng);
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivBack.setImageResource(R.mipmap.guanfangrenzheng);
            }
        }
    }


    /**
     * 添加监听
     */
    private void initListeners() {
        // Each load-more first increments pageIndex, then requests that page with false as the
        // last argument, whereas init and retry pass true. For example, after page 1, the next
        // scroll requests "2".
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (dynamicModel != null) {
                    ++pageIndex;
                    ((DynamicCommentPresenter) getPresenter()).postTopic(dynamicModel.getId(),String.valueOf(pageIndex),pageSize,false);
                }
            }
        });
        commentReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside the adapter's current list. Null rows are
                // ignored.
                if (commentReplyAdapter.getData().size() > position) {// 安全校验
                    if (commentReplyAdapter.getData().get(position) == null) {
                        return;
                    }
                    int i = view.getId();
                    // Tapping a reply's portrait opens that author's profile. Tapping the row
                    // turns the input into a reply to that entry.
                    if (i == R.id.iv_user_portrait) {
                        /*个人主页*/
                        ToggleToActivity.toPersonalCenterActivity(DynamicCommentDetailActivity.this, commentReplyAdapter.getData().get(position).getUserId());

                    } else if (i == R.id.item_layout) {/*item布局*/
                        // Send now posts under this reply until the keyboard hides or the header
                        // is tapped.
                        replyCommentId = commentReplyAdapter.getData().get(position).getId();
                        // Focus is enabled and requested before openKeyboard so the keyboard
                        // attaches to the input field.
                        binding.etInputContent.setFocusable(true);
                        binding.etInputContent.setFocusableInTouchMode(true);
                        binding.etInputContent.requestFocus();
                        KeyboardUtil.openKeyboard(DynamicCommentDetailActivity.this, binding.etInputContent);
                        // Clears any draft so text typed for a previous target is not sent to this
                        // one; the hint names the reply's author.
                        binding.etInputContent.setText("");
                        binding.etInputContent.setHint("回复 " + commentReplyAdapter.getData().get(position).getNickName() + "：");
                    }
                }
            }
        });

        // On a long press of your own reply, a delete menu (type 1) appears. If you are the
        // publisher and the reply belongs to someone else, the delete-and-report menu appears.
        // Otherwise a report menu (type 2) appears. With no logged-in user id, nothing is shown.
        commentReplyAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (commentReplyAdapter.getData().size() > position) {// 安全校验
                    if (commentReplyAdapter.getData().get(position) == null) {
                        return false;
                    }
                    // 非空，判断是否是自己发表的评论
                    if (SaveModelToSPUtil.getUserInfo() != null && !TextUtils.isEmpty(SaveModelToSPUtil.getUserInfo().getUserId())) {
                        // Assumes every reply row carries a non-null userId, since equals is
                        // called on it.
                        if (commentReplyAdapter.getData().get(position).getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                            showReplyOperationDialog(position,1);
                        } else {
                            // 判断是否为动态发布人
                            if (dynamicUserId.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                                showOperationDialog(position);
                            } else {
                                showReplyOperationDialog(position,2);
                            }
                        }
                    }
                }
                // Returns false, so the long press is not marked as consumed.
                return false;
            }
        });

        // Same decision tree as for replies, but for the main comment. Position -1 marks the main
        // comment through every dialog and the delete chain that follows.
        binding.rlTitleBar.setOnLongClickListener(new View.OnLongClickListener() {/*主题评论操作*/
            @Override
            public boolean onLongClick(View v) {
                if (dynamicModel == null) {
                    return false;
                }
                // 非空，判断是否是自己发表的评论
                if (SaveModelToSPUtil.getUserInfo() != null && !TextUtils.isEmpty(SaveModelToSPUtil.getUserInfo().getUserId())) {
                    // Requires dynamicModel's userId to be non-null, and dynamicUserId to be
                    // non-null when that branch is reached.
                    if (dynamicModel.getUserId().equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                        showReplyOperationDialog(-1,1);
                    } else {
                        // 判断是否为动态发布人
                        if (dynamicUserId.equals(SaveModelToSPUtil.getUserInfo().getUserId())) {
                            showOperationDialog(-1);
                        } else {
                            showReplyOperationDialog(-1,2);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Handles clicks routed from the data-binding layout and dispatches them by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_real_portrait:/*真实头像*/
                // Shows the comment author's avatar. The dialog's text and OK button, however,
                // depend on the logged-in user's own authentication state.
                if (dynamicModel != null && SaveModelToSPUtil.getUserInfo() != null) {
                    showPortraitDialog(dynamicModel.getHeadImagePath(),SaveModelToSPUtil.getUserInfo().getAuthenticationState());
                }
                break;
            case R.id.iv_vip:
                /*vip*/
                ToggleToActivity.toVipCenterActivity(this);
                break;
            // A header tap resets the reply target to the main comment and restores the default
            // hint, undoing a reply-row selection.
            case R.id.top_layout:
                /*主评论*/
                if (dynamicModel != null) {
                    replyCommentId = dynamicModel.getId();
                    binding.etInputContent.setFocusable(true);
                    binding.etInputContent.setFocusableInTouchMode(true);
                    binding.etInputContent.requestFocus();
                    KeyboardUtil.openKeyboard(this, binding.etInputContent);
                    binding.etInputContent.setText("");
                    binding.etInputContent.setHint("说点什么…");
                }
                break;
            case R.id.rl_portrait_layout:
                if (dynamicModel != null) {
                    ToggleToActivity.toPersonalCenterActivity(this,dynamicModel.getUserId());
                }
                break;
            // Optimistic toggle: the request is sent and the model and views change immediately,
            // without waiting for a result. The praise count must be a decimal integer string for
            // the arithmetic below.
            case R.id.ll_praise_layout:/*点赞取消点赞*/
                if (dynamicModel != null) {
                    if ("0".equals(dynamicModel.getIsPraise())) {
                        // 未点赞，发起点赞请求
                        ((DynamicCommentPresenter) getPresenter()).loadTopic(dynamicModel.getId());
                        dynamicModel.setIsPraise("1");
                        // Example: a praise count of "4" that is not yet praised becomes "5", and
                        // the label shows "5".
                        dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) + 1));
                        if (GlobalContext.getAppSkin() == 0) {
                            /*黑色*/
                            binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre_night);
                            binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FF5634));
                        } else {
                            binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_pre);
                            binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_FD2B55));
                        }
                    } else {
                        // 取消点赞
                        ((DynamicCommentPresenter) getPresenter()).unfollowTopic(dynamicModel.getId());
                        dynamicModel.setIsPraise("0");
                        // Example: un-praising a count of "1" gives "0", which the check below
                        // turns into an empty label.
                        dynamicModel.setPraise(String.valueOf(Integer.parseInt(dynamicModel.getPraise()) - 1));
                        if (GlobalContext.getAppSkin() == 0) {
                            /*黑色*/
                            binding.ivPraise.setImageResource(R.mipmap.dt_dianzan_night);
                            binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                        } else {
                            binding.ivPraise.setImageResource(R.mipmap.dt_dianzan);
                            binding.tvPraiseCount.setTextColor(ContextCompat.getColor(this, R.color.color_C0C5CE));
                        }
                    }
                    // Refreshes the label from the updated model, blanking it at zero just as
                    // bindDynamicData does.
                    if ("0".equals(dynamicModel.getPraise())) {
                        binding.tvPraiseCount.setText("");
                    } else {
                        binding.tvPraiseCount.setText(dynamicModel.getPraise());
                    }
                }
                break;
            case R.id.tv_send:
                // The input is trimmed first, so whitespace-only input counts as empty and shows
                // the toast.
                String content = binding.etInputContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // An empty replyCommentId silently skips the request, with no message.
                    // Otherwise the text is posted under that id, and success arrives in
                    // showTopicResult.
                    if (!TextUtils.isEmpty(replyCommentId)) {
                        ((DynamicCommentPresenter) getPresenter()).followTopic(replyCommentId, content);
                    }
                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示评论回复列表
     */
    @Override
    public void showTopicList(List<DynamicModel> list) {
        // Runs for every page result. It hides the keyboard, which also resets the reply target
        // through the keyboard listener, and stops the load-more spinner.
        KeyboardUtil.hideKeyboard(this);
        binding.refreshLayout.finishLoadMore();
        // A first-page result hides the error footer, which matters after a retry from that
        // footer.
        if (pageIndex == 1) {
            binding.llBottomBar.setVisibility(View.GONE);
        }
        // A null or empty page changes nothing. On page 1, this keeps any list already shown.
        if (list != null && list.size() > 0) {
            if (pageIndex == 1) {
                // setNewData replaces the rows; addData appends for later pages.
                commentReplyAdapter.setNewData(list);
            } else {
                commentReplyAdapter.addData(list);
            }
        }
    }

    /**
     * 评论成功
     */
    @Override
    public void showTopicResult(CommonModel2 model) {
        // Resetting to page 1 before reloading makes the result replace the list rather than
        // append, so the new reply shows in a fresh first page.
        pageIndex = 1;
        binding.etInputContent.setText("");
        binding.etInputContent.setHint("说点什么…");
        // Shows a plain toast when there is no activity-points number. Otherwise it shows a dialog
        // whose content reads "活跃值+" followed by the number, for example "活跃值+5".
        if (model == null || TextUtils.isEmpty(model.getNum())) {
            ToastUtils.showShort("评论成功");
        } else {
            // 弹框
            showSuccessDialog("评论成功","活跃值+"+model.getNum());
        }
        // The reload passes false as the last argument, unlike the initial load.
        if (dynamicModel != null) {
            ((DynamicCommentPresenter) getPresenter()).postTopic(dynamicModel.getId(),String.valueOf(pageIndex),pageSize,false);
        }
    }

    /**
     * 删除评论
     */
    @Override
    public void showTopicCount(int position) {
        // position == -1，外部评论条数自减1
        if (position == -1) {
            // 需要更新比较主页回复条数
            EventBus.getDefault().post(new DeleteCommentSuccessEvent(commentPosition));
            // Position -1 means the main comment itself was deleted. The opener is told with
            // commentPosition, and this screen closes, since nothing remains to show.
            finish();
        } else {
            // 不等于-1，回复条数自减1
            if (commentReplyAdapter.getData().size() > position) {
                // A reply was deleted: its row is removed, then the event carries both the
                // comment's list position and the reply index. An out-of-range position removes
                // nothing and posts no event.
                commentReplyAdapter.remove(position);
                // 再次通知主页刷新
                EventBus.getDefault().post(new DeleteCommentSuccessEvent2(commentPosition,position));
            }
        }
    }

    /**
     * Built as a field initializer, so it exists before init registers it.
     */
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener softKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
        }

        @Override
        public void keyBoardHide(int height) {
            // Hiding the keyboard always reverts the target to the main comment and clears the
            // input, discarding any unsent reply draft.
            if (dynamicModel != null) {
                replyCommentId = dynamicModel.getId();
            }
            // 还原数据
            binding.etInputContent.setText("");
            binding.etInputContent.setHint("说点什么…");
        }
    };

    /**
     * 讨论成功弹框
     */
    private void showSuccessDialog(String title,String content) {
        // Not cancelable, so back and outside taps leave it open and only OK dismisses it. The key
        // listener returns false, leaving keys to default handling.
        successDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, view -> dismissSuccessDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    return false;
                })
                .create();
        // The hint image is set after create and before show. The layout must contain iv_hint.
        ImageView imageView = (ImageView) successDialog.findViewById(R.id.iv_hint);
        imageView.setImageResource(R.mipmap.zw_chenggong);
        successDialog.show();
    }

    private void dismissSuccessDialog(View view) {
        successDialog.dismiss();
    }

    /**
     * 删除和举报弹框
     */
    private void showOperationDialog(int position) {
        // Bottom sheet for the publisher on someone else's comment. Report only dismisses the
        // sheet. Delete opens the confirmation dialog. Cancel dismisses.
        operationDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_dynamic_commit_operation)
                .setOnClickListener(R.id.tv_report, view -> dismissOperationDialog(view))
                .setOnClickListener(R.id.tv_delete, view -> deleteComment(position,view))
                .setOnClickListener(R.id.tv_cancel, view -> dismissOperationDialogOnCancel(view))
                .forGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .fullWidth()
                .formBottom(true)
                .setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    return false;
                })
                .create();
        operationDialog.show();
    }

    private void dismissOperationDialog(View view) {
        operationDialog.dismiss();
    }
    /**
     * 删除评论
     */
    private void deleteComment(int position,View view) {
        // -1 targets the main comment's id; any other position uses the id of the reply at that
        // index, as captured when the menu was built.
        if (position == -1) {
            showDeleteDialog("确认删除这条评论吗？", "删除后不可找回",dynamicModel.getId(),position);
        } else {
            showDeleteDialog("确认删除这条评论吗？", "删除后不可找回",commentReplyAdapter.getData().get(position).getId(),position);
        }
        // The menu closes after the confirmation dialog is shown.
        operationDialog.dismiss();
    }

    private void dismissOperationDialogOnCancel(View view) {
        operationDialog.dismiss();
    }
    /**
     * 删除或举报弹框
     */
    private void showReplyOperationDialog(int position,int type) {
        // A single action button whose label and behavior depend on type: 1 deletes your own
        // comment, and any other value reports.
        replyOperationDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_dynamic_commit_operation2)
                .setOnClickListener(R.id.tv_operation, view -> onReplyOperationClick(type,position,view))
                .setOnClickListener(R.id.tv_cancel, view -> dismissReplyOperationDialog(view))
                .forGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .fullWidth()
                .formBottom(true)
                .setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    return false;
                })
                .create();
        TextView tvOperation = (TextView) replyOperationDialog.findViewById(R.id.tv_operation);
        if (type == 1) {/*删除*/
            tvOperation.setText("删除");
        } else {
            tvOperation.setText("举报");
        }
        replyOperationDialog.show();
    }

    /**
     * Type 1 opens the delete confirmation. Otherwise it opens the report screen with the target's
     * dynamicId and the constant 2. Position -1 selects the main comment in both cases.
     */
    private void onReplyOperationClick(int type, int position, View view) {
        if (type == 1) {// 1：我，2：他人
            if (position == -1) {// -1:评论区评论
                showDeleteDialog("确认删除这条评论吗？", "删除后不可找回",dynamicModel.getId(),position);
            } else {
                showDeleteDialog("确认删除这条评论吗？", "删除后不可找回",commentReplyAdapter.getData().get(position).getId(),position);
            }
        } else {
            // 举报
            if (position == -1) {
                ToggleToActivity.toReportActivity(this,dynamicModel.getDynamicId(),2);
            } else {
                ToggleToActivity.toReportActivity(this,commentReplyAdapter.getData().get(position).getDynamicId(),2);
            }
        }
        // The menu closes whichever action ran.
        replyOperationDialog.dismiss();
    }

    private void dismissReplyOperationDialog(View view) {
        replyOperationDialog.dismiss();
    }

    /**
     * 删除弹框
     */
    private void showDeleteDialog(String title,String content,String id,int position) {
        // Confirmation before deleting. OK sends the id and position to the presenter. The
        // position follows the same convention showTopicCount reads: -1 for the main comment,
        // otherwise a reply index.
        deleteDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_five)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, "确定")
                .setOnClickListener(R.id.tv_ok, view -> onDeleteConfirmed(id,position,view))
                .setOnClickListener(R.id.tv_cancel, view -> dismissDeleteDialog(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    return false;
                })
                .create();
        // The layout must contain iv_hint; it gets the delete illustration before show.
        ImageView imageView = (ImageView) deleteDialog.findViewById(R.id.iv_hint);
        imageView.setImageResource(R.mipmap.zw_shanchu);
        deleteDialog.show();
    }

    /**
     * Sends the delete request, then closes the dialog without waiting for the result.
     */
    private void onDeleteConfirmed(String id, int position, View view) {
        ((DynamicCommentPresenter) getPresenter()).loadTopicPage(id,position);
        deleteDialog.dismiss();
    }

    private void dismissDeleteDialog(View view) {
        deleteDialog.dismiss();
    }

    /**
     * Layout that the base class inflates into binding.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_dynamic_comment_detail;
    }

    /**
     * 颜色管理
     */
    private void applySkinColors() {
        // Skin 0 selects the _night assets and dark backgrounds; any other value selects the light
        // set.
        if (GlobalContext.getAppSkin() == 0) {
            binding.topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.topTitle.setTitleColor(R.color.color_EEEEEE);
            binding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
            binding.tvUserHint.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etInputContent.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.etInputContent.setBackgroundResource(R.drawable.color_121212_12dp_solid_shape);
            // This default badge is replaced in bindDynamicData for the hard-coded official user
            // id.
            binding.ivIdentity.setImageResource(R.mipmap.dt_renzheng_night);
            binding.llSexAgeLayout.setBackgroundResource(R.drawable.color_1f1f1f_161616_solid_shape);
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvComment.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
        } else {
            binding.topTitle.setTitleColor(R.color.color_232625);
            binding.topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
            binding.tvUserHint.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.etInputContent.setTextColor(ContextCompat.getColor(this, R.color.color_444444));
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_CDCDCD));
            binding.etInputContent.setBackgroundResource(R.drawable.color_f7f7f7_12dp_solid_shape);
            binding.ivIdentity.setImageResource(R.mipmap.dt_renzheng);
            binding.llSexAgeLayout.setBackgroundResource(R.drawable.color_f7f7f7_eeeff1_solid_shape);
            binding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            binding.tvComment.setTextColor(ContextCompat.getColor(this, R.color.color_777777));
        }
    }

    /**
     * 缺省页面
     */
    public void showNetworkErrorView() {
        //没有数据时，显示底部
        binding.llBottomBar.setVisibility(View.VISIBLE);
        // Clears any listener on the footer itself, so only the retry button below reacts to taps.
        binding.llBottomBar.setOnClickListener(null);
        if (GlobalContext.getAppSkin() == 0) {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.llBottomBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_191919));
        } else {
            binding.tvLfHint.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            binding.tvLfTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.llBottomBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        }
        // Retry rebinds the header and requests the current pageIndex with true, without checking
        // the network again. A first-page result then hides this footer in showTopicList.
        binding.tvLfNextOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindDynamicData();
                if (dynamicModel != null) {
                    ((DynamicCommentPresenter) getPresenter()).postTopic(dynamicModel.getId(),String.valueOf(pageIndex),pageSize,true);
                }
            }
        });
    }

    /**
     * 头像弹框
     */
    private void showPortraitDialog(String headImagePath,String authenticationState) {
        // Cancelable by back or an outside tap. OK closes it and may open the identity page.
        portraitDialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_real_portrait_hint)
                .setOnClickListener(R.id.tv_ok, view -> onPortraitDialogOk(authenticationState,view))
                .forGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    return false;
                })
                .create();
        ImageView imageView = (ImageView) portraitDialog.findViewById(R.id.iv_portrait);
        TextView tvTitle = (TextView) portraitDialog.findViewById(R.id.tv_title);
        TextView tvOk = (TextView) portraitDialog.findViewById(R.id.tv_ok);
        TextView tvContent = (TextView) portraitDialog.findViewById(R.id.tv_content);
        ImageView ivOne = (ImageView) portraitDialog.findViewById(R.id.iv_one);
        ImageView ivIdentity = (ImageView) portraitDialog.findViewById(R.id.iv_identity);
        // For the hard-coded official user id, fixed texts and official images are shown
        // regardless of authentication state. The OK handler still checks the viewer's state,
        // though, so an unauthenticated viewer is sent to the identity page here too.
        if ("M80081".equals(dynamicModel.getUserId())) {/*官方客服*/
            tvTitle.setText("忐忑官方认证客服");
            tvContent.setText("遇见一个陌生的TA\n享受未知的感觉，体会心动的瞬间");
            ivOne.setImageResource(R.mipmap.guanfangrenzheng);
            ivIdentity.setImageResource(R.mipmap.wd_guanfangrenzheng);
            tvOk.setText("OK！");
        } else {
            // Only "AUTHENTICATED" shows the completed title. Any other state invites the viewer
            // to verify.
            if ("AUTHENTICATED".equals(authenticationState)) {
                tvTitle.setText("你已完成真实头像认证");
                tvOk.setText("OK！");
            } else {
                tvTitle.setText("真实头像认证");
                tvOk.setText("我也要认证");
            }
        }
        // The avatar shown is the comment author's, loaded as a circle into the dialog.
        GlideUtil.getInstance().loadCircleImage(this,imageView,headImagePath);
        portraitDialog.show();
    }

    private void onPortraitDialogOk(String authenticationState, View view) {
        // Only a state other than "AUTHENTICATED" opens the identity center. The dialog closes in
        // either case.
        if (!"AUTHENTICATED".equals(authenticationState)) {
            // 验证页面展示
            ToggleToActivity.toIdentityCenterActivity(this,null,null);
        }
        portraitDialog.dismiss();
    }
}
