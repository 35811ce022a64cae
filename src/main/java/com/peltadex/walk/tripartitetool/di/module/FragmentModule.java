/*
 * Dagger module that stores the BaseFragment passed to its constructor and declares no provider
 * methods.
 */
package com.peltadex.walk.tripartitetool.di.module;

import com.peltadex.walk.base.BaseFragment;

import dagger.Module;

@Module
public class FragmentModule {
    private BaseFragment baseFragment;

    public FragmentModule(BaseFragment baseFragment){
        this.baseFragment = baseFragment;
    }

}
