/*
 * Contracts for editing profile info: the presenter uploads an avatar from a path or changes the
 * nickname, and the view gets the new avatar url or a modify confirmation.
 */
package com.peltadex.walk.moudle.mine.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;

public interface InfoContact {
    interface IView extends IBaseUiView {

        void updateAvatorSuccess(String url);

        void modifySuccess();

    }

    interface IPresenter extends IBasePresenter {
        void updateAvator(String path);

        void modify(String nickname);
    }

    interface Imodel {}


}
