/*
 * Hand-writes the injector wiring for MyInfoFragment: a scoped subcomponent whose builder creates
 * injectors for that fragment, bound into the support-fragment factory map under MyInfoFragment's
 * class.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.fragment.MyInfoFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineFragmentBindingModule.MineFragmentSubcomponent.class)
public abstract class MineFragmentBindingModule {

    @ApplicationScope
    @Subcomponent
    public interface MineFragmentSubcomponent extends AndroidInjector<MyInfoFragment> {
        /**
         * Dagger implements this builder; the injection lookup calls it to seed the fragment and
         * build the subcomponent.
         */
        @Subcomponent.Builder
        abstract class MineFragmentSubcomponentBuilder extends AndroidInjector.Builder<MyInfoFragment> {
        }
    }

    private MineFragmentBindingModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(MyInfoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindMineFragment(MineFragmentSubcomponent.MineFragmentSubcomponentBuilder builder);
}
