/*
 * Contracts for a paged list of payment receiving accounts shown through Bank2Adapter. The view is
 * told when one is added and receives the user's ReceivePayment, while the presenter contract adds
 * no methods of its own.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.mine.adapter.Bank2Adapter;
import com.peltadex.walk.moudle.mine.repository.response.ReceivePayment;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface ReceivePaymentContact {
    interface IView extends IBaseUiView, LoadMoreView<Bank2Adapter> {

        void addReceivePaymentSuccess();

        void myReceivePaymentSuccess(ReceivePayment receivePayment);

    }

    interface IPresenter extends IBasePresenter {

    }

    interface Imodel {}


}
