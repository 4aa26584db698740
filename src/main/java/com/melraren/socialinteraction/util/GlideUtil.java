/*
 * Every load goes through Glide.with(context), differing only in the transformations chained
 * before into. Corner radii are converted from dp to pixels with SizeUtils. The blur is a private
 * downscale-then-upscale routine. Glide loads use it through the Blur transformation, and
 * showVagueBitmap applies it directly to a drawable rendered onto a canvas.
 */
package com.melraren.socialinteraction.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The app's image loading through Glide: plain, circle, rounded-corner and blurred images.
 * Corner radii are given in dp.
 */
public class GlideUtil {
    /**
     * One stateless shared instance; the methods keep no fields.
     */
    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the view, cropping the centre.
     */
    public void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).centerCrop().into(view);
    }

    /**
     * Shows the whole image as the view's scale type lays it out (logos and badges).
     */
    public void loadImage2(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public void loadCircleImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    /**
     * Circle without the cross-fade, for list rows that are rebound often.
     */
    public void loadCircleImage2(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().dontAnimate().into(view);
    }

    /**
     * Centre-cropped with rounded corners (covers).
     */
    public void loadCornerImage(Context context, ImageView view, String url, int cornerDp) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped frame the
        // view shows.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(context, cornerDp)))
                .into(view);
    }

    /**
     * Rounded corners on the whole image, not cropped (gift icons, local video covers).
     */
    public void loadCornerImage2(Context context, ImageView view, String url, int cornerDp) {
        Glide.with(context).load(url)
                .transform(new RoundedCorners(SizeUtils.dp2px(context, cornerDp)))
                .into(view);
    }

    public void loadBlurImage(Context context, ImageView view, String url, int blurRadius) {
        // Cropped first, so the blur works on the visible area only.
        Glide.with(context).load(url).transform(new CenterCrop(), new Blur(blurRadius)).into(view);
    }

    public void loadBlurCircleImage(Context context, ImageView view, String url, int blurRadius) {
        // Blurs first and crops to a circle last, so the circle's edge is not softened.
        Glide.with(context).load(url).transform(new Blur(blurRadius), new CircleCrop()).into(view);
    }

    public void loadBlurCornerImage2(Context context, ImageView view, String url, int blurRadius, int cornerDp) {
        // Order is crop, then blur, then round, so the rounded edge stays sharp over the blurred
        // picture.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new Blur(blurRadius), new RoundedCorners(SizeUtils.dp2px(context, cornerDp)))
                .into(view);
    }

    /**
     * Shows the drawable resId blurred; 0 blurs the activity's window background instead.
     */
    public void showVagueBitmap(Activity activity, ImageView view, int resId) {
        Drawable drawable = resId == 0 ? activity.getWindow().getDecorView().getBackground()
                : activity.getDrawable(resId);
        if (drawable == null) {
            return;
        }
        // A drawable without an intrinsic size (a plain colour reports -1) is drawn at screen size
        // instead.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : SizeUtils.getScreenWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : SizeUtils.getScreenHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // The blur radius here is fixed at 25.
        view.setImageBitmap(blur(bitmap, 25));
    }

    /**
     * Blurs by shrinking the picture radius times with filtering and stretching it back.
     */
    private static Bitmap blur(Bitmap source, int radius) {
        // Example: a 1000x600 bitmap with radius 25 shrinks to 40x24 and is stretched back to
        // 1000x600. A radius of 0 or below acts as 1, which gives no blur. Each side is kept at
        // least 1 pixel for tiny images.
        int w = Math.max(1, source.getWidth() / Math.max(1, radius));
        int h = Math.max(1, source.getHeight() / Math.max(1, radius));
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    private static class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The pool and the requested output size are not used; the result keeps the input's
            // size.
            return blur(toTransform, radius);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The cache key depends only on the radius, so results with different radii are cached
            // apart.
            messageDigest.update(("GlideUtil.Blur" + radius).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode follow the radius too, as Glide needs for matching cached
            // transformations.
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return ("GlideUtil.Blur" + radius).hashCode();
        }
    }
}
