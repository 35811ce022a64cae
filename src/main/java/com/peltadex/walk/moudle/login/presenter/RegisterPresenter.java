/*
 * Sends a registration request through LoginModel and, on the emitted User, saves it locally and
 * tells the view. Nothing runs on creation, and since onError is not overridden, errors are left
 * to CustomizesObserver.
 */
package com.peltadex.walk.moudle.login.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.bean.User;
import com.peltadex.walk.moudle.login.icontact.RegisterContact;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.UserSPUtils;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContact.IView> implements RegisterContact.IBasePresenter {
    /**
     * Filled by the factory right after construction; null until then.
     */
    @Inject
    LoginModel loginModel;

    @Inject
    public RegisterPresenter(Context context) {
        super(context);
    }


    @Override
    public void register(String username, String password, String security, String inviteCode, String question, String answer) {
        showLoadingNow(true);
        loginModel.register(username, password, security, inviteCode, question, answer)
                .subscribe(new CustomizesObserver<User>(this) {
                    @Override
                    public void onNext(User user) {
                        // Saved before the view check, so the user is stored even if the screen
                        // has already been detached.
                        UserSPUtils.saveUser(user);
                        if (getView() != null) {
                            getView().registerSuccess();
                        }
                    }
                });
    }
}
