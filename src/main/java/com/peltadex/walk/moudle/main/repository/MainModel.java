/*
 * Data layer that turns three main-module operations into form posts on IMainApis, obtained from
 * the base class: version update, configuration lookup and step-switch state. Every request adds
 * the locale and EnvironmentConstants.encode. Each one passes through the same RxUtil transformer,
 * which turns the stream of Response<DataResult<T>> into the stream of T that callers subscribe
 * to.
 */
package com.peltadex.walk.moudle.main.repository;

import android.content.Context;

import com.peltadex.walk.base.BaseModel;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.moudle.main.icontact.MainContact;
import com.peltadex.walk.moudle.main.repository.apis.IMainApis;
import com.peltadex.walk.moudle.main.repository.response.Configure;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.UpdateData;
import com.peltadex.walk.tripartitetool.rxJava.RxUtil;
import com.peltadex.walk.utils.DeviceUtils;
import com.peltadex.walk.utils.encrypt.EncryptUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Model层
 */
public class MainModel extends BaseModel<IMainApis> implements MainContact.Imodel {

    @Inject
    public MainModel(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    @Override
    protected Class<IMainApis> defServiceType() {
        // Names IMainApis as the service type for the base class; the getServer calls below use
        // IMainApis methods.
        return IMainApis.class;
    }

    /**
     * 版本更新获取
     */
    @Override
    public Observable<UpdateData> update(String channelId) {
        // The type field is always "1", and the nonce is the current time in milliseconds as a
        // decimal string, so 12345 ms becomes "12345" and repeated calls send differing nonces.
        return getServer()
                .update(channelId, "1", System.currentTimeMillis() + "", getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * 获取配置信息
     */
    public Observable<Configure> getConfigure() {
        // Unlike the other two requests, the device id is passed through EncryptUtil.md5Encode
        // before it is sent.
        return getServer().getConfigure(EncryptUtil.md5Encode(DeviceUtils.getUniqueDeviceId()), getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * 设置步数的状态
     *
     * @param open
     */
    public Observable<Data> stepsPower(String open) {
        // Sends the unique device id and the open value unchanged.
        return getServer().stepsPower(DeviceUtils.getUniqueDeviceId(), open, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }
}
