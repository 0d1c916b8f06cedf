/*
 * Makes TakeIdCardPhotoActivity injectable: the subcomponent injects that activity, and its
 * builder is contributed to the activity-keyed injector factory map used by the dispatching
 * injector.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.TakeIdCardPhotoActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The entry exists only once a component installs this module; without it, injecting the activity
 * fails because no factory is found for its class.
 */
@Module(subcomponents = {TakeIdCardPhotoActivityModule.TakeIdCardPhotoActivitySubcomponent.class})
public abstract class TakeIdCardPhotoActivityModule {
    @ApplicationScope
    @Subcomponent
    public interface TakeIdCardPhotoActivitySubcomponent extends AndroidInjector<TakeIdCardPhotoActivity> {
        @Subcomponent.Builder
        abstract class TakeIdCardPhotoActivitySubcomponentBuilder extends AndroidInjector.Builder<TakeIdCardPhotoActivity>{}
    }

    // Not instantiable; the module has only an abstract binding.
    private TakeIdCardPhotoActivityModule() {}

    @Binds
    abstract
    @IntoMap
    @ActivityKey(TakeIdCardPhotoActivity.class)
    AndroidInjector.Factory<? extends Activity>
    contributeTakeIdCardPhotoActivity(TakeIdCardPhotoActivitySubcomponent.TakeIdCardPhotoActivitySubcomponentBuilder builder);

}
