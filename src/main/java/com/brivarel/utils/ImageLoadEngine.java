package com.brivarel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/**
 * The photo picker's image loading (given to Matisse's imageEngine): grid thumbnails and
 * full-size previews of local pictures, through Glide.
 */
public class ImageLoadEngine {

    /**
     * Loads a square thumbnail of resize px, cropped to fill the cell.
     */
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideUtils.getRequestManager(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    /**
     * Loads the picture at resizeX by resizeY px, kept whole.
     */
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideUtils.getRequestManager(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).fitCenter())
                .into(imageView);
    }
}
