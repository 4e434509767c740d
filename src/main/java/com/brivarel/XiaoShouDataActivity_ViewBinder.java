package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the activity through XiaoShouDataActivityBinding; bind only forwards to createUnbinder.
 */
public final class XiaoShouDataActivity_ViewBinder implements ViewBinder<XiaoShouDataActivity> {
  @Override public Unbinder bind(Finder finder, XiaoShouDataActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, XiaoShouDataActivity target, Object source) {
    return new XiaoShouDataActivityBinding<>(target, finder, source);
  }
}
