/*
 * Shows a bottom-anchored dialog with two horizontally paged invite cards that carry the same QR
 * code, built from the invite URL and user id passed in through the fragment arguments. onCreate
 * restores the InviteModel, and initView wires click routing, scroll snapping and the QR images.
 * onClick turns each button into a numeric action for handleShareAction. That method draws the
 * card picked by isFirstPage into a bitmap, then saves it or passes it to ShareUtils. A save
 * without storage permission first requests it and is retried from onRequestPermissionsResult.
 */
package com.melraren.socialinteraction.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseDialogFragment;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.InviteDialogBinding;
import com.melraren.socialinteraction.model.InviteModel;
import com.melraren.socialinteraction.model.ShareModel;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.util.PhotoUtil;
import com.melraren.socialinteraction.util.ShareUtils;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.utilities.PermissionCheckUtil;

/**
 * @Description:邀请码对话框
 */

public class InviteDialogFragment extends BaseDialogFragment implements AccountFreezeContract.View2, ClickListener {

	/**
	 * Bundle key under which newInstance stores the InviteModel and onCreate reads it back.
	 */
	private static final String TAG_INVITE_DATA = "InviteDialogFragment.tag_invite_data";

	/**
	 * Code sent with the storage permission request in onClick; onRequestPermissionsResult ignores
	 * results carrying any other code.
	 */
	private final int requestCode = 124;
	private InviteModel inviteModel;
	private String shareTitle = "邀请好友";
	private String shareContent = "快来忐忑交友吧~~~";
	/**
	 * True after the scroll listener snaps back to x=0, false after it snaps to the second page;
	 * handleShareAction draws shareTwoLayout when true and shareLayout when false.
	 */
	private boolean isFirstPage = true;

	@Override
	protected BasePresenterImpl createPresenter() {
		return newPresenter();
	}

	/**
	 * Passing the model through arguments lets it survive fragment re-creation; putSerializable
	 * requires InviteModel to be Serializable.
	 */
	public static InviteDialogFragment newInstance(InviteModel inviteModel) {
		InviteDialogFragment fragment = new InviteDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(TAG_INVITE_DATA, inviteModel);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Without arguments inviteModel stays null and loadQrCode leaves both images
			// untouched.
			inviteModel = (InviteModel) getArguments().getSerializable(TAG_INVITE_DATA);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Plays the dialog animation style, widens the window to the full screen width while
		// keeping its current height, and anchors it at the bottom.
		getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
		getDialog().getWindow().setLayout(SizeUtils.getScreenWidth(), getDialog().getWindow().getAttributes().height);
		getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
	}

	@Override
	protected int initContentView() {
		return R.layout.fragment_invite_dialog;
	}

	protected PlaceholderPresenter newPresenter() {
		return new PlaceholderPresenter(mActivity, this);
	}

	@Override
	protected void initView() {
		super.initView();
		((InviteDialogBinding) binding).setClickListener(this);
		bindListeners();
		loadQrCode();
	}

	/**
	 * 加载二维码
	 */
	private void loadQrCode() {
		if (inviteModel != null) {
			// The encoded text is the invite URL with "?uid=" and the user id appended, e.g.
			// "<url>?uid=42", rendered 100dp square.
			Bitmap qrImage = PhotoUtil.createQRImage(inviteModel.getInviteUrl() + "?uid=" + inviteModel.getUserId(), SizeUtils.dp2px(100), SizeUtils.dp2px(100));
			// A null result leaves both image views as the layout defines them; otherwise one
			// bitmap instance is shared by both cards.
			if (qrImage != null) {
				((InviteDialogBinding) binding).imageOne.setImageBitmap(qrImage);
				((InviteDialogBinding) binding).imageTwo.setImageBitmap(qrImage);
			}
		}
	}

	/**
	 * View.setOnScrollChangeListener exists only from API 23.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void bindListeners() {
		((InviteDialogBinding) binding).scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Any rightward movement snaps to the second page at one screen width; zero or
				// leftward horizontal change, e.g. oldScrollX 30 to scrollX 10, snaps back to x=0.
				if (scrollX - oldScrollX > 0) {
					isFirstPage = false;
					((InviteDialogBinding) binding).scrollView.smoothScrollTo(SizeUtils.getScreenWidth(), 0);
				} else {
					isFirstPage = true;
					((InviteDialogBinding) binding).scrollView.smoothScrollTo(0, 0);
				}
			}
		});
		((InviteDialogBinding) binding).shareTwoLayout.setOnClickListener(null);
		((InviteDialogBinding) binding).shareLayout.setOnClickListener(null);
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onClick(View v) {
		// Save (1) first checks read and write storage permission; if granted it saves at once,
		// otherwise the save resumes in onRequestPermissionsResult. Share actions 2–4 need no
		// permission here.
		switch (v.getId()) {
			case R.id.tv_save:
				String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
				if (PermissionCheckUtil.checkPermissions(mActivity, permission)) {
					handleShareAction(1);
				} else {
					requestPermissions(permission, requestCode);
				}
				break;
			case R.id.tv_share_qq:
				handleShareAction(2);
				break;
			case R.id.tv_share_wx:
				handleShareAction(3);
				break;
			case R.id.tv_share_pyq:
				handleShareAction(4);
				break;
			// Tapping the cancel row or the content area both close the dialog.
			case R.id.rl_cancel_layout:
			case R.id.rl_content:
				dismiss();
				break;
			default:
		}
	}

	/**
	 * @param where 1　保存　２ 分享ＱＱ　３　微信　４　朋友圈
	 */
	private void handleShareAction(int where) {
		// The share text is fixed; only the image depends on the card chosen.
		final ShareModel shareModel = new ShareModel();
		shareModel.setTitle(shareTitle);
		shareModel.setContent(shareContent);
		if (isFirstPage) {
			((InviteDialogBinding) binding).shareTwoLayout.post(new Runnable() {
				@Override
				public void run() {
					// RGB_565 has no alpha and starts zeroed, so transparent parts of the card
					// come out black.
					Bitmap bitmap = Bitmap.createBitmap(((InviteDialogBinding) binding).shareTwoLayout.getWidth(),
							((InviteDialogBinding) binding).shareTwoLayout.getHeight(), Bitmap.Config.RGB_565);
					Canvas c = new Canvas(bitmap);
					((InviteDialogBinding) binding).shareTwoLayout.draw(c);
					if (bitmap != null) {
						switch (where) {
							case 1:
								// A null or empty path is taken as a failed save, and then no
								// toast is shown.
								String path = PhotoUtil.saveBitmapToSDCard(mActivity, "tianxieshejiaoshare_one.jpg", bitmap);
								if (!TextUtils.isEmpty(path)) {
									ToastUtils.showShort("图片已保存");
								}
								break;
							case 2:
								// Share actions close the dialog after handing off the image;
								// saving leaves it open.
								ShareUtils.setContentShow(mActivity, shareModel, bitmap, SHARE_MEDIA.QQ);
								dismiss();
								break;
							case 3:
								ShareUtils.setContentShow(mActivity, shareModel, bitmap, SHARE_MEDIA.WEIXIN);
								dismiss();
								break;
							case 4:
								ShareUtils.setContentShow(mActivity, shareModel, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
								dismiss();
								break;
							default:
						}
					}
				}
			});
		} else {
			((InviteDialogBinding) binding).shareLayout.post(new Runnable() {
				@Override
				public void run() {
					Bitmap bitmap = Bitmap.createBitmap(((InviteDialogBinding) binding).shareLayout.getWidth(),
							((InviteDialogBinding) binding).shareLayout.getHeight(), Bitmap.Config.RGB_565);
					Canvas c = new Canvas(bitmap);
					((InviteDialogBinding) binding).shareLayout.draw(c);
					if (bitmap != null) {
						switch (where) {
							case 1:
								// Uses a different file name from the first card's save, so the
								// two cards are stored as separate images.
								String path = PhotoUtil.saveBitmapToSDCard(mActivity, "tianxieshejiaoshare_two.jpg", bitmap);
								if (!TextUtils.isEmpty(path)) {
									ToastUtils.showShort("图片已保存");
								}
								break;
							case 2:
								ShareUtils.setContentShow(mActivity, shareModel, bitmap, SHARE_MEDIA.QQ);
								dismiss();
								break;
							case 3:
								ShareUtils.setContentShow(mActivity, shareModel, bitmap, SHARE_MEDIA.WEIXIN);
								dismiss();
								break;
							case 4:
								ShareUtils.setContentShow(mActivity, shareModel, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
								dismiss();
								break;
							default:
						}
					}
				}
			});
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == this.requestCode) {
			boolean flag = true;
			// An empty result array, as when the request is interrupted, leads to neither a save
			// nor a toast.
			if (grantResults != null && grantResults.length > 0) {//数据判空
				// One denial is enough to block the save, e.g. read granted and write denied gives
				// flag false and the toast.
				for (int i = 0; i < grantResults.length; i++) {
					if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
						flag = false;
					}
				}
				if (flag) {
					handleShareAction(1);
				} else {
					ToastUtils.showShort("使用存储的权限未开启");
				}
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
