/*
 * Builds SearchViewModel instances for injection: get() asks the stored Repository provider for a
 * repository on each call and passes it to newInstance.
 */
package com.example.tvapplication;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SearchViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    // Adapts a javax.inject provider to a Dagger Provider so both create overloads store the same
    // type.
    return new SearchViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SearchViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  public static SearchViewModel newInstance(Repository repository) {
    // Calls the constructor directly, without going through any provider.
    return new SearchViewModel(repository);
  }
}
