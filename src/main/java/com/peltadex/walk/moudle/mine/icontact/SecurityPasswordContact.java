/*
 * Contracts for setting a security password: the presenter sends an SMS code and sets the password
 * with a code, and each step has its own success callback on the view.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;

public interface SecurityPasswordContact {
    interface IView extends IBaseUiView {

        void sendSmsCodeSuccess();

        void setSecurityPasswordSuccess();

    }

    interface IPresenter extends IBasePresenter {

        void setSecurityPassword(String security, String code);

        void sendSmsCode();
    }

    interface Imodel {}


}
