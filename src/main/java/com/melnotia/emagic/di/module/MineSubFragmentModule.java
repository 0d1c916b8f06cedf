/*
 * The module name aside, the entry it adds is keyed by CircleListFragment, mapping that support
 * fragment to the builder of the subcomponent declared below.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.fragment.CircleListFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineSubFragmentModule.MineSubFragmentModuleSubcomponent.class)
public abstract class MineSubFragmentModule {
  private MineSubFragmentModule() {}

  /**
   * The builder is bound as the factory in the support fragment map, and the lookup uses the
   * fragment's exact class.
   */
  @Binds
  @IntoMap
  @FragmentKey(CircleListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindMineSubFragmentInjectorFactory(
      MineSubFragmentModuleSubcomponent.MineSubFragmentModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MineSubFragmentModuleSubcomponent
          extends AndroidInjector<CircleListFragment> {
    @Subcomponent.Builder
    abstract class MineSubFragmentModuleSubcomponentBuilder
            extends AndroidInjector.Builder<CircleListFragment> {
    }
  }
}
