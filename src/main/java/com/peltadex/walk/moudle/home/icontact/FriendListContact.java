/*
 * Declares the contract between the friends-list view and its presenter. The view exposes a list
 * adapter through LoadMoreView and receives a Friends summary. The presenter offers a paged list
 * request and a separate summary request.
 */
package com.peltadex.walk.moudle.home.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.adapter.FriendListAdapter;
import com.peltadex.walk.moudle.home.repository.response.Friends;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface FriendListContact {
    interface Imodel {

    }
    interface IView extends IBaseUiView, LoadMoreView<FriendListAdapter> {
      void myFriendsSuccess(Friends data);
    }
    interface IPresenter extends IBasePresenter {
       /**
        * The implementation forwards type unchanged to the list request.
        */
       void optFriendList(String type, boolean isRefresh);
       void myFriends();
    }
}
