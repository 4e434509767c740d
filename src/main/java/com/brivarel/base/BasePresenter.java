/*
 * Base presenter that holds its view weakly. attach stores a WeakReference to the view, and detach
 * clears that reference and drops it. getView reads the reference back and casts it to the view
 * type V.
 */
package com.brivarel.base;

import com.brivarel.presenter.Presenter;
import com.brivarel.view.MvpView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<M, V extends MvpView> implements Presenter {

    protected V view;

    private WeakReference viewRef;

    @Override
    public void attach(MvpView view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detach() {
        if(viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        if(viewRef != null) {
            return (V) viewRef.get();
        } else {
            return (V) new WeakReference<>(view).get();
        }
    }
}
