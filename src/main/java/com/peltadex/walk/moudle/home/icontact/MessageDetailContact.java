/*
 * Declares a view that receives one Msg through noticeReand; this contract defines no presenter
 * interface.
 */
package com.peltadex.walk.moudle.home.icontact;

import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.home.repository.response.Msg;

public interface MessageDetailContact {
    interface Imodel {

    }
    interface IView extends IBaseUiView {
          void noticeReand(Msg data);
    }
}
