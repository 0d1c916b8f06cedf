/*
 * Fills the injected fields of the application object. The static create factory wraps eight
 * providers, and injectMembers forwards to injectApplication, which asks each provider for its
 * value once and hands it to the application. The five framework dispatching injectors go through
 * the dagger.android helper, and then the application is marked as injected. The support fragment
 * injector follows, and the last two values are written straight into the application's
 * package-private fields through the static setters at the bottom.
 */
package com.melnotia.emagic;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;
import com.melnotia.library.core.LibraryInitializer;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplicationMembersInjector implements MembersInjector<EmagicApplication> {
    /**
     * Each provider is stored unresolved and get() is only called when injection runs, so whether
     * a value is new or shared is decided by its binding.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
    private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;
    /**
     * This is kept apart from the framework fragment provider because support fragments are
     * dispatched through their own injector map.
     */
    private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
            supportFragmentInjectorProvider;
    /**
     * These two supply the application's libraryComponent and dataComponent fields, and the second
     * one yields an ActivityNavigator.
     */
    private final Provider<LibraryInitializer> libraryComponentProvider;
    private final Provider<ActivityNavigator> dataComponentProvider;

    /**
     * Only stores the providers and resolves nothing, so building the injector leaves the
     * application untouched.
     */
    public ApplicationMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
                                      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
                                      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
                                      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
                                              supportFragmentInjectorProvider,
                                      Provider<LibraryInitializer> libraryComponentProvider, Provider<ActivityNavigator> dataComponentProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
        this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.contentProviderInjectorProvider = contentProviderInjectorProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.libraryComponentProvider = libraryComponentProvider;
        this.dataComponentProvider = dataComponentProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order and returns the injector
     * typed as the MembersInjector interface.
     */
    public static MembersInjector<EmagicApplication> create(
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
            Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
                    supportFragmentInjectorProvider,
            Provider<LibraryInitializer> libraryComponentProvider,
            Provider<ActivityNavigator> dataComponentProvider) {
        return new ApplicationMembersInjector(
                activityInjectorProvider,
                broadcastReceiverInjectorProvider,
                fragmentInjectorProvider,
                serviceInjectorProvider,
                contentProviderInjectorProvider,
                supportFragmentInjectorProvider,
                libraryComponentProvider,
                dataComponentProvider);
    }


    /**
     * Entry point used through the MembersInjector interface; all the work is in
     * injectApplication, which can also be called directly.
     */
    @Override
    public void injectMembers(EmagicApplication instance) {
        injectApplication(instance);
    }


    /**
     * Calls get() on each provider once per call, in this order, so running it twice replaces
     * every field with freshly provided values.
     */
    public void injectApplication(EmagicApplication instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
        // Records on the application that injection has happened; the dagger.android base class
        // checks this to decide whether it still has to inject itself.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        // The support helper sets this field because it is declared in the support
        // DaggerApplication subclass rather than the framework one.
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        setLibraryComponent(instance, libraryComponentProvider.get());
        setDataComponent(instance, dataComponentProvider.get());
    }

    /**
     * Direct assignment works because the field is package-private and this class is in the same
     * package as the application.
     */
    public static void setLibraryComponent(EmagicApplication instance, LibraryInitializer libraryComponent) {
        instance.libraryComponent = libraryComponent;
    }

    public static void setDataComponent(EmagicApplication instance, ActivityNavigator dataComponent) {
        instance.dataComponent = dataComponent;
    }
}
