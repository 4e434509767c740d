package com.brivarel.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads pictures into ImageViews through Glide; a grey placeholder shows until the picture arrives
 * and where there is none.
 */
public class ImageLoader {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#EEEEEE");

    /**
     * Loads the picture at url into imageView.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // error uses the same grey, so a failed load looks the same as no picture.
        GlideUtils.getRequestManager(context)
                .load(url)
                .apply(new GlideRequestOptions().placeholder(placeholder()).error(placeholder()))
                .into(imageView);
    }

    /**
     * Loads an avatar, cropped to a circle.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        GlideUtils.getRequestManager(context)
                .load(url)
                .apply(new GlideRequestOptions().placeholder(placeholder()).error(placeholder()).circleCrop())
                .into(imageView);
    }

    /**
     * Shows the default picture, for a page that has no picture URL.
     */
    public static void loadDefault(Context context, ImageView imageView) {
        // Cancels any request still running for this view, so a late picture from a recycled row
        // cannot replace the placeholder.
        GlideUtils.getRequestManager(context).clear(imageView);
        imageView.setImageDrawable(placeholder());
    }

    /**
     * Shows the placeholder, for a row that has no pictures.
     */
    public static void showPlaceholder(Context context, ImageView imageView) {
        loadDefault(context, imageView);
    }

    private static Drawable placeholder() {
        // A new drawable each call; one Drawable should not be shown by two views at once.
        return new ColorDrawable(PLACEHOLDER_COLOR);
    }
}
