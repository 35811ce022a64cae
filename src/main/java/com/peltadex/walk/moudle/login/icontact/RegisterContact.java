/*
 * Describes registration from six string fields that the presenter hands to the model, whose
 * Observable emits the resulting User; the view gets a single registerSuccess callback.
 */
package com.peltadex.walk.moudle.login.icontact;

import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.bean.User;

import io.reactivex.Observable;

public interface RegisterContact {
    interface Imodel {
        Observable<User> register(String username, String password, String security, String inviteCode, String question, String answer);
    }
    interface IView extends IBaseUiView {
        void registerSuccess();
    }
    interface IBasePresenter {
        void register(String username, String password, String security, String inviteCode, String question, String answer);
    }

}
