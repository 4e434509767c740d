/*
 * Binds the history list screen: the list, refresh layout and empty-state container are assigned
 * to the target. The back button forwards clicks to target.onClick. unbind nulls those four
 * fields, detaches the back listener and clears target, so a second call throws.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TengTuiHistoryActivityBinding<T extends com.brivarel.TengTuiHistoryActivity> implements Unbinder {
    protected T target;

    private View btnBackView;

    public TengTuiHistoryActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // house_list is cast to the support RecyclerView, and refreshLayout to the RefreshLayout
        // interface, so any view class in the layout that implements it is accepted.
        target.house_list = finder.findRequiredViewAsType(source, R.id.house_list, "field 'house_list'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // iv_empty must be a LinearLayout; any other view class makes castView throw
        // IllegalStateException with this description.
        target.iv_empty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.house_list = null;
        target.btn_back = null;
        target.refreshLayout = null;
        target.iv_empty = null;



        // Only the back button has a listener, so this is the one view whose listener has to be
        // removed.
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        this.target = null;
    }
}
