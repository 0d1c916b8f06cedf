/*
 * Registers the MarketDetailActivity subcomponent and maps its builder by class, so injecting a
 * MarketDetailActivity goes through a fresh subcomponent built by that builder.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarketDetailActivityModule.MarketDetailActivityModuleSubcomponent.class)
public abstract class MarketDetailActivityModule {
  /**
   * The module only holds abstract binding declarations, so it is never instantiated.
   */
  private MarketDetailActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(MarketDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindMarketDetailActivityInjectorFactory(
      MarketDetailActivityModuleSubcomponent.MarketDetailActivityModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MarketDetailActivityModuleSubcomponent
          extends AndroidInjector<MarketDetailActivity> {
    /**
     * Left empty because AndroidInjector.Builder already supplies the seed method that receives
     * the activity being injected.
     */
    @Subcomponent.Builder
    abstract class MarketDetailActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MarketDetailActivity> {
    }
  }
}
