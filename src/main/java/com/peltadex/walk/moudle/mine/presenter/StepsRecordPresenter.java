/*
 * Presenter for the step-record list. It prepares the list-loading state, requests one batch of
 * step records for a date from MineModel, and feeds the result into the view's adapter.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.mine.icontact.StepsRecordContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.mine.repository.response.StepsResord;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class StepsRecordPresenter extends BasePresenter<StepsRecordContact.IView> implements StepsRecordContact.IPresenter {
    @Inject
    MineModel mineModel;

    @Inject
    public StepsRecordPresenter(Context context) {
        super(context);
    }

    /**
     * isRefresh goes to loadListData before the request is made, and sdate is passed unchanged to
     * MineModel.stepsList.
     */
    public void stepsList(String sdate, boolean isRefresh) {
        loadListData(isRefresh);

        loadMore();

        mineModel.stepsList(sdate).subscribe(new CustomizesObserver<StepsResord>(this){
            @Override
            public void onNext(StepsResord stepsResord) {
                if(getView() != null){
                    // The reply's own date goes to the view before its rows are applied to the
                    // view's adapter.
                    getView().lastDate(stepsResord.getSdate());

                    setListData(stepsResord.getStepsList(), getView().getAdapter());
                }
            }
        });
    }
}
