/*
 * Contracts for a paged steps record list shown through StepsRecordAdapter. The view also takes a
 * lastDate string, and the presenter contract declares nothing beyond IBasePresenter.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.mine.adapter.StepsRecordAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface StepsRecordContact {
    interface IView extends IBaseUiView, LoadMoreView<StepsRecordAdapter> {

        void lastDate(String date);
    }

    interface IPresenter extends IBasePresenter {

    }

    interface Imodel {}


}
