/*
 * Declares a view that needs only the base UI calls and an InvitationRecordAdapter exposed through
 * LoadMoreView; the model and presenter interfaces add nothing of their own.
 */
package com.peltadex.walk.moudle.home.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.adapter.InvitationRecordAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface InvitationRecordContact {
    interface Imodel {

    }
    interface IView extends IBaseUiView, LoadMoreView<InvitationRecordAdapter> {

    }
    interface IPresenter extends IBasePresenter {

    }
}
