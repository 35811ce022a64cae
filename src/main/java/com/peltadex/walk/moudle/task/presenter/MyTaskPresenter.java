/*
 * Drives the my-task screen. On creation it fetches the summary MyTaskInfo, it loads the task list
 * page by page for a given type, and extract() sends an extract request and then refreshes the
 * summary. Every request goes through TaskModel and reports to the view only while one is
 * attached.
 */
package com.peltadex.walk.moudle.task.presenter;

import android.content.Context;
import android.os.Bundle;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.task.icontact.MyTaskContact;
import com.peltadex.walk.moudle.task.repository.TaskModel;
import com.peltadex.walk.moudle.task.repository.response.MyTaskInfo;
import com.peltadex.walk.moudle.task.repository.response.TaskRecord;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class MyTaskPresenter extends BasePresenter<MyTaskContact.IView> implements MyTaskContact.IPresenter {

    @Inject
    TaskModel taskModel;

    @Inject
    public MyTaskPresenter(Context context) {
        super(context);
    }

    @Override
    public void oncreate(Bundle savedInstanceState) {
        super.oncreate(savedInstanceState);
        // The summary is requested as soon as the presenter is created, so the view gets it
        // without asking.
        optMyTaskInfo();
    }



    @Override
    public void optMyTaskList(boolean isClear, String type) {
        loadListData(isClear);
        // loadListData is called first with the clear flag, and loadMore() then gives the paging
        // argument.
        taskModel.optMyTaskList(type,loadMore()).subscribe(new CustomizesObserver<List<TaskRecord>>(this) {
            @Override
            public void onNext(List<TaskRecord> myTaskRecords) {
                if(getView()!=null){
                    setListData(myTaskRecords, getView().getAdapter());
                }

            }
        });
    }

    public void optMyTaskInfo(){
        showLoading(true);
        taskModel.optMyTaskInfo().subscribe(new CustomizesObserver<MyTaskInfo>(this) {
            @Override
            public void onNext(MyTaskInfo data) {
                if(getView()!=null){
                    getView().optMyTaskInfo(data);
                }
            }
        });
    }

    public void extract() {
        showLoadingNow(true);
        taskModel.extract().subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data data) {
                if(getView()!=null){
                    getView().extractSuccess();
                }
                // optMyTaskInfo runs outside the null check, so the summary request is sent again
                // after a successful extract even when no view is attached.
                optMyTaskInfo();
            }
        });
    }
}
