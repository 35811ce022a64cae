/*
 * Turns login, registration and password-recovery actions into ILoginApis requests. Each method
 * calls getServer() and adds the shared EnvironmentConstants.encode value and getLocale(). It then
 * composes RxUtil.transDataAndSchedule, so callers get an Observable of the payload type instead
 * of the DataResult wrapper. One instance serves the login, get-code and register contracts, so a
 * change to a shared request reaches all three.
 */
package com.peltadex.walk.moudle.login.repository;

import android.content.Context;

import com.peltadex.walk.base.BaseModel;
import com.peltadex.walk.bean.User;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.moudle.login.icontact.GetCodeContact;
import com.peltadex.walk.moudle.login.icontact.LoginContact;
import com.peltadex.walk.moudle.login.icontact.RegisterContact;
import com.peltadex.walk.moudle.login.repository.apis.ILoginApis;
import com.peltadex.walk.moudle.login.repository.response.GetCode;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.RxUtil;
import com.peltadex.walk.utils.DeviceUtils;
import com.peltadex.walk.utils.encrypt.EncryptUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LoginModel extends BaseModel<ILoginApis> implements LoginContact.Imodel, GetCodeContact.Imodel, RegisterContact.Imodel {
    @Inject
    public LoginModel(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    /**
     * Gives BaseModel the interface type; every getServer() call below relies on it being
     * ILoginApis.
     */
    @Override
    protected Class<ILoginApis> defServiceType() {
        return ILoginApis.class;
    }

    /**
     * Only the md5Encode result of the device id is sent, in the device_id field. myPhone and
     * register build it the same way; the other calls send no device id.
     */
    @Override
    public Observable<User> login(final String username, final String password) {
        return getServer().login(EncryptUtil.md5Encode(DeviceUtils.getUniqueDeviceId()), username, password, EnvironmentConstants.encode, getLocale())
                .compose(RxUtil.<User>transDataAndSchedule());
    }

    public Observable<User> myPhone() {
        return getServer().myPhone(EncryptUtil.md5Encode(DeviceUtils.getUniqueDeviceId()), EnvironmentConstants.encode, getLocale())
                .compose(RxUtil.<User>transDataAndSchedule());
    }

    public Observable<Data> logout() {
        return getServer().logout(EnvironmentConstants.encode, getLocale())
                .compose(RxUtil.<Data>transDataAndSchedule());
    }

    @Override
    public Observable<GetCode> getCode(String username, String gkey) {
        return getServer().getCode(username, gkey, EnvironmentConstants.encode, getLocale())
                .compose(RxUtil.<GetCode>transDataAndSchedule());
    }

    /**
     * The one password argument fills both the password and the confpassword fields, so there is
     * no separate confirmation value to pass.
     */
    @Override
    public Observable<User> register(String username, String password, String security, String inviteCode, String question, String answer) {
        return getServer().register(EncryptUtil.md5Encode(DeviceUtils.getUniqueDeviceId()), username, password, password, security, inviteCode, question, answer, EnvironmentConstants.encode, getLocale())
                .compose(RxUtil.<User>transDataAndSchedule());
    }

    /**
     * These four pass locale before encode, matching the parameter order of their ILoginApis
     * methods. Every argument is a String, so a swapped pair would still compile but send values
     * under the wrong keys.
     */
    public Observable<Data> chgPassword(String phone, String password, String question, String answer){
        return getServer().chgPassword(phone, password, question, answer,getLocale(),EnvironmentConstants.encode).compose(RxUtil.<Data>transDataAndSchedule());
    }
    /**
     * Its payload is a bare String, unlike the Data or User results of the other calls.
     */
    public Observable<String> forgotPassword(String phone,String password,String validate){
        return getServer().forgotPassword(phone,password,validate,getLocale(),EnvironmentConstants.encode).compose(RxUtil.<String>transDataAndSchedule());
    }
    public Observable<Data> resetPassword(String phone, String password, String question, String answer){
        return getServer().resetPassword(phone, password, question, answer,getLocale(),EnvironmentConstants.encode).compose(RxUtil.<Data>transDataAndSchedule());
    }
    public Observable<Data> resetTradePassword(String phone, String security, String question, String answer){
        return getServer().resetTradePassword(phone,security, question, answer,getLocale(),EnvironmentConstants.encode).compose(RxUtil.<Data>transDataAndSchedule());
    }
}
