/*
 * Fetches the remote configuration while the splash screen shows, caches it, then moves on.
 * getConfig shows loading and subscribes to MainModel.getConfigure. On success it writes the
 * Configure fields into the "config" SPUtils store, with lists and nested objects as Gson JSON
 * text and plain values as they are, and then asks the view to open the main page. On error it
 * defers to the base observer, then asks the view to retry. mainModel is set by field injection
 * after construction, so getConfig needs an instance that came through Dagger.
 */
package com.peltadex.walk.moudle.splash;

import android.content.Context;

import com.google.gson.Gson;
import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.moudle.main.repository.MainModel;
import com.peltadex.walk.moudle.main.repository.response.Configure;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.SPUtils;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContact.SplashView> {
    @Inject
    MainModel mainModel;

    @Inject
    public SplashPresenter(Context context) {
        super(context);
    }

    public void getConfig() {
        showLoading(true);
        mainModel.getConfigure().subscribe(new CustomizesObserver<Configure>(this) {
            @Override
            public void onNext(Configure configure) {
                Gson gson = new Gson();
                // adlist and notices are stored as JSON text, so anything reading them must parse
                // them back with Gson into the matching types.
                SPUtils.getInstance("config").put("adlist", gson.toJson(configure.adlist));
                SPUtils.getInstance("config").put("notices", gson.toJson(configure.notices));
                SPUtils.getInstance("config").put("symbol", configure.symbol);
                SPUtils.getInstance("config").put("reg_ques", configure.questions);
                SPUtils.getInstance("config").put("default_invite_code", configure.default_invite_code);
                // Commas are removed before storing, so a value such as 15,000 is saved as 15000
                // and can later be parsed as a plain number.
                SPUtils.getInstance("config").put("usidr", configure.usidr.replace(",", ""));
                SPUtils.getInstance("config").put("min_buy", configure.min_buy);
                // The stored key min_sell takes its value from the min_sale field, so the key and
                // the field name differ.
                SPUtils.getInstance("config").put("min_sell", configure.min_sale);
                SPUtils.getInstance("config").put("customer_service", configure.customer_service);
                SPUtils.getInstance("config").put("aboutus", configure.aboutus);
                SPUtils.getInstance("config").put("invite_url", configure.invite_url);
                SPUtils.getInstance("config").put("wsc_cost", configure.wsc_cost);
                SPUtils.getInstance("config").put("service_charge", configure.service_charge);
                // The keys school_url, invite_task_url and ftc_introduce_url take their values
                // from the h5_ fields, so renaming either side means updating the other.
                SPUtils.getInstance("config").put("school_url", configure.h5_study);
                SPUtils.getInstance("config").put("invite_task_url", configure.h5_task_url);
                SPUtils.getInstance("config").put("ftc_introduce_url", configure.h5_ftc);
                SPUtils.getInstance("config").put("safety", configure.safety);
                SPUtils.getInstance("config").put("countdown", configure.countdown);
                SPUtils.getInstance("config").put("ws_url", configure.ws_url);
                SPUtils.getInstance("config").put("calculator_url", configure.calculator_url);
                SPUtils.getInstance("config").put("popup_url", configure.popup_url);
                SPUtils.getInstance("config").put("markets",gson.toJson(configure.markets));
                // The key task is filled from the tasks field.
                SPUtils.getInstance("config").put("task",gson.toJson(configure.tasks));
                SPUtils.getInstance("config").put("produce",gson.toJson(configure.produce));
                SPUtils.getInstance("config").put("holds",gson.toJson(configure.holds));

                SPUtils.getInstance("config").put("poster",gson.toJson(configure.poster));
                SPUtils.getInstance("config").put("video",configure.video);
                SPUtils.getInstance("config").put("upload_time", configure.upload_time);

                // The view may have detached while the request ran. In that case navigation is
                // skipped, but the configuration has already been written.
                if (getView() != null)
                    getView().toMainPage();

            }

            @Override
            public void onError(Throwable e) {
                // Calling super first keeps the base observer's error handling ahead of the retry
                // prompt.
                super.onError(e);
                if (getView() != null)
                    getView().retry();
            }
        });
    }
}
