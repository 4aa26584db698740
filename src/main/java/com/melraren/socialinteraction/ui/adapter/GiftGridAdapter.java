/*
 * Shows one page of a gift list in a grid. Each grid position maps to the absolute list index
 * position + page * pageSize, which is used by getItem, getItemId and getView alike. Row views are
 * recycled through a holder stored in the view tag. disableImages stops image loading, and each
 * gift's selection flag chooses the stroke background of its image.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.GiftModel;
import com.melraren.socialinteraction.util.GlideUtil;

import java.util.List;

public class GiftGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<GiftModel> gifts;
    private int page;
    private int pageSize;
    private boolean imagesDisabled;

    public GiftGridAdapter(Context context, List<GiftModel> gifts, int page, int pageSize) {
        this.context = context;
        this.gifts = gifts;
        this.page = page;
        this.pageSize = pageSize;
        this.inflater = LayoutInflater.from(context);
    }

    public void disableImages() {
        imagesDisabled = true;
    }

    @Override
    public int getCount() {
        // A full pageSize is returned while gifts remain past this page, otherwise the remainder;
        // with 20 gifts and pageSize 8, page 0 gives 8 and page 2 gives 20 - 16 = 4.
        return gifts.size() > (page + 1) * pageSize ?  pageSize : gifts.size() - page * pageSize;
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The absolute index is used, so ids stay distinct across pages.
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder;
        // The holder is built only for a fresh inflation; recycled views reuse the one stored in
        // their tag.
        if (convertView == null ) {
            convertView = inflater.inflate(R.layout.adapter_gift_item, parent, false);
            holder = new GiftViewHolder();
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.giftImage = (ImageView) convertView.findViewById(R.id.iv_gift);
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }
        int i = position + page * pageSize;
        GiftModel gift = gifts.get(i);
        holder.priceView.setText(gift.getMoneyStr() + "金币");
        holder.nameView.setText(gift.getGiftName());
        // After disableImages has been called, no image load is started for any row.
        if (!imagesDisabled) {
            GlideUtil.getInstance().loadCornerImage2(context, holder.giftImage, gift.getImg(),12);
        }
        // The background is set in both branches so that a recycled view never keeps another
        // gift's highlight.
        if (gift.isSelect()) {
            holder.giftImage.setBackgroundResource(R.drawable.color_f2c46a_12dp_stroke_shape);
        } else {
            holder.giftImage.setBackgroundResource(R.drawable.color_000000_0_12dp_stroke_shape);
        }
        return convertView;
    }

    class GiftViewHolder {
        private TextView priceView;
        private TextView nameView;
        private ImageView giftImage;
    }
}
