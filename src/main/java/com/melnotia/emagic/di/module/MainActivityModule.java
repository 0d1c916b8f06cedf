/*
 * Contributes an injector factory for MainActivity to the activity map: the subcomponent builder
 * is the factory, and the dispatching injector finds it by the activity's class.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivityModuleSubcomponent.class)
public abstract class MainActivityModule {
  private MainActivityModule() {}

  /**
   * Uses Binds rather than Provides, so the generated builder serves as the factory with no method
   * body needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindMainActivityInjectorFactory(
      MainActivityModuleSubcomponent.MainActivityModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MainActivityModuleSubcomponent
          extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class MainActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
