/*
 * Binds HouseStateActivity's views by passing the target, finder and source to
 * HouseStateActivityBinding and returning its Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseStateActivity_ViewBinder implements ViewBinder<HouseStateActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseStateActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, HouseStateActivity target, Object source) {
    return new HouseStateActivityBinding<>(target, finder, source);
  }
}
