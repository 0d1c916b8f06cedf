/*
 * Hooks AddAddressActivity into Dagger's Android injection. The subcomponent is listed in the
 * module annotation, and its builder is bound into the activity-keyed map. Together these let the
 * dispatching injector build one subcomponent for each injected activity and fill the activity's
 * members.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.AddAddressActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AddAddressActivityModule.AddAddressActivitySubcomponent.class
)
public abstract class AddAddressActivityModule {

    private AddAddressActivityModule() {
    }

    /**
     * A second binding with the same AddAddressActivity key in the same component would make the
     * map binding fail.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAddAddressActivityInjectorFactory(AddAddressActivitySubcomponent.AddAddressActivitySubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {

        @Subcomponent.Builder
        abstract class AddAddressActivitySubcomponentBuilder extends AndroidInjector.Builder<AddAddressActivity> {
        }
    }

}
