/*
 * Contracts for password screens: the presenter resets a password with phone, password and code,
 * or changes it with old, new and confirm values. The view has a matching success callback for
 * each, plus getCodeSuccess.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;

public interface PasswordContact {
    interface IView extends IBaseUiView {

        void forgotSuccess();

        void getCodeSuccess();

        void chgPasswordSuccess();

    }

    interface IPresenter extends IBasePresenter {

        void forgotPassword(String phone, String password, String code);

        void chgPassword(String oldPassword, String newPassword, String confirmPassword);
    }

    interface Imodel {}


}
