/*
 * Renders each achievement series as a titled block with a horizontal strip of achievements, using
 * a fresh AchievementAdpter for every bind. Tapping an achievement image in that strip opens a
 * fixed-size detail dialog with the achievement's name, message and completed image, styled by the
 * app skin. The dialog is held in one shared field, so showDetailDialog must run before
 * dismissDialog, and each new dialog replaces the reference that the OK button closes.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.AchievementModel;
import com.melraren.socialinteraction.model.PriceModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.widget.dialog.CommonDialog;

/**
 * 成就中心
 */
public class AchievementCenterAdpter extends BaseQuickAdapter<AchievementModel,BaseViewHolder> {

    public AchievementCenterAdpter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 绑定系列
     */
    protected void bindSeries(BaseViewHolder helper, AchievementModel item) {
        setTitleColors(helper);
        helper.setText(R.id.tv_title,item.getSeriesName());
        helper.setText(R.id.tv_introduce,item.getSeriesMessage());
        RecyclerView rvCover = helper.getView(R.id.rv_achievement);

        // A new layout manager and child adapter are created on every bind, so a recycled row's
        // strip always shows the series it is currently bound to.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCover.setLayoutManager(layoutManager);
        AchievementAdpter adpter = new AchievementAdpter(R.layout.adapter_single_achievement_item2);
        rvCover.setAdapter(adpter);
        adpter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the child adapter; checking it against the series' list
                // keeps the lookup inside the list. The dialog always shows the completed image
                // (getImg), even for an unfinished achievement.
                if(item.getAchievementDetailDTOList().size()>position){
                    showDetailDialog(((PriceModel) item.getAchievementDetailDTOList().get(position)).getName(),
                            ((PriceModel) item.getAchievementDetailDTOList().get(position)).getMessage(),((PriceModel) item.getAchievementDetailDTOList().get(position)).getImg());
                }
            }
        });
        adpter.setNewData(item.getAchievementDetailDTOList());

    }

    /**
     * Holds the most recently created detail dialog; dismissDialog closes whatever this points to
     * when OK is tapped.
     */
    private CommonDialog dialog;

    /**
     * 显示成就详情
     */
    private void showDetailDialog(String title,String message,String img) {
        // The dialog is 300 by 390 dp converted to pixels, centred and not cancelable, so the OK
        // button's dismissDialog is the close path wired here; the key listener passes every key
        // through unconsumed.
        dialog = CommonDialog.Builder.with(mContext)
                .setContentView(R.layout.dialog_achievement_detail_layout)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, message)
                .setOnClickListener(R.id.tv_ok, v -> dismissDialog(v))
                .forGravity(Gravity.CENTER)
                .setCancelable(false)
                .setWidthAndHeight(SizeUtils.dp2px(300.0F), SizeUtils.dp2px(390.0F))
                .setOnKeyListener(AchievementCenterAdpter::onDialogKey)
                .create();

        // These views are looked up after create() because the builder sets only the texts and
        // click listener; the cover image and skin colours go onto the built dialog before show().
        ImageView ivCover = dialog.findViewById(R.id.iv_cover);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        RelativeLayout rlLayoutBg = dialog.findViewById(R.id.rl_layout_bg);
        GlideUtil.getInstance().loadImage2(mContext, ivCover, img);
        // Skin 0 gets the 1f1f22 rounded background with EEEEEE title text; any other skin value
        // gets the white background with 232625 title text.
        if (GlobalContext.getAppSkin() == 0) {
            rlLayoutBg.setBackgroundResource(R.drawable.color_1f1f22_12dp_solid_shape);
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_EEEEEE));
        }else {
            rlLayoutBg.setBackgroundResource(R.drawable.color_ffffff_12dp_solid_shape);
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_232625));

        }
        dialog.show();
    }

    /**
     * 弹框按键，不拦截
     */
    private static boolean onDialogKey(DialogInterface di, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 关闭弹框
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * 动态设置标题
     */
    private void setTitleColors(BaseViewHolder baseViewHolder) {
        // Skin 0 uses EEEEEE title and 666666 introduction colours; any other value uses 222222
        // and BDBDBD. Both views are set on each bind, so a recycled holder never keeps the other
        // skin's colours.
        if (GlobalContext.getAppSkin() == 0) {
            baseViewHolder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            baseViewHolder.setTextColor(R.id.tv_introduce, ContextCompat.getColor(mContext, R.color.color_666666));
        }else {
            baseViewHolder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_222222));
            baseViewHolder.setTextColor(R.id.tv_introduce, ContextCompat.getColor(mContext, R.color.color_BDBDBD));

        }
    }
    @Override
    protected void convert(BaseViewHolder helper, AchievementModel item) {
        bindSeries(helper,item);
    }
}
