/*
 * Contracts for the personal center screen: the view receives loaded Info and a logout
 * confirmation, while the presenter declares only logout.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.login.repository.response.Info;

public interface MineContact {

    interface Imodel {}

    interface MineView extends IBaseUiView {
        void infoSuccess(Info info);

        void logoutSuccess();
    }

    interface MinePresenter extends IBasePresenter {

        void logout();
    }


}
