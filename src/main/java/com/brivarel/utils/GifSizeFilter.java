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
     * maxSize is compared with item.d and is also shown, formatted, in the error message.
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
    public Set<MimeType> a() {
        // This filter applies only to GIF items.
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        // Items that b rejects are passed through with no cause, so only the types from a() are
        // checked.
        if (!b(context, item)) {
            return null;
        }

        Point size = com.zhihu.matisse.internal.a.d.a(context.getContentResolver(), item.a());
        // The item is rejected if it is narrower or shorter than the minimum, or larger than
        // maxSize.
        if (size.x < minWidth || size.y < minHeight || item.d > maxSize) {
            // The message shows minWidth only; minHeight is checked but not reported.
            return new IncapableCause(1, context.getString(R.string.error_gif, minWidth, String.valueOf(com.zhihu.matisse.internal.a.d.a(maxSize))));
        }
        return null;
    }
}
