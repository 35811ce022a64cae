/*
 * Presenter for the payment-receiving screen. On create it loads the bank list into the view's
 * adapter and requests the user's current receiving account. addReceivePayment sends new account
 * details. Every request goes through MineModel with a CustomizesObserver bound to this presenter,
 * and results reach the view only while one is attached. myReceivePayment overrides error handling
 * so that one API status is not reported.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;
import android.os.Bundle;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.bean.exception.ApiException;
import com.peltadex.walk.moudle.mine.icontact.ReceivePaymentContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.mine.repository.response.Bank;
import com.peltadex.walk.moudle.mine.repository.response.ReceivePayment;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class ReceivePaymentPresenter extends BasePresenter<ReceivePaymentContact.IView> implements ReceivePaymentContact.IPresenter {
    @Inject
    MineModel mineModel;

    @Inject
    public ReceivePaymentPresenter(Context context) {
        super(context);
    }

    @Override
    public void oncreate(Bundle savedInstanceState) {
        super.oncreate(savedInstanceState);
        // Because getpayMethod runs on each create, both the bank list and the saved account are
        // requested without the view asking.
        getpayMethod();
    }

    public void getpayMethod() {
        showLoading(true);
        // The account request is subscribed before the bank list request. The two replies reach
        // the view through separate callbacks.
        myReceivePayment();
        mineModel.getpayMethod().subscribe(new CustomizesObserver<List<Bank>>(this) {
            @Override
            public void onNext(List<Bank> value) {
                // setNewData replaces the adapter's whole list with the reply.
                if (getView() != null) {
                    getView().getAdapter().setNewData(value);
                }
            }
        });
    }

    public void addReceivePayment(String name, String account, String phone, String bankCode, String bankName) {
        showLoadingNow(true);
        // All five values are passed through as given. Success only notifies the view; the saved
        // account is not requested again here.
        mineModel.addReceivePayment(name, account, phone, bankCode, bankName).subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data value) {
                if (getView() != null) {
                    getView().addReceivePaymentSuccess();
                }
            }
        });
    }

    public void myReceivePayment() {
        // Unlike the other requests, this one starts no loading indicator of its own.
        mineModel.myReceivePayment().subscribe(new CustomizesObserver<ReceivePayment>(this) {
            @Override
            public void onNext(ReceivePayment value) {
                if (getView() != null) {
                    getView().myReceivePaymentSuccess(value);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof ApiException) {
                    // Status 432 from this request is dropped without a message. Any other
                    // status or error goes to the default handling.
                    if (((ApiException) throwable).getStatus() == 432) {
                        // status 432 is not reported
                    } else {
                        super.onError(throwable);
                    }
                } else {
                    super.onError(throwable);
                }
            }
        });
    }


}
