/*
 * Declares the task endpoints as form-encoded Retrofit POST calls, each returning an Observable of
 * the raw Response around a DataResult payload. Every method ends with locale and encode fields,
 * which TaskModel fills in, and the list endpoints also take page and pagesize. Paths are resolved
 * against the Retrofit base URL.
 */
package com.peltadex.walk.moudle.task.repository.apis;

import com.peltadex.walk.moudle.task.repository.response.MyTaskInfo;
import com.peltadex.walk.moudle.task.repository.response.Task;
import com.peltadex.walk.moudle.task.repository.response.TaskRecord;
import com.peltadex.walk.moudle.task.repository.response.ValueAdded;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.DataResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ITaskApis {

    /**
     * 任务列表
     */
    @FormUrlEncoded
    @POST("task/taskList")
    Observable<Response<DataResult<List<Task>>>> optTaskList(@Field("level_id") String level_id, @Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 我的任务列表
     */
    @FormUrlEncoded
    @POST("task/myTaskList")
    Observable<Response<DataResult<List<TaskRecord>>>> optMyTaskList(@Field("status") String status, @Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);


    /**
     * 领取任务
     */
    @FormUrlEncoded
    @POST("task/exchange")
    Observable<Response<DataResult<Task>>> receiveTask(@Field("id") String id, @Field("locale") String locale, @Field("encode") String encode);

    /**
     * 我的任务信息
     */
    @FormUrlEncoded
    @POST("task/myTask")
    Observable<Response<DataResult<MyTaskInfo>>> optMyTaskInfo(@Field("locale") String locale, @Field("encode") String encode);

    /**
     * 饼干提取
     */
    @FormUrlEncoded
    @POST("task/extract")
    Observable<Response<DataResult<Data>>> extract(@Field("locale") String locale, @Field("encode") String encode);

    /**
     * 增值服务
     */
    @FormUrlEncoded
    @POST("task/incrementList")
    Observable<Response<DataResult<List<ValueAdded>>>> optIncrementList(@Field("page") int page, @Field("pagesize") int pagesize, @Field("locale") String locale, @Field("encode") String encode);


}
