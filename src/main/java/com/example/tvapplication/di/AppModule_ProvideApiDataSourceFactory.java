/*
 * Supplies an ApiDataSource by reading an ApiService and a Context from their providers on each
 * get call and passing both to AppModule.INSTANCE.provideApiDataSource. The two create overloads
 * differ only in provider type: javax.inject providers are wrapped with
 * Providers.asDaggerProvider, and Dagger providers are stored as given. The static
 * provideApiDataSource lets a caller with both values skip the factory object.
 */
package com.example.tvapplication.di;

import android.content.Context;

import com.example.tvapplication.api.ApiDataSource;
import com.example.tvapplication.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiDataSourceFactory implements Factory<ApiDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiDataSourceFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiDataSource get() {
    // No instance is kept here, so each call resolves both dependencies again and asks the module
    // for a new data source.
    return provideApiDataSource(apiServiceProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideApiDataSourceFactory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideApiDataSourceFactory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideApiDataSourceFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideApiDataSourceFactory(apiServiceProvider, contextProvider);
  }

  public static ApiDataSource provideApiDataSource(ApiService apiService, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiDataSource(apiService, context));
  }
}
