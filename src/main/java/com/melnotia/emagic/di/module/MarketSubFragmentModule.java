/*
 * Despite the module name, the map entry is keyed by MarketListFragment, so that support fragment
 * is injected through the subcomponent declared here.
 */
package com.melnotia.emagic.di.module;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.fragment.MarketListFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarketSubFragmentModule.MarketSubFragmentModuleSubcomponent.class)
public abstract class MarketSubFragmentModule {
  private MarketSubFragmentModule() {}

  /**
   * Only fragments whose class is exactly MarketListFragment resolve to this factory, and any
   * other fragment type needs its own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(MarketListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindMarketSubFragmentInjectorFactory(
      MarketSubFragmentModuleSubcomponent.MarketSubFragmentModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MarketSubFragmentModuleSubcomponent
          extends AndroidInjector<MarketListFragment> {
    @Subcomponent.Builder
    abstract class MarketSubFragmentModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MarketListFragment> {
    }
  }
}
