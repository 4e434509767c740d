/*
 * Binds the search screen: the result list, search field, refresh layout and empty-state container
 * are assigned to the target. The search text view and the back button forward clicks to
 * target.onClick. The two clickable views are also kept in binder fields so unbind can detach
 * their listeners after the target's fields are nulled.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SeachHouseActivityBinding<T extends com.brivarel.SeachHouseActivity> implements Unbinder {
    protected T target;

    private View tvSeachView;

    private View btnBackView;

    public SeachHouseActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Fields are assigned in this order. If a later lookup throws, the fields set before it
        // stay assigned on the target.
        target.house_list = finder.findRequiredViewAsType(source, R.id.house_list, "field 'house_list'", RecyclerView.class);
        target.ed_seach = finder.findRequiredViewAsType(source, R.id.ed_seach, "field 'ed_seach'", EditText.class);
        view = finder.findRequiredView(source, R.id.tv_seach, "field 'tv_seach' and method 'onClick'");
        target.tv_seach = finder.castView(view, R.id.tv_seach, "field 'tv_seach'", TextView.class);
        tvSeachView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // RefreshLayout is an interface, so castView accepts any view class in the layout that
        // implements it.
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.iv__empty = finder.findRequiredViewAsType(source, R.id.iv__empty, "field 'iv__empty'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        btnBackView = view;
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
        // Guards against a second unbind; without it, the second call would fail on the nulled
        // listener fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.house_list = null;
        target.ed_seach = null;
        target.tv_seach = null;
        target.refreshLayout = null;
        target.iv__empty = null;
        target.btn_back = null;



        // Detaching the listeners drops the references from the search and back views to the
        // target captured by the click callbacks.
        tvSeachView.setOnClickListener(null);
        tvSeachView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        this.target = null;
    }
}
