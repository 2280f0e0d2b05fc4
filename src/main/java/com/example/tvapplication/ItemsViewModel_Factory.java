/*
 * Builds ItemsViewModel objects for Dagger from one Repository provider. The provider is kept from
 * construction and read only in get(), which hands the fetched Repository to newInstance.
 */
package com.example.tvapplication;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemsViewModel_Factory implements Factory<ItemsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ItemsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemsViewModel get() {
    // Every call builds a new view model. Sharing of the Repository depends on how the provider is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a javax.inject.Provider to Dagger's Provider type, so both overloads share one
  // constructor.
  public static ItemsViewModel_Factory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new ItemsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ItemsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ItemsViewModel_Factory(repositoryProvider);
  }

  public static ItemsViewModel newInstance(Repository repository) {
    return new ItemsViewModel(repository);
  }
}
