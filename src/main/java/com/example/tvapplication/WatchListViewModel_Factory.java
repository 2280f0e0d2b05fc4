/*
 * Creates WatchListViewModel instances for Dagger. get() asks the held Repository provider for a
 * repository on each call and passes it to newInstance, so each call builds a new view model. Of
 * the two create overloads, the javax.inject one first adapts its provider through
 * Providers.asDaggerProvider; after that, both only wrap the provider.
 */
package com.example.tvapplication;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WatchListViewModel_Factory implements Factory<WatchListViewModel> {
  private final Provider<Repository> repositoryProvider;

  public WatchListViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WatchListViewModel_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    return new WatchListViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static WatchListViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new WatchListViewModel_Factory(repositoryProvider);
  }

  public static WatchListViewModel newInstance(Repository repository) {
    return new WatchListViewModel(repository);
  }
}
