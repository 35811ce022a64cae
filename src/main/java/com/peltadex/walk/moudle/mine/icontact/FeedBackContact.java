/*
 * Pairs a presenter call that submits feedback text with the view callback feedBackSuccess that
 * reports its completion.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;

public interface FeedBackContact {
    interface IView extends IBaseUiView {

        void feedBackSuccess();

    }

    interface IPresenter extends IBasePresenter {

        void feedBack(String contente);
    }

    interface Imodel {}


}
