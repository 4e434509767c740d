/*
 * Binds the views of a MainActivity into its fields and sends clicks on ten of them to one onClick
 * method. The constructor resolves each view by id through the Finder, throwing at the first one
 * that is missing or of the wrong type. Each clicked view is also stored in a private field with a
 * debouncing listener attached. unbind runs once after construction: it nulls the activity's
 * fields, removes the ten listeners through the private fields and clears target, so a repeated
 * call throws.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brivarel.utils.CircleImageView;

/**
 * Bounding T by MainActivity lets a subclass with the same fields and onClick be bound.
 */
public class MainBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The private fields from here down to messageIconView hold the ten clickable views, so unbind
   * can still reach them after it has nulled the activity's fields.
   */
  private View userRlView;

  private View sellDataRlView;

  private View sellRankingRlView;

  private View managementRlView;

  private View rentRlView;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl4View;

  private View messageIconView;

  /**
   * Lookups follow this fixed order, and a failure partway leaves the earlier activity fields
   * assigned.
   */
  public MainBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view must really be a CircleImageView from the utils package, otherwise the cast fails
    // with an exception naming image_head.
    target.image_head = finder.findRequiredViewAsType(source, R.id.image_head, "field 'image_head'", CircleImageView.class);
    target.username_tv = finder.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.user_rl, "field 'user_rl' and method 'onClick'");
    target.user_rl = finder.castView(view, R.id.user_rl, "field 'user_rl'", RelativeLayout.class);
    userRlView = view;
    // The listener calls the final target parameter captured here, not this.target, so the view
    // holds a reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners reach the same onClick with the clicked view, so the activity has to
        // tell them apart by that view, for example by its id.
        target.onClick(v);
      }
    });
    target.companyname_tv = finder.findRequiredViewAsType(source, R.id.companyname_tv, "field 'companyname_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.sell_data_rl, "field 'sell_data_rl' and method 'onClick'");
    target.sell_data_rl = finder.castView(view, R.id.sell_data_rl, "field 'sell_data_rl'", RelativeLayout.class);
    sellDataRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sell_ranking_rl, "field 'sell_ranking_rl' and method 'onClick'");
    target.sell_ranking_rl = finder.castView(view, R.id.sell_ranking_rl, "field 'sell_ranking_rl'", RelativeLayout.class);
    sellRankingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.management_rl, "field 'management_rl' and method 'onClick'");
    target.management_rl = finder.castView(view, R.id.management_rl, "field 'management_rl'", RelativeLayout.class);
    managementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_rl, "field 'rent_rl' and method 'onClick'");
    target.rent_rl = finder.castView(view, R.id.rent_rl, "field 'rent_rl'", RelativeLayout.class);
    rentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six text views are bound as plain fields with no listener, so no private copy is kept
    // for them.
    target.for_rent_num_tv = finder.findRequiredViewAsType(source, R.id.for_rent_num_tv, "field 'for_rent_num_tv'", TextView.class);
    target.already_rent_num_tv = finder.findRequiredViewAsType(source, R.id.already_rent_num_tv, "field 'already_rent_num_tv'", TextView.class);
    target.zhuang_rent_num_tv = finder.findRequiredViewAsType(source, R.id.zhuang_rent_num_tv, "field 'zhuang_rent_num_tv'", TextView.class);
    target.zhunbei_rent_num_tv = finder.findRequiredViewAsType(source, R.id.zhunbei_rent_num_tv, "field 'zhunbei_rent_num_tv'", TextView.class);
    target.company_dai_tv = finder.findRequiredViewAsType(source, R.id.company_dai_tv, "field 'company_dai_tv'", TextView.class);
    target.month_yi_tv = finder.findRequiredViewAsType(source, R.id.month_yi_tv, "field 'month_yi_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClick'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onClick'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onClick'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onClick'");
    target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The private field is named messageIconView while the id and the activity field are
    // iv_message; unbind clears both names.
    view = finder.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = finder.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    messageIconView = view;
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
    // The check fails only when unbind has already run, because that run sets this.target to null
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block the activity reads null from every bound view field.
    target.image_head = null;
    target.username_tv = null;
    target.user_rl = null;
    target.companyname_tv = null;
    target.sell_data_rl = null;
    target.sell_ranking_rl = null;
    target.management_rl = null;
    target.rent_rl = null;
    target.for_rent_num_tv = null;
    target.already_rent_num_tv = null;
    target.zhuang_rent_num_tv = null;
    target.zhunbei_rent_num_tv = null;
    target.company_dai_tv = null;
    target.month_yi_tv = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.iv_message = null;

    // Listeners are removed through the private copies because the matching activity fields were
    // nulled above.
    userRlView.setOnClickListener(null);
    userRlView = null;
    sellDataRlView.setOnClickListener(null);
    sellDataRlView = null;
    sellRankingRlView.setOnClickListener(null);
    sellRankingRlView = null;
    managementRlView.setOnClickListener(null);
    managementRlView = null;
    rentRlView.setOnClickListener(null);
    rentRlView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    messageIconView.setOnClickListener(null);
    messageIconView = null;

    // Nulling target last is what makes a second unbind throw at the check above.
    this.target = null;
  }
}
