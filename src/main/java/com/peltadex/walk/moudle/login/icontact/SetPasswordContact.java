/*
 * Resets a forgotten password on top of the verification-code contract, so this view and presenter
 * also carry getCode, getCodeSuccess and codeError. The model answers with a Register result
 * wrapped in an Observable.
 */
package com.peltadex.walk.moudle.login.icontact;

import com.peltadex.walk.moudle.login.repository.response.Register;

import io.reactivex.Observable;

public interface SetPasswordContact {
    interface Imodel {
        Observable<Register> forgotPassword(String username, String password, String verificationCode);
    }

    interface IView extends GetCodeContact.GetCodeView {
        void setPasswordSuccess();
    }

    interface IBasePresenter extends GetCodeContact.GetCodePresenter {
        void forgotPassword(String phone, String username, String password, String verificationCode);
    }

}
