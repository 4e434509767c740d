/*
 * Binds the renter detail screen: seven text views are fetched and assigned to the target, and the
 * back button and btn are both wired to target.onClick. The binder keeps its own references to the
 * two clickable views so unbind can detach their listeners after the target's fields are cleared.
 * Each lookup must succeed for the constructor to finish.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class RenterInfoActivityBinding<T extends com.brivarel.RenterInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately from target.btn_back so unbind can still reach the view after that field has
     * been set to null.
     */
    private View btnBackView;

    private View btnView;

    public RenterInfoActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, using this description in the message,
        // when the id is not in the layout; castView then rejects a view that is not an ImageView.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views have no click handler, so lookup and cast happen in one call and the binder
        // keeps no reference of its own.
        target.user_name_tv = finder.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
        target.idcard_tv = finder.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
        target.phone_tv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
        target.sex_tv = finder.findRequiredViewAsType(source, R.id.sex_tv, "field 'sex_tv'", TextView.class);
        target.urgent_link_tv = finder.findRequiredViewAsType(source, R.id.urgent_link_tv, "field 'urgent_link_tv'", TextView.class);
        target.urgent_mobile_tv = finder.findRequiredViewAsType(source, R.id.urgent_mobile_tv, "field 'urgent_mobile_tv'", TextView.class);
        target.age_tv = finder.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'", TextView.class);
        btnView = view;
        // Both clickable views call the same target.onClick, so the target must tell them apart,
        // for example by v.getId().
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the fields to null stops the target holding views after teardown, and any later
        // use of them by the target fails fast.
        target.btn_back = null;
        target.user_name_tv = null;
        target.idcard_tv = null;
        target.phone_tv = null;
        target.sex_tv = null;
        target.urgent_link_tv = null;
        target.urgent_mobile_tv = null;
        target.age_tv = null;
        target.btn = null;



        // Each anonymous listener captures the final target, so clearing the listeners removes the
        // last link from these views back to the target.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnView.setOnClickListener(null);
        btnView = null;

        this.target = null;
    }
}
