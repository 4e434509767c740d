/*
 * Runs the login screen. The button passes the typed user name and password to the LoginPresenter.
 * Once onLoginSuccess receives a LoginInfo, it registers the user id as the JPush alias, stores
 * the token in AuthManager and the whole LoginInfo in SessionManager, then moves on to
 * ChooseCompanyActivity. initView also sets up the push notification style and two text watchers
 * that color each field's underline by whether the field is empty.
 */
package com.brivarel;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.brivarel.base.BaseActivity;
import com.brivarel.manager.AuthManager;
import com.brivarel.model.AuthModel;
import com.brivarel.model.LoginInfo;
import com.brivarel.presenter.LoginPresenter;
import com.brivarel.utils.SessionManager;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.login_btn)
    TextView login_btn;
    @BindView(R.id.user_name)
    EditText user_name;
    @BindView(R.id.user_password)
    EditText user_password;
    @BindView(R.id.user_view)
    View user_view;
    @BindView(R.id.password_view)
    View password_view;

    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected LoginPresenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can supply a different
        // LoginPresenter by overriding that one method.
        return newPresenter();
    }

    @OnClick({
            R.id.login_btn
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Both fields go to the presenter exactly as typed, empty strings included; this
                // screen does no validation of its own.
                presenter.login(user_name.getText().toString(), user_password.getText().toString());
                break;
        }
    }

    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(LoginActivity.this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为点击后自动消失
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE;  //设置为震动
        // Registers the builder under id 1, so JPush notifications that select builder 1
        // auto-cancel on tap, vibrate and use the launcher icon.
        JPushInterface.setPushNotificationBuilder(1, builder);
        user_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The underline turns blue once the field holds at least one character and goes
                // back to grey when it is cleared; the password watcher below does the same for
                // its own underline.
                if (s.length() > 0) {
                    user_view.setBackgroundColor(Color.parseColor("#6AAFFD"));
                } else {
                    user_view.setBackgroundColor(Color.parseColor("#DBDBDB"));
                }
            }
        });

        user_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    password_view.setBackgroundColor(Color.parseColor("#6AAFFD"));
                } else {
                    password_view.setBackgroundColor(Color.parseColor("#DBDBDB"));
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    public void onLoginSuccess(LoginInfo loginInfo) {
        // getUser() is dereferenced directly, so a LoginInfo without a user throws here before
        // anything is stored; the 1 is the sequence number JPush gets with the alias request.
        JPushInterface.setAlias(LoginActivity.this, 1, loginInfo.getUser().getId() + "");
        AuthModel authModel = new AuthModel();
        authModel.setAccessToken(loginInfo.getToken());
        AuthManager.getInstance().setAuthModel(authModel);
        // MainActivity later reads the user's real name and mobile from the LoginInfo saved here.
        SessionManager.getInstance().saveLoginInfo(loginInfo);
        startActivity(new Intent(this, ChooseCompanyActivity.class));
        // Finishing removes the login screen from the back stack, so pressing back in
        // ChooseCompanyActivity does not return here.
        finish();
    }
}
