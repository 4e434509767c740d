/*
 * Binds the user profile screen. Six text views and the circular head image are assigned to the
 * target, and the back button and btn route clicks to target.onClick through debouncing listeners.
 * The two clickable views are also kept in binder fields. unbind nulls all nine target fields,
 * detaches the two listeners and clears target, so it works only once.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivarel.utils.CircleImageView;

public class UserInfoActivityBinding<T extends com.brivarel.UserInfoActivity> implements Unbinder {
    protected T target;

    private View btnBackView;

    private View btnView;

    public UserInfoActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The back button is found and then cast, not fetched with findRequiredViewAsType, because
        // the raw view is also needed for btnBackView and the listener.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From username_tv to tv_company_z, each lookup requires a TextView; the first missing or
        // mismatched id throws and stops binding, leaving the fields already assigned in place.
        target.username_tv = finder.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
        target.companyname_tv = finder.findRequiredViewAsType(source, R.id.companyname_tv, "field 'companyname_tv'", TextView.class);
        target.tv_code = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_company_b = finder.findRequiredViewAsType(source, R.id.tv_company_b, "field 'tv_company_b'", TextView.class);
        target.tv_company_z = finder.findRequiredViewAsType(source, R.id.tv_company_z, "field 'tv_company_z'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // image_head is cast to CircleImageView, so a plain ImageView with this id fails castView.
        target.image_head = finder.findRequiredViewAsType(source, R.id.image_head, "field 'image_head'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        // Binder state serves as the once-only flag: a non-null target means bound, null means
        // unbind already ran.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btn_back = null;
        target.username_tv = null;
        target.companyname_tv = null;
        target.tv_code = null;
        target.tv_company = null;
        target.tv_company_b = null;
        target.tv_company_z = null;
        target.btn = null;
        target.image_head = null;

        // Removing the listeners after clearing the fields is fine because the binder keeps its
        // own references to both clickable views.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnView.setOnClickListener(null);
        btnView = null;

        this.target = null;
    }
}
