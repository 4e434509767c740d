package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HouseInfoActivity_ViewBinder implements ViewBinder<HouseInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, HouseInfoActivity target, Object source) {
    return new HouseInfoActivityBinding<>(target, finder, source);
  }
}
