/*
 * Loads the user's profit records page by page from MineModel. Each response carries both totals
 * and one page of rows, which go to the view and its adapter together.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.mine.icontact.IncomeRecordContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.mine.repository.response.IncomeRecord;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class IncomeRecordPresenter extends BasePresenter<IncomeRecordContact.IView> implements IncomeRecordContact.IPresenter {


    @Inject
    MineModel mineModel;

    @Inject
    public IncomeRecordPresenter(Context context){
        super(context);
    }


    /**
     * Shares its name with the wallet loader but requests myProfitList. clear goes to loadListData
     * before loadMore() supplies the paging argument.
     */
    public void optMyWalletList(boolean clear) {
        loadListData(clear);
        mineModel
                .myProfitList(loadMore())
                .subscribe(new CustomizesObserver<IncomeRecord>(this) {
                    @Override
                    public void onNext(IncomeRecord record) {
                        // Skips the whole update when the view has been detached before the
                        // response arrives.
                        if (getView() != null) {
                            // Totals are refreshed from every page's response, not only the first,
                            // before that page is added to the adapter.
                            getView().optTotalProfit(record.getTotal_profit(), record.getTotal_profit_rp());
                            setListData(record.getProfitList(), getView().getAdapter());
                        }
                    }
                });
    }

}
