/*
 * Registers a subcomponent for ImagePreviewActivity and puts its builder into the activity
 * injector map, so the dispatching activity injector can build that subcomponent and inject each
 * new ImagePreviewActivity.
 */
package com.melnotia.emagic.di.module;

import android.app.Activity;

import com.melnotia.emagic.common.ui.widgets.laevatein.internal.ui.ImagePreviewActivity;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ImagePreviewActivityModule.ImagePreviewActivityModuleSubcomponent.class)
public abstract class ImagePreviewActivityModule {
  private ImagePreviewActivityModule() {}

  /**
   * The key is the activity's exact class, so only ImagePreviewActivity instances resolve to this
   * builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(ImagePreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindImagePreviewActivityInjectorFactory(
      ImagePreviewActivityModuleSubcomponent.ImagePreviewActivityModuleSubcomponentBuilder builder);

  /**
   * Bindings carrying this scope are cached per subcomponent instance, so each injected activity
   * gets its own copies.
   */
  @ApplicationScope
  @Subcomponent
  public interface ImagePreviewActivityModuleSubcomponent
          extends AndroidInjector<ImagePreviewActivity> {
    @Subcomponent.Builder
    abstract class ImagePreviewActivityModuleSubcomponentBuilder
            extends AndroidInjector.Builder<ImagePreviewActivity> {
    }
  }
}
