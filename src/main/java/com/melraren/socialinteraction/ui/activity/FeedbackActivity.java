/*
 * Collects feedback text plus up to six images, hands both to the presenter for upload, then shows
 * a thank-you dialog whose OK button closes the page. The image grid is driven by selectedMedia:
 * chosen photos in order, then a placeholder item marked with ADD_PHOTO_ID while there is room for
 * more. Tapping the placeholder opens the picker. openPhotoPicker takes the placeholder off before
 * launching, and onActivityResult replaces the list with the picker's result and puts it back. The
 * delete handler and submit edit selectedMedia and then only notify the adapter, so they rely on
 * the adapter holding this same list. onUploadComplete is the presenter's signal that shows the
 * dialog.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.FeedbackBinding;
import com.melraren.socialinteraction.presenter.FeedbackPresenter;
import com.melraren.socialinteraction.contract.MaterialUploadContract;
import com.melraren.socialinteraction.ui.adapter.SelectPhotoAdapter;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.KeyboardUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.GridSpaceItemDecoration;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<FeedbackBinding, FeedbackPresenter> implements MaterialUploadContract.View2, ClickListener {

    private SelectPhotoAdapter photoAdapter;

    //添加图片按钮
    public static final Integer ADD_PHOTO_ID = -111;

    /**
     * Backing list of the photo grid, replaced wholesale when the picker returns; the add tile,
     * when present, is always its last entry.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * One placeholder instance is reused, so contains() and add() always refer to the same object.
     */
    private LocalMedia addButtonMedia;

    /**
     * Upper bound on photos, given to the picker and also used to decide whether the add tile is
     * shown.
     */
    private int maxSelectNum = 6;
    private CommonDialog dialog;

    @Override
    protected FeedbackPresenter createPresenter() {
        return buildPresenter();
    }

    protected FeedbackPresenter buildPresenter() {
        return new FeedbackPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();
        binding.setClickListener(this);
        //初始化图片列表
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvSelectPhoto.setLayoutManager(layoutManager);
        binding.rvSelectPhoto.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(1.0F), true));
        photoAdapter = new SelectPhotoAdapter(R.layout.adapter_select_photo);
        binding.rvSelectPhoto.setAdapter(photoAdapter);

        // The list starts with only the placeholder, so the grid first shows a single add tile.
        addButtonMedia = new LocalMedia();
        addButtonMedia.setId(ADD_PHOTO_ID);
        selectedMedia.add(addButtonMedia);
        photoAdapter.setNewData(selectedMedia);
        setupItemChildClick();
    }

    //子控件点击监听
    private void setupItemChildClick() {
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photo:
                        LocalMedia localMedia = selectedMedia.get(position);
                        // Only the placeholder opens the picker; tapping a real photo does nothing
                        // here.
                        if (localMedia.getId() == ADD_PHOTO_ID){
                            openPhotoPicker();
                        }
                        break;
                    case R.id.iv_del:
                        //删除单个图片
                        selectedMedia.remove(position);
                        // If the placeholder is now missing, the list was full, so the add tile is
                        // appended and the whole grid redrawn; for example, deleting one of six
                        // photos leaves five photos plus the add tile.
                        if (!selectedMedia.contains(addButtonMedia)){
                            selectedMedia.add(addButtonMedia);
                            photoAdapter.notifyDataSetChanged();
                            break;
                        }
                        // Rebinding from the removed position onward shifts the later items down,
                        // so their click positions match the list again.
                        photoAdapter.notifyItemRemoved(position);
                        photoAdapter.notifyItemRangeChanged(position, selectedMedia.size());
                        break;
                    default:break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img_btn://返回
                KeyboardUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_submit://提交反馈
                String content = binding.etInputContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入反馈内容");
                    return;
                }
                //剔除列表中的占位图片
                if (selectedMedia.size() > 0 && selectedMedia.get(selectedMedia.size() - 1).getId() == ADD_PHOTO_ID) {
                    selectedMedia.remove(selectedMedia.size() - 1);
                    photoAdapter.notifyItemRemoved(selectedMedia.size());
                }
                // selectedMedia may be empty here when no photo was picked, in which case only the
                // text goes to the presenter.
                getPresenter().uploadLocalMedia(content, selectedMedia);
                break;
            default:
                break;
        }
    }

    private void openPhotoPicker() {
        //剔除列表中的占位图片
        if (selectedMedia.size() <= maxSelectNum) {
            selectedMedia.remove(selectedMedia.size() - 1);
        }
        // The current photos are passed as the preselection, so the picker returns the whole
        // chosen set rather than only new picks, which is why onActivityResult can replace the
        // list outright.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(2)//单选：PictureConfig.SINGLE; 多选：PictureConfig.MULTIPLE
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)//是否压缩
                .compressQuality(80)
                .synOrAsy(true)
                .openClickSound(false)
                .selectionMedia(selectedMedia)
                .minimumCompressSize(100)
                .isAndroidQTransform(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes other than OK and CANCELED change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // selectedMedia now points to the picker's list; with four images returned,
                    // four is below six, so the add tile makes five grid items, while six images
                    // get no add tile.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    //选择图片成功后添加占位图片，便于选择
                    if (selectedMedia.size() < maxSelectNum) {
                        selectedMedia.add(addButtonMedia);
                    }
                    photoAdapter.setNewData(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                    break;
                default:break;
            }
        }else if (resultCode == Activity.RESULT_CANCELED) {
            //取消选择图片时添加占位图片
            if (selectedMedia.size() < maxSelectNum){
                // This puts back the add tile that openPhotoPicker removed before launch, leaving
                // the earlier photos as they were.
                selectedMedia.add(addButtonMedia);
            }
        }
    }

    /**
     * errId is the layout to inflate; the one caller passes dialog_common_type_two, which must
     * hold tv_title, tv_content, tv_ok and iv_hint.
     */
    private void showDialog(String title, String content, String ok, int errId) {
        dialog = CommonDialog.Builder.with(this)
                .setContentView(errId)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_ok, ok)
                .setOnClickListener(R.id.tv_ok, this::dismissDialogAndFinish)
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener(FeedbackActivity::onDialogKey)
                .create();
        ImageView ivHint = dialog.findViewById(R.id.iv_hint);
        ivHint.setImageResource(R.mipmap.zw_chenggong);
        dialog.show();
    }

    //不拦截按键事件
    private static boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false consumes no key, so every key event gets the dialog's default handling.
        return false;
    }

    private void dismissDialogAndFinish(View view) {
        // The dialog is dismissed before finish so its window does not outlive the activity.
        dialog.dismiss();
        finish();
    }

    @Override
    public void onUploadComplete() {
        // Runs once the presenter reports the upload finished; the dialog is the only way off the
        // page that follows.
        showDialog("感谢！", "每一条意见反馈都会让忐忑变得更好", "确定", R.layout.dialog_common_type_two);
    }

    //根据皮肤改变页面UI颜色
    private void applySkinColors() {
        // Skin value 0 selects the dark palette and night back arrow; any other value selects the
        // light one.
        if (GlobalContext.getAppSkin() == 0) {
            binding.ibSelectPhoto.setImageResource(R.mipmap.dl_fanhui_night);//返回箭头
            binding.tvContentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));//意见反馈 等文字颜色
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));//输入框hint提示文字颜色
            binding.etInputContent.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));//输入框内容文字颜色
        } else {
            binding.ibSelectPhoto.setImageResource(R.mipmap.ym_fanhui);//返回箭头
            binding.tvContentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));//意见反馈 等文字颜色
            binding.etInputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_D3D4D3));//输入框hint提示文字颜色
            binding.etInputContent.setTextColor(ContextCompat.getColor(this, R.color.color_232625));//输入框内容文字颜色
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_feedback;
    }


}
