/*
 * Feeds the market screen with user info, kline series, the trade list and buy and sell requests,
 * all built on MineModel and MarketModel observables handled by CustomizesObserver. Kline data
 * arrives in two forms: a first load that the view receives with isLoadMore false, and follow-up
 * loads passed with isLoadMore true. The isLoading flag allows only one follow-up load at a time.
 * allTrade combines a user-info refresh with the trade list, whose first item supplies the kline
 * header values. preTrade and sellWsc send status-432 API errors to the receive-payment screen.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.bean.exception.ApiException;
import com.peltadex.walk.moudle.login.repository.response.Info;
import com.peltadex.walk.moudle.market.icontact.MarketContact;
import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.market.repository.response.Kline;
import com.peltadex.walk.moudle.market.repository.response.KlineData;
import com.peltadex.walk.moudle.market.repository.response.Sell;
import com.peltadex.walk.moudle.market.repository.response.Trade;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.UserInfoSPUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MarketPresenter extends BasePresenter<MarketContact.IView> implements MarketContact.IPresenter {


    @Inject
    MineModel mineModel;

    @Inject
    MarketModel marketModel;

    /**
     * This is true while a loadMoreKline request is in flight. Both onNext and onError clear it,
     * so a failed load does not block later calls.
     */
    private boolean isLoading = false;

    @Inject
    public MarketPresenter(Context context) {
        super(context);
    }

    public void info(){
        showLoading(true);
        mineModel.details()
                .subscribe(new CustomizesObserver<Info>(this) {
                    @Override
                    public void onNext(Info info) {
                        // User info is cached before the view check, so the stored copy updates
                        // even when no view is attached.
                        UserInfoSPUtils.saveUserInfo(info);
                        if (getView()!=null)
                        getView().infoSuccess(info);
                    }
                });
    }

    @Override
    public void optKlineList(String symbol, String period, int size) {
        // cancle runs before this kline request and before each of the two variants below. This
        // method shows no loading indicator of its own.
        cancle();
        marketModel.optKlineList(symbol,period,size)
                .subscribe(new CustomizesObserver<KlineData>(this) {
                    @Override
                    public void onNext(KlineData kline) {
                        // The data list is reversed in place, so the view gets the server's order
                        // back to front. For example, items returned as k3, k2, k1 arrive as k1,
                        // k2, k3.
                        Collections.reverse(kline.getData());
                        if (getView() != null)
                        getView().optKlineSuccess(kline.getData(), false);
                    }
                });
    }

    public void optWscKlineList(String symbol, String period, String id){
        showLoading(true);
        // refreshPageData runs before the request. The fourth argument is fixed at 1 here, whereas
        // loadMoreKline passes loadMore().
        refreshPageData();
        cancle();
        marketModel.optWscKlineList(symbol,period,id,1)
                .subscribe(new CustomizesObserver<List<Kline>>(this) {
                    @Override
                    public void onNext(List<Kline> kline) {
                        // This first load reverses its list. loadMoreKline instead passes its list
                        // on as received, with isLoadMore set to true.
                        Collections.reverse(kline);
                        if (getView() != null)
                        getView().optKlineSuccess(kline, false);
                    }
                });
    }
    public void loadMoreKline(String symbol, String period, String id) {
        // A second call made while a load is running returns at once and sends no request.
        if (isLoading) return;
        isLoading = true;
        showLoadingNow(true);
        cancle();
        marketModel.optWscKlineList(symbol,period,id,loadMore())
                .subscribe(new CustomizesObserver<List<Kline>>(this) {
                    @Override
                    public void onNext(List<Kline> klines) {

                        isLoading = false;

                        if (getView() != null)
                            getView().optKlineSuccess(klines, true);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The flag is cleared after the base error handling, so the next call can
                        // try again.
                        isLoading = false;
                    }
                });
    }
    public void preTrade(String number,String price,String tpassword){
        showLoadingNow(true);
        marketModel.preTrade(number,price,tpassword)
                .subscribe(new CustomizesObserver<Buy>(this) {
                    @Override
                    public void onNext(Buy buy) {
                        // The caller's number and price are copied onto the Buy before it reaches
                        // the view.
                        buy.setNumber(number);
                        buy.setPrice(price);
                        if (getView() != null)
                            getView().preTradeSuccess(buy);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // Because super.onError is skipped for 432, loading is dismissed here
                            // before the view is sent to the receive-payment screen.
                            if (apiException.getStatus() == 432) {
                                dismissLoading();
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

    public void sellWsc(String number,String price,String tpassword){
        showLoadingNow(true);
        marketModel.sellWsc(number,price,tpassword)
                .subscribe(new CustomizesObserver<Sell>(this) {
                    @Override
                    public void onNext(Sell sell) {
                        // Sell gets the caller's number and price, the same way preTrade fills in
                        // Buy.
                        sell.setNumber(number);
                        sell.setPrice(price);
                        if (getView() != null)
                            getView().sellSuccess(sell);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // This is the same 432 handling as preTrade: dismiss the loading
                            // state, then redirect. Other errors fall through to the base
                            // handling.
                            if (apiException.getStatus() == 432) {
                                dismissLoading();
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

    public void allTrade(boolean isrefresh){
        // Each trade-list call, whether a refresh or a next page, also reloads and caches user
        // details.
        info();
        // loadListData(isrefresh) runs before loadMore() is evaluated for the request argument.
        loadListData(isrefresh);
        marketModel.allTrade(loadMore())
                .subscribe(new CustomizesObserver<List<Trade>>(this) {
                    @Override
                    public void onNext(List<Trade> trades) {
                        if (getView() != null){
                            if (!trades.isEmpty()) {
                                // Only the first trade's showK is used, split on commas. With an
                                // empty list, showKline is not called, but setListData still runs.
                                getView().showKline(trades.get(0).getShowK().split(","));
                            }
                            setListData(trades, getView().getAdapter());
                        }
                    }
                });
    }
}
