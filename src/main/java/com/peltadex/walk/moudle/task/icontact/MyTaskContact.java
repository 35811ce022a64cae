/*
 * Declares the contracts for the my-task screen: the presenter loads a paged task list filtered by
 * a type string, and the view shows that list, the summary MyTaskInfo and an extract confirmation.
 */
package com.peltadex.walk.moudle.task.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.task.adapter.MyTaskAdapter;
import com.peltadex.walk.moudle.task.repository.response.MyTaskInfo;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface MyTaskContact {
    interface IView extends IBaseUiView, LoadMoreView<MyTaskAdapter> {
        void optMyTaskInfo(MyTaskInfo myTaskInfo);
        void extractSuccess();
    }

    interface IPresenter extends IBasePresenter {
        void optMyTaskList(boolean clear, String type);
    }


    interface Imodel {
    }
}
