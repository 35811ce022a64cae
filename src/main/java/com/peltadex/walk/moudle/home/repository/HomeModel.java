/*
 * Repository for the home screen's network calls. Each public method sends one IHomeApis POST and
 * composes it with RxUtil.transResponseDataAndSchedule(). Going by the return types, that
 * composition turns an Observable of Response<DataResult<T>> into an Observable of T. Every call
 * ends with getLocale() and EnvironmentConstants.encode as its last two form fields, and some
 * calls also send the MD5 of the device id or the stored fid. HomeModel declares no fields of its
 * own, and a Retrofit call does not run until the caller subscribes.
 */
package com.peltadex.walk.moudle.home.repository;

import android.content.Context;

import com.peltadex.walk.base.BaseModel;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.moudle.home.repository.apis.IHomeApis;
import com.peltadex.walk.moudle.home.repository.response.Friends;
import com.peltadex.walk.moudle.home.repository.response.InvitationPrize;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.moudle.home.repository.response.MyTeam;
import com.peltadex.walk.moudle.home.repository.response.Profit;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.RxUtil;
import com.peltadex.walk.utils.DeviceUtils;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.utils.encrypt.EncryptUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class HomeModel extends BaseModel<IHomeApis> {

    @Inject
    public HomeModel(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    /**
     * BaseModel is parameterised by this class, and getServer() below exposes the IHomeApis
     * methods, so the two must stay in step.
     */
    @Override
    protected Class<IHomeApis> defServiceType() {
        return IHomeApis.class;
    }


    public Observable<Friends> myFriends() {
        return getServer().myFriends(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Profit> profit(String type) {
        // DeviceUtils.getUniqueDeviceId() is MD5-hashed before it fills device_id. uploadSteps
        // hashes it the same way, so both calls send the same value.
        return getServer().profit(EncryptUtil.md5Encode(DeviceUtils.getUniqueDeviceId()), type, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<MyTeam> myTeam() {
        return getServer().myTeam(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<InvitationPrize> rewardList() {
        return getServer().rewardList(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * Arguments are forwarded in a different order. For example, uploadSteps("1", "500", "480",
     * "0") sends type=1, steps=500, real_steps=480 and is_re=0. All four are Strings, so a call
     * that swaps steps and realSteps still compiles.
     */
    public Observable<Profit> uploadSteps(String type, String steps, String realSteps, String is_re) {
        return getServer().uploadSteps(EncryptUtil.md5Encode(DeviceUtils.getUniqueDeviceId()), realSteps, is_re, type, steps, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Data> draw(String id) {
        return getServer().draw(id, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Msg>> sysNoticeList(int page) {
        // Page size is fixed at 10 here and in the other three paged lists, so callers only
        // advance page.
        return getServer().sysNoticeList(page, 10, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Friends>> myFriendsList(String type, int page) {
        // Posts to info/myTeamList, passing type through unchanged.
        return getServer().myTeamList(type, page, 10, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Friends>> myTeamContribution(String id, int page) {
        return getServer().myTeamContribution(id, page, 10, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<List<Msg>> optMessageList(int page) {
        // fid is read from UserSPUtils on each call. allRead and readMessage do the same, while
        // noticeRead sends only the id.
        return getServer().optMessageList(UserSPUtils.getFid(), page, 10, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * messageId is sent in the form field "id".
     */
    public Observable<Data> allRead(String messageId) {
        return getServer().allRead(UserSPUtils.getFid(), messageId, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Msg> noticeRead(String id) {
        return getServer().noticeRead(id, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    public Observable<Data> readMessage(String id) {
        return getServer().readMessage(UserSPUtils.getFid(), id, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

}
