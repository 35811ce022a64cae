/*
 * Drives the order details screen. Each method shows a loading state, makes one MarketModel
 * request, and hands the result to the view through an observer bound to this presenter. The
 * marketModel field is set by injection after construction, so none of these methods may run
 * before that. Results are dropped when the view is gone.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.bean.exception.ApiException;
import com.peltadex.walk.moudle.market.icontact.OrderDetailsContact;
import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.market.repository.response.OrderDetails;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContact.IView> implements OrderDetailsContact.IPresenter {

    @Inject
    MarketModel marketModel;

    @Inject
    public OrderDetailsPresenter(Context mContext) {
        super(mContext);
    }

    public void orderDetail(String orderNo, String type) {
        showLoading(true);
        marketModel.orderDetail(orderNo, type)
                .subscribe(new CustomizesObserver<OrderDetails>(this) {
                    @Override
                    public void onNext(OrderDetails orderDetails) {
                        // getView() can be null if the view detached before the response arrived,
                        // and the result is then discarded.
                        if (getView() != null) {
                            getView().orderDetailSuccess(orderDetails);
                        }
                    }
                });
    }

    public void continuePay(final String orderno) {
        showLoadingNow(true);
        marketModel.continuePay(orderno)
                .subscribe(new CustomizesObserver<Buy>(this) {
                    @Override
                    public void onNext(Buy buy) {
                        if (getView() != null)
                            getView().buySuccess(buy);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // status 433: the order is still awaiting payment
                        if (e instanceof ApiException && ((ApiException) e).getStatus() == 433) {
                            // This branch skips super.onError, so the loading state shown at the
                            // start is closed here instead.
                            dismissLoading();
                            if (getView() != null){
                                // orderno is captured from the outer call, which is why it is
                                // final, and a 433 error counts as success for this screen.
                                getView().continuePaySuccess(orderno);
                            }
                        } else {
                            // Any other error, including one that is not an ApiException, falls
                            // back to the observer's default handling.
                            super.onError(e);
                        }
                    }
                });
    }

    public void cancelOrder(String orderNo) {
        showLoadingNow(true);
        marketModel.cancelOrder(orderNo)
                .subscribe(new CustomizesObserver<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        if (getView() != null)
                            getView().cancelOrderSuccess();
                    }
                });
    }
}
