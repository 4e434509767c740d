/*
 * Hands ButterKnife binding for BillInfoActivity to BillInfoActivityUnbinder, built from the given
 * target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillInfoActivity_ViewBinder implements ViewBinder<BillInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, BillInfoActivity target, Object source) {
    return new BillInfoActivityUnbinder<>(target, finder, source);
  }
}
