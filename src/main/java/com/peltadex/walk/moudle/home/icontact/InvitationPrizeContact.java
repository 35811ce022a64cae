/*
 * Declares the invitation-reward view, which takes three summary strings and an adapter for reward
 * rows, both filled by InvitationPrizePresenter. The presenter interface adds nothing to
 * IBasePresenter.
 */
package com.peltadex.walk.moudle.home.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.adapter.InvitationPrizeAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface InvitationPrizeContact {
    interface Imodel {

    }
    interface IView extends IBaseUiView, LoadMoreView<InvitationPrizeAdapter> {

        void invitationPrizeSuccess(String people, String money, String perPrize);
    }
    interface IPresenter extends IBasePresenter {

    }
}
