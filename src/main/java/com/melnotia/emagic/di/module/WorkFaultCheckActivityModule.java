/*
 * Binds an injector for WorkFaultCheckActivity. Dispatching injection finds this activity's class
 * in the map, calls the bound builder to seed the instance and create the subcomponent, then fills
 * the activity's @Inject members.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFaultCheckActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkFaultCheckActivityModule.WorkFaultCheckActivitySubcomponent.class)
public abstract class WorkFaultCheckActivityModule {

    @ApplicationScope
    @Subcomponent
    public interface WorkFaultCheckActivitySubcomponent extends AndroidInjector<WorkFaultCheckActivity> {
        @Subcomponent.Builder
        abstract class WorkFaultCheckActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkFaultCheckActivity> {
        }
    }

    private WorkFaultCheckActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WorkFaultCheckActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWorkFaultCheckActivity(WorkFaultCheckActivitySubcomponent.WorkFaultCheckActivitySubcomponentBuilder builder);
}
