/*
 * Registers a subcomponent for the support fragment MineFragment and adds its builder to the
 * fragment injector map by class, so MineFragment is injected through that subcomponent.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.main.fragment.MineFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineFragmentModule.MineFragmentModuleSubcomponent.class)
public abstract class MineFragmentModule {
  private MineFragmentModule() {}

  @Binds
  @IntoMap
  @FragmentKey(MineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindMineFragmentInjectorFactory(
      MineFragmentModuleSubcomponent.MineFragmentModuleSubcomponentBuilder builder);

  /**
   * Scoped bindings are cached per subcomponent, which means once per injected MineFragment.
   */
  @ApplicationScope
  @Subcomponent
  public interface MineFragmentModuleSubcomponent
          extends AndroidInjector<MineFragment> {
    @Subcomponent.Builder
    abstract class MineFragmentModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MineFragment> {
    }
  }
}
