/*
 * Binds a HouseOrderListActivity's rentOrder_list, btn_back, refreshLayout and iv_empty from
 * source and forwards btn_back clicks to the activity's onClick. On unbind it nulls those four
 * fields and removes the listener, and it throws if unbind is called a second time.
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

public class HouseOrderListActivityBinding<T extends HouseOrderListActivity> implements Unbinder {
  protected T target;

  /**
   * Only btn_back has a listener, so it is the only view this binding keeps for unbind.
   */
  private View btnBackView;

  public HouseOrderListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rentOrder_list = finder.findRequiredViewAsType(source, R.id.rentOrder_list, "field 'rentOrder_list'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // refreshLayout is looked up as RefreshLayout, and the lookup throws if
    // the view at that id is of another type.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // iv_empty is bound as a LinearLayout, so the view at that id must be a LinearLayout or a
    // subclass.
    target.iv_empty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rentOrder_list = null;
    target.btn_back = null;
    target.refreshLayout = null;
    target.iv_empty = null;

    // Removing the listener releases the anonymous class that holds the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    this.target = null;
  }
}
