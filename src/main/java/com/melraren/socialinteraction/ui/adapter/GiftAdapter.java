/*
 * Binds GiftModel cells for a gift picker. Each cell is sized to a quarter of the screen width and
 * shows a rounded gift image, the name and a price in coins. A selected item gets a highlighted
 * border. Taps on the cell root go to the host's item-child-click listener, which must handle
 * selection.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.SizeUtils;

public class GiftAdapter extends BaseQuickAdapter<GiftModel, BaseViewHolder> {
    /**
     * Read once when the adapter is built; e.g. a width of 1080 gives 270 px per cell, and integer
     * division drops any remainder.
     */
    private int screenWidth = SizeUtils.getScreenWidth();

    public GiftAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindGift(BaseViewHolder helper, GiftModel item) {
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        ViewGroup.LayoutParams layoutParams = rl_layout.getLayoutParams();
        layoutParams.width = (screenWidth / 4);
        rl_layout.setLayoutParams(layoutParams);

        ImageView iv_gift = helper.getView(R.id.iv_gift);
        GlideUtil.getInstance().loadCornerImage2(mContext, iv_gift, item.getImg(), 12);
        helper.setText(R.id.tv_name, item.getGiftName());
        helper.setText(R.id.tv_price, item.getMoneyStr() + "金币");

        // Both branches set a stroke background, so a border from a previously selected recycled
        // cell is always replaced.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.iv_gift, R.drawable.color_f2c46a_12dp_stroke_shape);
        } else {
            helper.setBackgroundRes(R.id.iv_gift, R.drawable.color_000000_0_12dp_stroke_shape);
        }

        // Registers the root for child-click callbacks; selection changes happen in that listener,
        // and the list must be rebound for isSelect to show.
        helper.addOnClickListener(R.id.rl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftModel item) {
        bindGift(helper, item);
    }
}
