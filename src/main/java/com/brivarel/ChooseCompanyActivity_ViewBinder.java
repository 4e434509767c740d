/*
 * Hands ButterKnife binding for ChooseCompanyActivity to ChooseCompanyActivityBinding, built from
 * the given target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCompanyActivity_ViewBinder implements ViewBinder<ChooseCompanyActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseCompanyActivity target, Object source) {
    return new ChooseCompanyActivityBinding<>(target, finder, source);
  }
}
