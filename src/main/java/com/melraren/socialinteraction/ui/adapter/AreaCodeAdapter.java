/*
 * Binds country calling codes into single text rows and answers SectionIndexer lookups from a
 * separate list given through setAreaCodes, not from the adapter's own data. Sections are
 * identified by the character code of each entry's first sort letter, so setAreaCodes must receive
 * the same ordered list the adapter displays for positions to line up.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.AreaCodeModel;
import com.melraren.socialinteraction.util.GlobalContext;

import java.util.ArrayList;
import java.util.List;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeModel,BaseViewHolder> implements SectionIndexer {

    private List<AreaCodeModel> areaCodes = new ArrayList<>();

    public AreaCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 设置数据源
     */
    public void setAreaCodes(List<AreaCodeModel> data){
        this.areaCodes = data;
    }

    /**
     * 绑定区号
     */
    protected void bindAreaCode(BaseViewHolder helper, AreaCodeModel item) {
        if(GlobalContext.getAppSkin() == 0){
            helper.setTextColor(R.id.tv_country_code,ContextCompat.getColor(mContext,R.color.color_F9F9F9));
        }else {
            helper.setTextColor(R.id.tv_country_code,ContextCompat.getColor(mContext,R.color.color_666666));

        }
        TextView tvAreaCode = helper.getView(R.id.tv_country_code);
        // A code of 86 with ab CN shows as "+86", two spaces, "CN", a comma, then
        // getCountry_name_cn().
        tvAreaCode.setText("+" + item.getCountry_code() + "  " + item.getAb() + "," + item.getCountry_name_cn());
        helper.addOnClickListener(R.id.tv_country_code);
    }

    @Override
    protected void convert(BaseViewHolder helper,AreaCodeModel item) {
        bindAreaCode(helper,item);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw char value of the first sort letter, e.g. 'B' gives 66; unlike
        // getPositionForSection it does not upper-case first.
        return areaCodes!=null?areaCodes.get(position).getSortLetters().charAt(0):0;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first entry whose upper-cased initial equals sectionIndex (67
        // matches the first C entry); -1 when nothing matches or the list is empty.
        if (areaCodes != null && areaCodes.size() > 0) {
            for (int i = 0; i < areaCodes.size(); i++) {
                if (areaCodes.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 转成首字母
     */
    private String toSortLetter(String str) {
        // Keeps the trimmed, upper-cased first character only if it is A to Z, so " delta" gives D
        // and a digit or non-Latin start gives #; str needs at least one non-space character or
        // substring throws.
        String letter = "#";
        str = str.trim().substring(0, 1).toUpperCase();
        if (str.matches("[A-Z]")) {
            letter = str;
            return letter;
        }
        return letter;
    }
}
