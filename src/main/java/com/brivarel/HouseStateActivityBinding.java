/*
 * Binds a HouseStateActivity's list, three clickable views and iv__empty from source. btn_back,
 * btn and btn1 all forward clicks to the activity's onClick, so the activity must tell them apart
 * by the view passed in. unbind nulls the five target fields, detaches the three listeners and
 * clears the target, and it throws if called again.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivarel.widget.SlideRecyclerView;

public class HouseStateActivityBinding<T extends HouseStateActivity> implements Unbinder {
  protected T target;

  /**
   * These three held views mirror btn_back, btn and btn1, so their listeners can be detached after
   * the target's fields are nulled.
   */
  private View btnBackView;

  private View btnView;

  private View btn1View;

  public HouseStateActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // config_list is cast to SlideRecyclerView, so the view at that id in this layout must be that
    // class or a subclass.
    target.config_list = finder.findRequiredViewAsType(source, R.id.config_list, "field 'config_list'", SlideRecyclerView.class);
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
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv__empty is bound as a LinearLayout and gets no listener.
    target.iv__empty = finder.findRequiredViewAsType(source, R.id.iv__empty, "field 'iv__empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.config_list = null;
    target.btn_back = null;
    target.btn = null;
    target.btn1 = null;
    target.iv__empty = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    this.target = null;
  }
}
