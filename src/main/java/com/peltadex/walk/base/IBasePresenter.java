package com.peltadex.walk.base;

import android.os.Bundle;

import io.reactivex.disposables.Disposable;

/**
 * Description 所有 presenter接口
 **/

public interface IBasePresenter {

    /**
     * 初始化参数
     *
     * @param savedInstanceState 缓存数据
     */
    void oncreate(Bundle savedInstanceState);

    /**
     * 视图销毁
     */
    void onDestroy();

    /**
     * BaseFragment calls this before oncreate. BasePresenter keeps the view until onDestroy.
     */
    void bindView(IBaseUiView v);

    void onSave(Bundle outState);

    /**
     * 添加网络请求任务
     *
     * @param disposable
     */
    void addNetTask(Disposable disposable);

    /**
     * 移除网络请求任务
     *
     * @param disposable
     */
    void removeNetTask(Disposable disposable);

    /**
     * 取消页面请求任务
     */
    void cancle();

    /**
     * 请求错误
     *
     * @param t
     */
    void loadError(Throwable t);

    /**
     * 请求完成
     */
    void loadComplete();

    /**
     * BasePresenter also calls this at the end of loadError and loadComplete.
     */
    void dismissLoading();

    /**
     * 上啦加载更多
     *
     * @return 页码
     */
    int loadMore();

    /**
     * 刷新页面
     */
    void refreshPageData();

    /**
     * In BasePresenter only true has an effect; false does not hide a dialog.
     */
    void showLoading(boolean isShow);

}
