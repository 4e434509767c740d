/*
 * Implements ButterKnife's ViewBinder for MainActivity: bind delegates to createUnbinder, which
 * returns a new MainBinding made from the target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  public MainActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return this.createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MainActivity target, Object source) {
    return new MainBinding<>(target, finder, source);
  }
}
