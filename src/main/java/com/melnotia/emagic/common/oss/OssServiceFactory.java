/*
 * Supplies OssService instances for dependency injection. get() takes a fresh Context from the
 * provider on each call and builds a new service from it. create wraps a provider in a factory,
 * and newService builds a service straight from a Context without any provider.
 */
package com.melnotia.emagic.common.oss;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OssServiceFactory implements Factory<OssService> {
  private final Provider<Context> provider;

  public OssServiceFactory(Provider<Context> provider) {  
    this.provider = provider;
  }

  @Override 
  public OssService get() {  
    return createService(provider);
  }

  public static OssService createService(Provider<Context> provider) {  
    return new OssService(provider.get());
  }

  public static OssServiceFactory create(Provider<Context> provider) {  
    return new OssServiceFactory(provider);
  }

  public static OssService newService(Context context) {  
    return new OssService(context);
  }
}
