/*
 * Defines the market screen's contract. The presenter requests kline data, and the view receives
 * kline lists, kline header values, user info, buy and sell results and a redirect to the
 * receive-payment screen. Through LoadMoreView, the view exposes a MarketAdapter for the trade
 * list.
 */
package com.peltadex.walk.moudle.market.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.login.repository.response.Info;
import com.peltadex.walk.moudle.market.adapter.MarketAdapter;
import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.market.repository.response.Kline;
import com.peltadex.walk.moudle.market.repository.response.Sell;
import com.peltadex.walk.utils.helper.LoadMoreView;

import java.util.List;

public interface MarketContact {
    interface IPresenter extends IBasePresenter {
        void optKlineList(String symbol, String period, int size);
    }
    interface IView extends IBaseUiView, LoadMoreView<MarketAdapter> {
        void optKlineSuccess(List<Kline> list, boolean isLoadMore);
        /**
         * MarketPresenter.allTrade calls this with the first trade's showK text split on commas.
         * For example, "1.5,2,3" arrives as three strings.
         */
        void showKline(String[] strings);
        void infoSuccess(Info info);
        void preTradeSuccess(Buy buy);
        void sellSuccess(Sell sell);
        void toReceivePaymentActivity();
    }
    interface Imodel {

    }
}
