/*
 * Loads a list of Friends for one friend id, one page per call, and hands each page to the view's
 * adapter. myTeamContribution first applies the refresh flag through loadListData, then asks
 * HomeModel for the page given by loadMore(). When a result arrives it goes to setListData
 * together with getView().getAdapter().
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.icontact.InvitationRecordContact;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.Friends;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class InvitationRecordPresenter extends BasePresenter<InvitationRecordContact.IView> implements InvitationRecordContact.IPresenter {

    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    HomeModel homeModel;

    @Inject
    public InvitationRecordPresenter(Context context) {
        super(context);
    }

    /**
     * loadListData(refresh) runs before loadMore() is evaluated as the second argument, so any
     * paging state it sets is in place when the request is built.
     */
    public void myTeamContribution(String friendId, boolean refresh) {
        loadListData(refresh);
        homeModel.myTeamContribution(friendId, loadMore()).subscribe(new CustomizesObserver<List<Friends>>(this) {
            @Override
            public void onNext(List<Friends> data) {
                // If the view has detached before the page arrives, getView() is null and the page
                // is dropped.
                if (null != getView()) {
                    setListData(data, getView().getAdapter());
                }
            }
        });
    }
}
