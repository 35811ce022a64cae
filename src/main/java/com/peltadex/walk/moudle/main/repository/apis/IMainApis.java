package com.peltadex.walk.moudle.main.repository.apis;

import com.peltadex.walk.moudle.main.repository.response.Configure;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataResult;
import com.peltadex.walk.response.UpdateData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Main模块网络请求接口
 * */
public interface IMainApis {
    /**
     * 检查版本
     */
    @FormUrlEncoded
    @POST("uapi/getVersion")
    Observable<Response<DataResult<UpdateData>>> update(@Field("channel_id") String channel, @Field("type") String type, @Field("nonce") String nonce
            , @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 获取配置信息
     *
     * @param deviceId 设备id
     */
    @FormUrlEncoded
    @POST("uapi/getSetup")
    Observable<Response<DataResult<Configure>>> getConfigure(@Field("device_id") String deviceId, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 设置步数的开关状态
     *
     * @param deviceId 设备id
     * @param open
     */
    @FormUrlEncoded
    @POST("uapi/stepsPower")
    Observable<Response<DataResult<Data>>> stepsPower(@Field(value = "device_id") String deviceId
            , @Field("open") String open, @Field("locale") String locale, @Field("encode") String encode);
}
