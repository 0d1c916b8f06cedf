/*
 * Wires WorkSupportListActivity into Dagger's Android injection. The ActivityKey map entry leads
 * the dispatching injector to this module's builder, which creates a subcomponent seeded with the
 * activity and injects it.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportListActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkSupportListActivityModule.WorkSupportListActivitySubcomponent.class
)
public abstract class WorkSupportListActivityModule {

    private WorkSupportListActivityModule() {
    }

    /**
     * This works because the builder type implements AndroidInjector.Factory; the map stores it
     * under WorkSupportListActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkSupportListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindWorkSupportListActivityInjectorFactory(WorkSupportListActivitySubcomponent.WorkSupportListActivitySubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface WorkSupportListActivitySubcomponent extends AndroidInjector<WorkSupportListActivity> {

        /**
         * Calling create(activity) on this builder seeds it and builds the subcomponent in one
         * call.
         */
        @Subcomponent.Builder
        abstract class WorkSupportListActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkSupportListActivity> {
        }
    }

}
