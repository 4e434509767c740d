package com.brivarel.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * description ：全局 glide 相关工具类
 */

public final class GlideUtils {


    /**
     *  Get a RequestManager to load media using Glide.
     * */
    public static GlideRequests getRequestManager(Context context) {
        // The cast holds only if Glide is set up to hand out GlideRequests; otherwise it throws
        // ClassCastException.
        return (GlideRequests) Glide.with(context);


    }
}
