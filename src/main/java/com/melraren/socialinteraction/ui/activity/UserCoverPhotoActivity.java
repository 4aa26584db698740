/*
 * Lets the user pick cover photos, with at most nine counting the ones already on the server that
 * arrive through the Intent. Three lists cooperate: materialList holds the existing server photos,
 * selectedMedia holds newly picked images plus a shared add tile whose id is ADD_BUTTON_ID, and
 * displayList, which backs the grid, is materialList wrapped as LocalMedia followed by
 * selectedMedia. maxSelectNum starts at nine minus the existing count and goes up when an existing
 * photo is deleted. Tapping the add tile opens the gallery picker, whose result rebuilds
 * displayList. tv_next either hands the new media to the presenter or posts the existing list on
 * the EventBus and finishes.
 */
package com.melraren.socialinteraction.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.databinding.ActivityUserCoverPhotoBinding;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.presenter.CoverPresenter;
import com.melraren.socialinteraction.contract.MaterialListContract;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.model.event.SelectPhotosEvent;
import com.melraren.socialinteraction.ui.adapter.SelectPhotoAdapter;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SaveModelToSPUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.GridSpaceItemDecoration;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择上传封面相册
 */
public class UserCoverPhotoActivity extends BaseActivity<ActivityUserCoverPhotoBinding, CoverPresenter> implements MaterialListContract.View2, ClickListener {

    /**
     * PHOTO_DATA_TAG carries a serializable list whose first element is the existing MaterialModel
     * list; FROM_WHERE_TAG is an int forwarded to the presenter, defaulting to 0.
     */
    public static final String PHOTO_DATA_TAG = "UserCoverPhotoActivity.tag_photo_data";
    public static final String FROM_WHERE_TAG = "UserCoverPhotoActivity.tag_from_where";

    /**
     * Sentinel id marking the add tile; picked media are told apart from it by comparing ids,
     * never by position.
     */
    public static final Integer ADD_BUTTON_ID = -111;

    private SelectPhotoAdapter photoAdapter;

    /**
     * The one add-tile instance, placed in and taken out of selectedMedia and displayList by
     * reference, so the contains() checks in the delete handler find it.
     */
    private LocalMedia localMedia;

    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Remaining picker capacity, lowered in init by the existing photo count, e.g. 3 server photos
     * leave 6.
     */
    private int maxSelectNum = 9;
    //相册列表，从上一个页面传递过来
    private List<MaterialModel> materialList = new ArrayList<>();
    //rv列表展示展示集合
    private List<LocalMedia> displayList = new ArrayList<>();

    private int fromWhere;

    private CommonDialog dialog;

    @Override
    protected CoverPresenter createPresenter() {
        return newPresenter();
    }

    protected CoverPresenter newPresenter() {
        return new CoverPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_user_cover_photo;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinColors();

        // Expects the extra to be a list whose element 0 is the existing MaterialModel list; that
        // inner list may be null, and every later use of materialList checks for that.
        ArrayList tag = (ArrayList) getIntent().getSerializableExtra(PHOTO_DATA_TAG);
        materialList = (List<MaterialModel>) tag.get(0);
        fromWhere = getIntent().getIntExtra(FROM_WHERE_TAG, 0);

        binding.setClickListener(this);

        binding.topTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog("是否放弃修改？", "");
            }
        });

        binding.topTitle.setTitleContent("封面相册");

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvPhoto.setLayoutManager(layoutManager);
        binding.rvPhoto.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(1.0F), true));
        photoAdapter = new SelectPhotoAdapter(R.layout.adapter_select_photo);

        binding.rvPhoto.setAdapter(photoAdapter);

        localMedia = new LocalMedia();
        localMedia.setId(ADD_BUTTON_ID);

        // e.g. 4 existing photos leave maxSelectNum at 5.
        if (materialList != null) {
            maxSelectNum -= materialList.size();
        }

        // The add tile is offered only while there is room; with nine existing photos maxSelectNum
        // is 0, 0 < 0 fails and no tile appears.
        if (selectedMedia.size() < maxSelectNum) {
            selectedMedia.add(localMedia);
        }

        // Existing photos are wrapped as LocalMedia carrying only their URL as path, so the grid
        // shows them first and new picks after them.
        if (materialList != null && materialList.size() > 0) {
            for (int i = 0; i < materialList.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(materialList.get(i).getUrl());
                displayList.add(media);
            }
        }

        displayList.addAll(selectedMedia);

        photoAdapter.setNewData(displayList);

        setupItemClickListener();
    }

    private void setupItemClickListener() {
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Grid positions count existing photos first, so position minus
                    // materialList.size() indexes selectedMedia; e.g. with 2 server photos,
                    // position 3 maps to index 1. Only a hit on the add tile opens the picker;
                    // taps on photos do nothing.
                    case R.id.iv_photo:
                        //已有相册列表的情况
                        if (materialList != null) {
                            //点击添加按钮的情况
                            if (position >= materialList.size()) {
                                int i = position - materialList.size();
                                LocalMedia localMedia = null;
                                if (selectedMedia.size() > i) {
                                    localMedia = selectedMedia.get(i);
                                    //打开相册选择
                                    if (localMedia.getId() == ADD_BUTTON_ID) {
                                        openPictureSelector();
                                    }
                                }
                            }
                        } else {
                            //没有已选择相册列表的情况
                            LocalMedia localMedia = selectedMedia.get(position);
                            //打开相册选择
                            if (localMedia.getId() == ADD_BUTTON_ID) {
                                openPictureSelector();
                            }
                        }
                        break;
                    // Removing an existing server photo frees a picker slot explicitly through
                    // maxSelectNum++; removing a new pick frees one implicitly because
                    // selectedMedia shrinks.
                    case R.id.iv_del:
                        if (materialList != null) {
                            //删除服务器已有的相册
                            if (materialList.size() > position) {
                                materialList.remove(position);

                                maxSelectNum++;
                            } else {
                                //删除新增的相册
                                int index = position;
                                // Converts a grid position to a selectedMedia index; position 0
                                // reaches this branch only when materialList is empty, where both
                                // forms give 0.
                                if (position > 0) {
                                    index = position - materialList.size();
                                }

                                selectedMedia.remove(index);
                            }
                        } else {
                            //删除新增的相册
                            selectedMedia.remove(position);
                        }

                        // After either kind of removal there is room again, so the add tile is
                        // restored if it was missing, e.g. after deleting one of nine photos.
                        if (!selectedMedia.contains(localMedia)) {
                            selectedMedia.add(localMedia);
                        }

                        // displayList mirrors the grid position for position, so the same index is
                        // removed and the adapter is told about the removal and the shifted range;
                        // the add tile is appended last only if it was not already shown.
                        displayList.remove(position);
                        photoAdapter.notifyItemRemoved(position);
                        photoAdapter.notifyItemRangeChanged(position, displayList.size());
                        if (!displayList.contains(localMedia)) {
                            displayList.add(localMedia);
                            photoAdapter.notifyItemInserted(displayList.size() - 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // An empty list, or one holding only the add tile, counts as nothing new. The
                // existing list is posted back without a presenter call.
                if (selectedMedia == null || selectedMedia.isEmpty()
                        || (selectedMedia.size() == 1 && selectedMedia.get(0).getId() == ADD_BUTTON_ID)) {
                    showMaterialList(null);
                } else {
                    //末尾是添加按钮时先移除
                    if (selectedMedia.get(selectedMedia.size() - 1).getId() == ADD_BUTTON_ID) {
                        selectedMedia.remove(selectedMedia.size() - 1);
                    }

                    // Only real picks reach the presenter here, along with fromWhere; its results
                    // come back through showMaterialList or showMaterialEmpty.
                    getPresenter().selectMedia(selectedMedia, fromWhere);
                }
                break;
        }
    }

    /**
     * 图片选择器
     */
    private void openPictureSelector() {
        // The add tile sits last in selectedMedia and is dropped before the list goes to the
        // picker as pre-selected media, so the picker only sees real images; onActivityResult puts
        // it back.
        if (selectedMedia.size() <= maxSelectNum) {
            selectedMedia.remove(selectedMedia.size() - 1);
        }

        // Request code 188 is matched in onActivityResult. maxSelectNum caps the picks, so
        // together with the existing photos the grid stays within nine.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .isWeChatStyle(false)// 是否使用微信风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectedMedia)// 传入已选图片   List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩 int
                .isAndroidQTransform(true)
                .forResult(188);//结果回调onActivityResult code 返回数据：List<LocalMedia> list
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker result replaces selectedMedia outright because earlier picks were
                    // passed in as pre-selected; the tile returns only if room is left, e.g. 6
                    // slots and 6 picks leave it out.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia.size() < maxSelectNum) {
                        selectedMedia.add(localMedia);
                    }

                    // displayList is rebuilt from scratch in the same order as init: existing
                    // photos first, then picks and the optional tile.
                    displayList.clear();

                    if (materialList != null && materialList.size() > 0) {
                        for (int i = 0; i < materialList.size(); i++) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(materialList.get(i).getUrl());
                            displayList.add(media);
                        }
                    }

                    displayList.addAll(selectedMedia);

                    photoAdapter.setNewData(displayList);

                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel the picks are unchanged but the tile removed before opening the picker
            // must be restored; displayList still holds it, so the grid needs no refresh.
            if (selectedMedia.size() < maxSelectNum) {
                selectedMedia.add(localMedia);
            }
        }
    }

    /**
     * 是否继续编辑提示
     */
    private void showExitDialog(String title, String tip) {
        // setCancelable(false) means only the two buttons close the dialog: "继续编辑" just dismisses
        // it, "放弃修改" dismisses it and closes the screen.
        dialog = CommonDialog.Builder.with(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, tip)
                .setText(R.id.tv_ok, "继续编辑")
                .setText(R.id.tv_cancel, "放弃修改")
                .setOnClickListener(R.id.tv_ok, view -> onContinueClick(view))
                .setOnClickListener(R.id.tv_cancel, view -> onDiscardClick(view))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnKeyListener((dialogInterface, keyCode, event) -> false)
                .create();

        dialog.show();
    }


    private void onContinueClick(View view) {
        dialog.dismiss();
    }

    private void onDiscardClick(View view) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void showMaterialCount(int count) {

    }

    @Override
    public void showMaterialList(List<MaterialModel> list) {
        // Presenter results are appended to the existing list, or become it when there was none; a
        // null or empty list, as sent from tv_next, leaves the existing list unchanged.
        if (list != null && list.size() > 0) {
            if (materialList != null) {
                materialList.addAll(list);
            } else {
                materialList = list;
            }
        }

        // The merged list, possibly null, is posted as a SelectPhotosEvent for any subscriber,
        // then the screen closes.
        EventBus.getDefault().post(new SelectPhotosEvent(materialList));
        finish();
    }

    @Override
    public void showMaterialEmpty() {
        // Sets the image-list flag to "1" on the user info from SaveModelToSPUtil, only when that
        // info is present, then confirms and closes.
        if (SaveModelToSPUtil.getUserInfo() != null) {
            SaveModelToSPUtil.getUserInfo().setIsImageList("1");
        }

        ToastUtils.showShort("设置成功");
        finish();
    }

    private void applySkinColors() {
        // Skin 0 selects the night back icon and title colour; any other value selects the day
        // ones.
        if (GlobalContext.getAppSkin() == 0) {
            binding.topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            binding.topTitle.setTitleColor(R.color.color_EEEEEE);
            binding.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            binding.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {
            binding.topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            binding.topTitle.setTitleColor(R.color.color_232625);
            binding.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
            binding.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
    }
}
