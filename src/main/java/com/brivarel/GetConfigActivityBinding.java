/*
 * Binds GetConfigActivity's config_list and btn_back from source and sends btn_back clicks to the
 * activity's onClick. unbind undoes both before dropping the target, and calling it a second time
 * throws IllegalStateException.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class GetConfigActivityBinding<T extends GetConfigActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  public GetConfigActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.config_list = finder.findRequiredViewAsType(source, R.id.config_list, "field 'config_list'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it through a posted runnable, so a second click that arrives before that runnable
    // runs never reaches onClick.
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

    target.config_list = null;
    target.btn_back = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    this.target = null;
  }
}
