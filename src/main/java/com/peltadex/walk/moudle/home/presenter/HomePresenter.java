package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.icontact.HomeContact;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.Profit;
import com.peltadex.walk.moudle.main.repository.MainModel;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContact.HomeView> implements HomeContact.HomePresenter {
    @Inject
    HomeModel homeModel;
    @Inject
    MainModel mainModel;
    /**
     * Last step count believed to match the server. The value 0 means nothing is known yet, so a
     * non-zero total will always be sent.
     */
    private int lastSteps = 0;
    @Inject
    public HomePresenter(Context mContext) {
        super(mContext);
    }

    public void stepsPower(String totalSteps) {
        mainModel.stepsPower(totalSteps).subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data demoData) {
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void profit(String token) {
        showLoading(true);
        homeModel.profit(token).subscribe(new CustomizesObserver<Profit>(this) {
            @Override
            public void onNext(Profit demoData) {
                // Seeding from the server keeps the first upload from resending a count the server
                // already holds.
                lastSteps = demoData.getActual_steps();
                if (getView() != null) {
                    getView().profitSuccess(demoData);
                }
            }
        });
    }

    public void uploadSteps(String token, String totalSteps, String location, String date) {
        // totalSteps must parse as an int, or a NumberFormatException is thrown. Example: with
        // lastSteps 1200, "1200" sends nothing and "1350" sends.
        if(lastSteps == Integer.parseInt(totalSteps))return;
        // Set before the request, so a repeat call while the upload is pending is skipped.
        lastSteps = Integer.parseInt(totalSteps);
        homeModel.uploadSteps(token, totalSteps, location, date).subscribe(new CustomizesObserver<Profit>(this) {
            @Override
            public void onNext(Profit demoData) {
                lastSteps = Integer.parseInt(totalSteps);
                if (getView() != null) {
                    getView().refreshProfit(demoData);
                }
            }
            @Override
            public void onError(Throwable e) {
                // Cleared so the same count is sent again on the next call.
                lastSteps = 0;
            }
        });
    }
}
