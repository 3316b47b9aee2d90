/*
 * Adapts a module method that builds a location client to Dagger's Factory interface. get() pulls
 * a Context from the provider on each call and passes it with the held module to the static
 * provide method. That method delegates to the module and rejects a null result.
 */
package com.ralnoren.smartclear.app;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAMapLocationClientFactory implements Factory<AMapLocationClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAMapLocationClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AMapLocationClient get() {
    // No instance is cached here, so every get() calls the module again.
    return provideAMapLocationClient(module, contextProvider.get());
  }

  public static AppModule_ProvideAMapLocationClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAMapLocationClientFactory(module, contextProvider);
  }

  public static AMapLocationClient provideAMapLocationClient(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAMapLocationClient(context));
  }
}
