/*
 * Groups the roles of a password-change screen: a model that returns the server's Register result
 * as an Observable, a view told the phone and code on success, and a presenter entry point.
 */
package com.peltadex.walk.moudle.login.icontact;

import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.login.repository.response.Register;

import io.reactivex.Observable;

public interface CreatePasswordContact {
    interface Imodel {
        Observable<Register> chgPassword(String phone, String username, String code);
    }
    interface IView extends IBaseUiView {
        void chgPasswordSuccess(String phone, String verificationCode);
    }
    interface IBasePresenter {
        void register(String phone, String username, String password, String verificationCode);
    }

}
