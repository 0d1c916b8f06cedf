/*
 * Lets AddressManagerActivity receive injected fields. Its class key in the activity injector map
 * points at the builder below, and Dagger turns that builder into a fresh subcomponent that
 * performs the injection.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.AddressManagerActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AddressManagerActivityModule.AddressManagerActivitySubcomponent.class
)
public abstract class AddressManagerActivityModule {

    /**
     * Kept private because Dagger uses only the abstract binding and never constructs this module.
     */
    private AddressManagerActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AddressManagerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAddressManagerActivityInjectorFactory(AddressManagerActivitySubcomponent.AddressManagerActivitySubcomponentBuilder builder);

    /**
     * ApplicationScope here limits any scoped binding to this subcomponent, and a new subcomponent
     * is created for each injection.
     */
    @ApplicationScope
    @Subcomponent
    public interface AddressManagerActivitySubcomponent extends AndroidInjector<AddressManagerActivity> {

        @Subcomponent.Builder
        abstract class AddressManagerActivitySubcomponentBuilder extends AndroidInjector.Builder<AddressManagerActivity> {
        }
    }


}
