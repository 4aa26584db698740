/*
 * Bridges the banner library's image loader to Glide. Each path the banner supplies is passed to
 * Glide unchanged and loaded into that banner ImageView.
 */
package com.melraren.socialinteraction.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner image (a url) with Glide.
 */
public class CustomImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
