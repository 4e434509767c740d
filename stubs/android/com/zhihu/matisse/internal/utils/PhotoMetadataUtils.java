// Stand-in for com.zhihu.matisse.internal.utils.PhotoMetadataUtils, Matisse's photo size helpers.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image dimensions and byte sizes.
 */
public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /** The image's width and height, read from its header; 0,0 when it can't be read. */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** bytes in megabytes, to one decimal. */
    public static float getSizeInMB(long bytes) {
        return Math.round(bytes / 1024f / 1024f * 10) / 10f;
    }
}
