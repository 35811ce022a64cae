/*
 * Marks one notice read and gives the returned Msg to the view. noticeRead calls
 * showLoadingNow(true) and asks HomeModel to mark the notice with that id. When the Msg arrives it
 * is passed to noticeReand, but only while a view is attached.
 */
package com.peltadex.walk.moudle.home.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.icontact.MessageDetailContact;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class MessageDetailPresenter extends BasePresenter<MessageDetailContact.IView> {

    /**
     * Set by field injection after construction, so it is null inside the constructor.
     */
    @Inject
    HomeModel homeModel;

    @Inject
    public MessageDetailPresenter(Context context) {
        super(context);
    }

    public void noticeRead(String noticeId) {
        showLoadingNow(true);
        homeModel.noticeRead(noticeId).subscribe(new CustomizesObserver<Msg>(this) {
            @Override
            public void onNext(Msg data) {
                // A result that arrives after the view has gone is discarded.
                if (null != getView()) {
                    getView().noticeReand(data);
                }
            }
        });
    }

}
