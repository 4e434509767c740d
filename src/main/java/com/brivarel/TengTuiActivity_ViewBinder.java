/*
 * ButterKnife binder: bind returns a new TengTuiActivityBinding, built from target, finder and
 * source, as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TengTuiActivity_ViewBinder implements ViewBinder<TengTuiActivity> {
  @Override
  public Unbinder bind(Finder finder, TengTuiActivity target, Object source) {
    return new TengTuiActivityBinding<>(target, finder, source);
  }
}
