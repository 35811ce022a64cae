/*
 * Runs three account requests on LoginModel: a login password reset, a password change and a trade
 * password reset. Each one shows loading, subscribes with a CustomizesObserver tied to this
 * presenter, and calls a view success callback only if the view is still attached. Both resets end
 * in forgotSuccess, so a view serving both cannot tell them apart by callback alone.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.mine.icontact.ForgotPasswordContact;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContact.IView> implements ForgotPasswordContact.IPresenter {


    /**
     * Injected into the field after construction, so it is null inside the constructor.
     */
    @Inject
    LoginModel loginModel;

    @Inject
    public ForgotPasswordPresenter(Context context){
        super(context);
    }

    @Override
    public void forgotPassword(String phone, String password, String question, String answer) {
        showLoadingNow(true);
        loginModel
                .resetPassword(phone, password, question, answer)
                .subscribe(new CustomizesObserver<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        // A null view means the screen is gone, so the result is dropped.
                        if (getView() != null) {
                            getView().forgotSuccess();
                        }
                    }
                });
    }

    /**
     * Not declared in ForgotPasswordContact.IPresenter, so callers need the concrete type. It
     * forwards the same four values to loginModel.chgPassword and reports through
     * chgPasswordSuccess.
     */
    public void chgPassword(String phone, String password, String question, String answer) {
        showLoadingNow(true);
        loginModel
                .chgPassword(phone, password, question, answer)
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
     * Success is reported through forgotSuccess.
     */
    public void resetTradePassword(String phone, String security, String question, String answer) {
        // Loading is requested before subscribing, as in the other two requests.
        showLoadingNow(true);
        loginModel
                .resetTradePassword(phone, security, question, answer)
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
