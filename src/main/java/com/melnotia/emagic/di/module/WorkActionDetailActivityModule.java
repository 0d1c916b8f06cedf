/*
 * Hand-written injector wiring for WorkActionDetailActivity: a subcomponent scoped with
 * @ApplicationScope, a builder Dagger generates, and a @Binds entry that places that builder in
 * the activity injector map under this activity's class.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkActionDetailActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkActionDetailActivityModule.WorkActionDetailActivitySubcomponent.class)
public abstract class WorkActionDetailActivityModule {

    @ApplicationScope
    @Subcomponent
    public interface WorkActionDetailActivitySubcomponent extends AndroidInjector<WorkActionDetailActivity> {
        /**
         * Dagger supplies the implementation; each lookup uses it to seed the activity and build a
         * fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class WorkActionDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkActionDetailActivity> {
        }
    }

    private WorkActionDetailActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WorkActionDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWorkActionDetailActivity(WorkActionDetailActivitySubcomponent.WorkActionDetailActivitySubcomponentBuilder builder);
}
