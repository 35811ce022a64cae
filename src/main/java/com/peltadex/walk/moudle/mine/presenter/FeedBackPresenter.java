/*
 * Submits feedback text through MineModel and reports success to the view. A loading indicator is
 * requested before the request starts.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.mine.icontact.FeedBackContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenter<FeedBackContact.IView> implements FeedBackContact.IPresenter {


    /**
     * Set by field injection after the constructor returns, so it is null until then.
     */
    @Inject
    MineModel mineModel;

    @Inject
    public FeedBackPresenter(Context context){
        super(context);
    }

    @Override
    public void feedBack(String content) {
        showLoadingNow(true);
        mineModel
                .feedBack(content)
                .subscribe(new CustomizesObserver<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        // The response can arrive after the screen is gone, so the success
                        // callback is skipped when there is no view.
                        if (getView() != null) {
                            getView().feedBackSuccess();
                        }
                    }
                });
    }
}
