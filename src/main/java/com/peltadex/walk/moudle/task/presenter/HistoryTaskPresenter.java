/*
 * Loads the history task list page by page through TaskModel and hands each page to the view's
 * adapter.
 */
package com.peltadex.walk.moudle.task.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.task.icontact.HistoryTaskContact;
import com.peltadex.walk.moudle.task.repository.TaskModel;
import com.peltadex.walk.moudle.task.repository.response.TaskRecord;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class HistoryTaskPresenter extends BasePresenter<HistoryTaskContact.IView> implements HistoryTaskContact.IPresenter {


    @Inject
    TaskModel taskModel;

    @Inject
    public HistoryTaskPresenter(Context context) {
        super(context);
    }

    @Override
    public void optHistoryTaskList(boolean isClear) {
        loadListData(isClear);
       // The type is fixed to "1" here, so this screen always asks optMyTaskList for that one
       // type. loadListData runs first with the clear flag, and loadMore() then gives the paging
       // argument.
       taskModel.optMyTaskList("1", loadMore()).subscribe(new CustomizesObserver<List<TaskRecord>>(this) {
           @Override
           public void onNext(List<TaskRecord> myTaskRecords) {
               // The view may have detached while the request ran, and the results are then
               // dropped.
               if(getView()!=null){
                   setListData(myTaskRecords, getView().getAdapter());
               }
           }
       });

    }
}
