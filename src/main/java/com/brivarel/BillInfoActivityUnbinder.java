/*
 * Binds the views of BillInfoActivity. Sixteen text views for bill amounts, house details, order
 * number, status and period dates are looked up by id in source and written into the target's
 * fields. The back image is wired to the target's onClick. unbind nulls every field, detaches the
 * listener and then refuses to run again.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class BillInfoActivityUnbinder<T extends BillInfoActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  /**
   * Each findRequiredViewAsType fails with the given field description if the id is absent from
   * source or the view has another type, so the layout must hold all seventeen ids.
   */
  public BillInfoActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.month_num_tv = finder.findRequiredViewAsType(source, R.id.month_num_tv, "field 'month_num_tv'", TextView.class);
    target.rent_price = finder.findRequiredViewAsType(source, R.id.rent_price, "field 'rent_price'", TextView.class);
    target.service_fee_pice = finder.findRequiredViewAsType(source, R.id.service_fee_pice, "field 'service_fee_pice'", TextView.class);
    target.deposit_pice = finder.findRequiredViewAsType(source, R.id.deposit_pice, "field 'deposit_pice'", TextView.class);
    target.wy_money = finder.findRequiredViewAsType(source, R.id.wy_money, "field 'wy_money'", TextView.class);
    target.we_deposit = finder.findRequiredViewAsType(source, R.id.we_deposit, "field 'we_deposit'", TextView.class);
    target.discounts_price = finder.findRequiredViewAsType(source, R.id.discounts_price, "field 'discounts_price'", TextView.class);
    target.tv_house_title = finder.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
    target.tv_house_address = finder.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tv_house_address'", TextView.class);
    target.tv_house_periods = finder.findRequiredViewAsType(source, R.id.tv_house_periods, "field 'tv_house_periods'", TextView.class);
    target.tv_houseorder_number = finder.findRequiredViewAsType(source, R.id.tv_houseorder_number, "field 'tv_houseorder_number'", TextView.class);
    target.tv_houseorder_stastus = finder.findRequiredViewAsType(source, R.id.tv_houseorder_stastus, "field 'tv_houseorder_stastus'", TextView.class);
    target.tv_star_time = finder.findRequiredViewAsType(source, R.id.tv_star_time, "field 'tv_star_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The back view is looked up once as a plain View and cast for the field. It is also kept in
    // btnBackView so unbind can clear its listener.
    View btnBackView = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(btnBackView, R.id.btn_back, "field 'btn_back'", ImageView.class);
    this.btnBackView = btnBackView;
    // The debouncing listener drops rapid repeated taps, so a quick double tap reaches onClick
    // once.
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
    // Guards against a second unbind, because target becomes null only at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.total_price = null;
    target.price = null;
    target.month_num_tv = null;
    target.rent_price = null;
    target.service_fee_pice = null;
    target.deposit_pice = null;
    target.wy_money = null;
    target.we_deposit = null;
    target.discounts_price = null;
    target.tv_house_title = null;
    target.tv_house_address = null;
    target.tv_house_periods = null;
    target.tv_houseorder_number = null;
    target.tv_houseorder_stastus = null;
    target.tv_star_time = null;
    target.tv_end_time = null;
    target.btn_back = null;

    // Removing the listener drops the anonymous class, which holds the captured target, so the
    // view no longer refers to the activity.
    this.btnBackView.setOnClickListener(null);
    this.btnBackView = null;

    this.target = null;
  }
}
