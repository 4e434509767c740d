/*
 * Binds a KuaiHouseActivity's views into its fields and sends clicks on the three views btn,
 * btn_back and tengdui_data_tv to its onClick. The constructor resolves every view through the
 * Finder and keeps a private reference to each clicked view. unbind then reverses this once,
 * clearing the fields and listeners and nulling the target.
 */
package com.brivarel;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class KuaiHouseBinding<T extends KuaiHouseActivity> implements Unbinder {
  protected T target;

  private View btnView;

  private View btnBackView;

  private View tengduiDataView;

  /**
   * The first lookup that finds no view, or a view of the wrong type, throws, and the fields
   * assigned before it stay set on target.
   */
  public KuaiHouseBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.house_list = finder.findRequiredViewAsType(source, R.id.house_list, "field 'house_list'", RecyclerView.class);
    target.loupan_list = finder.findRequiredViewAsType(source, R.id.loupan_list, "field 'loupan_list'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.activity_main = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activity_main'", DrawerLayout.class);
    // findRequiredView followed by castView is used instead of one typed lookup, because the
    // untyped view is also needed here for the listener and the private copy.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv__empty = finder.findRequiredViewAsType(source, R.id.iv__empty, "field 'iv__empty'", LinearLayout.class);
    target.tv_data = finder.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    // tengdui_data_tv is bound as a TextView but is also clickable, so it gets the same listener
    // as the buttons.
    view = finder.findRequiredView(source, R.id.tengdui_data_tv, "field 'tengdui_data_tv' and method 'onClick'");
    target.tengdui_data_tv = finder.castView(view, R.id.tengdui_data_tv, "field 'tengdui_data_tv'", TextView.class);
    tengduiDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener captures the final constructor parameter, so the activity stays reachable
        // from these views until unbind detaches the listeners.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws instead of touching views that were
    // released earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.house_list = null;
    target.loupan_list = null;
    target.refreshLayout = null;
    target.activity_main = null;
    target.btn = null;
    target.tv_title = null;
    target.btn_back = null;
    target.iv__empty = null;
    target.tv_data = null;
    target.tengdui_data_tv = null;

    // The activity fields are nulled first, so the listeners are removed through the private
    // copies kept by the constructor.
    btnView.setOnClickListener(null);
    btnView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tengduiDataView.setOnClickListener(null);
    tengduiDataView = null;

    this.target = null;
  }
}
