/*
 * Contracts for a settings screen whose only action here is logout: the presenter's logout pairs
 * with the view's logoutSuccess.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;

public interface SettingContact {
    interface IView extends IBaseUiView {

        void logoutSuccess();

    }

    interface IPresenter extends IBasePresenter {


        void logout();
    }

    interface Imodel {}


}
