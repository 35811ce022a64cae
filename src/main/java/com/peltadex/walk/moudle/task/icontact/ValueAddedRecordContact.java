/*
 * Declares the contracts for the value-added record list; the view only supplies a
 * ValueAddedRecordAdapter, and the presenter interface adds no methods of its own.
 */
package com.peltadex.walk.moudle.task.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.task.adapter.ValueAddedRecordAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface ValueAddedRecordContact {
    interface IView extends IBaseUiView, LoadMoreView<ValueAddedRecordAdapter> {
    }

    interface IPresenter extends IBasePresenter {

    }

    interface Imodel {
    }
}
