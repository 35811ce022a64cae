/*
 * Fetches invitation rewards from the injected HomeModel into the view and claims single rewards.
 * The two methods chain: a successful claim leads to a fresh rewardList call, so the summary
 * figures and reward rows are replaced from the same response. rewardList drops its result when no
 * view is attached.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.icontact.InvitationPrizeContact;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.InvitationPrize;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class InvitationPrizePresenter extends BasePresenter<InvitationPrizeContact.IView> implements InvitationPrizeContact.IPresenter {
    @Inject
    HomeModel homeModel;

    @Inject
    public InvitationPrizePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Fetches the summary figures, handed to the view as three strings, and the reward rows, handed
     * to its adapter.
     */
    public void rewardList() {
        showLoading(true);
        homeModel.rewardList().subscribe(new CustomizesObserver<InvitationPrize>(this) {
            @Override
            public void onNext(InvitationPrize invitationPrize) {
                // Without a view there is neither a callback nor an adapter to fill, so the whole
                // response is discarded.
                if (getView() != null) {
                    getView().invitationPrizeSuccess(invitationPrize.getTotal_peoples(),invitationPrize.getTotal_income(),invitationPrize.getOne_reward());
                    getView().getAdapter().setNewData(invitationPrize.getRewardList());
                }
            }
        });
    }

    /**
     * reward_id is sent to the model unchanged. Once claimed, the rewards are fetched again.
     */
    public void draw(String reward_id) {
        showLoadingNow(true);
        homeModel.draw(reward_id).subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data data) {
                rewardList();
            }
        });
    }
}
