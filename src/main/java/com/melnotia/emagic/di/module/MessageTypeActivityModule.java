/*
 * Registers MessageTypeActivity's subcomponent builder in the activity injector map, keyed by that
 * class, so the dispatching activity injector can inject the activity.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.home.activity.MessageTypeActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageTypeActivityModule.MessageTypeActivityModuleSubcomponent.class)
public abstract class MessageTypeActivityModule {
  private MessageTypeActivityModule() {}

  /**
   * The map key ties this factory to the MessageTypeActivity class, so a lookup for any other
   * activity class does not reach it.
   */
  @Binds
  @IntoMap
  @ActivityKey(MessageTypeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindMessageTypeActivityInjectorFactory(
      MessageTypeActivityModuleSubcomponent.MessageTypeActivityModuleSubcomponentBuilder builder);

  @ApplicationScope
  @Subcomponent
  public interface MessageTypeActivityModuleSubcomponent
          extends AndroidInjector<MessageTypeActivity> {
    @Subcomponent.Builder
    abstract class MessageTypeActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MessageTypeActivity> {
    }
  }
}
