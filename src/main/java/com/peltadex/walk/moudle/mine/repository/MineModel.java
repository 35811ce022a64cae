/*
 * Network repository for the "mine" section. Each method calls one IMineApis endpoint through
 * getServer() and returns an RxJava Observable for presenters to subscribe to. Every request
 * method except optUploadImage adds getLocale() and EnvironmentConstants.encode after its own
 * arguments and unwraps the reply with RxUtil.transResponseDataAndSchedule(). optUploadImage
 * instead builds a signed multipart form itself, uses a fixed "en" locale, and composes with
 * transDataAndSchedule.
 */
package com.peltadex.walk.moudle.mine.repository;

import android.content.Context;
import android.graphics.Bitmap;

import com.peltadex.walk.base.BaseModel;
import com.peltadex.walk.bean.User;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.moudle.login.repository.response.Info;
import com.peltadex.walk.moudle.mine.icontact.InfoContact;
import com.peltadex.walk.moudle.mine.icontact.MineContact;
import com.peltadex.walk.moudle.mine.repository.apis.IMineApis;
import com.peltadex.walk.moudle.mine.repository.response.Bank;
import com.peltadex.walk.moudle.mine.repository.response.IncomeRecord;
import com.peltadex.walk.moudle.mine.repository.response.ReceivePayment;
import com.peltadex.walk.moudle.mine.repository.response.StepsResord;
import com.peltadex.walk.moudle.mine.repository.response.UploadImage;
import com.peltadex.walk.moudle.mine.repository.response.Wallet;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.RxUtil;
import com.peltadex.walk.utils.bitmap.BitmapUtil;
import com.peltadex.walk.utils.encrypt.EncryptUtil;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class MineModel extends BaseModel<IMineApis> implements InfoContact.Imodel, MineContact.Imodel {
    @Inject
    public MineModel(Context context,Retrofit retrofit){
        super(context,retrofit);
    }

    /**
     * Gives BaseModel the IMineApis interface class, which is the type that getServer() calls
     * through in every request method below.
     */
    @Override
    protected Class<IMineApis> defServiceType() {
        return IMineApis.class;
    }

    public Observable<User> chgAvatar(String avatar) {
        return this.getServer().chgAvatar(avatar,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Info> details() {
        return this.getServer().details(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * Uploads an image as a multipart form to BASE_URL plus uploadUrl. reqWidth decides whether
     * the file is sent as stored or is first decoded, downscaled and re-encoded. reqHeight is used
     * only in that second case.
     */
    public Observable<UploadImage> optUploadImage(String path, String uploadUrl, int reqWidth, int reqHeight) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Seconds, not milliseconds: integer division truncates, so 1234567 ms becomes "1234".
        String timestamp = ""+System.currentTimeMillis()/1000;
        builder.addFormDataPart("timestamp",timestamp);
        builder.addFormDataPart("locale","en");
        // The sign covers only locale and timestamp, so both must hold the same values as the form
        // parts above or the signature will not match them.
        Map<String,String> paramsForSign = new HashMap<>();
        paramsForSign.put("locale","en");
        paramsForSign.put("timestamp",timestamp);
        builder.addFormDataPart("sign", EncryptUtil.createSign(paramsForSign,"|key=YOUR_SIGN_KEY"));

        // A zero or negative width skips decoding and sends the file at path as it is.
        if(reqWidth <= 0){
            builder.addFormDataPart("file", "avatarImage.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new File(path)));
        }else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromSD(path,reqWidth,reqHeight);
            // If decoding returns null, no file part is added, and the form is still sent with
            // only timestamp, locale and sign.
            if(bitmap != null){
                // Quality 100 keeps JPEG loss at its lowest. The byte array is copied out before
                // recycle(), so freeing the bitmap afterwards does not affect the request body.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                builder.addFormDataPart("file", "avatarImage.jpg", RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOutputStream.toByteArray()));
                bitmap.recycle();
            }
        }
        // uploadUrl is appended to BASE_URL with no separator added, so it must be written to fit
        // how BASE_URL ends.
        return this.getServer().uploadImg(EnvironmentConstants.BASE_URL+uploadUrl,builder.build())
                .compose(RxUtil.transDataAndSchedule());
    }

    public Observable<Info> getInfo() {
        return this.getServer().getInfo(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Data> chgInformation(String nickname, String phone) {
        return this.getServer().chgInformation(nickname,phone,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * SecurityPasswordPresenter calls this after reqValidate, which requests the SMS code that
     * arrives here as smsCode.
     */
    public Observable<Data> setSecurtyPassword(String newPwd, String smsCode) {
        return this.getServer().setSecurtyPassword(newPwd,smsCode,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Data> reqValidate() {
        return this.getServer().reqValidate(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Data> feedBack(String feedBack) {
        return this.getServer().feedBack(feedBack,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * Forwards page together with a fixed page size of 10 records.
     */
    public Observable<List<Wallet>> myBalanceList(int page) {
        return this.getServer().myBalanceList(page,10,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Bank>> channelList() {
        return this.getServer().channelList(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Bank>> getpayMethod() {
        return this.getServer().getpayMethod(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * Uses the same fixed page size of 10 as myBalanceList.
     */
    public Observable<IncomeRecord> myProfitList(int page) {
        return this.getServer().myProfitList(page,10,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Data> addReceivePayment(String name, String account, String phone, String bankCode,String bankName) {
        return this.getServer().addReceivePayment(name,account,phone,bankCode,bankName,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<ReceivePayment> myReceivePayment() {
        return this.getServer().myReceivePayment(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * Passes currentDay to the endpoint unchanged; the returned StepsResord carries its own date
     * alongside the step list.
     */
    public Observable<StepsResord> stepsList(String currentDay) {
        return this.getServer().stepsList(currentDay,getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }
}
