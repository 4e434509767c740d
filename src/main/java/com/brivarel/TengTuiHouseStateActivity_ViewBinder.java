/*
 * ButterKnife entry point for TengTuiHouseStateActivity: bind delegates to createUnbinder, which
 * builds a TengTuiHouseStateActivityBinding from the target, finder and source and returns it as
 * the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TengTuiHouseStateActivity_ViewBinder implements ViewBinder<TengTuiHouseStateActivity> {
  @Override public Unbinder bind(Finder finder, TengTuiHouseStateActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, TengTuiHouseStateActivity target, Object source) {
    return new TengTuiHouseStateActivityBinding<>(target, finder, source);
  }
}
