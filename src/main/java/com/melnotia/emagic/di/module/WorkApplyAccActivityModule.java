/*
 * Wires injection for WorkApplyAccActivity by hand. The nested subcomponent injects that activity,
 * and its Dagger-generated builder is bound as the activity's injector factory in the multibinding
 * map.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkApplyAccActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkApplyAccActivityModule.WorkApplyAccActivitySubcomponent.class)
public abstract class WorkApplyAccActivityModule {

    @ApplicationScope
    @Subcomponent
    public interface WorkApplyAccActivitySubcomponent extends AndroidInjector<WorkApplyAccActivity> {
        @Subcomponent.Builder
        abstract class WorkApplyAccActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkApplyAccActivity> {
        }
    }

    private WorkApplyAccActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WorkApplyAccActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWorkApplyAccActivity(WorkApplyAccActivitySubcomponent.WorkApplyAccActivitySubcomponentBuilder builder);
}
