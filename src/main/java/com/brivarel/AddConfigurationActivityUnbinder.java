/*
 * Binds the views of AddConfigurationActivity: the constructor looks up the config list, the btn
 * text view and the back image by id in source and stores them in the target's fields, then wires
 * both clickable views to the target's onClick. unbind reverses all of this and can run only once.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class AddConfigurationActivityUnbinder<T extends AddConfigurationActivity> implements Unbinder {
  protected T target;

  private View btnView;
  private View btnBackView;

  public AddConfigurationActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.config_list = finder.findRequiredViewAsType(source, R.id.config_list, "field 'config_list'", RecyclerView.class);
    // Kept as a plain View in a field so unbind can detach its listener after the target's field
    // has been nulled.
    View btnView = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(btnView, R.id.btn, "field 'btn'", TextView.class);
    this.btnView = btnView;
    // Both buttons forward to the same onClick, so the target must tell them apart by the view it
    // is passed.
    btnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View btnBackView = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(btnBackView, R.id.btn_back, "field 'btn_back'", ImageView.class);
    this.btnBackView = btnBackView;
    btnBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is set to null only at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.config_list = null;
    target.btn = null;
    target.btn_back = null;

    this.btnView.setOnClickListener(null);
    this.btnView = null;
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;

    this.target = null;
  }
}
