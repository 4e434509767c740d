/*
 * ButterKnife binder: bind returns a new TengTuiDisposeActivityBinding, built from target, finder
 * and source, as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TengTuiDisposeActivity_ViewBinder implements ViewBinder<TengTuiDisposeActivity> {
  @Override
  public Unbinder bind(Finder finder, TengTuiDisposeActivity target, Object source) {
    return new TengTuiDisposeActivityBinding<>(target, finder, source);
  }
}
