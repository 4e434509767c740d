/*
 * Shows a user profile and offers logout. initView asks the presenter for the profile using the c
 * and p intent extras. showUserInfo fills in name and mobile, company, part name, role and
 * recommend code, and loads the avatar only when a URL is present. The btn button clears session,
 * auth and account state, then opens the login screen and finishes; the back button only finishes.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.base.BaseActivity;
import com.brivarel.manager.AuthManager;
import com.brivarel.model.Userinfo;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.UserInfoPresenter;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.CircleImageView;
import com.brivarel.utils.ImageLoader;
import com.brivarel.utils.SessionManager;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.image_head)
    CircleImageView image_head;
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.companyname_tv)
    TextView companyname_tv;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_company_b)
    TextView tv_company_b;
    @BindView(R.id.tv_company_z)
    TextView tv_company_z;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn)
    TextView btn;

    @Override
    protected int getLayoutId() {
        return R.layout.userinfo_layout;
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        ((UserInfoPresenter) presenter).loadUserInfo(getIntent().getStringExtra("c"),getIntent().getStringExtra("p"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    protected UserInfoPresenter newPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.btn_back,R.id.btn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn:
                // Session, auth and account state are cleared before LoginActivity opens. finish
                // then removes this screen, so back does not return to it.
                SessionManager.getInstance().clear();
                AuthManager.getInstance().clearAuth();
                AccountManager.getInstance().clear();
                startActivity(new Intent(this,LoginActivity.class));
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }

    }

    public Context getContext() {
        return this;
    }


    public void showUserInfo(Userinfo userinfo) {
        companyname_tv.setText(userinfo.getData().getCompany_name());
        // Concatenating "" turns the value into a String, so setText never treats a numeric code
        // as a resource id.
        tv_code.setText(userinfo.getData().getRecommend_code()+"");
        // Name and mobile share one view, separated by three tab characters.
        username_tv.setText(userinfo.getData().getReal_name()+"\t\t\t"+userinfo.getData().getMobile());
        tv_company.setText(userinfo.getData().getCompany_name());
        tv_company_b.setText(userinfo.getData().getPart_name());
        tv_company_z.setText(userinfo.getData().getRole_name());
        // Skipped when the URL is empty, which leaves the image the layout already shows.
        if (!AppUtils.isEmpty(userinfo.getData().getAvatar_url())){
            ImageLoader.loadImage(this,userinfo.getData().getAvatar_url(),image_head);
        }

    }
}
