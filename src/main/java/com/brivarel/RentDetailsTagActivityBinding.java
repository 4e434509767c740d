/*
 * Looks up the back button and the grid list in the target's view hierarchy, assigns them to the
 * target's fields, and forwards back-button clicks to target.onClick. unbind later clears both
 * fields and the listener, so it must follow the constructor and may run only once.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivarel.utils.MyRecyclerView;

public class RentDetailsTagActivityBinding<T extends com.brivarel.RentDetrailsTagActivity> implements Unbinder {
    protected T target;

    private View btnBackView;

    public RentDetailsTagActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        btnBackView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
      target.gridview=finder.findRequiredViewAsType(source,R.id.gridview,"field 'gridview'",MyRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because this.target is nulled last, a second call fails here with a clear message
        // instead of reaching btnBackView, which is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_back = null;
        target.gridview = null;



        btnBackView.setOnClickListener(null);
        btnBackView = null;

        this.target = null;
    }
}
