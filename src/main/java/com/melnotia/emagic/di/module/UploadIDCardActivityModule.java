/*
 * Registers UploadIDCardActivity with dagger-android: a subcomponent injects the activity, and its
 * builder sits in the injector factory map under UploadIDCardActivity.class.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module gives it the installing component as parent, so it can
 * use the parent's bindings.
 */
@Module(subcomponents = {UploadIDCardActivityModule.UploadIDCardActivitySubcomponent.class})
public abstract class UploadIDCardActivityModule {
    @ApplicationScope
    @Subcomponent
    public interface UploadIDCardActivitySubcomponent extends AndroidInjector<UploadIDCardActivity> {
        @Subcomponent.Builder
        abstract class UploadIDCardActivitySubcomponentBuilder extends AndroidInjector.Builder<UploadIDCardActivity>{}
    }

    private UploadIDCardActivityModule() {}

    // The builder fits the Factory type since AndroidInjector.Builder implements it.
    @Binds
    abstract
    @IntoMap
    @ActivityKey(UploadIDCardActivity.class)
    AndroidInjector.Factory<? extends Activity>
    contributeUploadIDCardActivity(UploadIDCardActivitySubcomponent.UploadIDCardActivitySubcomponentBuilder builder);

}
