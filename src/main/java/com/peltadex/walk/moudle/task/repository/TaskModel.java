/*
 * Wraps the task endpoints of ITaskApis as Rx Observables for callers. Each public method builds
 * the request from its own arguments, adds a fixed page size of 10 where the endpoint pages, and
 * adds the locale from getLocale() and EnvironmentConstants.encode. It then calls the Retrofit
 * service returned by getServer() and composes RxUtil.transResponseDataAndSchedule(), so callers
 * receive the payload type rather than Response<DataResult<...>>. BaseModel gets the Context and
 * Retrofit from the constructor and learns the interface type from defServiceType().
 */
package com.peltadex.walk.moudle.task.repository;

import android.content.Context;

import com.peltadex.walk.base.BaseModel;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.moudle.task.repository.apis.ITaskApis;
import com.peltadex.walk.moudle.task.repository.response.MyTaskInfo;
import com.peltadex.walk.moudle.task.repository.response.Task;
import com.peltadex.walk.moudle.task.repository.response.TaskRecord;
import com.peltadex.walk.moudle.task.repository.response.ValueAdded;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.RxUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class TaskModel extends BaseModel<ITaskApis> {

    /**
     * Dagger calls this constructor through TaskModel_Factory, and both arguments go straight to
     * BaseModel.
     */
    @Inject
    public TaskModel(Context context, Retrofit retrofit) {
        super(context, retrofit);
    }

    /**
     * Supplies the interface that getServer() is built from; it must match the generic parameter,
     * because every method below calls ITaskApis methods on that server.
     */
    @Override
    protected Class<ITaskApis> defServiceType() {
        return ITaskApis.class;
    }

    /**
     * 任务列表
     */
    public Observable<List<Task>> optTaskList(String level_id, int page) {
        // Only the page number comes from the caller, while pagesize is fixed at 10 here, so each
        // call asks for at most ten tasks per page.
        return getServer().optTaskList(level_id, page, 10, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }


    /**
     * 我的任务列表
     */
    public Observable<List<TaskRecord>> optMyTaskList(String status, int page) {
        return getServer().optMyTaskList(status, page, 10, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * 领取任务
     */
    public Observable<Task> receiveTask(String id) {
        // The id is sent as a String even though Task.getId() returns an int, so callers convert
        // it before calling.
        return getServer().receiveTask(id, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * 我的任务信息
     */
    public Observable<MyTaskInfo> optMyTaskInfo() {
        return getServer().optMyTaskInfo(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * 饼干提取
     */
    public Observable<Data> extract() {
        // The request carries only locale and encode and no amount; MyTaskInfo.isCanGet() is the
        // client-side check on whether there is anything to extract.
        return getServer().extract(getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

    /**
     * 增值服务
     */
    public Observable<List<ValueAdded>> optIncrementList(int page) {
        return getServer().optIncrementList(page, 10, getLocale(), EnvironmentConstants.encode)
                .compose(RxUtil.transResponseDataAndSchedule());
    }

}
