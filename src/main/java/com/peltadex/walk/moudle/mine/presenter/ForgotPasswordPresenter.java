package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.mine.icontact.ForgotPasswordContact;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

/**
 * All password flows go through LoginModel, not MineModel, even though this presenter lives in the
 * mine module.
 */
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContact.IView> implements ForgotPasswordContact.IPresenter {


    @Inject
    LoginModel loginModel;

    @Inject
    public ForgotPasswordPresenter(Context context){
        super(context);
    }

    @Override
    public void forgotPassword(String phone, String password, String confirm_password, String sms_code) {
        showLoadingNow(true);
        loginModel
                .resetPassword(phone, password, confirm_password, sms_code)
                .subscribe(new CustomizesObserver<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        if (getView() != null) {
                            getView().forgotSuccess();
                        }
                    }
                });
    }

    /**
     * Not part of ForgotPasswordContact.IPresenter; callers need the concrete type to reach it.
     */
    public void chgPassword(String oldPassword, String password, String confirm_password, String sms_code) {
        showLoadingNow(true);
        loginModel
                .chgPassword(oldPassword, password, confirm_password, sms_code)
                .subscribe(new CustomizesObserver<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        if (getView() != null) {
                            getView().chgPasswordSuccess();
                        }
                    }
                });
    }

    /**
     * Argument order differs from chgPassword: smsCode sits third, before confirmSecurityPassword.
     * Success is reported through forgotSuccess.
     */
    public void resetTradePassword(String oldSecurityPassword, String securityPassword, String smsCode, String confirmSecurityPassword) {
        showLoadingNow(true);
        loginModel
                .resetTradePassword(oldSecurityPassword, securityPassword, smsCode, confirmSecurityPassword)
                .subscribe(new CustomizesObserver<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        if (getView() != null) {
                            getView().forgotSuccess();
                        }
                    }
                });
    }
}
