/*
 * Loads the user's team summary and passes it to the view. myTeam calls showLoading(true) and
 * requests MyTeam from HomeModel. When the result arrives it calls myTeamSuccess if a view is
 * still attached.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.icontact.TeamContact;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.MyTeam;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class TeamPresenter extends BasePresenter<TeamContact.IView> implements TeamContact.IPresenter {

    /**
     * Set by field injection after construction, so it is null inside the constructor.
     */
    @Inject
    HomeModel homeModel;

    @Inject
    public TeamPresenter(Context context) {
        super(context);
    }

    @Override
    public void myTeam() {
        showLoading(true);
        homeModel.myTeam().subscribe(new CustomizesObserver<MyTeam>(this) {
            @Override
            public void onNext(MyTeam data) {
                // Without braces only the next statement is guarded, so any line added under this
                // if needs braces to stay inside the null check.
                if (null != getView())
                    getView().myTeamSuccess(data);
            }
        });
    }
}
