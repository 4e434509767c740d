/*
 * Binds the login screen's two EditText inputs, two plain views and the login button into a
 * LoginActivity, and sends button clicks to its onClick. unbind clears all of these and may be
 * called only once.
 */
package com.brivarel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class LoginBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View loginBtnView;

  public LoginBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.user_password = finder.findRequiredViewAsType(source, R.id.user_password, "field 'user_password'", EditText.class);
    // user_view and password_view are bound as plain View with no cast, so the layout may use any
    // view type for those ids.
    target.user_view = finder.findRequiredView(source, R.id.user_view, "field 'user_view'");
    target.password_view = finder.findRequiredView(source, R.id.password_view, "field 'password_view'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'onClick'");
    target.login_btn = finder.castView(view, R.id.login_btn, "field 'login_btn'", TextView.class);
    loginBtnView = view;
    // This is the only listener in the binding. Clicks arrive debounced, so a second tap that
    // comes before the first has been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check relies on the first unbind setting this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_name = null;
    target.user_password = null;
    target.user_view = null;
    target.password_view = null;
    target.login_btn = null;

    // Detaching the listener removes the login button's reference back to the activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    this.target = null;
  }
}
