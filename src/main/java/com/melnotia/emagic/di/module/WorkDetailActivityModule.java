/*
 * Registers an injector for WorkDetailActivity by hand: a scoped subcomponent, a Dagger-generated
 * builder that seeds the activity instance, and an @IntoMap binding that files the builder under
 * the activity's class.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkDetailActivityModule.WorkDetailActivitySubcomponent.class)
public abstract class WorkDetailActivityModule {

    @ApplicationScope
    @Subcomponent
    public interface WorkDetailActivitySubcomponent extends AndroidInjector<WorkDetailActivity> {
        @Subcomponent.Builder
        abstract class WorkDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkDetailActivity> {
        }
    }

    private WorkDetailActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WorkDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWorkDetailActivity(WorkDetailActivitySubcomponent.WorkDetailActivitySubcomponentBuilder builder);
}
