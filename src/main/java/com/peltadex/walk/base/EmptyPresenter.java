/*
 * Presenter that adds nothing to BasePresenter, built by Dagger from a Context.
 */
package com.peltadex.walk.base;

import android.content.Context;

import javax.inject.Inject;

/**
 * Description 空控制器
 **/
public class EmptyPresenter extends BasePresenter {
    @Inject
    public EmptyPresenter(Context context) {
        super(context);
    }
}
