/*
 * Loads a user's friends for the view through the injected HomeModel, in two separate requests.
 * The first is a paged list whose pages go straight into the view's adapter. The second fetches a
 * Friends summary, which is passed to myFriendsSuccess. Both requests subscribe with a
 * CustomizesObserver bound to this presenter, and both drop their result when no view is attached.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.icontact.FriendListContact;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.Friends;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class FriendListPresenter extends BasePresenter<FriendListContact.IView> implements FriendListContact.IPresenter {
    @Inject
    HomeModel homeModel;

    @Inject
    public FriendListPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void optFriendList(String type, boolean isRefresh) {
        loadListData(isRefresh);
        // The type is passed through unchanged. Results go to the adapter, not to a view
        // callback.
        homeModel.myFriendsList(type, loadMore()).subscribe(new CustomizesObserver<List<Friends>>(this) {
            @Override
            public void onNext(List<Friends> friends) {
                // The view may have been detached while the request was in flight; without this
                // check a null getView() would be dereferenced.
                if (getView() != null) {
                    setListData(friends, getView().getAdapter());
                }
            }
        });
    }

    @Override
    public void myFriends() {
        showLoading(true);
        homeModel.myFriends().subscribe(new CustomizesObserver<Friends>(this) {
            @Override
            public void onNext(Friends data) {
                if (getView() != null) {
                    getView().myFriendsSuccess(data);
                }
            }
        });
    }
}
