/*
 * Empty marker interface that BaseActivity and BaseFrgment implement, so presenters can attach to
 * any screen that implements it.
 */
package com.brivarel.view;

public interface MvpView {
}
