// Stand-in for com.zhihu.matisse.internal.entity.Item, one media item of Matisse's picker.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * A picked or offered file: its content address, type and size (in bytes).
 */
public class Item {

    public final String mimeType;
    public final long size;
    private final Uri uri;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    /** The content address. */
    public Uri getContentUri() {
        return uri;
    }
}
