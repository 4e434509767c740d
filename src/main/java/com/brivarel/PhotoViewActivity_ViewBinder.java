/*
 * Implements ButterKnife's ViewBinder for PhotoViewActivity: bind delegates to createUnbinder,
 * which returns a new PhotoViewBinding from the target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoViewActivity_ViewBinder implements ViewBinder<PhotoViewActivity> {
  public PhotoViewActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, PhotoViewActivity target, Object source) {
    return this.createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, PhotoViewActivity target, Object source) {
    return new PhotoViewBinding<>(target, finder, source);
  }
}
