/*
 * Binds eight TextViews and a back button of a RentDetailsPayWayActivity into its fields, and
 * sends back-button clicks to its onClick. The constructor resolves every view by id through the
 * Finder and keeps only the back button in a private field. unbind runs once, clearing the fields,
 * removing that listener and nulling target.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class RentDetailsPayWayBinding<T extends RentDetailsPayWayActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  public RentDetailsPayWayBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These eight text views have no listener, so none of them needs a private copy for unbind.
    target.month_tv = finder.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
    target.deposit_service_money_tv = finder.findRequiredViewAsType(source, R.id.deposit_service_money_tv, "field 'deposit_service_money_tv'", TextView.class);
    target.quarter_tv = finder.findRequiredViewAsType(source, R.id.quarter_tv, "field 'quarter_tv'", TextView.class);
    target.deposit_service_money_quarter_tv = finder.findRequiredViewAsType(source, R.id.deposit_service_money_quarter_tv, "field 'deposit_service_money_quarter_tv'", TextView.class);
    target.half_year_tv = finder.findRequiredViewAsType(source, R.id.half_year_tv, "field 'half_year_tv'", TextView.class);
    // The id and field name end in half_yea_tv; the lookup must match the id exactly.
    target.deposit_service_money_half_yea_tv = finder.findRequiredViewAsType(source, R.id.deposit_service_money_half_yea_tv, "field 'deposit_service_money_half_yea_tv'", TextView.class);
    target.year_tv = finder.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.deposit_service_money_yea_tv = finder.findRequiredViewAsType(source, R.id.deposit_service_money_yea_tv, "field 'deposit_service_money_yea_tv'", TextView.class);
    // The back button is looked up untyped first, because the same view is stored privately and
    // given the listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // The debounced listener calls the captured target parameter, keeping the activity reachable
    // from the button until unbind removes it.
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
    // Calling unbind again after the first call throws here, since target was set to null at the
    // end of that call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.month_tv = null;
    target.deposit_service_money_tv = null;
    target.quarter_tv = null;
    target.deposit_service_money_quarter_tv = null;
    target.half_year_tv = null;
    target.deposit_service_money_half_yea_tv = null;
    target.year_tv = null;
    target.deposit_service_money_yea_tv = null;
    target.btn_back = null;

    // The listener is removed through the private copy because target.btn_back was already nulled.
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
