/*
 * Bottom-sheet style picker that loads a province-and-city list from the provinceAndCity.json
 * asset on a background task and shows provinces and cities in two side-by-side lists. Once data
 * arrives, initData selects the first province and its first city and installs click listeners
 * that keep exactly one checked entry per list and track the chosen names in mProvince and mCity.
 * Pressing OK posts the joined names as an UpdateUserInfoEvent with code 3; any close restores the
 * background alpha that showAtLocation lowered to 0.7.
 */
package com.melraren.socialinteraction.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.AddressModel;
import com.melraren.socialinteraction.model.event.UpdateUserInfoEvent;
import com.melraren.socialinteraction.ui.adapter.AddressAdpter;
import com.melraren.socialinteraction.util.JsonUtil;
import com.melraren.socialinteraction.util.SizeUtils;
import com.melraren.socialinteraction.util.ViewUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ResourceAsColor")
public class SelectAddressPopWindow extends PopupWindow implements View.OnClickListener {
    private View mMenuView;
    private Activity mActivity;
    /**
     * Top-level province list parsed from the asset; it is assigned from the background thread and
     * stays null if reading or parsing fails.
     */
    private List<AddressModel> mDatas = null;
    /**
     * Always the children list of the currently selected province itself, so check flags set on it
     * are stored in the shared model objects.
     */
    private List<AddressModel> mChilds = null;
    private TextView tv_ok;
    private TextView tv_cancel;
    private RecyclerView rv_province;
    private RecyclerView rv_city;
    private AddressAdpter mParentAdapter;
    private AddressAdpter mChildAdapter;
    /**
     * Current selection names; both stay null until the data has loaded, which onClick relies on.
     */
    private String mProvince;
    private String mCity;

    /**
     * Lists and adapters are set up empty here; loading starts before the window is configured,
     * and the lists fill in later when the background task finishes.
     */
    public SelectAddressPopWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_address_info, null);
        tv_ok = (TextView) ViewUtils.find(mMenuView, R.id.tv_ok);
        tv_cancel = (TextView) ViewUtils.find(mMenuView, R.id.tv_cancel);
        rv_province = (RecyclerView) ViewUtils.find(mMenuView, R.id.rv_province);
        rv_city = (RecyclerView) ViewUtils.find(mMenuView, R.id.rv_city);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_province.setLayoutManager(manager);
        mParentAdapter = new AddressAdpter(R.layout.adapter_address_list_item);
        rv_province.setAdapter(mParentAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(mActivity);
        manager1.setOrientation(RecyclerView.VERTICAL);
        rv_city.setLayoutManager(manager1);
        mChildAdapter = new AddressAdpter(R.layout.adapter_address_list_item);
        rv_city.setAdapter(mChildAdapter);

        initAddressData();
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(SizeUtils.dp2px(mActivity,400));
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //手指抬起时销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // A finger lifted on the sheet background closes it; touches on list rows and buttons
            // are consumed by those views first.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /**
     * Precondition: mDatas is non-null and non-empty, which onPostExecute checks before calling.
     */
    private void initData() {
        mDatas.get(0).setCheck(true);
        mProvince = mDatas.get(0).getName();
        mParentAdapter.setNewData(mDatas);

        // The first province's children may be null or empty; then no city is checked and mCity
        // keeps its earlier value.
        mChilds = mDatas.get(0).getChildren();
        if (mChilds != null && mChilds.size() > 0) {
            mChilds.get(0).setCheck(true);
            mCity = mChilds.get(0).getName();
        }

        mChildAdapter.setNewData(mChilds);

        // Province tap: marks only the tapped province checked, then swaps the city list to that
        // province's children.
        mParentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < mDatas.size(); i++) {
                    if (i == position) {
                        mDatas.get(i).setCheck(true);
                        mProvince = mDatas.get(i).getName();
                    } else {
                        mDatas.get(i).setCheck(false);
                    }
                }
                mParentAdapter.notifyDataSetChanged();


                // Clears the flags on the previous province's own children, so returning to it
                // later shows only its first city checked, not the one chosen before.
                if (mChilds != null && mChilds.size() > 0) {

                    for (int i = 0; i < mChilds.size(); i++) {
                        mChilds.get(i).setCheck(false);
                    }
                }

                // Example: with provinces A and B, choosing A's third city then tapping B clears
                // A's cities, checks B's first city and sets mCity to its name; a province without
                // children sets mCity to "".
                mChilds = mDatas.get(position).getChildren();
                if (mChilds != null && mChilds.size() > 0) {
                    mChilds.get(0).setCheck(true);
                    mCity = mChilds.get(0).getName();
                } else {
                    mCity = "";
                }

                mChildAdapter.setNewData(mChilds);
            }
        });

        // City tap: only reachable when the city list has rows, so mChilds is non-null here; it
        // checks the tapped row alone and records its name.
        mChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < mChilds.size(); i++) {
                    if (i == position) {
                        mChilds.get(i).setCheck(true);
                        mCity = mChilds.get(i).getName();
                    } else {
                        mChilds.get(i).setCheck(false);
                    }
                }
                mChildAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Passes alpha 0.7 to ViewUtils.backgroundAlpha before showing; dismiss passes 1 back.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        ViewUtils.backgroundAlpha(mActivity, 0.7f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        ViewUtils.backgroundAlpha(mActivity, 1f);
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // If tapped before the data loads, both names are still null, so nothing is
                // posted.
                if (mProvince != null) {
                    // Joins the names with two spaces, e.g. province "X" and city "Y" give "X  Y",
                    // sent with code 3 for the receiver to handle.
                    EventBus.getDefault().post(new UpdateUserInfoEvent(mProvince + "  " + mCity, 3));
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * Reads the whole asset on a worker thread and hands the result back on the main thread, where
     * the lists are filled.
     */
    private void initAddressData() {

        new AsyncTask<Void, Void, List<AddressModel>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected List<AddressModel> doInBackground(Void... voids) {

                try {
                    InputStreamReader is_r = new InputStreamReader(
                            mActivity.getAssets().open("provinceAndCity.json"), "UTF-8");
                    BufferedReader br = new BufferedReader(is_r);
                    StringBuilder builder = new StringBuilder();
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        builder.append(line);
                    }
                    br.close();
                    is_r.close();
                    // Lines are joined without separators, which is enough for JSON because line
                    // breaks are only whitespace there.
                    mDatas = JsonUtil.jsonToList(builder.toString(), new TypeToken<List<AddressModel>>() {
                    }.getType());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // On an IOException the stack trace is printed and mDatas is returned as it
                // stands, normally null.
                return mDatas;
            }

            @Override
            protected void onPostExecute(List<AddressModel> addressList) {
                super.onPostExecute(addressList);
                // Checks the field rather than the parameter; empty or failed loads leave both
                // lists empty and the selection names null.
                if (mDatas != null && mDatas.size() > 0) {
                    initData();
                }
            }
        }.execute();
    }
}
