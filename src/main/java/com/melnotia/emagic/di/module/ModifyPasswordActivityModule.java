/*
 * Registers ModifyPasswordActivity's subcomponent and contributes its builder to the activity
 * injector map under that class, so the dispatching activity injector can build a subcomponent and
 * inject the activity.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyPasswordActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ModifyPasswordActivityModule.ModifyPasswordActivityModuleSubcomponent.class)
public abstract class ModifyPasswordActivityModule {
  private ModifyPasswordActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(ModifyPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindModifyPasswordActivityInjectorFactory(
      ModifyPasswordActivityModuleSubcomponent.ModifyPasswordActivityModuleSubcomponentBuilder builder);

  /**
   * The scope makes scoped bindings single within one subcomponent instance, which covers one
   * ModifyPasswordActivity injection.
   */
  @ApplicationScope
  @Subcomponent
  public interface ModifyPasswordActivityModuleSubcomponent
          extends AndroidInjector<ModifyPasswordActivity> {
    @Subcomponent.Builder
    abstract class ModifyPasswordActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<ModifyPasswordActivity> {
    }
  }
}
