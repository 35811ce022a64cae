/*
 * Groups the view, presenter and model contracts for an account record screen; the view adds paged
 * loading through LoadMoreView bound to AccountRecordAdapter.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.mine.adapter.AccountRecordAdapter;
import com.peltadex.walk.utils.helper.LoadMoreView;

public interface AccountRecordContact {

    interface  IView extends IBaseUiView, LoadMoreView<AccountRecordAdapter> {

    }

    interface IPresenter extends IBasePresenter {

    }


    interface  Imodel {}


}
