/*
 * Declares the home module's HTTP calls as a Retrofit interface. Each of the 13 methods is a
 * @FormUrlEncoded POST to a path relative to the Retrofit base URL, and every argument is sent as
 * a named form field. HomeModel calls these methods, supplies the locale and encode values that
 * end every field list, and unwraps the Response<DataResult<T>> result. The paged calls take page
 * and pagesize as ints, and the three message calls under study/ and api/ also carry fid.
 */
package com.peltadex.walk.moudle.home.repository.apis;

import com.peltadex.walk.moudle.home.repository.response.Friends;
import com.peltadex.walk.moudle.home.repository.response.InvitationPrize;
import com.peltadex.walk.moudle.home.repository.response.Msg;
import com.peltadex.walk.moudle.home.repository.response.MyTeam;
import com.peltadex.walk.moudle.home.repository.response.Profit;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IHomeApis {

    /*
     * 我的好友列表
     * */
    @FormUrlEncoded
    @POST("dividend/myFriends")
    Observable<Response<DataResult<Friends>>> myFriends(@Field("locale") String locale, @Field("encode") String encode);

    /*
     * 查询用户收益
     * */
    @FormUrlEncoded
    @POST("info/profit")
    Observable<Response<DataResult<Profit>>> profit(@Field("device_id") String device_id, @Field("type") String type, @Field("locale") String locale, @Field("encode") String encode);

    /*
     * 我的推广队伍
     * */
    @FormUrlEncoded
    @POST("info/myTeam")
    Observable<Response<DataResult<MyTeam>>> myTeam(@Field("locale") String locale, @Field("encode") String encode);

    /*
     * 直推奖励列表
     * */
    @FormUrlEncoded
    @POST("info/rewardList")
    Observable<Response<DataResult<InvitationPrize>>> rewardList(@Field("locale") String locale, @Field("encode") String encode);

    /*
     * 已绑定用户上传步数数量
     * device_id  设备ID
     * steps 步数
     * */

    @FormUrlEncoded
    @POST("task/uploadSteps")
    Observable<Response<DataResult<Profit>>> uploadSteps(@Field("device_id") String device_id, @Field("real_steps") String real_steps, @Field("is_re") String is_re, @Field("type") String type, @Field("steps") String steps, @Field("locale") String locale, @Field("encode") String encode);

    /*
     * 消息列表
     * */
    @FormUrlEncoded
    @POST("info/getNotice")
    Observable<Response<DataResult<List<Msg>>>> sysNoticeList(@Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 推广方队伍列表
     *
     * @param page 分页参数
     * @return 返回好友列表
     */
    @FormUrlEncoded
    @POST("info/myTeamList")
    Observable<Response<DataResult<List<Friends>>>> myTeamList(@Field("type") String type, @Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 我的好友
     *
     * @param page 分页参数
     * @return 返回好友列表
     */
    @FormUrlEncoded
    @POST("info/myTeamContribution")
    Observable<Response<DataResult<List<Friends>>>> myTeamContribution(@Field("id") String id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 消息列表
     *
     * @return 返回消息列表
     */
    @FormUrlEncoded
    @POST("study/getMessage")
    Observable<Response<DataResult<List<Msg>>>> optMessageList(@Field("fid") String fid, @Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    /*
     * 一键已读
     * */
    @FormUrlEncoded
    @POST("api/allRead")
    Observable<Response<DataResult<Data>>> allRead(@Field("fid") String fid, @Field("id") String id, @Field("locale") String locale, @Field("encode") String encode);

    /*
     * 系统消息阅读
     * */
    @FormUrlEncoded
    @POST("info/noticeRead")
    Observable<Response<DataResult<Msg>>> noticeRead(@Field("id") String id, @Field("locale") String locale, @Field("encode") String encode);


    /*
     * 消息阅读
     * */
    @FormUrlEncoded
    @POST("study/readMessage")
    Observable<Response<DataResult<Data>>> readMessage(@Field("fid") String fid, @Field("id") String id, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 领取奖励
     */
    @FormUrlEncoded
    @POST("info/draw")
    Observable<Response<DataResult<Data>>> draw(@Field("id") String id, @Field("locale") String locale, @Field("encode") String encode);


}
