/*
 * Presenter for password screens, built on LoginModel. getCode requests a verification code for a
 * phone number. forgotPassword resets the password using the phone, new password and code. Both
 * show a loading indicator and notify the attached view only on success, leaving errors to
 * CustomizesObserver's default handling.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.login.repository.response.GetCode;
import com.peltadex.walk.moudle.mine.icontact.PasswordContact;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter<PasswordContact.IView> implements PasswordContact.IPresenter {

    @Inject
    LoginModel loginModel;

    @Inject
    public PasswordPresenter(Context context) {
        super(context);
    }

    public void getCode(String phone) {
        showLoadingNow(true);
        // The second argument is passed as an empty string. The GetCode reply is not read; only
        // its arrival counts.
        loginModel.getCode(phone,"").subscribe(new CustomizesObserver<GetCode>(this) {
            @Override
            public void onNext(GetCode value) {
                if (getView() != null) {
                    getView().getCodeSuccess();
                }
            }
        });
    }

    @Override
    public void forgotPassword(String phone, String password, String code) {
        showLoadingNow(true);
        loginModel.forgotPassword(phone,password,code).subscribe(new CustomizesObserver<String>(this) {
            @Override
            public void onNext(String value) {
                // The String reply is ignored; reaching onNext alone counts as success.
                if (getView() != null) {
                    getView().forgotSuccess();
                }
            }
        });
    }

    @Override
    public void chgPassword(String oldPassword, String newPassword, String confirmPassword) {

    }
}
