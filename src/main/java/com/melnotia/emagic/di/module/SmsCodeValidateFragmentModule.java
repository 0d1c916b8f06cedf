/*
 * Lets SmsCodeValidateFragment be injected: the nested subcomponent injects that fragment, and the
 * method below puts its builder in the support-fragment injector factory map under the fragment's
 * class.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.fragment.SmsCodeValidateFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that installs this module, so the
 * fragment's injector can reach that parent's bindings.
 */
@Module(subcomponents = {SmsCodeValidateFragmentModule.SmsCodeValidateFragmentSubcomponent.class})
public abstract class SmsCodeValidateFragmentModule {
    @ApplicationScope
    @Subcomponent
    public interface SmsCodeValidateFragmentSubcomponent extends AndroidInjector<SmsCodeValidateFragment> {
        @Subcomponent.Builder
        abstract class SmsCodeValidateFragmentSubcomponentBuilder extends AndroidInjector.Builder<SmsCodeValidateFragment>{}
    }

    // Never instantiated; Dagger reads only the abstract binding method.
    private SmsCodeValidateFragmentModule() {}

    /**
     * Binds the {@link AndroidInjector.Factory Factory}
     * to the {@link SmsCodeValidateFragment}
     * @param builder The {@link AndroidInjector.Builder} to create {@link AndroidInjector}.
     * @return The injector factory for {@link SmsCodeValidateFragment}
     */
    @Binds
    @IntoMap
    @FragmentKey(SmsCodeValidateFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> contributeSmsCodeValidateFragment(SmsCodeValidateFragmentSubcomponent.SmsCodeValidateFragmentSubcomponentBuilder builder);

}
