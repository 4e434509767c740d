/*
 * ButterKnife binder: bind returns a new TengTuiHistoryActivityBinding, built from target, finder
 * and source, as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TengTuiHistoryActivity_ViewBinder implements ViewBinder<TengTuiHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, TengTuiHistoryActivity target, Object source) {
    return new TengTuiHistoryActivityBinding<>(target, finder, source);
  }
}
