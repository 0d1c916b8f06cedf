/*
 * Adds a per-activity subcomponent for LoginActivity and contributes its builder, keyed by that
 * class, to the map the dispatching activity injector looks up when a LoginActivity is injected.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule.LoginActivityModuleSubcomponent.class)
public abstract class LoginActivityModule {
  private LoginActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindLoginActivityInjectorFactory(
      LoginActivityModuleSubcomponent.LoginActivityModuleSubcomponentBuilder builder);

  /**
   * Scoped bindings here live as long as one subcomponent instance, which is created for one
   * LoginActivity injection.
   */
  @ApplicationScope
  @Subcomponent
  public interface LoginActivityModuleSubcomponent
          extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class LoginActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
