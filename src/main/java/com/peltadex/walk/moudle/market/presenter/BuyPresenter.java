/*
 * Drives the buy flow for BuyContact's view. On creation it loads payment channels from MineModel,
 * marks the first one checked and reports its code. preTrade and buyWsc then call MarketModel,
 * each showing a loading state and answering through the view. Both trade calls treat an
 * ApiException with status 432 as a signal to open the receive-payment screen and skip
 * CustomizesObserver's own error handling. Every view call is guarded because getView can return
 * null when a response arrives.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;
import android.os.Bundle;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.bean.exception.ApiException;
import com.peltadex.walk.moudle.market.icontact.BuyContact;
import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.mine.repository.response.Bank;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.SPUtils;

import java.util.List;

import javax.inject.Inject;

public class BuyPresenter extends BasePresenter<BuyContact.IView> implements BuyContact.IPresenter {


    /**
     * Both models are set by field injection after the constructor returns. They are still null
     * inside the constructor and can first be used from oncreate on.
     */
    @Inject
    MineModel mineModel;

    @Inject
    MarketModel marketModel;

    @Inject
    public BuyPresenter(Context context) {
        super(context);
    }

    @Override
    public void oncreate(Bundle savedInstanceState) {
        super.oncreate(savedInstanceState);
        // The channel list is fetched once for each oncreate call.
        channelList();

    }

    public void channelList(){
        showLoading(true);
        mineModel.channelList()
                .subscribe(new CustomizesObserver<List<Bank>>(this) {
                    @Override
                    public void onNext(List<Bank> list) {
                        // With an empty list, nothing is checked and channelSuccess is not called,
                        // but the adapter below still receives the empty list.
                        if (!list.isEmpty()){
                            list.get(0).setChecked(true);
                            if (getView() != null)
                            getView().channelSuccess(list.get(0).getCode());
                        }
                        if (getView() != null)
                        getView().getAdapter().setNewData(list);
                    }
                });
    }

    @Override
    public void preTrade(String number, String price, String tpassword) {
        showLoadingNow(true);
        marketModel.preTrade(number,price,tpassword)
                .subscribe(new CustomizesObserver<Buy>(this) {
                    @Override
                    public void onNext(Buy buy) {
                        // The caller's number and price are copied onto the returned Buy, so the
                        // view gets them together with the response.
                        buy.setNumber(number);
                        buy.setPrice(price);
                        if (getView() != null)
                            getView().preTradeSuccess(buy);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // Status 432 bypasses super.onError, so the base error handling does
                            // not run. Any other status, and any non-API error, goes through the
                            // base handling.
                            if (apiException.getStatus() == 432) {
                                if (getView() != null)
                                    getView().toReceivePaymentActivity();
                            }else{
                                super.onError(e);
                            }
                        }else{
                            super.onError(e);
                        }
                    }
                });
    }

    @Override
    public void buyWsc(String orderno, String channel, String pname, String email, String mobile) {
        showLoadingNow(true);
        marketModel.buyWsc(orderno,channel,pname,email,mobile)
                .subscribe(new CustomizesObserver<Buy>(this) {
                    @Override
                    public void onNext(Buy buy) {
                        // Contact details are written to the "config" preferences only after a
                        // successful buy. A failed buy leaves the previously saved values
                        // unchanged.
                        SPUtils.getInstance("config").put("pname", pname);
                        SPUtils.getInstance("config").put("email", email);
                        SPUtils.getInstance("config").put("mobile", mobile);
                        if (getView() != null)
                            getView().buySuccess(buy);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // This uses the same 432 routing as preTrade. It only opens the
                            // receive-payment screen and does not call super.onError.
                            if (apiException.getStatus() == 432) {
                                if (getView() != null)
                                    getView().toReceivePaymentActivity();
                            }else{
                                super.onError(e);
                            }
                        }else{
                            super.onError(e);
                        }
                    }
                });
    }
}
