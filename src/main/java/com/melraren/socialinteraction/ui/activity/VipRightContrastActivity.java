/*
 * Shows a table comparing member privileges. init styles the title bar and headers for the current
 * skin, then asks VipRightPresenter to sign in. The presenter answers through showSignInResult.
 * That method turns the fourteen lists in the returned CommonModel into fourteen rows of five text
 * cells and appends them under llContent. Skin value 0, or any other value, picks the colors for
 * both the headers and the cells.
 */
package com.melraren.socialinteraction.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.basedata.BaseActivity;
import com.melraren.socialinteraction.basedata.BasePresenterImpl;
import com.melraren.socialinteraction.databinding.VipRightContrastBinding;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.presenter.VipRightPresenter;
import com.melraren.socialinteraction.contract.SignInContract;
import com.melraren.socialinteraction.util.GlobalContext;

import java.util.ArrayList;
import java.util.List;

public class VipRightContrastActivity extends BaseActivity implements SignInContract.View2 {


    @Override
    protected BasePresenterImpl createPresenter() {
        // BaseActivity gets its presenter here; routing through newPresenter lets a subclass
        // supply a different VipRightPresenter.
        return newPresenter();
    }

    protected VipRightPresenter newPresenter(){
        return new VipRightPresenter(this,this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Header styling runs before the request and does not depend on its result.
        initSkin();
        ((VipRightContrastBinding) binding).titleBar.setLeftBackFinish(this);
        ((VipRightContrastBinding) binding).titleBar.setTitleContent("会员特权对比");
        ((VipRightPresenter) getPresenter()).signIn();
    }

    @Override
    public void showSignInResult(CommonModel commonModel) {
        // A null model adds no rows, so only the layout's own header row is shown.
        if(commonModel!=null){
            List<List<String>> lists = new ArrayList<>();
            // The month-price list gets an empty first entry so its values line up under the four
            // price columns and its label cell stays blank. This changes the model's list in
            // place.
            commonModel.getOneMonthMoneyList().add(0,"");
            // Row order here is the on-screen order. Each list must hold at least five strings,
            // because the inner loop reads indices 0 to 4 and a shorter list throws
            // IndexOutOfBoundsException.
            lists.add(commonModel.getOneMonthMoneyList());
            lists.add(commonModel.getSendSecretDynamicList());
            lists.add(commonModel.getLookSecretDynamicList());
            lists.add(commonModel.getRandomVideoMatchList());
            lists.add(commonModel.getRandomVoiceMatchList());
            lists.add(commonModel.getSlideCardMatchList());
            lists.add(commonModel.getIsRedNameList());
            lists.add(commonModel.getIsLookMatchRecordList());
            lists.add(commonModel.getIsLookList());
            lists.add(commonModel.getIsLikeList());
            lists.add(commonModel.getIsCleanAccessRecordList());
            lists.add(commonModel.getIsChangeLocationList());
            lists.add(commonModel.getIsHideLocationList());
            lists.add(commonModel.getIsHideStateList());
            for (int i=0;i<lists.size();i++){
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Column 0 is the label cell, with weight 4 and left-aligned text. Columns 1 to 4
                // take weight 3 each and center their text, so a row splits its width 4:3:3:3:3,
                // e.g. 4/16 = 25% for the label.
                for (int j =0;j<5;j++){
                    TextView textView = new TextView(this);
                    if(j==0){
                       // Width 0 lets the weight decide the width; the height is a fixed 130
                       // pixels, not dp.
                       LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,130,4);
                       layoutParams.gravity = Gravity.CENTER_VERTICAL;
                       textView.setLayoutParams(layoutParams);
                       textView.setGravity(Gravity.CENTER_VERTICAL);
                    }else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,130,3);
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;
                        textView.setLayoutParams(layoutParams);
                        textView.setGravity(Gravity.CENTER);
                    }
                    textView.setText(lists.get(i).get(j));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    // Cell text uses 999999 for skin 0 and 4B4B4B otherwise.
                    if(GlobalContext.getAppSkin()==0){
                        textView.setTextColor(ContextCompat.getColor(this,R.color.color_999999));
                    }else {
                        textView.setTextColor(ContextCompat.getColor(this,R.color.color_4B4B4B));
                    }
                    linearLayout.addView(textView);
                }
                ((VipRightContrastBinding) binding).llContent.addView(linearLayout,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void initSkin(){
        // Skin 0 gets the dl_fanhui_night back icon with EEEEEE title and header text; any other
        // skin gets ym_fanhui with a 232625 title and 222222 headers.
        if(GlobalContext.getAppSkin()==0){
            ((VipRightContrastBinding) binding).titleBar.setLeftImgBtn(R.mipmap.dl_fanhui_night);
            ((VipRightContrastBinding) binding).titleBar.setTitleColor(R.color.color_EEEEEE);
            ((VipRightContrastBinding) binding).tvHeaderThird.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VipRightContrastBinding) binding).tvHeaderFifth.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VipRightContrastBinding) binding).tvHeaderFourth.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VipRightContrastBinding) binding).tvHeaderSecond.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
            ((VipRightContrastBinding) binding).tvHeaderFirst.setTextColor(ContextCompat.getColor(this,R.color.color_EEEEEE));
        }else {
            ((VipRightContrastBinding) binding).titleBar.setLeftImgBtn(R.mipmap.ym_fanhui);
            ((VipRightContrastBinding) binding).titleBar.setTitleColor(R.color.color_232625);
            ((VipRightContrastBinding) binding).tvHeaderThird.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((VipRightContrastBinding) binding).tvHeaderFifth.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((VipRightContrastBinding) binding).tvHeaderFourth.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((VipRightContrastBinding) binding).tvHeaderSecond.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            ((VipRightContrastBinding) binding).tvHeaderFirst.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_vip_right_contrast;
    }
}
