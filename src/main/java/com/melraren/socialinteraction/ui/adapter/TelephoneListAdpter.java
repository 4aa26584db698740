/*
 * Shows phone contacts grouped by initial. A letter header appears only above the first contact of
 * each group. Header placement uses the SectionIndexer methods over the separate contacts list
 * given by setContacts, so that list must match the adapter's data in the same order. Selection
 * state is drawn as an icon, and row taps go to the child click listener.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.ContactsModel;
import com.melraren.socialinteraction.util.GlobalContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表适配器
 */
public class TelephoneListAdpter extends BaseQuickAdapter<ContactsModel, BaseViewHolder> implements SectionIndexer {

    /**
     * Separate from the adapter's own data, and read by position in the section lookups below, so
     * it must hold the rows in display order.
     */
    private List<ContactsModel> contacts = new ArrayList<>();

    public TelephoneListAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactsModel item) {
        ContactsModel contactsModel = (ContactsModel) item;
        bindContact(holder, contactsModel);
    }

    public void setContacts(List<ContactsModel> contacts) {
        this.contacts = contacts;
    }

    protected void bindContact(BaseViewHolder holder, ContactsModel contactsModel) {
        if (GlobalContext.getAppSkin() == 0) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_222222));
        }
        holder.setText(R.id.tv_name, contactsModel.getName());
        if (contactsModel.isSelect()) {
            holder.setImageResource(R.id.iv_select_status, R.mipmap.yaoqing_xiang);
        } else {
            holder.setImageResource(R.id.iv_select_status, R.mipmap.yaoqing_xiang_pre);
        }
        //处理相同标签内容
        int sectionCode = getSectionForPosition(holder.getLayoutPosition());
        if (holder.getLayoutPosition() == getPositionForSection(sectionCode)) {
            // setGone with true makes the header visible, and with false removes it from layout,
            // so rows without a header take no space for it.
            holder.setGone(R.id.tv_catalog, true);
            holder.setText(R.id.tv_catalog, contactsModel.getSortLetters());
        } else {
            holder.setGone(R.id.tv_catalog, false);
        }
        holder.addOnClickListener(R.id.ll_item_layout);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (contacts != null) {
            // Returns the first character of the sort letters as its char code, so 'A' gives 65. A
            // null list gives 0.
            return contacts.get(position).getSortLetters().charAt(0);
        }
        return 0;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top and returns the first index whose upper-cased first character
        // matches, so the result is always the earliest row of the group. It returns -1 when the
        // list is null or empty, or when nothing matches.
        if (contacts != null && contacts.size() > 0) {
            for (int i = 0; i < contacts.size(); i++) {
                String sortStr = contacts.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }
}
