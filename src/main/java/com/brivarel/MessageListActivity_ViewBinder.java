/*
 * Implements ButterKnife's ViewBinder for MessageListActivity: bind delegates to createUnbinder,
 * which returns a new MessageListBinding holding the target, finder and source.
 */
package com.brivarel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  public MessageListActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, MessageListActivity target, Object source) {
    return this.createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MessageListActivity target, Object source) {
    return new MessageListBinding<>(target, finder, source);
  }
}
