/*
 * Presenter for the settings screen that sends the logout request through LoginModel and tells the
 * view when the request has finished.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.mine.icontact.SettingContact;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContact.IView> implements SettingContact.IPresenter {
    /**
     * Dagger sets this after construction, so it is null inside the constructor and must be set
     * before logout() runs.
     */
    @Inject
    LoginModel loginModel;

    @Inject
    public SettingPresenter(Context context) {
        super(context);
    }

    @Override
    public void logout() {
        showLoadingNow(true);
        loginModel.logout().subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data data) {
                if(getView() != null){
                    getView().logoutSuccess();
                }
            }

            // The error path first lets CustomizesObserver handle the throwable, then still calls
            // logoutSuccess. The view therefore gets the same callback whether the server call
            // succeeded or failed.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(getView() != null){
                    getView().logoutSuccess();
                }
            }
        });
    }
}
