/*
 * Base RxJava observer that ties a request's lifetime to a BasePresenter: the Disposable from
 * onSubscribe is registered with it, and onError or onComplete notifies it and then removes that
 * same Disposable; onNext is left to subclasses.
 */
package com.peltadex.walk.tripartitetool.rxJava;

import com.peltadex.walk.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CustomizesObserver<T> implements Observer<T> {
    private Disposable disposable;
    private BasePresenter presenter;

    public CustomizesObserver(BasePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if(presenter == null) return;
        presenter.loadError(e);
        if(disposable != null) {
            presenter.removeNetTask(disposable);
        }
    }

    @Override
    public void onComplete() {
        if(presenter == null) return;
        presenter.loadComplete();
        if(disposable != null) {
            presenter.removeNetTask(disposable);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored before the presenter check, so the field is set even when the presenter is null.
        this.disposable = d;
        if(presenter == null) return;
        presenter.addNetTask(disposable);
    }
}
