/*
 * Pairs a presenter request, myTeam, with the view callback myTeamSuccess, which takes a MyTeam
 * result.
 */
package com.peltadex.walk.moudle.home.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.repository.response.MyTeam;

public interface TeamContact {
    interface Imodel {

    }
    interface IView extends IBaseUiView {

       void myTeamSuccess(MyTeam data);
    }
    interface IPresenter extends IBasePresenter {

        void  myTeam();
    }
}
