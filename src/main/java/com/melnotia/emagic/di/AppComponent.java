/*
 * Root singleton component whose listed modules supply the application-wide bindings and
 * per-screen injector factories, and which injects EmagicApplication through the AndroidInjector
 * interface.
 */
package com.melnotia.emagic.di;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.di.module.ActivityBindingModule;
import com.melnotia.emagic.di.module.ApplicationModule;
import com.melnotia.emagic.di.module.AppModule;
import com.melnotia.emagic.di.module.OkHttpModule;
import com.melnotia.emagic.di.module.StorageModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        AppModule.class,
        OkHttpModule.class,
        StorageModule.class,
        ActivityBindingModule.class,
        AndroidSupportInjectionModule.class
})
public interface AppComponent extends AndroidInjector<EmagicApplication> {

    // Inherits create() from AndroidInjector.Builder, which takes the application as the seed
    // instance, as applicationInjector in EmagicApplication uses it.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<EmagicApplication> {
    }

}
