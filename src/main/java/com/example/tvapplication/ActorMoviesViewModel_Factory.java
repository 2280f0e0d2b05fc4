/*
 * Builds ActorMoviesViewModel objects for Dagger from one Repository provider. The provider is
 * stored at construction and read only inside get(), which passes the Repository it returns to
 * newInstance for the plain constructor call.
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
public final class ActorMoviesViewModel_Factory implements Factory<ActorMoviesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ActorMoviesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActorMoviesViewModel get() {
    // Each call returns a new view model. Whether the Repository is shared between them depends on
    // how the provider itself is scoped.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a javax.inject.Provider to Dagger's own Provider type, so both overloads reach the same
  // constructor.
  public static ActorMoviesViewModel_Factory create(javax.inject.Provider<Repository> repositoryProvider) {
    return new ActorMoviesViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ActorMoviesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ActorMoviesViewModel_Factory(repositoryProvider);
  }

  public static ActorMoviesViewModel newInstance(Repository repository) {
    return new ActorMoviesViewModel(repository);
  }
}
