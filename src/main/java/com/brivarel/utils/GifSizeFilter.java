package com.brivarel.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.brivarel.R;

import java.util.HashSet;
import java.util.Set;

/**
 * description ：过滤尺寸或大小不符合要求的 GIF
 */

public class GifSizeFilter extends Filter {
    /**
     * maxSize is compared with item.size and is also shown, formatted, in the error message.
     */
    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // This filter applies only to GIF items.
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items that needFiltering rejects are passed through with no cause, so only the types from constraintTypes() are
        // checked.
        if (!needFiltering(context, item)) {
            return null;
        }

        Point size = com.zhihu.matisse.internal.utils.PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // The item is rejected if it is narrower or shorter than the minimum, or larger than
        // maxSize.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            // The message shows minWidth only; minHeight is checked but not reported.
            return new IncapableCause(IncapableCause.DIALOG, context.getString(R.string.error_gif, minWidth, String.valueOf(com.zhihu.matisse.internal.utils.PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
