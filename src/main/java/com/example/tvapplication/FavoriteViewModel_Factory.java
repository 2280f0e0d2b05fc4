/*
 * Builds FavoriteViewModel objects for Dagger from two providers, one for Repository and one for
 * Application. Both are stored at construction and read only inside get(), which fetches one value
 * from each and passes them to newInstance in that order.
 */
package com.example.tvapplication;

import android.app.Application;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> appProvider;

  public FavoriteViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Each call yields a new view model. The arguments go in the constructor's order: repository
    // first, then app.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static FavoriteViewModel_Factory create(javax.inject.Provider<Repository> repositoryProvider,
      javax.inject.Provider<Application> appProvider) {
    // Each javax.inject.Provider is adapted separately to Dagger's Provider type before reaching
    // the constructor.
    return new FavoriteViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(appProvider));
  }

  public static FavoriteViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> appProvider) {
    return new FavoriteViewModel_Factory(repositoryProvider, appProvider);
  }

  // Does the plain constructor call and nothing else, so callers may also use it directly with
  // values they already hold.
  public static FavoriteViewModel newInstance(Repository repository, Application app) {
    return new FavoriteViewModel(repository, app);
  }
}
