/*
 * Registers the MarketTalkActivity subcomponent and contributes its builder to the activity
 * injector map by class, which the dispatching activity injector uses to inject that activity.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.market.activity.MarketTalkActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarketTalkActivityModule.MarketTalkActivityModuleSubcomponent.class)
public abstract class MarketTalkActivityModule {
  private MarketTalkActivityModule() {}

  /**
   * The entry's value type is a factory for any Activity, which lets this builder sit in the same
   * map as the other screens' builders.
   */
  @Binds
  @IntoMap
  @ActivityKey(MarketTalkActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindMarketTalkActivityInjectorFactory(
      MarketTalkActivityModuleSubcomponent.MarketTalkActivityModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MarketTalkActivityModuleSubcomponent
          extends AndroidInjector<MarketTalkActivity> {
    @Subcomponent.Builder
    abstract class MarketTalkActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MarketTalkActivity> {
    }
  }
}
