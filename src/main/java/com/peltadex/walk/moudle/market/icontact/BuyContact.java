/*
 * Defines the buy screen's contract. The presenter starts a pre-trade and a payment request, and
 * the view receives the Buy results, the default channel code and a redirect to the
 * receive-payment screen. Through LoadMoreView, the view also exposes a BankAdapter for the
 * channel list.
 */
package com.peltadex.walk.moudle.market.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.mine.adapter.BankAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface BuyContact {
    interface IPresenter extends IBasePresenter {
        void preTrade(String number, String price, String tpassword);
        void buyWsc(String orderno,String channel,String pname,String email,String mobile);
    }
    interface IView extends IBaseUiView, LoadMoreView<BankAdapter> {
        void preTradeSuccess(Buy buy);
        void buySuccess(Buy buy);
        void toReceivePaymentActivity();
        void channelSuccess(String channel);
    }
    interface Imodel {

    }
}
