/*
 * Runs the login screen's two server calls through LoginModel. On creation it asks myPhone for a
 * stored username; login sends credentials, saves the returned User and notifies the view. Views
 * are reached only while getView() is non-null, and onError is not overridden, so errors are left
 * to CustomizesObserver.
 */
package com.peltadex.walk.moudle.login.presenter;

import android.content.Context;
import android.os.Bundle;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.bean.User;
import com.peltadex.walk.moudle.login.icontact.LoginContact;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.UserSPUtils;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContact.LoginView> implements LoginContact.LoginPresenter {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    LoginModel loginModel;

    @Inject
    public LoginPresenter(Context context) {
        super(context);
    }

    @Override
    public void oncreate(Bundle savedInstanceState){
        super.oncreate(savedInstanceState);
        // Starts the username lookup as soon as the presenter is created, before any login
        // attempt.
        myPhone();
    }

    @Override
    public void login(String username, String password) {
        showLoadingNow(true);
        loginModel.login(username, password)
                .subscribe(new CustomizesObserver<User>(this) {
                    @Override
                    public void onNext(User user) {
                        // Saving comes before the view check, so a login that finishes after the
                        // screen is detached still keeps the user.
                        UserSPUtils.saveUser(user);
                        if (getView() != null) {
                            getView().loginSuccess();
                        }
                    }
                });
    }

    public void myPhone() {
        showLoading(true);
        loginModel.myPhone().subscribe(
                new CustomizesObserver<User>(this) {
                    @Override
                    public void onNext(User user) {
                        // The callback is skipped when the view is detached, the user is null, or
                        // its username is null; in those cases the view hears nothing.
                        if (getView() != null && user != null) {
                            if (user.getUsername() != null) {
                                getView().myPhoneSuccess(user.getUsername(), user.isModify());
                            }
                        }
                    }
                }
        );
    }
}
