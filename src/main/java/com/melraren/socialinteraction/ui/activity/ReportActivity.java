/*
 * Lets the user report an item by choosing one of six fixed reasons, adding optional text and up
 * to six photos, then submitting through the presenter; the item id and an int origin come from
 * the launching intent. The photo grid holds the chosen LocalMedia items plus a sentinel add tile,
 * identified by ADD_PHOTO_ID, kept last while fewer than six photos are chosen. Choosing a
 * different reason resets the text and photos. Tapping the add tile hands the real photos to the
 * picker, and onActivityResult rebuilds the list from its result. Submitting strips the tile and
 * calls publishLocalMedia, or publishMaterials when the list is empty.
 */
package com.melraren.socialinteraction.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.ActivityReportBinding;
import com.melraren.socialinteraction.model.MaterialModel;
import com.melraren.socialinteraction.presenter.ReportPresenter;
import com.melraren.socialinteraction.contract.MaterialPublishContract;
import com.melraren.socialinteraction.ui.adapter.ReportItemAdapter;
import com.melraren.socialinteraction.ui.adapter.SelectPhotoAdapter;
import com.melraren.socialinteraction.util.CommonUtil;
import com.melraren.socialinteraction.util.GlideEngine;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ToastUtils;
import com.melraren.socialinteraction.widget.ClickListener;
import com.melraren.socialinteraction.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity implements MaterialPublishContract.View2, ClickListener {

    /**
     * Intent extra keys: the report id string, and an int origin that defaults to 0 and is passed
     * unchanged to the presenter.
     */
    public static final String TAG_REPORT_ID = "ReportActivity.tag_report_id";
    public static final String TAG_FROM_WHERE = "ReportActivity.tag_from_where";
    /**
     * Id given to the sentinel add tile; tap handling and submit compare item ids against it to
     * tell the tile from real photos.
     */
    public static final Integer ADD_PHOTO_ID = -111;
    private String reportId;
    private int fromWhere;
    /**
     * Backing list of the reason adapter; the select flag of each MaterialModel marks the one
     * chosen reason.
     */
    private List<MaterialModel> reasons = new ArrayList<>();
    private ReportItemAdapter reportItemAdapter;
    /**
     * Stays empty until a reason is tapped, and submit is refused while it is empty.
     */
    private String selectedReason = "";//举报原因
    private SelectPhotoAdapter selectPhotoAdapter;
    /**
     * Replaced by the picker's result list in onActivityResult, after which the adapter is given
     * the new list.
     */
    private List<LocalMedia> selectedPhotos = new ArrayList<>();
    private int maxPhotoCount = 6;//最大选择图片张数
    /**
     * The same instance is reused throughout, so contains and remove find it by reference.
     */
    private LocalMedia addPhotoMedia;//添加图片的默认对象 根据唯一标识进行判断

    @Override
    public int initContentView() {
        return R.layout.activity_report;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected ReportPresenter newPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        applySkinTheme();
        reportId = getIntent().getStringExtra(TAG_REPORT_ID);
        fromWhere = getIntent().getIntExtra(TAG_FROM_WHERE, 0);
        ((ActivityReportBinding) binding).setListener(this);
        ((ActivityReportBinding) binding).topTitle.setLeftBackFinish(this);
        ((ActivityReportBinding) binding).topTitle.setTitleContent("举报");
        //设置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityReportBinding) binding).rvReportContent.setLayoutManager(layoutManager);
        //创建适配器
        reportItemAdapter = new ReportItemAdapter(R.layout.adapter_report_item);
        ((ActivityReportBinding) binding).rvReportContent.setAdapter(reportItemAdapter);
        // Fixed reasons in display order; a tapped position indexes into this list.
        addReason("垃圾广告");
        addReason("政治敏感");
        addReason("造谣传谣、涉嫌欺诈");
        addReason("色情低俗");
        addReason("人身攻击");
        addReason("其他原因");
        reportItemAdapter.setNewData(reasons);
        //设置图片
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        ((ActivityReportBinding) binding).rvSelectPhoto.setLayoutManager(manager);
        ((ActivityReportBinding) binding).rvSelectPhoto.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(1.0F), true));
        selectPhotoAdapter = new SelectPhotoAdapter(R.layout.adapter_select_photo);
        ((ActivityReportBinding) binding).rvSelectPhoto.setAdapter(selectPhotoAdapter);
        // The grid starts with only the add tile.
        addPhotoMedia = new LocalMedia();
        addPhotoMedia.setId(ADD_PHOTO_ID);
        selectedPhotos.add(addPhotoMedia);
        selectPhotoAdapter.setNewData(selectedPhotos);
        setupListeners();
    }

    private void addReason(String reason) {
        MaterialModel model = new MaterialModel();
        model.setName(reason);
        reasons.add(model);
    }

    private void setupListeners() {
        ((ActivityReportBinding) binding).llBottomLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = SizeUtils.getScreenHeight();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if(CommonUtil.checkDeviceHasNavigationBar(ReportActivity.this)){
                    lp.topMargin = height - ((ActivityReportBinding) binding).llBottomLayout.getHeight() - CommonUtil.getNavigationBarHeight(ReportActivity.this);
                } else {
                    lp.topMargin = height - ((ActivityReportBinding) binding).llBottomLayout.getHeight();
                }
                ((ActivityReportBinding) binding).llBottomLayout.setLayoutParams(lp);
            }
        });
        reportItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is bounds-checked against reasons. Tapping the reason that is
                // already selected changes nothing, so its text and photos are kept.
                if (reasons.size() > position) {
                    if (!selectedReason.equals(reasons.get(position).getName())) {//原因和选中的不一致
                        selectedReason = reasons.get(position).getName();
                        ((ActivityReportBinding) binding).llOtherLayout.setVisibility(View.VISIBLE);
                        ((ActivityReportBinding) binding).etInputContent.setText("");
                        // A new reason discards the entered text and photos, leaving only the add
                        // tile.
                        selectedPhotos.clear();
                        selectedPhotos.add(addPhotoMedia);
                        selectPhotoAdapter.setNewData(selectedPhotos);
                        for (int j = 0; j < reasons.size(); j++) {
                            if (j == position) {
                                reasons.get(j).setSelect(true);
                            } else {
                                reasons.get(j).setSelect(false);
                            }
                        }
                        reportItemAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        selectPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photo:
                        // Only the add tile opens the picker; tapping a real photo does nothing
                        // here.
                        if (selectedPhotos.get(position).getId() == ADD_PHOTO_ID) {
                            openPhotoPicker();
                        }
                        break;
                    case R.id.iv_del:
                        // With six photos shown there was no add tile, so after a removal the tile
                        // is appended and the whole grid refreshed. Otherwise only the removed
                        // cell and the cells after it are updated.
                        selectedPhotos.remove(position);
                        if (!selectedPhotos.contains(addPhotoMedia)) {
                            //没有添加按钮
                            selectedPhotos.add(addPhotoMedia);
                            selectPhotoAdapter.notifyDataSetChanged();
                            break;
                        }
                        selectPhotoAdapter.notifyItemRemoved(position);
                        selectPhotoAdapter.notifyItemRangeChanged(position, selectedPhotos.size());
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                if (!TextUtils.isEmpty(selectedReason)) {
                    // A trailing add tile is left out of the uploaded copy so it is not
                    // uploaded as a photo.
                    if (selectedPhotos.size() > 0) {
                        //有图片需要上传
                        List<LocalMedia> uploadPhotos = new ArrayList<>(selectedPhotos);
                        // The copy leaves selectedPhotos and the grid unchanged. If only the add
                        // tile was present, the copy ends up empty and publishLocalMedia is still
                        // called with it.
                        if (uploadPhotos.get(uploadPhotos.size()-1).getId() == ADD_PHOTO_ID) {
                            //最后一个为添加图片按钮需要移除掉
                            uploadPhotos.remove(uploadPhotos.size() - 1);
                        }
                        ((ReportPresenter) getPresenter()).publishLocalMedia(reportId, selectedReason, uploadPhotos, fromWhere, ((ActivityReportBinding) binding).etInputContent.getText().toString());
                    } else {
                        //没有图片，直接上传描述
                        ((ReportPresenter) getPresenter()).publishMaterials(reportId, selectedReason, null, fromWhere, ((ActivityReportBinding) binding).etInputContent.getText().toString());
                    }
                } else {
                    ToastUtils.showShort("请选择举报理由");
                }
                break;
        }
    }

    @Override
    public void onMaterialsPublished() {
        //举报成功
        ToastUtils.showShort("举报成功");
        finish();
    }

    private void openPhotoPicker() {
        // The add tile is removed as the last item so the picker's preselection holds only real
        // photos. For example, 2 photos plus the tile (size 3) leaves 2.
        if (selectedPhotos.size() <= maxPhotoCount) {
            //没有满足  需要移除最后一项
            selectedPhotos.remove(selectedPhotos.size() - 1);
        }
        // The picked list comes back in onActivityResult with request code CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)// 是否使用自定义相机
                .maxSelectNum(maxPhotoCount)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置竖屏显示
                .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图
                .selectionMode(PictureConfig.MULTIPLE)// 多选还是单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectedPhotos)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add tile was removed before the picker opened, so both the OK and the cancel branch
        // re-add it while fewer than six photos remain.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectedPhotos = PictureSelector.obtainMultipleResult(data);
                    if (selectedPhotos.size() < maxPhotoCount) {
                        //没有满足 需要添加最后一位
                        selectedPhotos.add(addPhotoMedia);
                    }
                    selectPhotoAdapter.setNewData(selectedPhotos);
                    selectPhotoAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // 取消
            if (selectedPhotos.size() < maxPhotoCount) {
                //没有满足  需要添加最后一位
                selectedPhotos.add(addPhotoMedia);
            }
        }
    }

    /**
     * Skin value 0 uses the night colours and bottom background; any other value uses the day set.
     */
    private void applySkinTheme() {
        //设置皮肤
        if (GlobalContext.getAppSkin() == 0) {//夜间模式
            ((ActivityReportBinding) binding).topTitle.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((ActivityReportBinding) binding).topTitle.setTitleColor(R.color.color_EEEEEE);
            ((ActivityReportBinding) binding).llBottomLayout.setBackgroundResource(R.mipmap.dibumengban_night);
            ((ActivityReportBinding) binding).etInputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_666666));
            ((ActivityReportBinding) binding).etInputContent.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            ((ActivityReportBinding) binding).tvLabel.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        } else {//日间模式
            ((ActivityReportBinding) binding).topTitle.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((ActivityReportBinding) binding).topTitle.setTitleColor(R.color.color_232625);
            ((ActivityReportBinding) binding).llBottomLayout.setBackgroundResource(R.mipmap.dibumengban);
            ((ActivityReportBinding) binding).etInputContent.setHintTextColor(ContextCompat.getColor(this, R.color.color_D3D4D3));
            ((ActivityReportBinding) binding).etInputContent.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            ((ActivityReportBinding) binding).tvLabel.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
        }
    }
}
