/*
 * Lets SettingsActivity be injected through the dagger-android map: a subcomponent injects one
 * activity, and its builder is bound into the map of injector factories keyed by activity class.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.SettingsActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SettingsActivityModule.SettingsActivitySubcomponent.class})
public abstract class SettingsActivityModule {
    @ApplicationScope
    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Builder
        abstract class SettingsActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingsActivity>{}
    }

    private SettingsActivityModule() {}

    // Works as a binding because AndroidInjector.Builder implements Factory; the key must equal
    // the activity's runtime class, as subclasses are not matched.
    @Binds
    abstract
    @IntoMap
    @ActivityKey(SettingsActivity.class)
    AndroidInjector.Factory<? extends Activity>
    contributeSettingsActivity(SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder builder);

}
