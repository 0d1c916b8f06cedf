package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.fragment.WaitListFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Although named for the worklist, this subcomponent injects WaitListFragment. Its map key and
 * injector type must stay the same class.
 */
@Module(subcomponents = {WorklistFragmentModule.WorklistFragmentSubcomponent.class})
public abstract class WorklistFragmentModule {
    @ApplicationScope
    @Subcomponent
    public interface WorklistFragmentSubcomponent extends AndroidInjector<WaitListFragment> {
        /**
         * The seeded instance is the WaitListFragment being injected, and each injection builds
         * its own subcomponent.
         */
        @Subcomponent.Builder
        abstract class WorklistFragmentSubcomponentBuilder extends AndroidInjector.Builder<WaitListFragment>{}
    }

    // Never instantiated. The class only declares bindings.
    private WorklistFragmentModule() {}

    /**
     * Binds the {@link AndroidInjector.Factory Factory}
     * to the {@link WaitListFragment}
     * @param builder The {@link AndroidInjector.Builder} to create {@link AndroidInjector}.
     * @return The injector factory for {@link WaitListFragment}
     */
    @Binds
    @IntoMap
    @FragmentKey(WaitListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> contributeWorklistFragment(WorklistFragmentSubcomponent.WorklistFragmentSubcomponentBuilder builder);

}
