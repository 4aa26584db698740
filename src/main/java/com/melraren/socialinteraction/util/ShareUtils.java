/*
 * Shares a ShareModel to WeChat, WeChat Moments or QQ through the Umeng ShareAction API.
 * shareOption shows a bottom dialog whose three buttons each call setContentShow with a null
 * bitmap and then close the dialog. setContentShow builds either a web link with a thumbnail, when
 * a URL is present, or an image from the given bitmap, and attaches it to the chosen platform.
 * After a successful link share with a dynamic id, the result callback reports the share to the
 * server and shows a hint dialog with the returned number. The two dialogs are kept in static
 * fields that dismiss listeners clear.
 */
package com.melraren.socialinteraction.util;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.network.MainRepository;
import com.melraren.socialinteraction.network.response.DisposableCallBack;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.utilities.PermissionCheckUtil;

/**
 * @package name：com.melraren.socialinteraction.util
 * @describe 友盟分享处理类
 */
public class ShareUtils {
    /**
     * Request code passed to requestPermissions for the QQ storage check; the activity receives
     * the result under this code, and the share itself is not started in that call.
     */
    private final static int REQUEST_SAVE_PHOTO_PERMISSIONS = 136;
    /**
     * Static holders for the currently shown dialogs; a dismiss listener clears each one only when
     * the dismissed dialog is still the stored one, so a newer dialog is not wiped out when an
     * older one closes.
     */
    private static CommonDialog mShareDialog;
    private static CommonDialog mHintDialog;
    /**
     * 选择分享的平台，传入指定的平台【微信，QQ】
     *
     * @param type     平台类型
     */
    public static void setContentShow(Activity activity, ShareModel shareObj, @Nullable Bitmap bitmap, SHARE_MEDIA type) {
        // Thumbnail loaded from the model's image URL; stays null when that URL is empty.
        UMImage image = null;
        UMWeb web = null;

        if (!TextUtils.isEmpty(shareObj.getImageUrl())) {
            image = new UMImage(activity, shareObj.getImageUrl());
        }
        // The launcher icon is decoded on every call as the last-resort thumbnail.
        UMImage systemPhoto = new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        final CompositeDisposable mDisposable;
        // A disposable exists only for shares without a bitmap, so the share-count request in
        // onResult can only run for those.
        if (bitmap == null) {//如果是图片分享，分享完就不调接口
            mDisposable = new CompositeDisposable();
        } else {
            mDisposable = null;
        }

        ShareAction mShareAction = new ShareAction(activity);
        mShareAction.setPlatform(type).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Reports the share only when there is no bitmap, the disposable exists and the
                // model carries a non-empty dynamic id; otherwise a successful share triggers no
                // request.
                if (bitmap == null && mDisposable != null && !TextUtils.isEmpty(shareObj.getDynamicId())) {
                    mDisposable.add(MainRepository.getInstance()
                            .shareDynamicCount(shareObj.getDynamicId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableCallBack<CommonModel>() {
                                @Override
                                protected void onSafeSuccess(CommonModel result) {
                                    // Showing a dialog on a finishing or destroyed activity
                                    // throws, so the hint is skipped if the user left the screen
                                    // while the request was running.
                                    if (result != null && !TextUtils.isEmpty(result.getNum())
                                            && !activity.isFinishing() && !activity.isDestroyed()) {
                                        // The returned number is appended to the text, for example
                                        // a num of "5" ends the message with "+5".
                                        showHintDialog(activity, "活跃值+" + result.getNum());
                                    }
                                }

                                @Override
                                protected void onSafeFailed(String code, String msg) {
                                    // Failures are passed to the base callback, with no
                                    // share-specific handling.
                                    super.onSafeFailed(code, msg);
                                }
                            }));
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        });

        UMImage bitImg = null;
        // Thumbnail priority for link shares: the image URL first, then a placeholder chosen by
        // the dynamic type IMG or VIDEO, then the launcher icon.
        if (!TextUtils.isEmpty(shareObj.getUrl())) {//网络链接分享
            web = new UMWeb(shareObj.getUrl());
            if (image != null) {
                web.setThumb(image); //缩略图
            } else if ("IMG".equals(shareObj.getType())) {//分享的动态类型是图片
                web.setThumb(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.mm_picture))); //缩略图
            } else if ("VIDEO".equals(shareObj.getType())) {//分享的动态是视频
                web.setThumb(new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.mm_video))); //缩略图
            } else {
                web.setThumb(systemPhoto);
            }
        } else {//原图片分享
            // The branch is picked by the URL alone, so an image share needs an empty URL together
            // with a bitmap from the caller.
            bitImg = new UMImage(activity, bitmap);
        }

        // Both WeChat targets attach media the same way; QQ first checks storage permission; any
        // other platform matches no case and reaches share() with no media set.
        switch (type) {
            case WEIXIN:
                if (!TextUtils.isEmpty(shareObj.getUrl())) {
                    web.setTitle(shareObj.getTitle());//标题
                    web.setDescription(shareObj.getContent());
                    mShareAction.withMedia(web);
                } else {
                    bitImg.setTitle(shareObj.getTitle());//标题
                    bitImg.setDescription(shareObj.getContent());
                    mShareAction.withMedia(bitImg);
                }
                break;
            case WEIXIN_CIRCLE:
                if (!TextUtils.isEmpty(shareObj.getUrl())) {
                    web.setTitle(shareObj.getTitle());//标题
                    web.setDescription(shareObj.getContent());
                    mShareAction.withMedia(web);
                } else {
                    bitImg.setTitle(shareObj.getTitle());//标题
                    bitImg.setDescription(shareObj.getContent());
                    mShareAction.withMedia(bitImg);
                }
                break;
            case QQ:
                String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // When both storage permissions are already granted, media is attached exactly as
                // for WeChat.
                if (PermissionCheckUtil.checkPermissions(activity, permission)) {
                    if (!TextUtils.isEmpty(shareObj.getUrl())) {
                        web.setTitle(shareObj.getTitle());//标题
                        web.setDescription(shareObj.getContent());
                        mShareAction.withMedia(web);
                    } else {
                        bitImg.setTitle(shareObj.getTitle());//标题
                        bitImg.setDescription(shareObj.getContent());
                        mShareAction.withMedia(bitImg);
                    }
                } else {
                    //申请权限
                    activity.requestPermissions(permission, REQUEST_SAVE_PHOTO_PERMISSIONS);
                    ToastUtils.showShort("请开启读写手机存储的权限");
                    // Returning here skips share(), so nothing is sent until the user taps share
                    // again after granting the permission.
                    return;
                }
                break;
        }

        // Starts the share; the listener above receives its start, result, error or cancel
        // callbacks.
        mShareAction.share();
    }

    /**
     * 弹层选择分享平台分享【微信好友，微信朋友圈，QQ】
     */
    public static void shareOption(Activity activity, ShareModel shareObj) {
        // A null model shows no dialog.
        if (shareObj == null) return;

        // The click lambdas read the static field when they run, so they close whichever dialog it
        // holds at that moment, normally the one built here.
        mShareDialog = CommonDialog.Builder.with(activity)
                .setContentView(R.layout.dialog_share_layout)
                .setOnClickListener(R.id.tv_cancel, view -> {
                    if (mShareDialog != null) mShareDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_share_qq, view -> {
                    //分享到QQ
                    setContentShow(activity, shareObj, null, SHARE_MEDIA.QQ);
                    if (mShareDialog != null) mShareDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_share_wx, view -> {
                    //分享到微信
                    setContentShow(activity, shareObj, null, SHARE_MEDIA.WEIXIN);
                    if (mShareDialog != null) mShareDialog.dismiss();
                })
                .setOnClickListener(R.id.tv_share_pyq, view -> {
                    //分享到朋友圈
                    setContentShow(activity, shareObj, null, SHARE_MEDIA.WEIXIN_CIRCLE);
                    if (mShareDialog != null) mShareDialog.dismiss();
                })
                .forGravity(Gravity.BOTTOM)
                .fullWidth()
                .formBottom(true)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();
        // Clears the static reference after dismissal so the finished dialog is not kept alive
        // through the static field.
        mShareDialog.setOnDismissListener(d -> {
            if (mShareDialog == d) mShareDialog = null;
        });
        mShareDialog.show();
    }

    /**
     * 显示分享成功提示
     */
    private static void showHintDialog(Activity mActivity, String shareHint) {
        // Not cancelable, so neither the back key nor an outside tap closes it; only the OK button
        // does.
        mHintDialog = CommonDialog.Builder.with(mActivity)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, "分享成功")
                .setText(R.id.tv_content, shareHint)
                .setOnClickListener(R.id.tv_ok, view -> {
                    if (mHintDialog != null) mHintDialog.dismiss();
                })
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialog, keyCode, event) -> false)
                .create();

        // The dialog_common_type_two layout must contain an ImageView with id iv_hint, or the cast
        // result is used without a null check.
        ImageView ivHint = (ImageView) mHintDialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_chenggong);
        mHintDialog.setOnDismissListener(d -> {
            if (mHintDialog == d) mHintDialog = null;
        });
        mHintDialog.show();
    }
}
