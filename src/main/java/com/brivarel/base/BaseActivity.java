/*
 * Sets up a screen for the MVP pattern. onCreate inflates the layout the subclass names, binds
 * views with ButterKnife, adapts the screen and prepares an ImmersionBar. It then creates and
 * attaches the subclass's presenter and calls initData, initListener and initView in that order.
 * onDestroy detaches the presenter and destroys the bar.
 */
package com.brivarel.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.brivarel.presenter.Presenter;
import com.brivarel.view.MvpView;
import com.brivarel.utils.ScreenAdapter;

public abstract class BaseActivity<P extends Presenter> extends FragmentActivity implements MvpView {

    protected P presenter;
    protected View rootView;
    protected ImmersionBar immersionBar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind must come after setContentView, because it looks up views in the
        // content that was just set.
        setContentView(inflateContentView());
        ButterKnife.bind(this);
        ScreenAdapter.adaptActivity(this);

        immersionBar = ImmersionBar.with(this);
        Logger.d(ImmersionBar.getStatusBarHeight(this));

        // The presenter is attached before the init hooks run, so a load started from them already
        // has a view to report to. createPresenter may return null; attachPresenter and onDestroy
        // both check for that.
        presenter = createPresenter();
        attachPresenter();

        initData();
        initListener();
        initView();
    }

    private void attachPresenter() {
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    /**
     * Also keeps the inflated view in rootView for subclasses. With a null parent, the layout
     * root's layout params are not applied.
     */
    public View inflateContentView() {
        rootView = View.inflate(this, getLayoutId(), null);
        return rootView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        if (immersionBar != null) {
            immersionBar.destroy();
        }
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

}
