/*
 * Defines the order-record list screen's contract. Beyond the base interfaces, it only binds the
 * view to an OrderRecordAdapter through LoadMoreView, and it declares no methods of its own.
 */
package com.peltadex.walk.moudle.market.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.market.adapter.OrderRecordAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface OrderRecordContact {
    interface IPresenter extends IBasePresenter {

    }
    interface IView extends IBaseUiView, LoadMoreView<OrderRecordAdapter> {

    }
    interface Imodel {

    }
}
