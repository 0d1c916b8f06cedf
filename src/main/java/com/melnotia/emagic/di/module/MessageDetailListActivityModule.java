/*
 * Adds a subcomponent for MessageDetailListActivity and places its builder in the activity
 * injector map under that class, so the dispatching injector creates one subcomponent per injected
 * activity.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.yxbang.modules.home.activity.MessageDetailListActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageDetailListActivityModule.MessageDetailListActivityModuleSubcomponent.class)
public abstract class MessageDetailListActivityModule {
  private MessageDetailListActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(MessageDetailListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindMessageDetailListActivityInjectorFactory(
      MessageDetailListActivityModuleSubcomponent.MessageDetailListActivityModuleSubcomponentBuilder builder);

  /**
   * With this scope, a scoped binding is created once per subcomponent and is not shared between
   * two MessageDetailListActivity instances.
   */
  @ApplicationScope
  @Subcomponent
  public interface MessageDetailListActivityModuleSubcomponent
          extends AndroidInjector<MessageDetailListActivity> {
    @Subcomponent.Builder
    abstract class MessageDetailListActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<MessageDetailListActivity> {
    }
  }
}
