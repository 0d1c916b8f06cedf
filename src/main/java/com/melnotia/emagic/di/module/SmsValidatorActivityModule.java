/*
 * Registers SmsValidatorActivity for dagger-android injection: the subcomponent injects that
 * activity, and its builder is bound into the activity-keyed injector factory map.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.login.activity.SmsValidatorActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SmsValidatorActivityModule.SmsValidatorActivitySubcomponent.class})
public abstract class SmsValidatorActivityModule {
    // Scoped bindings in this subcomponent live once per subcomponent instance, and a new instance
    // is built for each injected activity.
    @ApplicationScope
    @Subcomponent
    public interface SmsValidatorActivitySubcomponent extends AndroidInjector<SmsValidatorActivity> {
        @Subcomponent.Builder
        abstract class SmsValidatorActivitySubcomponentBuilder extends AndroidInjector.Builder<SmsValidatorActivity>{}
    }

    private SmsValidatorActivityModule() {}

    // Lookup in the map uses the activity's exact class, so only SmsValidatorActivity itself is
    // matched.
    @Binds
    abstract
    @IntoMap
    @ActivityKey(SmsValidatorActivity.class)
    AndroidInjector.Factory<? extends Activity>
    contributeSmsValidatorActivity(SmsValidatorActivitySubcomponent.SmsValidatorActivitySubcomponentBuilder builder);

}
