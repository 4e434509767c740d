/*
 * Connects the views of a HousingRentalActivity layout to the activity's fields and sends clicks
 * on six of them to its onClick method, then undoes all of that in unbind. The constructor looks
 * up each view by id in the given source through the Finder and stores it on the activity. For
 * each clickable view it also keeps a private reference and attaches a debouncing listener. unbind
 * may run only once after a successful construction: it nulls the activity's view fields, detaches
 * the listeners through the private references and drops the target, so a second call throws.
 */
package com.brivarel;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * T is bounded by the activity rather than fixed to it, so any subclass that keeps the same fields
 * and onClick can be bound.
 */
public class HousingRentalBinding<T extends HousingRentalActivity> implements Unbinder {
  protected T target;

  /**
   * These private fields keep the views that carry listeners, because unbind nulls the activity's
   * own fields first and still has to reach these views to detach their listeners.
   */
  private View btnView;

  private View btnBackView;

  private View kuaifangRlView;

  private View manfangRlView;

  private View erciRlView;

  private View rlSeachView;

  /**
   * Lookups run in this fixed order, and each one throws if its id is absent or the view is not of
   * the expected type. A failure partway leaves the fields assigned so far set on target, with no
   * binding object returned that could clear them.
   */
  public HousingRentalBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.kuaifang_num_tv = finder.findRequiredViewAsType(source, R.id.kuaifang_num_tv, "field 'kuaifang_num_tv'", TextView.class);
    target.manfang_num_tv = finder.findRequiredViewAsType(source, R.id.manfang_num_tv, "field 'manfang_num_tv'", TextView.class);
    target.erciinum_tv = finder.findRequiredViewAsType(source, R.id.erciinum_tv, "field 'erciinum_tv'", TextView.class);
    target.house_list = finder.findRequiredViewAsType(source, R.id.house_list, "field 'house_list'", RecyclerView.class);
    target.loupan_list = finder.findRequiredViewAsType(source, R.id.loupan_list, "field 'loupan_list'", RecyclerView.class);
    // The description names both the field and onClick, so an exception from this lookup says
    // which binding needed the view.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    // The listener calls the constructor's final target parameter, not this.target, so the view
    // keeps the activity reachable until unbind removes the listener. The debouncing base class
    // ignores a click that arrives before the previous click has finished being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views feed the same onClick, so the activity has to tell them apart by
        // the view it is passed, for example by its id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.kuaifang_rl, "field 'kuaifang_rl' and method 'onClick'");
    target.kuaifang_rl = finder.castView(view, R.id.kuaifang_rl, "field 'kuaifang_rl'", RelativeLayout.class);
    kuaifangRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.kuaifangimage = finder.findRequiredViewAsType(source, R.id.kuaifangimage, "field 'kuaifangimage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.manfang_rl, "field 'manfang_rl' and method 'onClick'");
    target.manfang_rl = finder.castView(view, R.id.manfang_rl, "field 'manfang_rl'", RelativeLayout.class);
    manfangRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.manfangimage = finder.findRequiredViewAsType(source, R.id.manfangimage, "field 'manfangimage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.erci_rl, "field 'erci_rl' and method 'onClick'");
    target.erci_rl = finder.castView(view, R.id.erci_rl, "field 'erci_rl'", RelativeLayout.class);
    erciRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.erciimage = finder.findRequiredViewAsType(source, R.id.erciimage, "field 'erciimage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_seach, "field 'rl_seach' and method 'onClick'");
    target.rl_seach = finder.castView(view, R.id.rl_seach, "field 'rl_seach'", RelativeLayout.class);
    rlSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.iv__empty = finder.findRequiredViewAsType(source, R.id.iv__empty, "field 'iv__empty'", LinearLayout.class);
    target.activity_main = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activity_main'", DrawerLayout.class);
    target.tv_data = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call nulls this.target at its end, so any second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kuaifang_num_tv = null;
    target.manfang_num_tv = null;
    target.erciinum_tv = null;
    target.house_list = null;
    target.loupan_list = null;
    target.btn = null;
    target.btn_back = null;
    target.kuaifang_rl = null;
    target.kuaifangimage = null;
    target.manfang_rl = null;
    target.manfangimage = null;
    target.erci_rl = null;
    target.erciimage = null;
    target.rl_seach = null;
    target.refreshLayout = null;
    target.iv__empty = null;
    target.activity_main = null;
    target.tv_data = null;

    // Removing each listener breaks the reference from the view back to the activity. The private
    // copies are used here because the activity's fields were already nulled above.
    btnView.setOnClickListener(null);
    btnView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    kuaifangRlView.setOnClickListener(null);
    kuaifangRlView = null;
    manfangRlView.setOnClickListener(null);
    manfangRlView = null;
    erciRlView.setOnClickListener(null);
    erciRlView = null;
    rlSeachView.setOnClickListener(null);
    rlSeachView = null;

    this.target = null;
  }
}
