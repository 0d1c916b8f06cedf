/*
 * Gives WorkCompleteActivity its injector. Dagger builds the declared subcomponent through the
 * nested builder, and the @Binds method adds that builder to the class-keyed map of activity
 * injector factories.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkCompleteActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkCompleteActivityModule.WorkCompleteActivitySubcomponent.class)
public abstract class WorkCompleteActivityModule {

    /**
     * The subcomponent declares no modules, so it only members-injects the activity from bindings
     * its parent provides.
     */
    @ApplicationScope
    @Subcomponent
    public interface WorkCompleteActivitySubcomponent extends AndroidInjector<WorkCompleteActivity> {
        @Subcomponent.Builder
        abstract class WorkCompleteActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkCompleteActivity> {
        }
    }

    private WorkCompleteActivityModule() {
    }

    /**
     * Keyed by class, so only WorkCompleteActivity itself matches, not its subclasses.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkCompleteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWorkCompleteActivity(WorkCompleteActivitySubcomponent.WorkCompleteActivitySubcomponentBuilder builder);
}
