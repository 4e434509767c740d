package com.brivarel.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose scrolling can be turned off, for lists that sit inside a scroll
 * view.
 */
public class CustomLinearLayout extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public CustomLinearLayout(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Off when disabled; horizontal scrolling is never affected.
        return scrollEnabled && super.canScrollVertically();
    }
}
