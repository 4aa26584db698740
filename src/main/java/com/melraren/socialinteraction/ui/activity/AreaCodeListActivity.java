/*
 * Shows a pick list of countries and dialling codes read from the countryCode.json asset, and
 * returns the chosen entry by posting a SelectCountryCodeEvent on the default EventBus before
 * closing. init applies the skin, creates the pinyin helpers, sets up the list and loads the data,
 * then wires listeners. The side letter bar and item clicks read the adapter and the areaCodes
 * field that loadCountryCodes fills. Loaded entries get a sort letter from the first pinyin letter
 * of their Chinese name and are sorted with PinyinComparator. A fixed block of common regions
 * tagged "#" is then put in front.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.contract.AccountFreezeContract;
import com.melraren.socialinteraction.databinding.ActivityAreaCodeListBinding;
import com.melraren.socialinteraction.model.AreaCodeModel;
import com.melraren.socialinteraction.model.event.SelectCountryCodeEvent;
import com.melraren.socialinteraction.presenter.PlaceholderPresenter;
import com.melraren.socialinteraction.ui.adapter.AreaCodeAdapter;
import com.melraren.socialinteraction.util.CharacterParser;
import com.melraren.socialinteraction.util.GlobalContext;
import com.melraren.socialinteraction.util.JsonUtil;
import com.melraren.socialinteraction.util.PinyinComparator;
import com.melraren.socialinteraction.widget.QuickLocationBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaCodeListActivity extends BaseActivity implements AccountFreezeContract.View2 {


    private AreaCodeAdapter adapter;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列RecyclerView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    /**
     * Sorted list shown in the adapter, with the common regions at the front. It stays null if the
     * asset cannot be read or yields no entries, and then the list shows nothing.
     */
    private List<AreaCodeModel> areaCodes;


    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected PlaceholderPresenter newPresenter() {
        return new PlaceholderPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_area_code_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        applySkin();
        // characterParser must be set before loadCountryCodes runs, because assignSortLetters
        // calls it for every entry.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityAreaCodeListBinding) binding).rvCodeName.setLayoutManager(linearLayoutManager);
        adapter = new AreaCodeAdapter(R.layout.adapter_area_code_item);
        ((ActivityAreaCodeListBinding) binding).rvCodeName.setAdapter(adapter);

        // Runs after the adapter exists, because it ends by handing the list to it.
        loadCountryCodes();
        setListeners();
    }


    private void setListeners() {
        ((ActivityAreaCodeListBinding) binding).ivLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((ActivityAreaCodeListBinding) binding).layoutSidebar.setOnTouchLitterChangedListener(new QuickLocationBar.OnTouchLetterChangedListener() {
            @Override
            public void touchLetterChanged(String letter) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(letter.charAt(0));

                // -1 means no entry has that letter, so the list stays where it is.
                if (position != -1) {
                    ((ActivityAreaCodeListBinding) binding).rvCodeName.scrollToPosition(position);
                }
            }
        });
        ((ActivityAreaCodeListBinding) binding).layoutSidebar.setTextDialog(((ActivityAreaCodeListBinding) binding).tvCatelogHint);

        // Tapping a row returns that entry. Positions line up with areaCodes because the adapter
        // was given the same list, and the size check ignores positions past its end.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (areaCodes.size() > position) {
                    EventBus.getDefault().post(new SelectCountryCodeEvent(areaCodes.get(position)));
                    finish();
                }
            }
        });

    }


    private void applySkin() {
        int appSkin = GlobalContext.getAppSkin();
        // Skin value 0 selects the night back arrow and light title colour; any other value
        // selects the day set.
        if (appSkin == 0) {
            ((ActivityAreaCodeListBinding) binding).ivLeftBack.setImageResource(R.mipmap.dl_fanhui_night);
            ((ActivityAreaCodeListBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
        } else {
            ((ActivityAreaCodeListBinding) binding).ivLeftBack.setImageResource(R.mipmap.ym_fanhui);
            ((ActivityAreaCodeListBinding) binding).tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_232625));
        }
    }

    private void loadCountryCodes() {
        try {
            // Reads the whole asset as UTF-8 and joins its lines without separators, which JSON
            // parsing does not need.
            InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("countryCode.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            bufReader.close();
            inputStreamReader.close();
            // This local list shadows the field; it reaches this.areaCodes only when parsing gives
            // at least one entry.
            List<AreaCodeModel> areaCodes = null;
            JSONObject jsonObject = null;
            // A malformed document or a "datas" value that is not an array is only printed, and
            // the local list stays null, so the screen shows an empty list instead of failing. A
            // document without "datas" gives the same result.
            try {
                jsonObject = new JSONObject(Result.toString());
                if (jsonObject.has("datas")) {
                    try {
                        // The array is turned back into text and passed to JsonUtil with a
                        // TypeToken, so it deserialises as List<AreaCodeModel>.
                        areaCodes = JsonUtil.jsonToList(String.valueOf(jsonObject.getJSONArray("datas")), new TypeToken<List<AreaCodeModel>>() {
                        }.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (areaCodes != null && areaCodes.size() > 0) {

                // 根据a-z进行排序源数据
                this.areaCodes = assignSortLetters(areaCodes);
                // Sorting happens before the fixed regions are added, so those twelve stay at the
                // top regardless of how the comparator ranks "#".
                Collections.sort(this.areaCodes, pinyinComparator);

                addDefaultCountries();
                // The adapter receives the same list both through setAreaCodes and as its row
                // data, so both see the same entries in the same order.
                adapter.setAreaCodes(this.areaCodes);
                adapter.setNewData(this.areaCodes);
            }

        } catch (IOException e) {
            // A missing or unreadable asset is only printed; this.areaCodes stays null and the
            // list stays empty.
            e.printStackTrace();
        }
    }

    /**
     * Builds twelve fixed entries (short code, Chinese name, dialling code) with sort letter "#"
     * and puts them at the head of areaCodes. It needs this.areaCodes to be non-null, which holds
     * because loadCountryCodes calls it only after assigning the list.
     */
    private void addDefaultCountries() {
        AreaCodeModel item1 = new AreaCodeModel();
        item1.setAb("CN");
        item1.setCountry_name_cn("中国");
        item1.setCountry_code(86);
        item1.setSortLetters("#");

        AreaCodeModel item2 = new AreaCodeModel();
        item2.setAb("TW");
        item2.setCountry_name_cn("中国台湾省");
        item2.setCountry_code(886);
        item2.setSortLetters("#");

        AreaCodeModel item3 = new AreaCodeModel();
        item3.setAb("HK");
        item3.setCountry_name_cn("中国香港");
        item3.setCountry_code(852);
        item3.setSortLetters("#");

        AreaCodeModel item4 = new AreaCodeModel();
        item4.setAb("MO");
        item4.setCountry_name_cn("中国澳门");
        item4.setCountry_code(853);
        item4.setSortLetters("#");

        AreaCodeModel item5 = new AreaCodeModel();
        item5.setAb("JP");
        item5.setCountry_name_cn("日本");
        item5.setCountry_code(81);
        item5.setSortLetters("#");

        AreaCodeModel item6 = new AreaCodeModel();
        item6.setAb("US");
        item6.setCountry_name_cn("美国");
        item6.setCountry_code(1);
        item6.setSortLetters("#");

        AreaCodeModel item7 = new AreaCodeModel();
        item7.setAb("TH");
        item7.setCountry_name_cn("泰国");
        item7.setCountry_code(66);
        item7.setSortLetters("#");

        AreaCodeModel item8 = new AreaCodeModel();
        item8.setAb("PH");
        item8.setCountry_name_cn("菲律宾");
        item8.setCountry_code(63);
        item8.setSortLetters("#");

        AreaCodeModel item9 = new AreaCodeModel();
        item9.setAb("ID");
        item9.setCountry_name_cn("印度尼西亚");
        item9.setCountry_code(62);
        item9.setSortLetters("#");

        AreaCodeModel item10 = new AreaCodeModel();
        item10.setAb("MY");
        item10.setCountry_name_cn("马来西亚");
        item10.setCountry_code(60);
        item10.setSortLetters("#");

        AreaCodeModel item11 = new AreaCodeModel();
        item11.setAb("SG");
        item11.setCountry_name_cn("新加坡");
        item11.setCountry_code(65);
        item11.setSortLetters("#");

        AreaCodeModel item12 = new AreaCodeModel();
        item12.setAb("KR");
        item12.setCountry_name_cn("韩国");
        item12.setCountry_code(82);
        item12.setSortLetters("#");


        // Each insert goes to index 0, so adding item12 first and item1 last leaves them in order
        // item1 to item12. After item12 and then item11, the head is [item11, item12], and so on
        // until "CN" with code 86 sits at position 0.
        areaCodes.add(0, item12);
        areaCodes.add(0, item11);
        areaCodes.add(0, item10);
        areaCodes.add(0, item9);
        areaCodes.add(0, item8);
        areaCodes.add(0, item7);
        areaCodes.add(0, item6);
        areaCodes.add(0, item5);
        areaCodes.add(0, item4);
        areaCodes.add(0, item3);
        areaCodes.add(0, item2);
        areaCodes.add(0, item1);

    }

    /**
     * Sets each entry's sort letter in place and returns the same list. The first character of the
     * pinyin from characterParser is uppercased and kept if it is A to Z, so a spelling starting
     * with "m" gives "M", while one starting with a digit or other symbol gives "#". The pinyin
     * must be non-empty, because substring(0, 1) throws on an empty string.
     */
    private List<AreaCodeModel> assignSortLetters(List<AreaCodeModel> areaCodes) {
        String pinyin;
        String sortLetter;
        for (int i = 0; i < areaCodes.size(); i++) {
            pinyin = characterParser.getSelling(areaCodes.get(i).getCountry_name_cn());
            sortLetter = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortLetter.matches("[A-Z]")) {
                areaCodes.get(i).setSortLetters(sortLetter.toUpperCase());
            } else {
                areaCodes.get(i).setSortLetters("#");
            }

        }
        return areaCodes;
    }
}
