package com.brivarel.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A vertical grid with the given number of columns whose own scrolling can be turned off, for
 * grids that sit inside a scroll view.
 */
public class ScrollLinearLayoutManager extends GridLayoutManager {

    private boolean canScroll = true;

    public ScrollLinearLayoutManager(Context context, int spanCount) {
        // GridLayoutManager's two-argument constructor lays out vertically.
        super(context, spanCount);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is switched; off when disabled.
        return canScroll && super.canScrollVertically();
    }
}
