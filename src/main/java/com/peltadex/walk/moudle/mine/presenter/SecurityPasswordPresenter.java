/*
 * Presenter for the security-password screen. It passes the view's two requests to MineModel:
 * sending an SMS code, and setting the password with that code. It reports each success back to
 * the view. Both methods turn on loading and pass the presenter itself into CustomizesObserver.
 * Neither success callback reaches the view while getView() returns null.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.mine.icontact.SecurityPasswordContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;

import javax.inject.Inject;

public class SecurityPasswordPresenter extends BasePresenter<SecurityPasswordContact.IView> implements SecurityPasswordContact.IPresenter {
    /**
     * Dagger sets this field only after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    MineModel mineModel;

    @Inject
    public SecurityPasswordPresenter(Context context){
        super(context);
    }

    @Override
    public void setSecurityPassword(String pwd, String smsCode) {
        showLoadingNow(true);
        mineModel.setSecurtyPassword(pwd,smsCode).subscribe(new CustomizesObserver<Data>(this){
            @Override
            public void onNext(Data data) {
                if(getView() != null){
                    getView().setSecurityPasswordSuccess();
                }
            }
        });
    }

    @Override
    public void sendSmsCode() {
        showLoadingNow(true);
        mineModel.reqValidate().subscribe(new CustomizesObserver<Data>(this){
            @Override
            public void onNext(Data data) {
                if(getView() != null){
                    getView().sendSmsCodeSuccess();
                }
            }
        });
    }
}
