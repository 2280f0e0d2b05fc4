/*
 * Creates FilterViewModel instances from a Repository that get reads from its provider on each
 * call and passes to the constructor through newInstance. The javax.inject create overload wraps
 * its provider first; the other uses its provider directly.
 */
package com.example.tvapplication.utils;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FilterViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterViewModel get() {
    // Nothing is cached, so every get returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static FilterViewModel_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    return new FilterViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FilterViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FilterViewModel_Factory(repositoryProvider);
  }

  public static FilterViewModel newInstance(Repository repository) {
    return new FilterViewModel(repository);
  }
}
