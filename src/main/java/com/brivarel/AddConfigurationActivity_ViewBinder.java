/*
 * Hands ButterKnife binding for AddConfigurationActivity to AddConfigurationActivityUnbinder,
 * built from the given target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddConfigurationActivity_ViewBinder implements ViewBinder<AddConfigurationActivity> {
  @Override
  public Unbinder bind(Finder finder, AddConfigurationActivity target, Object source) {
    return new AddConfigurationActivityUnbinder<>(target, finder, source);
  }
}
