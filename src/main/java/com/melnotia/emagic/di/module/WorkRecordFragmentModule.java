/*
 * Adds AccessoryBackFragment to the support fragment injector map. Injecting that fragment then
 * runs through a freshly built subcomponent created by the builder below.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccessoryBackFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = WorkRecordFragmentModule.WorkRecordFragmentSubcomponent.class
)
public abstract class WorkRecordFragmentModule {

    private WorkRecordFragmentModule() {
    }

    /**
     * The key must match the subcomponent's target type; here both are AccessoryBackFragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(AccessoryBackFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindWorkRecordFragmentInjectorFactory(WorkRecordFragmentSubcomponent.WorkRecordFragmentSubcomponentBuilder builder);

    /**
     * Carries ApplicationScope, so any binding with that scope is kept for one subcomponent, which
     * means one injection.
     */
    @ApplicationScope
    @Subcomponent
    public interface WorkRecordFragmentSubcomponent extends AndroidInjector<AccessoryBackFragment> {

        @Subcomponent.Builder
        abstract class WorkRecordFragmentSubcomponentBuilder extends AndroidInjector.Builder<AccessoryBackFragment> {
        }
    }

}
