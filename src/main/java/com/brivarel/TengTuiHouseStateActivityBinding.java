/*
 * Binds the house state screen: config_list and scroll are assigned to the target, and the back
 * button and btn both send clicks to target.onClick. The two clickable views are kept in binder
 * fields so unbind can remove their listeners after nulling the target's four fields.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class TengTuiHouseStateActivityBinding<T extends com.brivarel.TengTuiHouseStateActivity> implements Unbinder {
    protected T target;

    private View btnBackView;

    private View btnView;

    public TengTuiHouseStateActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.config_list = finder.findRequiredViewAsType(source, R.id.config_list, "field 'config_list'", RecyclerView.class);
        // scroll is cast to the platform ScrollView, so the layout needs that class or a subclass
        // of it.
        target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btn is cast to TextView, so a Button, which is a TextView subclass, also satisfies the
        // check.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because the guard is the first statement, a repeat unbind leaves the state unchanged and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.config_list = null;
        target.scroll = null;
        target.btn_back = null;
        target.btn = null;



        // Each listener's anonymous class holds target, so detaching it is what releases the
        // target from btn_back and btn.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnView.setOnClickListener(null);
        btnView = null;

        this.target = null;
    }
}
