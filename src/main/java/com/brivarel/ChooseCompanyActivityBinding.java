/*
 * Wires a ChooseCompanyActivity's views to its fields. The constructor finds company_list and btn
 * in source and routes btn clicks to the activity's onClick. unbind later nulls those fields and
 * detaches the listener. unbind must follow construction and may run only once, since a second
 * call throws.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ChooseCompanyActivityBinding<T extends ChooseCompanyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still reach btn to detach its listener after target.btn has already been
   * nulled.
   */
  private View btnView;

  public ChooseCompanyActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.company_list = finder.findRequiredViewAsType(source, R.id.company_list, "field 'company_list'", RecyclerView.class);
    View view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.company_list = null;
    target.btn = null;

    btnView.setOnClickListener(null);
    btnView = null;
    this.target = null;
  }
}
