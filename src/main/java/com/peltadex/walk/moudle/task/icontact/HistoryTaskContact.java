/*
 * Declares the view, presenter and model contracts for the history task list: the view supplies a
 * HistoryTaskAdapter for paged loading, and the presenter fetches the pages.
 */
package com.peltadex.walk.moudle.task.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.task.adapter.HistoryTaskAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface HistoryTaskContact {
    interface IView extends IBaseUiView, LoadMoreView<HistoryTaskAdapter> {
    }

    interface IPresenter extends IBasePresenter {
        void optHistoryTaskList(boolean clear);
    }

    interface Imodel {
    }
}
