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

/**
 * Wraps the IMarketApis service from BaseModel. Every method composes the server call with
 * RxUtil.transResponseDataAndSchedule(), so callers subscribe to that transformed stream.
 */
public class MarketModel extends BaseModel<IMarketApis> implements InfoContact.Imodel, MineContact.Imodel {

    @Inject
    public MarketModel(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<IMarketApis> defServiceType() {
        return IMarketApis.class;
    }


    public Observable<List<Trade>> allTrade(int page) {
        // The page size is fixed at 10 here, so callers pass only the page number.
        return getServer()
                .allTrade(page, 10,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<KlineData> optKlineList(String symbol, String resolution, int market) {
        // Unlike most calls in this class, no locale or encode argument is sent.
        return getServer()
                .optKlineList(symbol, resolution, market)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Buy> preTrade(String orderNo, String price, String amount) {
        return getServer()
                .preTrade(orderNo, price, amount,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Buy> buyWsc(String symbol, String maxPrice, String price, String tradePwd, String orderNo) {
        // Arguments are forwarded positionally, and all five are Strings. Swapping two of them,
        // such as tradePwd and orderNo, would still compile.
        return getServer()
                .buyWsc(symbol, maxPrice, price, tradePwd, orderNo,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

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

    public Observable<Data> cancelOrder(String orderNo) {
        return getServer()
                .cancelOrder(orderNo,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Sell> sellWsc(String symbol, String maxPrice, String price) {
        return getServer()
                .sellWsc(symbol, maxPrice, price,
                        getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Kline>> optWscKlineList(String symbol, String resolution, String currency_token, int from) {
        // The address is the market host's api/kwsc and the count of 200 is fixed here; no locale or encode is sent.
        // from is passed through unchanged.
        return getServer()
                .optWscKlineList(EnvironmentConstants.MARKET_URL + "api/kwsc",
                        from, 200, symbol, resolution, currency_token)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * The buy and sell record queries differ only in the method called and the leading "1" or "0".
     * Both use a page size of 10.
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
