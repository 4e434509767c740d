/*
 * Binds the screen that shows deposit, rent and deduction amounts. Eight amount and time text
 * views and yijian_ed are assigned to the target. Clicks on the backmoney_time_rl row and the back
 * button go to target.onClick. unbind nulls all eleven target fields, detaches the two listeners
 * and clears target, so it can run only once per binding.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class TengTuiActivityBinding<T extends com.brivarel.TengTuiActivity> implements Unbinder {
    protected T target;

    /**
     * Only the row is clickable, so only the row is kept for listener removal; backmoney_time_tv
     * inside it gets no listener.
     */
    private View backmoneyTimeView;

    private View btnBackView;

    public TengTuiActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Each of these lookups throws IllegalStateException naming its field if the id is absent
        // or the view is not a TextView.
        target.remaining_deposit_tv = finder.findRequiredViewAsType(source, R.id.remaining_deposit_tv, "field 'remaining_deposit_tv'", TextView.class);
        target.remaining_rent_tv = finder.findRequiredViewAsType(source, R.id.remaining_rent_tv, "field 'remaining_rent_tv'", TextView.class);
        target.remaining_we_tv = finder.findRequiredViewAsType(source, R.id.remaining_we_tv, "field 'remaining_we_tv'", TextView.class);
        target.deduct_deposit_tv = finder.findRequiredViewAsType(source, R.id.deduct_deposit_tv, "field 'deduct_deposit_tv'", TextView.class);
        target.deduct_rent_tv = finder.findRequiredViewAsType(source, R.id.deduct_rent_tv, "field 'deduct_rent_tv'", TextView.class);
        target.wedeposit_tv = finder.findRequiredViewAsType(source, R.id.wedeposit_tv, "field 'wedeposit_tv'", TextView.class);
        target.znj_tv = finder.findRequiredViewAsType(source, R.id.znj_tv, "field 'znj_tv'", TextView.class);
        target.backmoney_time_tv = finder.findRequiredViewAsType(source, R.id.backmoney_time_tv, "field 'backmoney_time_tv'", TextView.class);
        // The row id and its text view id are different, so a tap on the row is reported with the
        // row's id, not the text view's.
        view = finder.findRequiredView(source, R.id.backmoney_time_rl, "field 'backmoney_time_rl' and method 'onClick'");
        target.backmoney_time_rl = finder.castView(view, R.id.backmoney_time_rl, "field 'backmoney_time_rl'", RelativeLayout.class);
        backmoneyTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // yijian_ed is cast only to TextView, so any TextView subclass in the layout, including an
        // EditText, passes the check.
        target.yijian_ed = finder.findRequiredViewAsType(source, R.id.yijian_ed, "field 'yijian_ed'", TextView.class);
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
        // After a successful unbind, this.target is null, so a repeat call throws here before it
        // can touch the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.remaining_deposit_tv = null;
        target.remaining_rent_tv = null;
        target.remaining_we_tv = null;
        target.deduct_deposit_tv = null;
        target.deduct_rent_tv = null;
        target.wedeposit_tv = null;
        target.znj_tv = null;
        target.backmoney_time_tv = null;
        target.backmoney_time_rl = null;
        target.yijian_ed = null;
        target.btn_back = null;



        // Removing both listeners releases the target captured by the anonymous callbacks, so the
        // views no longer point back to it.
        backmoneyTimeView.setOnClickListener(null);
        backmoneyTimeView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        this.target = null;
    }
}
