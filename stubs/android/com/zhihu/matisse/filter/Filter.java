// Stand-in for com.zhihu.matisse.filter.Filter, Matisse's rule for items that may not be picked.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Checks items of the types it names; filter(Context, Item) gives the reason an item is refused.
 */
public abstract class Filter {

    /** The types this filter checks. */
    protected abstract Set<MimeType> constraintTypes();

    /** Why the item can't be picked, or null when it can. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item is of a type this filter checks. */
    protected boolean needFiltering(Context context, Item item) {
        // Matches the mimeType field; Matisse checks the item's content address.
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
