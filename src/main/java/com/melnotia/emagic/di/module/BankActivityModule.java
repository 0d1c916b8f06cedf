/*
 * Adds BankActivity to the activity injector map, keyed by its class. The dispatching injector can
 * then create the subcomponent declared below and inject the activity's members through it.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.BankActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = BankActivityModule.BankActivitySubcomponent.class
)
public abstract class BankActivityModule {

    private BankActivityModule() {
    }

    /**
     * The builder doubles as the map's factory, and Dagger supplies its implementation.
     */
    @Binds
    @IntoMap
    @ActivityKey(BankActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindBankActivityInjectorFactory(BankActivitySubcomponent.BankActivitySubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface BankActivitySubcomponent extends AndroidInjector<BankActivity> {

        /**
         * The builder is seeded with the BankActivity instance before build; create does both in
         * one step.
         */
        @Subcomponent.Builder
        abstract class BankActivitySubcomponentBuilder extends AndroidInjector.Builder<BankActivity> {
        }
    }

}
