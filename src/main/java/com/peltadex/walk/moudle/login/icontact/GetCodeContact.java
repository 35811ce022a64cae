/*
 * Splits a verification-code request into roles: the presenter takes a phone and code type, the
 * model turns them into an Observable of GetCode, and the view hears getCodeSuccess with that
 * result or codeError.
 */
package com.peltadex.walk.moudle.login.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.moudle.login.repository.response.GetCode;

import io.reactivex.Observable;

/**
 * 获取验证码的契约类
 */
public interface GetCodeContact {
    interface Imodel{
        Observable<GetCode> getCode(String phone, String verificationCodeType);
    }
    interface GetCodeView extends IBaseUiView {
        void getCodeSuccess(GetCode m);
        void codeError();
    }
    interface GetCodePresenter extends IBasePresenter{
        void getCode(String phone, String verificationCodeType);
    }
}
