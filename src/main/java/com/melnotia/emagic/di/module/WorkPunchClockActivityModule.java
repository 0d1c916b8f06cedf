/*
 * Connects WorkPunchClockActivity to Dagger's Android injection. An entry keyed by its class
 * points at the subcomponent builder below, and the dispatching activity injector builds that
 * subcomponent to inject the activity.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkPunchClockActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkPunchClockActivityModule.WorkPunchClockActivitySubcomponent.class
)
public abstract class WorkPunchClockActivityModule {

    private WorkPunchClockActivityModule() {
    }

    /**
     * The parameter type decides which builder fills the map entry, and Dagger creates that
     * builder from the listed subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkPunchClockActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindWorkPunchClockActivityInjectorFactory(WorkPunchClockActivitySubcomponent.WorkPunchClockActivitySubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface WorkPunchClockActivitySubcomponent extends AndroidInjector<WorkPunchClockActivity> {

        /**
         * The body is empty because Dagger writes the implementation.
         */
        @Subcomponent.Builder
        abstract class WorkPunchClockActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkPunchClockActivity> {
        }
    }

}
