/*
 * Implements ButterKnife's ViewBinder for KuaiHouseActivity: bind delegates to createUnbinder,
 * which returns a new KuaiHouseBinding built from the target, finder and source as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KuaiHouseActivity_ViewBinder implements ViewBinder<KuaiHouseActivity> {
  public KuaiHouseActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, KuaiHouseActivity target, Object source) {
    return this.createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, KuaiHouseActivity target, Object source) {
    return new KuaiHouseBinding<>(target, finder, source);
  }
}
