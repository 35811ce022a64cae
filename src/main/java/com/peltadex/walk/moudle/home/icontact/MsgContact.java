/*
 * Declares the message-list contract: the view exposes a MessageAdapter for paged loading and is
 * told which Msg was read at which list position, and the presenter loads the list given a refresh
 * flag.
 */
package com.peltadex.walk.moudle.home.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.adapter.MessageAdapter;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface MsgContact {
    interface Imodel {

    }
    interface IView extends IBaseUiView, LoadMoreView<MessageAdapter> {
          void readMessageSuccess(Msg msg, int position);
    }
    interface IPresenter extends IBasePresenter {
       void  optMsgList(boolean isRefresh);
    }
}
