/*
 * Fragment counterpart of BaseActivity. onCreate creates the presenter and attaches this fragment
 * to it. onCreateView inflates the subclass layout, passes it to initViews and then runs initData.
 * onDestroy detaches the presenter.
 */
package com.brivarel.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivarel.presenter.Presenter;
import com.brivarel.view.MvpView;

public abstract class BaseFrgment<P extends Presenter> extends Fragment implements MvpView {

    protected P presenter;
    protected View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null)
            presenter = createPresenter();

        if (presenter != null) {
            this.presenter.attach(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected abstract void initData();

    protected abstract void initViews(View rootView);

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }
}
