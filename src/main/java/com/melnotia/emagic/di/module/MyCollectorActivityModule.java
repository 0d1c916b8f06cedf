/*
 * Registers the MyCollectorActivity subcomponent and places its builder in the activity injector
 * map keyed by that class, so each injected MyCollectorActivity gets its own subcomponent.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.mine.activity.MyCollectorActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyCollectorActivityModule.MyCollectorActivityModuleSubcomponent.class)
public abstract class MyCollectorActivityModule {
  private MyCollectorActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(MyCollectorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindMyCollectorActivityInjectorFactory(
      MyCollectorActivityModuleSubcomponent.MyCollectorActivityModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MyCollectorActivityModuleSubcomponent
          extends AndroidInjector<MyCollectorActivity> {
    /**
     * Left empty because the inherited builder already accepts the activity instance as the seed
     * before building.
     */
    @Subcomponent.Builder
    abstract class MyCollectorActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MyCollectorActivity> {
    }
  }
}
