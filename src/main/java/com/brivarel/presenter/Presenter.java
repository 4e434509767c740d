/*
 * Presenter contract: attach a view, later detach it.
 */
package com.brivarel.presenter;

import com.brivarel.view.MvpView;

public interface Presenter<V extends MvpView> {
    void attach(V view);

    void detach();
}
