/*
 * Lets BankCardListFragment, a support-library fragment, receive injected members. Its class key
 * maps to the subcomponent builder below, and the support fragment injector uses that builder to
 * build a subcomponent for each fragment.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.fragment.BankCardListFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class
)
public abstract class SettingFragmentModule {

    private SettingFragmentModule() {
    }

    /**
     * The key is BankCardListFragment, so that fragment is the only one this module covers.
     */
    @Binds
    @IntoMap
    @FragmentKey(BankCardListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder builder);

    /**
     * The scope annotation makes scoped bindings last as long as one such subcomponent.
     */
    @ApplicationScope
    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<BankCardListFragment> {

        @Subcomponent.Builder
        abstract class SettingFragmentSubcomponentBuilder extends AndroidInjector.Builder<BankCardListFragment> {
        }
    }

}
