/*
 * Loads the value-added record list in pages from TaskModel and hands each page to the view's
 * adapter.
 */
package com.peltadex.walk.moudle.task.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.task.icontact.ValueAddedRecordContact;
import com.peltadex.walk.moudle.task.repository.TaskModel;
import com.peltadex.walk.moudle.task.repository.response.ValueAdded;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class ValueAddedRecordPresenter extends BasePresenter<ValueAddedRecordContact.IView> implements ValueAddedRecordContact.IPresenter {


    @Inject
    TaskModel taskModel;

    @Inject
    public ValueAddedRecordPresenter(Context context) {
        super(context);
    }

    /**
     * This method is not declared on the contract's presenter interface, so callers need the
     * concrete type. loadListData runs with the clear flag before loadMore() is evaluated as the
     * paging argument.
     */
    public void optIncrementList(boolean isClear) {
        loadListData(isClear);
        taskModel.optIncrementList(loadMore()).subscribe(new CustomizesObserver<List<ValueAdded>>(this) {
            @Override
            public void onNext(List<ValueAdded> valueAddeds) {
                // Results that arrive after the view has detached are dropped.
                if(getView()!=null){
                    setListData(valueAddeds, getView().getAdapter());
                }
            }
        });
    }
}
