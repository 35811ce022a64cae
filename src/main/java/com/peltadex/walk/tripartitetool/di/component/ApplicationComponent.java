/*
 * Root Singleton Dagger graph built from ApplicationModule and NetworkModule; it injects the
 * application object and exposes three shared objects to dependent components.
 */
package com.peltadex.walk.tripartitetool.di.component;

import android.content.Context;

import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.tripartitetool.di.module.ApplicationModule;
import com.peltadex.walk.tripartitetool.di.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class})
public interface ApplicationComponent {

    void inject(CustomizesApplication customizesApplication);
    // Only these three provision methods are visible to ActivityComponent.
    Context context();
    Retrofit retrofit();
    OkHttpClient okHttpClient();

}
