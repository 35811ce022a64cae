/*
 * Contracts for a paged income list shown through IncomeRecordAdapter; besides the list, the view
 * receives two total profit strings.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.mine.adapter.IncomeRecordAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface IncomeRecordContact {
    interface IView extends IBaseUiView, LoadMoreView<IncomeRecordAdapter> {

        /**
         * Called for every loaded page, just before that page goes to the adapter, with both
         * totals from the same response.
         */
        void optTotalProfit(String total_profit, String total_profit_rp);
    }

    interface IPresenter extends IBasePresenter {

    }

    interface Imodel {}


}
