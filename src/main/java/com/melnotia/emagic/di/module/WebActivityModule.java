/*
 * Connects WebActivity to dagger-android: the subcomponent injects it, and the binding below puts
 * that subcomponent's builder in the activity-keyed injector factory map.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WebActivityModule.WebActivitySubcomponent.class})
public abstract class WebActivityModule {
    // Bindings scoped with ApplicationScope inside this subcomponent are kept once per injected
    // activity, since each injection builds a new subcomponent.
    @ApplicationScope
    @Subcomponent
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class WebActivitySubcomponentBuilder extends AndroidInjector.Builder<WebActivity>{}
    }

    private WebActivityModule() {}

    @Binds
    abstract
    @IntoMap
    @ActivityKey(WebActivity.class)
    AndroidInjector.Factory<? extends Activity>
    contributeWebActivity(WebActivitySubcomponent.WebActivitySubcomponentBuilder builder);

}
