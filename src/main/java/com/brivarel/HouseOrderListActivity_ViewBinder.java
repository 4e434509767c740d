/*
 * Binds HouseOrderListActivity's views by passing the target, finder and source to
 * HouseOrderListActivityBinding and returning its Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseOrderListActivity_ViewBinder implements ViewBinder<HouseOrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseOrderListActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, HouseOrderListActivity target, Object source) {
    return new HouseOrderListActivityBinding<>(target, finder, source);
  }
}
