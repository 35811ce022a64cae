/*
 * Runs a paged message list and its read state. optMsgList fetches a page through HomeModel and
 * hands it to the view's adapter. allRead marks messages read and then reloads the list from the
 * start. readMessage marks one Msg read and tells the view which item it was. Each request is
 * observed by a CustomizesObserver built with this presenter.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.icontact.MsgContact;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class MsgPresenter extends BasePresenter<MsgContact.IView> implements MsgContact.IPresenter {

    @Inject
    HomeModel homeModel;

    @Inject
    public MsgPresenter(Context context) {
        super(context);
    }

    @Override
    public void optMsgList(boolean refresh) {
        // The refresh flag is applied before loadMore() is evaluated as the request argument.
        loadListData(refresh);
        homeModel.optMessageList(loadMore()).subscribe(new CustomizesObserver<List<Msg>>(this) {
            @Override
            public void onNext(List<Msg> data) {
                // With no view attached, the page is discarded.
                if (null == getView()) {
                    return;
                }
                if (null != getView()) {
                    setListData(data, getView().getAdapter());
                }
            }
        });
    }

    /**
     * On success this calls optMsgList(true), which sends a second request and rebuilds the list
     * with the refresh flag instead of updating rows one by one.
     */
    public void allRead(String messageId) {
        showLoadingNow(true);
        homeModel.allRead(messageId).subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data data) {
                optMsgList(true);
            }
        });
    }

    /**
     * msg and position are final so the observer can use them later. The same pair goes back to
     * the view, so position should be msg's slot in the adapter at call time. msg must be non-null
     * because getId() is called at once.
     */
    public void readMessage(final Msg msg, final int position) {
        showLoadingNow(true);
        homeModel.readMessage(msg.getId()).subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data data) {
                if (null != getView()) {
                    getView().readMessageSuccess(msg, position);
                }
            }
        });
    }
}
