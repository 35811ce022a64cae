/*
 * Defines the order-details screen's contract. The view receives a Buy, an OrderDetails, a
 * continue-pay order number and a cancel confirmation, and the presenter declares nothing of its
 * own.
 */
package com.peltadex.walk.moudle.market.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.market.repository.response.Buy;
import com.peltadex.walk.moudle.market.repository.response.OrderDetails;

public interface OrderDetailsContact {
    /**
     * Adds no methods to IBasePresenter.
     */
    interface IPresenter extends IBasePresenter {

    }
    /**
     * Callbacks for the order-details screen. continuePaySuccess passes back the order number.
     */
    interface IView extends IBaseUiView {
        void buySuccess(Buy buy);
        void orderDetailSuccess(OrderDetails orderDetails);
        void continuePaySuccess(String orderno);
        void cancelOrderSuccess();
    }
    interface Imodel {

    }
}
