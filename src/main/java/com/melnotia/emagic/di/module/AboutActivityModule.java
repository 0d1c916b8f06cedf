/*
 * Makes AboutActivity injectable through Dagger's Android support. The activity's class maps to
 * the builder declared below, and the dispatching injector uses that builder to create a
 * subcomponent seeded with the activity, which then injects its fields.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.AboutActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AboutActivityModule.AboutActivitySubcomponent.class
)
public abstract class AboutActivityModule {

    /**
     * No instance is ever needed, since the only method is abstract.
     */
    private AboutActivityModule() {
    }

    /**
     * Binding the builder here works because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(AboutActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAboutActivityInjectorFactory(AboutActivitySubcomponent.AboutActivitySubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

        @Subcomponent.Builder
        abstract class AboutActivitySubcomponentBuilder extends AndroidInjector.Builder<AboutActivity> {
        }
    }

}
