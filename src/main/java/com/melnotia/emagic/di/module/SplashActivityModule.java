/*
 * Wires SplashActivity into dagger-android: a subcomponent that injects it, and a map entry keyed
 * by its class that hands out the subcomponent's builder as the injector factory.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SplashActivityModule.SplashActivitySubcomponent.class})
public abstract class SplashActivityModule {
    @ApplicationScope
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        /**
         * The inherited create method seeds the activity instance and then builds the
         * subcomponent, so each call yields a fresh injector.
         */
        @Subcomponent.Builder
        abstract class SplashActivitySubcomponentBuilder extends AndroidInjector.Builder<SplashActivity>{}
    }

    private SplashActivityModule() {}

    @Binds
    abstract
    @IntoMap
    @ActivityKey(SplashActivity.class)
    AndroidInjector.Factory<? extends Activity>
    contributeSplashActivity(SplashActivitySubcomponent.SplashActivitySubcomponentBuilder builder);

}
