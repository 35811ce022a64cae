/*
 * Drives the home view from two injected models. profit fetches a Profit from HomeModel for the
 * view. uploadSteps sends a step count and passes the returned Profit to the view as a refresh.
 * stepsPower sends a flag to MainModel and ignores the outcome. profit and uploadSteps share
 * lastSteps so that an unchanged total is not uploaded again.
 */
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
     * Holds the last step total that was fetched or sent, and uploadSteps skips any total equal to
     * it. It is reset to 0 after a failed upload so that the same total is sent again.
     */
    private int lastSteps = 0;
    @Inject
    public HomePresenter(Context mContext) {
        super(mContext);
    }

    public void stepsPower(String open) {
        mainModel.stepsPower(open).subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data data) {
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void profit(String type) {
        showLoading(true);
        homeModel.profit(type).subscribe(new CustomizesObserver<Profit>(this) {
            @Override
            public void onNext(Profit profit) {
                lastSteps = profit.getActual_steps();
                if (getView() != null) {
                    getView().profitSuccess(profit);
                }
            }
        });
    }

    public void uploadSteps(String type, String totalSteps, String realSteps, String isRe) {
        // With lastSteps at 1200, a totalSteps of "1200" returns here with no request, while
        // "1250" passes and sets lastSteps to 1250 before any reply arrives. A non-numeric
        // totalSteps throws NumberFormatException.
        if(lastSteps == Integer.parseInt(totalSteps))return;
        lastSteps = Integer.parseInt(totalSteps);
        homeModel.uploadSteps(type, totalSteps, realSteps, isRe).subscribe(new CustomizesObserver<Profit>(this) {
            @Override
            public void onNext(Profit profit) {
                lastSteps = Integer.parseInt(totalSteps);
                if (getView() != null) {
                    getView().refreshProfit(profit);
                }
            }
            @Override
            public void onError(Throwable e) {
                lastSteps = 0;
            }
        });
    }
}
