/*
 * Static RxJava transformers that unwrap DataResult envelopes, bare or inside a Retrofit Response,
 * into their data item, turn failed envelopes into ApiException errors, and move work to the io
 * scheduler with delivery on the Android main thread. The combined transformers unwrap first and
 * schedule second.
 */
package com.peltadex.walk.tripartitetool.rxJava;

import com.peltadex.walk.bean.exception.ApiException;
import com.peltadex.walk.response.DataResult;
import com.peltadex.walk.utils.cache.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public final class RxUtil {
    private RxUtil() {

    }

    /**
     * subscribeOn moves the upstream work, such as the request itself, to the io pool; observeOn
     * delivers items and terminal events on the main thread.
     */
    public static <T> ObservableTransformer<T, T> transSchedule(){
        return (ObservableTransformer<T, T>) observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T>  ObservableTransformer<DataResult<T>, T> transData(){
        return (ObservableTransformer<DataResult<T>, T>) upstream -> upstream.flatMap((Function<DataResult<T>, ObservableSource<T>>) result -> {
            if(result.getCode() == 200){
                // Code 200 with null data completes without emitting, so subscribers get
                // onComplete but no onNext.
                return result.getData() == null ? Observable.<T>empty() : Observable.just(result.getData());
            } else {
                // The ApiException status is always -1 here; the response code is not carried
                // over.
                return Observable.error(new ApiException(result.getMsg(), -1));
            }
        });
    }

    public static <T>  ObservableTransformer<Response<DataResult<T>>, T> transResponseData(){
        return (ObservableTransformer<Response<DataResult<T>>, T>) upstream -> upstream.flatMap((Function<Response<DataResult<T>>, ObservableSource<T>>) response -> {
            // Success needs a body whose status is "ok" or whose code is 200, e.g. status "fail"
            // with code 200 still counts as success.
            if(response != null && response.body() != null && ("ok".equals(response.body().getStatus()) || response.body().getCode() == 200)){
                if(response.headers().get("android") != null) {
                    SPUtils.getInstance("version").put("version", response.headers().get("android"));
                }
                // Unlike the android header above, these two headers are written without a null
                // check.
                SPUtils.getInstance("badge").put("badge_last", response.headers().get("last_notice"));
                SPUtils.getInstance("force_update").put("force_update", response.headers().get("force_update"));
                return response.body().getData() == null ? Observable.<T>empty() : Observable.just(response.body().getData());
            } else {
                if(response == null){
                    return Observable.error(new ApiException("no result", -1));
                }
                // Retrofit leaves body() null for non-2xx replies; the HTTP message is used then,
                // or when it is empty the code alone, e.g. a 404 gives "Error code:404".
                if(response != null && response.body() == null){
                    if(response.message() != null && !response.message().isEmpty()){
                        return Observable.error(new ApiException(response.message(), response.code()));
                    } else {
                        return Observable.error(new ApiException("Error code:" + response.code(), response.code()));
                    }
                }
                return Observable.error(new ApiException(response.body().getMsg(), -1));
            }
        });
    }

    /**
     * Unwrapping comes before scheduling, so both items and errors reach the observer on the main
     * thread.
     */
    public static <T>  ObservableTransformer<Response<DataResult<T>>, T> transResponseDataAndSchedule(){
        return (ObservableTransformer<Response<DataResult<T>>, T>) upstream -> upstream.compose(RxUtil.transResponseData()).compose(transSchedule());
    }

    public static <T>  ObservableTransformer<DataResult<T>, T> transDataAndSchedule(){
        return (ObservableTransformer<DataResult<T>, T>) upstream -> upstream.compose(RxUtil.transData()).compose(RxUtil.transSchedule());
    }
}
