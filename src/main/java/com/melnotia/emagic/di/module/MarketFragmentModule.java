/*
 * Maps MarketFragment's class to the builder of its own subcomponent in the support fragment
 * injector map, so each MarketFragment is injected through a new subcomponent.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.main.fragment.MarketFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarketFragmentModule.MarketFragmentModuleSubcomponent.class)
public abstract class MarketFragmentModule {
  private MarketFragmentModule() {}

  @Binds
  @IntoMap
  @FragmentKey(MarketFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindMarketFragmentInjectorFactory(
      MarketFragmentModuleSubcomponent.MarketFragmentModuleSubcomponentBuilder builder);

  /**
   * Scoped bindings inside this subcomponent are shared only within one MarketFragment injection.
   */
  @ApplicationScope
  @Subcomponent
  public interface MarketFragmentModuleSubcomponent
          extends AndroidInjector<MarketFragment> {
    @Subcomponent.Builder
    abstract class MarketFragmentModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MarketFragment> {
    }
  }
}
