/*
 * Makes WorkListFragment injectable. Its class key maps to this module's subcomponent builder,
 * which the support fragment injector uses to build one subcomponent per injection.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkListFragmentModule.WorkListFragmentSubcomponent.class
)
public abstract class WorkListFragmentModule {

    /**
     * Never called; Dagger reads this module only for its binding and its subcomponent list.
     */
    private WorkListFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(WorkListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindWorkListFragmentInjectorFactory(WorkListFragmentSubcomponent.WorkListFragmentSubcomponentBuilder builder);

    /**
     * Inherits every binding of the parent component, plus the seeded WorkListFragment.
     */
    @ApplicationScope
    @Subcomponent
    public interface WorkListFragmentSubcomponent extends AndroidInjector<WorkListFragment> {

        @Subcomponent.Builder
        abstract class WorkListFragmentSubcomponentBuilder extends AndroidInjector.Builder<WorkListFragment> {
        }
    }

}
