/*
 * Binds the sales ranking screen. It assigns two clickable rows, the background and two inner
 * containers, three text views, an empty-state container and the ranking list to the target, then
 * wires the two rows and the back button to target.onClick. The three clickable views are also
 * held in binder fields. unbind clears every target field, detaches those three listeners and
 * nulls target, so it can succeed only once.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class SellRankingActivityBinding<T extends com.brivarel.SellRankingActivity> implements Unbinder {
    protected T target;

    /**
     * One binder field per clickable view, three in all, each needed only so unbind can remove its
     * listener.
     */
    private View cRankingView;

    private View sRankingView;

    private View btnBackView;

    public SellRankingActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The row is both a field and a click source, so the view is found once and then cast,
        // rather than looked up a second time.
        view = finder.findRequiredView(source, R.id.c_ranking_rl, "field 'c_ranking_rl' and method 'onClick'");
        target.c_ranking_rl = finder.castView(view, R.id.c_ranking_rl, "field 'c_ranking_rl'", RelativeLayout.class);
        cRankingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.s_ranking_rl, "field 's_ranking_rl' and method 'onClick'");
        target.s_ranking_rl = finder.castView(view, R.id.s_ranking_rl, "field 's_ranking_rl'", RelativeLayout.class);
        sRankingView = view;
        // Clicks on either row arrive at the same onClick, so the target has to branch on the
        // clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to ranling_list the views are display-only and get no listener. A missing id
        // or a view of the wrong class throws IllegalStateException.
        target.rl_bg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        target.rl_two = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
        target.rl_one = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
        target.c_tv = finder.findRequiredViewAsType(source, R.id.c_tv, "field 'c_tv'", TextView.class);
        target.s_tv = finder.findRequiredViewAsType(source, R.id.s_tv, "field 's_tv'", TextView.class);
        target.iv__empty = finder.findRequiredViewAsType(source, R.id.iv__empty, "field 'iv__empty'", LinearLayout.class);
        target.compant_tv = finder.findRequiredViewAsType(source, R.id.compant_tv, "field 'compant_tv'", TextView.class);
        // ranling_list is cast to the support RecyclerView, so the layout must use that class or a
        // subclass of it.
        target.ranling_list = finder.findRequiredViewAsType(source, R.id.ranling_list, "field 'ranling_list'", RecyclerView.class);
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
        // Reading target into a local variable first lets the guard run before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field assigned in the constructor is nulled here; a field added there must also be
        // added here, or the target keeps that view after unbind.
        target.c_ranking_rl = null;
        target.s_ranking_rl = null;
        target.rl_bg = null;
        target.rl_two = null;
        target.rl_one = null;
        target.c_tv = null;
        target.s_tv = null;
        target.iv__empty = null;
        target.compant_tv = null;
        target.ranling_list = null;
        target.btn_back = null;



        // The binder fields are cleared only after their listeners are removed, since the view
        // reference is needed to call setOnClickListener.
        cRankingView.setOnClickListener(null);
        cRankingView = null;
        sRankingView.setOnClickListener(null);
        sRankingView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;

        this.target = null;
    }
}
