/*
 * Presenter for the account page with two flows. info() loads account details, caches them and
 * passes them to the view. logout() ends the session on the server and reports success to the view
 * whether the request succeeds or fails. Both use a CustomizesObserver bound to this presenter.
 * The two model fields are set by field injection after construction, so neither method can run
 * before injection.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;
import android.os.Bundle;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.login.repository.response.Info;
import com.peltadex.walk.moudle.mine.icontact.MineContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.SPUtils;
import com.peltadex.walk.utils.cache.UserInfoSPUtils;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.utils.date.DateUtil;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineContact.MineView> implements MineContact.MinePresenter {

    /**
     * loginModel serves logout and mineModel serves info; MinePresenter_MembersInjector assigns
     * both after the constructor.
     */
    @Inject LoginModel loginModel;
    @Inject MineModel mineModel;

    public void info() {
        showLoading(true);
        mineModel.details().subscribe(new CustomizesObserver<Info>(this) {
            @Override
            public void onNext(Info value) {
                // The customer service value is stored under the "config" preferences only when
                // non-null and non-empty, so an empty reply keeps the earlier stored value.
                if(value.getCustomer_service() != null && !value.getCustomer_service().isEmpty()){
                    SPUtils.getInstance("config").put("customer_service",value.getCustomer_service());
                }
                // The whole Info reply is cached before the view sees it, so the cache is updated
                // even when no view is attached.
                UserInfoSPUtils.saveUserInfo(value);
                if (getView() != null) {
                    getView().infoSuccess(value);
                }
            }
        });


    }

    @Inject
    public MinePresenter(Context context) {
        super(context);
    }

    @Override
    public void oncreate(Bundle savedInstanceState) {
        super.oncreate(savedInstanceState);
    }

    @Override
    public void logout() {
        showLoadingNow(true);
        loginModel.logout().subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data value) {
                // The flag key is today's date from DateUtil.currentDate() followed by "isShow".
                // It sits in preferences named by UserSPUtils.getFid(), so it is set per user and
                // per day, and only on a successful reply.
                SPUtils.getInstance(UserSPUtils.getFid()).put(DateUtil.currentDate()+"isShow",false);
                if (getView() != null) {
                    getView().logoutSuccess();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // the user is logged out locally even if the request fails
                if (getView() != null) {
                    getView().logoutSuccess();
                }
            }
        });
    }



}
