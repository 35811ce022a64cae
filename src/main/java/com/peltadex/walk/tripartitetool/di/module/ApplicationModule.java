/*
 * Dagger module exposing the application object as the app-wide Context and a LayoutInflater built
 * from it. Both are @Singleton, so within a singleton-scoped component each is created once and
 * then reused.
 */
package com.peltadex.walk.tripartitetool.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import com.peltadex.walk.CustomizesApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    private CustomizesApplication mApplication;

    public ApplicationModule(CustomizesApplication application){
        this.mApplication = application;
    }

    @Singleton
    @Provides
    Context provideContext(){
        return this.mApplication;
    }

    @Singleton
    @Provides
    LayoutInflater provideLayoutInflater() {
        return LayoutInflater.from(mApplication);
    }
}
