/*
 * Contracts for a paged notice list bound to NoticeAdapter. The presenter loads pages through
 * optNoticeList with a clear flag, and the view has a noticeReand callback that takes a single
 * Msg.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.moudle.mine.adapter.NoticeAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface NoticeCenterContact {

    interface IView extends IBaseUiView, LoadMoreView<NoticeAdapter> {
        void noticeReand(Msg msg);
    }

    interface IPresenter extends IBasePresenter {
        void optNoticeList(boolean clear);

    }


    interface Imodel {
    }

}
