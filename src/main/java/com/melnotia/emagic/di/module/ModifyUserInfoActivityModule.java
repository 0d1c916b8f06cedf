/*
 * Adds a subcomponent for ModifyUserInfoActivity and maps its builder by class into the activity
 * injector map consulted by the dispatching activity injector.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyUserInfoActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ModifyUserInfoActivityModule.ModifyUserInfoActivityModuleSubcomponent.class)
public abstract class ModifyUserInfoActivityModule {
  private ModifyUserInfoActivityModule() {}

  /**
   * Binds reuses the generated builder directly as the factory for this activity class, so no
   * provider method body is needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(ModifyUserInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindModifyUserInfoActivityInjectorFactory(
      ModifyUserInfoActivityModuleSubcomponent.ModifyUserInfoActivityModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface ModifyUserInfoActivityModuleSubcomponent
          extends AndroidInjector<ModifyUserInfoActivity> {
    @Subcomponent.Builder
    abstract class ModifyUserInfoActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<ModifyUserInfoActivity> {
    }
  }
}
