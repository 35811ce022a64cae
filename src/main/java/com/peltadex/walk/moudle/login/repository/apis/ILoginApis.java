/*
 * Retrofit interface for the login module's endpoints. Each method is a form-encoded POST whose
 * @Field names become the body keys, and each response arrives wrapped in DataResult for
 * LoginModel to unwrap. Paths sit under uapi/, api/ and sms/. api/forgotpwd and uapi/forgotpwd are
 * two separate endpoints, used by forgotPassword and resetPassword.
 */
package com.peltadex.walk.moudle.login.repository.apis;

import com.peltadex.walk.bean.User;
import com.peltadex.walk.moudle.login.repository.response.GetCode;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * LoginModel calls these methods positionally with all-String arguments, so reordering parameters
 * here needs matching changes there.
 */
public interface ILoginApis {

    @FormUrlEncoded
    @POST("uapi/login")
    Observable<DataResult<User>> login(@Field("device_id") String deviceId, @Field("username") String phone, @Field("password") String password
            , @Field("encode") String encode, @Field("locale") String locale);

    /**
     * Sends only the device id, encode and locale, with no username or password in the body.
     */
    @FormUrlEncoded
    @POST("uapi/myphone")
    Observable<DataResult<User>> myPhone(@Field("device_id") String deviceId, @Field("encode") String encode, @Field("locale") String locale);

    /**
     * The body carries no user identifier, only encode and locale.
     */
    @FormUrlEncoded
    @POST("api/logout")
    Observable<DataResult<Data>> logout(@Field("encode") String encode, @Field("locale") String locale);

    /**
     * Posts the username and gkey to sms/validate. The reply is read as GetCode, with fields such
     * as validVcode, userExists and isRegister.
     */
    @FormUrlEncoded
    @POST("sms/validate")
    Observable<DataResult<GetCode>> getCode(@Field("username") String username, @Field("gkey") String gkey, @Field("encode") String encode, @Field("locale") String locale);

    /**
     * confpassword is a separate field from password.
     */
    @FormUrlEncoded
    @POST("uapi/register")
    Observable<DataResult<User>> register(@Field("device_id") String deviceId, @Field("username") String username, @Field("password") String password, @Field("confpassword") String confPassword,
                                          @Field("security") String security, @Field("invite_code") String inviteCode, @Field("question") String question, @Field("answer") String answer, @Field("encode") String encode, @Field("locale") String locale);


    /**
     * 设置修改密码
     *
     * @param phone    手机号码
     * @param password 密码
     * @param question 问题
     * @param answer   答案
     */
    @FormUrlEncoded
    @POST("api/chgPassword")
    Observable<DataResult<Data>> chgPassword(@Field("phone") String phone, @Field("password") String password, @Field("question") String question
            , @Field("answer") String answer, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 忘记密码
     *
     * @param phone    手机号码
     * @param password 密码
     * @param validate 验证码
     */
    @FormUrlEncoded
    @POST("api/forgotpwd")
    Observable<DataResult<String>> forgotPassword(@Field("phone") String phone, @Field("password") String password, @Field("validate") String validate
            , @Field("locale") String locale, @Field("encode") String encode);


    /**
     * 设置重置密码
     *
     * @param phone    手机号码
     * @param password 密码
     * @param question 问题
     * @param answer   答案
     */
    @FormUrlEncoded
    @POST("uapi/forgotpwd")
    Observable<DataResult<Data>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("question") String question
            , @Field("answer") String answer, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 重置交易密码
     *
     * @param phone    手机号码
     * @param security 交易密码
     * @param question 问题
     * @param answer   答案
     */
    @FormUrlEncoded
    @POST("api/tradePwd")
    Observable<DataResult<Data>> resetTradePassword(@Field("phone") String phone, @Field("security") String security, @Field("question") String question
            , @Field("answer") String answer, @Field("locale") String locale, @Field("encode") String encode);
}
