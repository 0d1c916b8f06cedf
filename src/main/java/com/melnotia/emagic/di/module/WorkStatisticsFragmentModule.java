/*
 * Binds AccApplyFragment, a support fragment, into Dagger's fragment injector map. Injecting that
 * fragment builds the subcomponent below, seeded with the fragment, which then fills its injected
 * members.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccApplyFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkStatisticsFragmentModule.WorkStatisticsFragmentSubcomponent.class
)
public abstract class WorkStatisticsFragmentModule {

    private WorkStatisticsFragmentModule() {
    }

    /**
     * Only AccApplyFragment is keyed here, so no other fragment class reaches this subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(AccApplyFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindWorkStatisticsFragmentInjectorFactory(WorkStatisticsFragmentSubcomponent.WorkStatisticsFragmentSubcomponentBuilder builder);

    /**
     * Declares no modules of its own, so it draws every dependency from its parent.
     */
    @ApplicationScope
    @Subcomponent
    public interface WorkStatisticsFragmentSubcomponent extends AndroidInjector<AccApplyFragment> {

        @Subcomponent.Builder
        abstract class WorkStatisticsFragmentSubcomponentBuilder extends AndroidInjector.Builder<AccApplyFragment> {
        }
    }

}
