/*
 * Base presenter that holds the bound UI, keeps the page's RxJava requests in one
 * CompositeDisposable, and turns request failures into error messages and error views. bindView
 * attaches the UI, onStop clears running requests, and onDestroy disposes the container and drops
 * the context and the view. After onDestroy, adding a task is ignored and the UI calls are
 * skipped. Paging works through page, loadListData, loadMore and setListData: a refresh resets
 * page and allows the error view, and setListData then replaces or appends adapter data depending
 * on isLoadMore.
 */
package com.peltadex.walk.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.github.jokar.multilanguages.library.MultiLanguage;
import com.google.gson.JsonSyntaxException;
import com.htd.adapter.base.BaseQuickAdapter;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.R;
import com.peltadex.walk.bean.exception.ApiException;
import com.peltadex.walk.utils.language.SPUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

/**
 * Description Basepresenter
 **/

public abstract class BasePresenter<T extends IBaseUiView> implements IBasePresenter {
    protected Context context;
    protected CompositeDisposable disposables;
    protected T mUiView;
    /**
     * Reset to 0 by refreshPageData and incremented by loadMore before the next page is requested.
     */
    protected int page = 0;
    /**
     * Set by loadListData, true only for a refresh, so that network failures call showErrorView
     * only while refreshing.
     */
    protected boolean isNeedShowErrorView = false;
    /**
     * Gates showErrorMsg in loadError; the loading dialog is still dismissed when it is false.
     */
    protected boolean isNeedShowError = true;


    public BasePresenter(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
    }

    public void bindView(IBaseUiView v) {
        // Unchecked cast: because of erasure, no type check happens here.
        this.mUiView = (T) v;
    }

    /**
     * Description 返回UI
     */
    public T getView() {
        return mUiView;
    }

    public void onStop() {
        cancle();
    }


    @Override
    public void onDestroy() {
        // The null check lets onDestroy run more than once, and afterwards addNetTask,
        // removeNetTask and cancle do nothing.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        context = null;
        mUiView = null;
    }

    @Override
    public void addNetTask(Disposable disposable) {
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void removeNetTask(Disposable disposable) {
        if (disposables != null) {
            disposables.remove(disposable);
        }
    }

    @Override
    public void cancle() {
        if (disposables != null) {
            // clear disposes the current tasks but keeps the container usable for new ones, unlike
            // dispose in onDestroy.
            if (!disposables.isDisposed()) {
                disposables.clear();
            }
        }
    }

    @Override
    public void loadError(Throwable t) {
        t.printStackTrace();
        String message;
        // Only an ApiException supplies a code; every other failure reports 0.
        int code = 0;
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            message = apiException.getMsg();
            code = apiException.getStatus();
        } else if (t instanceof SocketTimeoutException) {
            message = CustomizesApplication.getApplication().getResources().getString(R.string.label_tips144);
            // Timeout, connection, unknown host and HTTP failures all use the same string and show
            // the error view only when isNeedShowErrorView is set.
            if (mUiView != null && isNeedShowErrorView) {
                mUiView.showErrorView();
            }
        } else if (t instanceof ConnectException) {
            message = CustomizesApplication.getApplication().getResources().getString(R.string.label_tips144);
            if (mUiView != null && isNeedShowErrorView) {
                mUiView.showErrorView();
            }
        } else if (t instanceof UnknownHostException) {
            message = CustomizesApplication.getApplication().getResources().getString(R.string.label_tips144);
            if (mUiView != null && isNeedShowErrorView) {
                mUiView.showErrorView();
            }
        } else if (t instanceof HttpException) {
            message = CustomizesApplication.getApplication().getResources().getString(R.string.label_tips144);
            if (mUiView != null && isNeedShowErrorView) {
                mUiView.showErrorView();
            }
        } else if (t instanceof NumberFormatException || t instanceof JsonSyntaxException) {
            message = "com.google.gson.JsonSyntaxException: java.lang.NumberFormatException:";
        } else {
            message = CustomizesApplication.getApplication().getResources().getString(R.string.label_tips144);
            Log.d(TAG, "loadError: ******************************************" + t);
        }
        Log.d(TAG, "loadError: ----------------" + message + code);
        if (mUiView != null && isNeedShowError)
            mUiView.showErrorMsg(code, message);
        // Runs on every failure, so the loading dialog closes even when the message is suppressed.
        dismissLoading();
    }

    @Override
    public void loadComplete() {
        dismissLoading();
    }

    /**
     * 取消加载
     */
    @Override
    public void dismissLoading() {
        if (mUiView != null)
            mUiView.dismissLoadingDialog();
    }

    @Override
    public int loadMore() {
        page++;
        return page;
    }

    @Override
    public void refreshPageData() {
        page = 0;
    }

    /**
     * 是否上啦加载
     *
     * @return
     */
    public boolean isLoadMore() {
        // Example: a refresh sets page to 0, the first loadMore returns 1 and this is false, and
        // the second loadMore returns 2 and this is true.
        return page > 1;
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (mUiView != null)
                mUiView.showLoadingDialog();
        }
    }

    /**
     * 是否需要立即显示loading
     *
     * @param isShow true显示
     */
    public void showLoadingNow(boolean isShow) {
        if (isShow) {
            if (mUiView != null)
                mUiView.showLoadingDialogNow(true);
        }
    }

    /**
     * 列表加载数据
     *
     * @param isRefresh ture 刷新数据，false 加载下一页数据
     */
    public void loadListData(boolean isRefresh) {
        // The dialog is shown only for the next page; a refresh resets page and allows the error
        // view.
        showLoading(!isRefresh);
        if (isRefresh) {
            refreshPageData();
            isNeedShowErrorView = true;
        } else {
            isNeedShowErrorView = false;
        }
    }

    /**
     * 设置列表数据
     *
     * @param datas
     * @param adapter
     */
    public void setListData(List datas, BaseQuickAdapter adapter) {
        if (mUiView != null) {
            // Following pages are appended, and an empty following page is ignored; on the first
            // page, empty data shows the empty view instead of clearing the adapter.
            if (isLoadMore()) {
                if (!datas.isEmpty()) {
                    adapter.addItemDatas(datas);
                }
            } else {
                if (datas.isEmpty()) {
                    mUiView.showEmptyView();
                } else {
                    adapter.setNewData(datas);
                }
            }
        }
    }

    protected static final String TAG = "BasePresenter";

    @Override
    public void oncreate(Bundle savedInstanceState) {

    }

    @Override
    public void onSave(Bundle outState) {

    }

    /**
     * 获取当前语言
     */
    public String getLocale() {
        String url = "";
        // Saved selection 1 gives "en", 3 gives "zh-CN", 0 follows the system language, and any
        // other value gives "id-ID".
        if (SPUtil.getInstance(context).getSelectLanguage() == 1) {
            url = "en";
        } else if (SPUtil.getInstance(context).getSelectLanguage() == 0) {
            Locale locale = MultiLanguage.getSystemLocal(context);
            // Matches on the end of the language code; any system language other than zh or en
            // falls back to "id-ID".
            if (locale.getLanguage().endsWith("zh")) {
                url = "zh-CN";
            } else if (locale.getLanguage().endsWith("en")) {
                url = "en";
            } else {
                url = "id-ID";
            }
        } else if (SPUtil.getInstance(context).getSelectLanguage() == 3) {
            url = "zh-CN";
        } else {
            url = "id-ID";
        }

        return url;
    }
}
