/*
 * Hands ButterKnife binding for GetConfigActivity to GetConfigActivityBinding, built from the
 * given target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GetConfigActivity_ViewBinder implements ViewBinder<GetConfigActivity> {
  @Override
  public Unbinder bind(Finder finder, GetConfigActivity target, Object source) {
    return new GetConfigActivityBinding<>(target, finder, source);
  }
}
