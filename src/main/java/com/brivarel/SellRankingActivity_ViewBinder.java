/*
 * Connects ButterKnife to SellRankingActivity: bind passes the target, finder and source to a new
 * SellRankingActivityBinding and returns it as the Unbinder.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SellRankingActivity_ViewBinder implements ViewBinder<SellRankingActivity> {
  @Override
  public Unbinder bind(Finder finder, SellRankingActivity target, Object source) {
    return new SellRankingActivityBinding<>(target, finder, source);
  }
}
