/*
 * Feeds user tiles to a ball-shaped tag layout, drawing each from the caller's user list: a
 * circular portrait, the nickname and the distance text. The nickname color depends on the user's
 * red-name flag. The layout asks for a popularity value per position and later calls back with an
 * alpha, which is used to tint that tile's portrait with white.
 */
package com.melraren.socialinteraction.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melraren.socialinteraction.R;
import com.melraren.socialinteraction.model.UserModel;
import com.melraren.socialinteraction.util.GlideUtil;
import com.melraren.socialinteraction.util.ViewUtils;
import com.melraren.socialinteraction.widget.balllayout.TagsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 球状用户适配器
 */
public class BallUserAdapter extends TagsAdapter {

    private List<UserModel> users = new ArrayList<>();

    private Activity activity;

    public BallUserAdapter(Activity activity, List<UserModel> users) {
        this.users.clear();
        this.activity = activity;
        // The caller's list is kept by reference, so getCount and getView see later changes to it.
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public View getView(Context context, final int position, final ViewGroup parent) {
        // Nothing is recycled here: each call inflates a new item view.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_ball_user_item, parent, false);
        ImageView portraitView = (ImageView) ViewUtils.find(view, R.id.iv_portrait);
        TextView nameView = (TextView) ViewUtils.find(view, R.id.tv_name);
        TextView distanceView = (TextView) ViewUtils.find(view, R.id.tv_distance);
        GlideUtil.getInstance().loadCircleImage(activity, portraitView, users.get(position).getHeadImagePath());
        nameView.setText(users.get(position).getNickName());
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the name is 5sp and the distance below is 4sp.
        nameView.setTextSize(2,5f);
        // Only the exact string "1" turns the name red; null or any other value gives gray.
        if ("1".equals(users.get(position).getIsRedName())) {
            nameView.setTextColor(ContextCompat.getColor(activity, R.color.color_FD2B2B));
        } else {
            nameView.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        }
        distanceView.setText(users.get(position).getDistanceStr());
        distanceView.setTextSize(2,4f);
        return view;
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // Popularity cycles through 0 to 4 with position; for example position 7 gives 2.
        return position % 5;
    }

    @Override
    public void onThemeColorChanged(View themeView, int themeColor, float alpha) {
        // Higher alpha gives a fainter white filter: alpha 1.0 gives 0, which leaves the portrait
        // unchanged, and alpha 0.25 gives (int) 191.25 = 191.
        int value = (int) (255 * (1.0f - alpha));
        int Hexvalue = Color.argb(value, 0xff, 0xff, 0xff);
        ((ImageView) themeView.findViewById(R.id.iv_portrait)).setColorFilter(Hexvalue);
    }
}
