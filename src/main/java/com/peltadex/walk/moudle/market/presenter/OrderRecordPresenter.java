/*
 * Loads paged order records into the view's list adapter, with one method for the buy list and one
 * for the sell list. Both follow the same order: set up paging from the boolean, fetch from
 * MarketModel the page returned by loadMore(), then pass the list to setListData with the view's
 * adapter.
 */
package com.peltadex.walk.moudle.market.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.market.icontact.OrderRecordContact;
import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.market.repository.response.OrderRecord;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class OrderRecordPresenter extends BasePresenter<OrderRecordContact.IView> implements OrderRecordContact.IPresenter {

    @Inject
    MarketModel marketModel;

    @Inject
    public OrderRecordPresenter(Context mContext) {
        super(mContext);
    }

    public void optBuyWscKRecord(boolean b) {
        // loadListData(b) is called before loadMore(), whose value becomes the pageNo of the
        // request, and both methods must keep that order.
        loadListData(b);
        marketModel.optBuyWscKRecord(loadMore())
                .subscribe(new CustomizesObserver<List<OrderRecord>>(this) {
                    @Override
                    public void onNext(List<OrderRecord> orderRecords) {
                        // With no view attached the page is dropped and setListData is not called.
                        if (getView() != null)
                            setListData(orderRecords, getView().getAdapter());
                    }
                });
    }

    public void optSellWscKRecord(boolean b) {
        loadListData(b);
        marketModel.optSellWscKRecord(loadMore())
                .subscribe(new CustomizesObserver<List<OrderRecord>>(this) {
                    @Override
                    public void onNext(List<OrderRecord> orderRecords) {
                        if (getView() != null)
                            setListData(orderRecords, getView().getAdapter());
                    }
                });
    }
}
