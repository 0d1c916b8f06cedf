/*
 * Makes WorkSupportActivity injectable. Its class becomes a key in the activity injector map whose
 * value is the subcomponent builder, and Dagger builds one subcomponent per injection to supply
 * the activity's fields.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkSupportActivityModule.WorkSupportActivitySubcomponent.class
)
public abstract class WorkSupportActivityModule {

    /**
     * The constructor is kept private and unused, because the module's only method is abstract.
     */
    private WorkSupportActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WorkSupportActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindWorkSupportActivityInjectorFactory(WorkSupportActivitySubcomponent.WorkSupportActivitySubcomponentBuilder builder);

    /**
     * Scoped with ApplicationScope, so a scoped object lives only within one of these
     * subcomponents.
     */
    @ApplicationScope
    @Subcomponent
    public interface WorkSupportActivitySubcomponent extends AndroidInjector<WorkSupportActivity> {

        @Subcomponent.Builder
        abstract class WorkSupportActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkSupportActivity> {
        }
    }

}
