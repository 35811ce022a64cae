/*
 * Presenter for the notice list, built on HomeModel. optNoticeList fetches system notices using
 * the inherited loadListData, loadMore and setListData helpers, then fills the view's adapter.
 * noticeRead marks one notice read on the server and hands the same Msg back to the view. Both
 * subscribe a CustomizesObserver bound to this presenter.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.moudle.mine.icontact.NoticeCenterContact;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class NoticeCenterPresenter extends BasePresenter<NoticeCenterContact.IView> implements NoticeCenterContact.IPresenter {
    @Inject
    HomeModel homeModel;

    @Inject
    public NoticeCenterPresenter(Context context) {
        super(context);
    }

    @Override
    public void optNoticeList(boolean refresh) {
        loadListData(refresh);
        // The argument passed to sysNoticeList is whatever loadMore() returns after
        // loadListData(refresh) has run just above.
        homeModel.sysNoticeList(loadMore()).subscribe(new CustomizesObserver<List<Msg>>(this) {
            @Override
            public void onNext(List<Msg> value) {
                if (getView() != null) {
                    if (getView() != null) {
                        // setListData receives the reply together with the view's adapter, so the
                        // list is filled only while a view is attached.
                        setListData(value, getView().getAdapter());
                    }
                }
            }
        });
    }

    public void noticeRead(Msg msg) {
        showLoadingNow(true);
        homeModel.noticeRead(msg.getId()).subscribe(new CustomizesObserver<Msg>(this) {
            @Override
            public void onNext(Msg value) {
                if (getView() != null) {
                    // The view gets the Msg passed in, not the reply value.
                    getView().noticeReand(msg);
                }
            }
        });
    }
}
