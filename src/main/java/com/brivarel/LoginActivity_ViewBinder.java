/*
 * Implements ButterKnife's ViewBinder for LoginActivity: bind delegates to createUnbinder, which
 * returns a new LoginBinding wrapping the target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  public LoginActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return this.createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LoginActivity target, Object source) {
    return new LoginBinding<>(target, finder, source);
  }
}
