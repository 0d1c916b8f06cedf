/*
 * Registers a subcomponent for MarketDetailFragment under the support fragment key, so its builder
 * goes into the map used by the support fragment dispatching injector rather than the framework
 * fragment one.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.fragment.MarketDetailFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarketDetailFragmentModule.MarketDetailFragmentModuleSubcomponent.class)
public abstract class MarketDetailFragmentModule {
  private MarketDetailFragmentModule() {}

  /**
   * FragmentKey from the support package is needed because the key is a support Fragment class.
   */
  @Binds
  @IntoMap
  @FragmentKey(MarketDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindMarketDetailFragmentInjectorFactory(
      MarketDetailFragmentModuleSubcomponent.MarketDetailFragmentModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MarketDetailFragmentModuleSubcomponent
          extends AndroidInjector<MarketDetailFragment> {
    @Subcomponent.Builder
    abstract class MarketDetailFragmentModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MarketDetailFragment> {
    }
  }
}
