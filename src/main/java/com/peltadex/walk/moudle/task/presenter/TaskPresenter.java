/*
 * Drives the task list screen through two models: TaskModel loads pages of tasks and receives a
 * task by id, while MineModel fetches the user's details. Each page also sends the first task's
 * new price to the view as a tip. User details are stored with UserInfoSPUtils before the receive
 * flag goes to the view, and a successful receive reloads the list from the start.
 */
package com.peltadex.walk.moudle.task.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.login.repository.response.Info;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.task.icontact.TaskContact;
import com.peltadex.walk.moudle.task.repository.TaskModel;
import com.peltadex.walk.moudle.task.repository.response.Task;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.UserInfoSPUtils;

import java.util.List;

import javax.inject.Inject;

public class TaskPresenter extends BasePresenter<TaskContact.IView> implements TaskContact.IPresenter {

    @Inject
    TaskModel taskModel;

    @Inject
    MineModel mineModel;

    @Inject
    public TaskPresenter(Context context) {
        super(context);
    }


    @Override
    public void optTaskList(boolean isClear, String type) {
        loadListData(isClear);
        taskModel.optTaskList(type,loadMore()).subscribe(new CustomizesObserver<List<Task>>(this) {
            @Override
            public void onNext(List<Task> tasks) {
                // With an empty page no tip is sent, but setListData still gets the empty list.
                if(getView()!=null){
                    // The first task's new price is shown as the tip
                    if(tasks.size() >=1 ){
                        getView().optTipsSuccess(tasks.get(0).getNew_price());
                    }
                    setListData(tasks, getView().getAdapter());
                }
            }
        });
    }

    public void info() {
        showLoading(true);
        mineModel.details().subscribe(new CustomizesObserver<Info>(this) {
            @Override
            public void onNext(Info info) {
                // The details are saved even when the view has detached, so the cache is updated
                // regardless of the screen.
                UserInfoSPUtils.saveUserInfo(info);
                if(getView()!=null){
                    getView().optIsReceive(info.getIs_receive());
                }
            }
        });
    }

    @Override
    public void receiveTask(final String id) {
        showLoadingNow(true);
        // The id is final so the observer can pass it back to the view in receiveTaskSuccess.
        taskModel.receiveTask(id).subscribe(new CustomizesObserver<Task>(this) {
            @Override
            public void onNext(Task task) {
                if(getView()!=null){
                    // Reload the task list after the task was received
                    optTaskList(true,"");
                    getView().receiveTaskSuccess(id);
                }

            }
        });
    }


}
