/*
 * Declares the Retrofit endpoints for the account section: profile details, balance and profit
 * pages, trade password, feedback, payout account, bank and payment channel lists, avatar and
 * profile changes, step records and image upload. Every method except uploadImg is a form-encoded
 * POST whose last two fields are locale and encode. Each of those returns an RxJava Observable of
 * a Retrofit Response wrapping DataResult, so callers can read the HTTP status and headers as well
 * as the body. uploadImg instead posts a multipart body to a URL chosen by the caller and emits
 * the DataResult alone.
 */
package com.peltadex.walk.moudle.mine.repository.apis;

import com.peltadex.walk.bean.User;
import com.peltadex.walk.moudle.login.repository.response.Info;
import com.peltadex.walk.moudle.mine.repository.response.Bank;
import com.peltadex.walk.moudle.mine.repository.response.IncomeRecord;
import com.peltadex.walk.moudle.mine.repository.response.ReceivePayment;
import com.peltadex.walk.moudle.mine.repository.response.StepsResord;
import com.peltadex.walk.moudle.mine.repository.response.UploadImage;
import com.peltadex.walk.moudle.mine.repository.response.Wallet;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface IMineApis {
    /**
     * Sends only the shared locale and encode fields and gets back the generic Data payload.
     */
    @FormUrlEncoded
    @POST("pay/genValidate")
    Observable<Response<DataResult<Data>>> reqValidate(@Field("locale") String locale, @Field("encode") String encode);

    /**
     * getInfo and details both yield Info but post to paths that differ in spelling and letter
     * case, so keep each path exactly as written.
     */
    @FormUrlEncoded
    @POST("Info/detail")
    Observable<Response<DataResult<Info>>> getInfo(@Field("locale") String locale, @Field("encode") String encode);

    @FormUrlEncoded
    @POST("info/details")
    Observable<Response<DataResult<Info>>> details(@Field("locale") String locale, @Field("encode") String encode);

    /**
     * @param pagesize 分页大小
     */
    @FormUrlEncoded
    @POST("info/myBalanceList")
    Observable<Response<DataResult<List<Wallet>>>> myBalanceList(@Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * Takes the same page and pagesize fields as myBalanceList, but the result is a single
     * IncomeRecord object rather than a list.
     */
    @FormUrlEncoded
    @POST("info/myProfitList")
    Observable<Response<DataResult<IncomeRecord>>> myProfitList(@Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * The security and validate strings go out as separate form fields, unchanged.
     */
    @FormUrlEncoded
    @POST("api/tradePwd")
    Observable<Response<DataResult<Data>>> setSecurtyPassword(@Field("security") String security, @Field("validate") String validate, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("question/add")
    Observable<Response<DataResult<Data>>> feedBack(@Field("content") String content, @Field("locale") String locale, @Field("encode") String encode);


    /**
     * 添加收款方式
     */
    @FormUrlEncoded
    @POST("api/userBank")
    Observable<Response<DataResult<Data>>> addReceivePayment(@Field("name") String name, @Field("account") String account, @Field("phone") String phone, @Field("bankcode") String bankcode, @Field("bankname") String bankname, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * Yields one ReceivePayment object rather than a list, unlike the bank and payment channel
     * calls.
     */
    @FormUrlEncoded
    @POST("api/myBankinfo")
    Observable<Response<DataResult<ReceivePayment>>> myReceivePayment(@Field("locale") String locale, @Field("encode") String encode);

    /**
     * 获取支持的银行
     */
    @FormUrlEncoded
    @POST("pay/getChannels")
    Observable<Response<DataResult<List<Bank>>>> channelList(@Field("locale") String locale, @Field("encode") String encode);

    /**
     * 获取支付方式
     */
    @FormUrlEncoded
    @POST("pay/getpayMethod")
    Observable<Response<DataResult<List<Bank>>>> getpayMethod(@Field("locale") String locale, @Field("encode") String encode);

    /**
     * 上传文件
     */
    @POST()
    Observable<DataResult<UploadImage>> uploadImg(@Url String url, @Body MultipartBody body);

    /**
     * 更换头像
     */
    @FormUrlEncoded
    @POST("api/chgAvatar")
    Observable<Response<DataResult<User>>> chgAvatar(@Field("headimage") String headimage, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 更换昵称和手机号
     */
    @FormUrlEncoded
    @POST("api/chgInfo")
    Observable<Response<DataResult<Data>>> chgInformation(@Field("nickname") String nickname, @Field("phone") String phone, @Field("locale") String locale, @Field("encode") String encode);


    /**
     * sdate goes out as a raw string with no parsing here, so its format is whatever the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("task/stepsNewList")
    Observable<Response<DataResult<StepsResord>>> stepsList(@Field("sdate") String sdate, @Field("locale") String locale, @Field("encode") String encode);

}
