/*
 * Presenter for the main screen that asks the model for version update data and forwards it to the
 * attached view, and that posts a step-switch state whose result is dropped. The mainModel field
 * is filled after construction by field injection, so update and stepsPower can only work once
 * that has happened.
 */
package com.peltadex.walk.moudle.main.presenter;

import android.content.Context;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.main.icontact.MainContact;
import com.peltadex.walk.moudle.main.repository.MainModel;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.response.UpdateData;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.DeviceUtils;

import javax.inject.Inject;

/**
 * Activity P层
 */
public class MainPresenter extends BasePresenter<MainContact.MainView>
        implements MainContact.MainPresenter {

    @Inject
    MainModel mainModel;

    /**
     * 实例化
     *
     * @param context
     */
    @Inject
    public MainPresenter(Context context) {
        super(context);
    }

    /**
     * 版本更新触发方法
     */
    @Override
    public void update() {
        // When the application's channel id equals "unknown", the unique device id is sent in its
        // place; otherwise getChannelId is called a second time and that value is sent.
        mainModel.update(DeviceUtils.getChannelId(CustomizesApplication.getApplication()).equals("unknown") ?
                DeviceUtils.getUniqueDeviceId() :
                DeviceUtils.getChannelId(CustomizesApplication.getApplication()))
                .subscribe(new CustomizesObserver<UpdateData>(this) {
                    @Override
                    public void onNext(UpdateData data) {
                        // The view can be detached before the response arrives, so a null view
                        // simply drops the result.
                        if (getView() != null) {
                            getView().updateResult(data);
                        }
                    }
                });
    }

    /**
     * 设置步数的状态
     *
     * @param open
     */
    public void stepsPower(String open) {
        mainModel.stepsPower(open).subscribe(new CustomizesObserver<Data>(this) {
            // The empty onError replaces the observer's own error handling, so a failed request
            // produces no reaction here, and onNext discards the returned data as well.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Data data) {
            }
        });
    }
}
