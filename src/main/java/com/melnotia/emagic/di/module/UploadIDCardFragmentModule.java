/*
 * Makes UploadIDCardFragment injectable through the support-library dagger-android path: the
 * subcomponent injects that fragment, and the method below places its builder in the map keyed by
 * support Fragment class.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.setting.fragment.UploadIDCardFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * The factory map is read by the support fragment injector, so this entry serves only the support
 * Fragment type imported here.
 */
@Module(subcomponents = {UploadIDCardFragmentModule.UploadIDCardFragmentSubcomponent.class})
public abstract class UploadIDCardFragmentModule {
    @ApplicationScope
    @Subcomponent
    public interface UploadIDCardFragmentSubcomponent extends AndroidInjector<UploadIDCardFragment> {
        /**
         * Its inherited create method seeds the fragment and builds a new subcomponent per
         * injection.
         */
        @Subcomponent.Builder
        abstract class UploadIDCardFragmentSubcomponentBuilder extends AndroidInjector.Builder<UploadIDCardFragment>{}
    }

    private UploadIDCardFragmentModule() {}

    /**
     * Binds the {@link AndroidInjector.Factory Factory}
     * to the {@link UploadIDCardFragment}
     * @param builder The {@link AndroidInjector.Builder} to create {@link AndroidInjector}.
     * @return The injector factory for {@link UploadIDCardFragment}
     */
    @Binds
    @IntoMap
    @FragmentKey(UploadIDCardFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> contributeUploadIDCardFragment(UploadIDCardFragmentSubcomponent.UploadIDCardFragmentSubcomponentBuilder builder);

}
