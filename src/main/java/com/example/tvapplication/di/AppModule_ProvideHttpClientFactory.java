/*
 * Builds an OkHttpClient from a Context each time get is called, delegating to
 * AppModule.INSTANCE.provideHttpClient and rejecting a null result. create accepts either provider
 * type and wraps javax.inject providers before storing them.
 */
package com.example.tvapplication.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached in this class; every get call runs the module method again.
    return provideHttpClient(contextProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideHttpClient(Context context) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpClient(context));
  }
}
