package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds views and click handlers of RenterInfoActivity by delegating to its binding class.
 */
public final class RenterInfoActivity_ViewBinder implements ViewBinder<RenterInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, RenterInfoActivity target, Object source) {
    return new RenterInfoActivityBinding<>(target, finder, source);
  }
}
