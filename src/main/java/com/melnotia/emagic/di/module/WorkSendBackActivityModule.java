/*
 * Lets WorkSendBackActivity be injected. The activity injector map receives an entry from
 * WorkSendBackActivity.class to this module's subcomponent builder, and each injection builds a
 * subcomponent seeded with the activity.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSendBackActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkSendBackActivityModule.WorkSendBackActivitySubcomponent.class
)
public abstract class WorkSendBackActivityModule {

    /**
     * Blocks construction, since Dagger needs no instance of an abstract module.
     */
    private WorkSendBackActivityModule() {
    }

    /**
     * If two modules bind the same activity key into one component, the map binding fails.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkSendBackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindWorkSendBackActivityInjectorFactory(WorkSendBackActivitySubcomponent.WorkSendBackActivitySubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface WorkSendBackActivitySubcomponent extends AndroidInjector<WorkSendBackActivity> {

        @Subcomponent.Builder
        abstract class WorkSendBackActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkSendBackActivity> {
        }
    }

}
