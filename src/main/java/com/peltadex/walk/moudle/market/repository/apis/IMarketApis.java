/*
 * Declares the Retrofit endpoints for market data and buy/sell orders. Each method sends one
 * form-encoded POST and returns an RxJava Observable of the raw Retrofit Response wrapping a
 * DataResult. The calls share no state, and each request body is built only from its annotated
 * parameters. Paths without a leading slash, such as api/kline, are resolved against the base URL
 * the Retrofit instance was built with. Because the Response wrapper is returned, callers see the
 * HTTP status and must check it and unwrap DataResult themselves.
 */
package com.peltadex.walk.moudle.market.repository.apis;

import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.market.repository.response.Kline;
import com.peltadex.walk.moudle.market.repository.response.KlineData;
import com.peltadex.walk.moudle.market.repository.response.OrderDetails;
import com.peltadex.walk.moudle.market.repository.response.OrderRecord;
import com.peltadex.walk.moudle.market.repository.response.Sell;
import com.peltadex.walk.moudle.market.repository.response.Trade;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IMarketApis {

    /**
     * Requests kline data for one symbol and period, with size sent as its decimal text; the body
     * parses into a single KlineData rather than a list.
     */
    @FormUrlEncoded
    @POST("api/kline")
    Observable<Response<DataResult<KlineData>>> optKlineList(@Field("symbol") String symbol, @Field("period") String period, @Field("size") int size);


    /**
     * Pages through Kline items at the fixed api/kwsc path; page and pagesize go as decimal text,
     * and id is sent alongside symbol and period.
     */
    @FormUrlEncoded
    @POST("api/kwsc")
    Observable<Response<DataResult<List<Kline>>>> optWscKlineList(@Field("page") int page, @Field("pagesize") int pagesize,@Field("symbol") String symbol, @Field("period") String period, @Field("id") String id);

    @FormUrlEncoded
    @POST
    Observable<Response<DataResult<List<Kline>>>> optWscKlineList(@Url String url, @Field("page") int page,@Field("pagesize") int pagesize,@Field("symbol") String symbol,@Field("period") String period,@Field("id") String id);


    /**
     * Pages through Trade records; from here on every call also sends locale and encode after its
     * own fields.
     */
    @FormUrlEncoded
    @POST("twist/allTrade")
    Observable<Response<DataResult<List<Trade>>>>  allTrade(@Field("page") int  page,@Field("pagesize") int  pagesize,@Field("locale") String locale,@Field("encode") String encode);

    /**
     * qty, price and tpassword are all sent as strings, so any number formatting is left to the
     * caller.
     */
    @FormUrlEncoded
    @POST("twist/preTrade")
    Observable<Response<DataResult<Buy>>> preTrade(@Field("qty") String qty, @Field("price") String price,@Field("tpassword") String tpassword,@Field("locale") String locale,@Field("encode") String encode);

    /**
     * Shares the Buy result type with preTrade and continuePay, so one parsing path serves all
     * three.
     */
    @FormUrlEncoded
    @POST("pay/createBill")
    Observable<Response<DataResult<Buy>>> buyWsc(@Field("orderno") String orderno, @Field("channel") String channel,@Field("pname") String pname,@Field("email") String email,@Field("mobile") String mobile,@Field("locale") String locale,@Field("encode") String encode);

    @FormUrlEncoded
    @POST("pay/applyBill")
    Observable<Response<DataResult<Sell>>>  sellWsc(@Field("coin") String coin, @Field("price") String price, @Field("tpassword") String tpassword, @Field("locale") String locale, @Field("encode") String encode);


    /**
     * Needs only orderno plus locale and encode, and parses the same Buy type as buyWsc.
     */
    @FormUrlEncoded
    @POST("pay/continuePay")
    Observable<Response<DataResult<Buy>>> continuePay(@Field("orderno") String orderno ,@Field("locale") String locale,@Field("encode") String encode);


    /**
     * The result is the generic Data type rather than an order type.
     */
    @FormUrlEncoded
    @POST("pay/applyCancel")
    Observable<Response<DataResult<Data>>>  cancelOrder(@Field("orderno") String orderno, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * Differs from optSellWscKRecord only in its path, so both record lists parse into the same
     * OrderRecord items.
     */
    @FormUrlEncoded
    @POST("pay/rechargeList")
    Observable<Response<DataResult<List<OrderRecord>>>> optBuyWscKRecord(@Field("buy_direct") String buy_direct, @Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    @FormUrlEncoded
    @POST("pay/withdrawList")
    Observable<Response<DataResult<List<OrderRecord>>>> optSellWscKRecord(@Field("buy_direct") String buy_direct, @Field("page") int page, @Field("pagesize") int pagesize,@Field("locale") String locale,@Field("encode") String encode);

    /**
     * Fetches one order by orderno and type; the body parses into OrderDetails, whose getters add
     * the display formatting.
     */
    @FormUrlEncoded
    @POST("pay/orderView")
    Observable<Response<DataResult<OrderDetails>>> orderDetail(@Field("orderno") String orderno, @Field("type") String type, @Field("locale") String locale, @Field("encode") String encode);

}
