/*
 * Connects ButterKnife to RentDetrailsTagActivity: bind passes the target, finder and source to a
 * new RentDetailsTagActivityBinding and returns it as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentDetrailsTagActivity_ViewBinder implements ViewBinder<RentDetrailsTagActivity> {
  @Override
  public Unbinder bind(Finder finder, RentDetrailsTagActivity target, Object source) {
    return new RentDetailsTagActivityBinding<>(target, finder, source);
  }
}
