/*
 * Declares the home view's two Profit callbacks, which HomePresenter fires after a profit fetch
 * and after a step upload, along with its LoadMoreView adapter; the presenter interface adds
 * nothing to IBasePresenter.
 */
package com.peltadex.walk.moudle.home.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.adapter.HomeAdapter;
import com.peltadex.walk.moudle.home.repository.response.Profit;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface HomeContact {
    interface Imodel {

    }
    interface HomeView extends IBaseUiView, LoadMoreView<HomeAdapter> {
        void profitSuccess(Profit data);
        void refreshProfit(Profit data);
    }
    interface HomePresenter extends IBasePresenter {

    }
}
