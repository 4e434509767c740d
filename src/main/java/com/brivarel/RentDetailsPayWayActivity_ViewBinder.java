/*
 * Connects ButterKnife to RentDetailsPayWayActivity: bind passes the target, finder and source to
 * a new RentDetailsPayWayBinding and returns it as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentDetailsPayWayActivity_ViewBinder implements ViewBinder<RentDetailsPayWayActivity> {
  @Override
  public Unbinder bind(Finder finder, RentDetailsPayWayActivity target, Object source) {
    return new RentDetailsPayWayBinding<>(target, finder, source);
  }
}
