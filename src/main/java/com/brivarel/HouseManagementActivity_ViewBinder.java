/*
 * Binds HouseManagementActivity's views by passing the target, finder and source to
 * HouseManagementActivityBinding, whose Unbinder is returned to release them.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseManagementActivity_ViewBinder implements ViewBinder<HouseManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseManagementActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, HouseManagementActivity target, Object source) {
    return new HouseManagementActivityBinding<>(target, finder, source);
  }
}
