/*
 * Connects ButterKnife to SeachHouseActivity: bind passes the target, finder and source to a new
 * SeachHouseActivityBinding and returns it as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeachHouseActivity_ViewBinder implements ViewBinder<SeachHouseActivity> {
  @Override
  public Unbinder bind(Finder finder, SeachHouseActivity target, Object source) {
    return new SeachHouseActivityBinding<>(target, finder, source);
  }
}
