/*
 * Splits login by username and password into roles: the model emits the User, and the view is told
 * either of plain success or of a looked-up username with its modify flag.
 */
package com.peltadex.walk.moudle.login.icontact;

import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.bean.User;

import io.reactivex.Observable;

public interface LoginContact {
    interface Imodel {
        Observable<User> login(String username, String password);
    }
    interface LoginView extends IBaseUiView {
        void loginSuccess();

        void myPhoneSuccess(String username, boolean modify);
    }
    interface LoginPresenter {
        void login(String username, String password);
    }

}
