/*
 * Wires a XiaoShouDataActivity's views and clicks in ButterKnife style. The constructor finds each
 * required view in source, stores it in a target field, and gives the two clickable views
 * debounced listeners that forward to target.onClick. unbind undoes this by nulling every field
 * and detaching both listeners, and it may be called only once per binding.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;

public class XiaoShouDataActivityBinding<T extends XiaoShouDataActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after target's
   * fields are nulled.
   */
  private View viewSellData;

  private View viewBtnBack;

  public XiaoShouDataActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.s_chart = finder.findRequiredViewAsType(source, R.id.s_chart, "field 's_chart'", LineChart.class);
    target.z_chart = finder.findRequiredViewAsType(source, R.id.z_chart, "field 'z_chart'", LineChart.class);
    target.sf_num_tv = finder.findRequiredViewAsType(source, R.id.sf_num_tv, "field 'sf_num_tv'", TextView.class);
    target.cf_num_tv = finder.findRequiredViewAsType(source, R.id.cf_num_tv, "field 'cf_num_tv'", TextView.class);
    target.total_person_tv = finder.findRequiredViewAsType(source, R.id.total_person_tv, "field 'total_person_tv'", TextView.class);
    // The description string is what Finder reports if this view is missing from source.
    viewSellData = finder.findRequiredView(source, R.id.sell_data_tv, "field 'sell_data_tv' and method 'onClick'");
    target.sell_data_tv = finder.castView(viewSellData, R.id.sell_data_tv, "field 'sell_data_tv'", TextView.class);
    viewSellData.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewBtnBack = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(viewBtnBack, R.id.btn_back, "field 'btn_back'", ImageView.class);
    viewBtnBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.s_chart = null;
    target.z_chart = null;
    target.sf_num_tv = null;
    target.cf_num_tv = null;
    target.total_person_tv = null;
    target.sell_data_tv = null;
    target.btn_back = null;

    viewSellData.setOnClickListener(null);
    viewSellData = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    this.target = null;
  }
}
