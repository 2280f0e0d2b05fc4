/*
 * Produces a Repository by taking an ApiDataSource from its provider on each get call and passing
 * it to AppModule.INSTANCE.provideRepository. The javax.inject create overload wraps its argument
 * with Providers.asDaggerProvider; the other overload keeps the argument unchanged.
 */
package com.example.tvapplication.di;

import com.example.tvapplication.api.ApiDataSource;
import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final Provider<ApiDataSource> apiDataSourceProvider;

  public AppModule_ProvideRepositoryFactory(Provider<ApiDataSource> apiDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public Repository get() {
    // The data source is resolved at get time and not at construction, so building this factory
    // creates no ApiDataSource.
    return provideRepository(apiDataSourceProvider.get());
  }

  public static AppModule_ProvideRepositoryFactory create(
      javax.inject.Provider<ApiDataSource> apiDataSourceProvider) {
    return new AppModule_ProvideRepositoryFactory(Providers.asDaggerProvider(apiDataSourceProvider));
  }

  public static AppModule_ProvideRepositoryFactory create(
      Provider<ApiDataSource> apiDataSourceProvider) {
    return new AppModule_ProvideRepositoryFactory(apiDataSourceProvider);
  }

  public static Repository provideRepository(ApiDataSource apiDataSource) {
    // A null Repository from the module is turned into a NullPointerException before any caller
    // sees it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository(apiDataSource));
  }
}
