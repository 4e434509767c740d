/*
 * Binds a MessageListActivity's sliding list, back button, refresh layout and empty-state layout
 * into its fields, and sends back-button clicks to its onClick. unbind clears them once; a second
 * call throws.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.brivarel.widget.SlideRecyclerView;

public class MessageListBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  public MessageListBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list must be a SlideRecyclerView from the widget package, otherwise the typed lookup
    // throws.
    target.message_list = finder.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", SlideRecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // The listener holds the constructor's target parameter, so the back button keeps the activity
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The id here is iv_empty with a single underscore, unlike the iv__empty ids in the other
    // bindings.
    target.iv_empty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call finds this.target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.message_list = null;
    target.btn_back = null;
    target.refreshLayout = null;
    target.iv_empty = null;

    // The private copy is needed because target.btn_back was nulled just above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
