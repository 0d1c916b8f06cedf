/*
 * Declares by hand the injector for WorkFeedbackActivity, the same wiring
 * @ContributesAndroidInjector generates: a subcomponent, its builder, and a map binding keyed by
 * the activity class.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFeedbackActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkFeedbackActivityModule.WorkFeedbackActivitySubcomponent.class)
public abstract class WorkFeedbackActivityModule {

    @ApplicationScope
    @Subcomponent
    public interface WorkFeedbackActivitySubcomponent extends AndroidInjector<WorkFeedbackActivity> {
        @Subcomponent.Builder
        abstract class WorkFeedbackActivitySubcomponentBuilder extends AndroidInjector.Builder<WorkFeedbackActivity> {
        }
    }

    private WorkFeedbackActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WorkFeedbackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWorkFeedbackActivity(WorkFeedbackActivitySubcomponent.WorkFeedbackActivitySubcomponentBuilder builder);
}
