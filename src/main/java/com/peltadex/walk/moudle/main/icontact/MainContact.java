package com.peltadex.walk.moudle.main.icontact;

import com.peltadex.walk.base.IBasePresenter;
import com.peltadex.walk.base.IBaseUiView;
import com.peltadex.walk.response.UpdateData;

import io.reactivex.Observable;

/**
 * MainActivity契约
 * */
public interface MainContact {
    /**
     * Main模块数据层
     * */
    interface Imodel{
        /**
         * 版本升级
         */
        Observable<UpdateData> update(String channelId);

    }

    /**
     * Main模块 P层
     * */
    interface MainPresenter extends IBasePresenter {
        /**
         * 版本更新触发方法
         * */
        void update();

    }

    /**
     * Main模块V层
     * */
    interface MainView extends IBaseUiView {
        /**
         * 连续两次点击退出
         * @param keyCode 按键码
         * */
        void exitOnClickTwice(int keyCode);

        /**
         * 版本跟新结果
         *
         * @param data
         */
        void updateResult(UpdateData data);
    }
}
