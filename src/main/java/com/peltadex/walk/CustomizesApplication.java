/*
 * Process-wide setup. onCreate records the static instance, sets up logging and image loading,
 * picks the API environment and builds the Dagger component, which fills the injected fields. It
 * then installs the crash handler and opens the step database. These steps must run in this order:
 * the base URLs are read when the component is built, and crashHandler stays null until injection.
 */
package com.peltadex.walk;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.step.dao.DaoMaster;
import com.peltadex.walk.step.dao.DaoSession;
import com.peltadex.walk.tripartitetool.di.component.ApplicationComponent;
import com.peltadex.walk.tripartitetool.di.component.DaggerApplicationComponent;
import com.peltadex.walk.tripartitetool.di.module.ApplicationModule;
import com.peltadex.walk.utils.language.LocalManageUtil;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * The application: holds the singleton component, the step database session and the crash
 * handler.
 */
public class CustomizesApplication extends Application {

    private static final String DB_NAME = "step.db";

    /**
     * Set in onCreate and null before that, so getApplication returns null if it is called
     * earlier.
     */
    private static CustomizesApplication application;

    @Inject
    ActivityController activityController;
    @Inject
    CrashHandler crashHandler;
    @Inject
    OkHttpClient okHttpClient;

    private ApplicationComponent appComponent;
    private DaoSession daoSession;

    public static CustomizesApplication getApplication() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The application's resources follow the language chosen in the app, like the activities.
        super.attachBaseContext(LocalManageUtil.setLocal(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Planting a tree only when none exists stops a second application instance in the same
        // process from adding a duplicate tree, which would log every line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        Fresco.initialize(this);
        // Before the component is built, so Retrofit takes the selected base URL.
        EnvironmentConstants.switchToCurrentEnvironment();
        // The "walk.api" setting (a base URL) points the app, and its market host, at another API server, such as the stub server.
        String api = System.getProperty("walk.api");
        // Without the property, the URLs stay as switchToCurrentEnvironment set them.
        if (api != null) {
            EnvironmentConstants.BASE_URL = api;
            EnvironmentConstants.WEB_URL = api;
            EnvironmentConstants.MARKET_URL = api;
        }
        // Called for its side effect: building the component injects crashHandler, which the next
        // line needs to be non-null.
        getAppComponent();
        crashHandler.init();
        // This runs after the crash handler is installed, so a failure while opening the database
        // is written to a crash file.
        initGreenDao();
    }

    /**
     * Built once; building it also injects this application's fields.
     */
    public synchronized ApplicationComponent getAppComponent() {
        // Because the method is synchronized, the component is built at most once even when called
        // from several threads; later calls return the same instance.
        if (appComponent == null) {
            appComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
            appComponent.inject(this);
        }
        return appComponent;
    }

    public ActivityController getActivityController() {
        return activityController;
    }

    private void initGreenDao() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
        // getWritableDb opens or creates step.db during onCreate; getDaoSession returns null until
        // this has run.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
