/*
 * Declares the contracts for the task list screen, where the presenter loads tasks by type and
 * receives a task by id, and the view reacts with the receive flag, a tip text and a success
 * callback.
 */
package com.peltadex.walk.moudle.task.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.task.adapter.TaskAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface TaskContact {
    interface IView extends IBaseUiView, LoadMoreView<TaskAdapter> {
        public void optIsReceive(int is_receive);

        void receiveTaskSuccess(String taskId);

        void optTipsSuccess(String text);
    }

    interface IPresenter extends IBasePresenter {
        void optTaskList(boolean clear, String type);

        void receiveTask(String id);


    }

    interface Imodel {
    }
}
