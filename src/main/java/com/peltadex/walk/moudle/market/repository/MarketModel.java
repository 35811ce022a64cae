/*
 * Wraps the market Retrofit API for presenters. Each public method calls one IMarketApis endpoint
 * through getServer() and composes the result with RxUtil.transResponseDataAndSchedule(), so
 * callers receive an Observable of the payload type. Most calls append the locale from getLocale()
 * and EnvironmentConstants.encode, but the two K-line calls do not. The paged lists use a fixed
 * size of 10, except the WSC K-line call, which asks for 200.
 */
package com.peltadex.walk.moudle.market.repository;

import android.content.Context;

import com.peltadex.walk.base.BaseModel;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.moudle.market.repository.apis.IMarketApis;
import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.market.repository.response.Kline;
import com.peltadex.walk.moudle.market.repository.response.KlineData;
import com.peltadex.walk.moudle.market.repository.response.OrderDetails;
import com.peltadex.walk.moudle.market.repository.response.OrderRecord;
import com.peltadex.walk.moudle.market.repository.response.Sell;
import com.peltadex.walk.moudle.market.repository.response.Trade;
import com.peltadex.walk.moudle.mine.icontact.InfoContact;
import com.peltadex.walk.moudle.mine.icontact.MineContact;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.RxUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MarketModel extends BaseModel<IMarketApis> implements InfoContact.Imodel, MineContact.Imodel {

    @Inject
    public MarketModel(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<IMarketApis> defServiceType() {
        return IMarketApis.class;
    }


    /**
     * page is sent unchanged beside a fixed size of 10, so callers cannot change the page length.
     */
    public Observable<List<Trade>> allTrade(int page) {
        return getServer()
                .allTrade(page, 10,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * Unlike most calls here, symbol, resolution and size are sent with no locale or encode, and
     * size comes from the caller.
     */
    public Observable<KlineData> optKlineList(String symbol, String resolution, int size) {
        return getServer()
                .optKlineList(symbol, resolution, size)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * qty, price and tpassword are sent as strings exactly as given, with no parsing or checks
     * here.
     */
    public Observable<Buy> preTrade(String qty, String price, String tpassword) {
        return getServer()
                .preTrade(qty, price, tpassword,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Buy> buyWsc(String orderno, String channel, String pname, String email, String mobile) {
        return getServer()
                .buyWsc(orderno, channel, pname, email, mobile,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * OrderDetailsPresenter treats an ApiException with status 433 from this call as a success, so
     * that status has to reach it as that exception type.
     */
    public Observable<Buy> continuePay(String orderNo) {
        return getServer()
                .continuePay(orderNo,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<OrderDetails> orderDetail(String orderNo, String type) {
        return getServer()
                .orderDetail(orderNo, type,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * Returns the bare Data response, and the presenter shown ignores its contents and only
     * reports that the cancel succeeded.
     */
    public Observable<Data> cancelOrder(String orderNo) {
        return getServer()
                .cancelOrder(orderNo,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * sellWsc returns a Sell where the other order calls return Buy, and it sends coin where
     * preTrade sends qty.
     */
    public Observable<Sell> sellWsc(String coin, String price, String tpassword) {
        return getServer()
                .sellWsc(coin, price, tpassword,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Kline>> optWscKlineList(String symbol, String resolution, String id, int page) {
        // The address is the market host's api/kwsc and the count of 200 is fixed here; no locale or encode is sent.
        // page is passed through unchanged.
        return getServer()
                .optWscKlineList(EnvironmentConstants.MARKET_URL + "api/kwsc",
                        page, 200, symbol, resolution, id)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * The literal "1" here and "0" in optSellWscKRecord are the only difference between the two
     * record calls, and both send pageNo with a page size of 10.
     */
    public Observable<List<OrderRecord>> optBuyWscKRecord(int pageNo) {
        return getServer()
                .optBuyWscKRecord("1", pageNo, 10,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<OrderRecord>> optSellWscKRecord(int pageNo) {
        return getServer()
                .optSellWscKRecord("0", pageNo, 10,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }
}
