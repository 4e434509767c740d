/*
 * Binds an ImageViewer and a title TextView into a PhotoViewActivity, with no click handling, and
 * clears both once in unbind.
 */
package com.brivarel;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.liyi.viewer.widget.ImageViewer;

public class PhotoViewBinding<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  /**
   * target is not final here because no listener captures it.
   */
  public PhotoViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imagePreivew = finder.findRequiredViewAsType(source, R.id.imagePreivew, "field 'imagePreivew'", ImageViewer.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imagePreivew = null;
    target.title = null;

    this.target = null;
  }
}
