/*
 * Dagger factory that produces an ApiService by calling AppModule.provideApiService with a client
 * it takes from its provider on each get call. The two create overloads accept either a
 * javax.inject Provider or a Dagger Provider, and the first is adapted to the second. The static
 * provideApiService refuses a null result from the module.
 */
package com.example.tvapplication.di;

import com.example.tvapplication.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // This class keeps no instance of its own, so every get call runs the module method again. Any
    // reuse of one instance has to come from scoping outside this factory.
    return provideApiService(clientProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(
      javax.inject.Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideApiServiceFactory(Providers.asDaggerProvider(clientProvider));
  }

  public static AppModule_ProvideApiServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideApiServiceFactory(clientProvider);
  }

  public static ApiService provideApiService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(client));
  }
}
