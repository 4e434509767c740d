/*
 * Binds the screen that shows phoneview_list, the two status text views and the yijian_ed input.
 * The back button, btn and the two rows rl_b and rl_w all forward clicks to target.onClick. Each
 * of these four clickable views is also kept in a binder field. unbind nulls the eight target
 * fields, detaches the four listeners and then clears target.
 */
package com.brivarel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivarel.utils.MyRecyclerView;

public class TengTuiDisposeActivityBinding<T extends com.brivarel.TengTuiDisposeActivity> implements Unbinder {
    protected T target;

    /**
     * The four view fields mirror the four clickable views; each exists only so unbind can call
     * setOnClickListener(null) on it.
     */
    private View btnBackView;

    private View btnView;

    private View rlBView;

    private View rlWView;

    public TengTuiDisposeActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // phoneview_list must be a MyRecyclerView or a subclass of it, or castView throws.
        target.phoneview_list = finder.findRequiredViewAsType(source, R.id.phoneview_list, "field 'phoneview_list'", MyRecyclerView.class);
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.is_b_tv = finder.findRequiredViewAsType(source, R.id.is_b_tv, "field 'is_b_tv'", TextView.class);
        target.is_w_tv = finder.findRequiredViewAsType(source, R.id.is_w_tv, "field 'is_w_tv'", TextView.class);
        // Unlike other bindings that cast yijian_ed to TextView, here the cast requires an
        // EditText.
        target.yijian_ed = finder.findRequiredViewAsType(source, R.id.yijian_ed, "field 'yijian_ed'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_b and rl_w both route to the same onClick, so the target must branch on v.getId() to
        // tell the two rows apart.
        view = finder.findRequiredView(source, R.id.rl_b, "field 'rl_b' and method 'onClick'");
        target.rl_b = finder.castView(view, R.id.rl_b, "field 'rl_b'", RelativeLayout.class);
        rlBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_w, "field 'rl_w' and method 'onClick'");
        target.rl_w = finder.castView(view, R.id.rl_w, "field 'rl_w'", RelativeLayout.class);
        rlWView = view;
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
        // A second unbind throws IllegalStateException here, because the previous call set
        // this.target to null on its last line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneview_list = null;
        target.btn_back = null;
        target.is_b_tv = null;
        target.is_w_tv = null;
        target.yijian_ed = null;
        target.btn = null;
        target.rl_b = null;
        target.rl_w = null;



        // Listeners are removed in the same order they were attached; any order works, but every
        // clickable view must appear here.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        rlBView.setOnClickListener(null);
        rlBView = null;
        rlWView.setOnClickListener(null);
        rlWView = null;

        this.target = null;
    }
}
