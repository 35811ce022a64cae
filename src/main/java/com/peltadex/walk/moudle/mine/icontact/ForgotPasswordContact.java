/*
 * Contracts for password recovery: the presenter takes a phone, a new password and a question and
 * answer, and the view has separate success callbacks for recovery and change.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;

public interface ForgotPasswordContact {
    interface IView extends IBaseUiView {

        void forgotSuccess();

        void chgPasswordSuccess();

    }

    interface IPresenter extends IBasePresenter {

        void forgotPassword(String phone, String password, String question, String answer);
    }

    interface Imodel {}


}
