/*
 * Registers WorkSupportListFragment, a support fragment, in Dagger's fragment injector map. When
 * that fragment asks to be injected, the builder below creates a subcomponent seeded with it and
 * fills its injected members.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.fragment.WorkSupportListFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkDetailFragmentModule.WorkDetailFragmentSubcomponent.class
)
public abstract class WorkDetailFragmentModule {

    private WorkDetailFragmentModule() {
    }

    /**
     * Keyed by WorkSupportListFragment.class, so only WorkSupportListFragment instances are routed
     * here.
     */
    @Binds
    @IntoMap
    @FragmentKey(WorkSupportListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindWorkDetailFragmentInjectorFactory(WorkDetailFragmentSubcomponent.WorkDetailFragmentSubcomponentBuilder builder);

    @ApplicationScope
    @Subcomponent
    public interface WorkDetailFragmentSubcomponent extends AndroidInjector<WorkSupportListFragment> {

        /**
         * AndroidInjector.Builder already declares seedInstance and build, so the body stays
         * empty.
         */
        @Subcomponent.Builder
        abstract class WorkDetailFragmentSubcomponentBuilder extends AndroidInjector.Builder<WorkSupportListFragment> {
        }
    }

}
