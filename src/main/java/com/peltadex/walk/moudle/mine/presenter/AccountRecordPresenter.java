/*
 * Loads the user's balance history page by page from MineModel and feeds each page into the view's
 * adapter. mineModel is injected into the field after construction, so it is null inside the
 * constructor.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.mine.icontact.AccountRecordContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.mine.repository.response.Wallet;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import java.util.List;

import javax.inject.Inject;

public class AccountRecordPresenter extends BasePresenter<AccountRecordContact.IView> implements AccountRecordContact.IPresenter {


    @Inject
    MineModel mineModel;

    @Inject
    public AccountRecordPresenter(Context context){
        super(context);
    }


    /**
     * loadListData(clear) runs before loadMore() is read, so the page argument sent to
     * myBalanceList reflects the paging state after that call.
     */
    public void optMyWalletList(boolean clear) {
        loadListData(clear);
        mineModel
                .myBalanceList(loadMore())
                .subscribe(new CustomizesObserver<List<Wallet>>(this) {
                    @Override
                    public void onNext(List<Wallet> wallets) {
                        // The response can arrive after the view is detached, so the page is
                        // dropped when getView() is null.
                        if (getView() != null) {
                            setListData(wallets, getView().getAdapter());
                        }
                    }
                });
    }
}
