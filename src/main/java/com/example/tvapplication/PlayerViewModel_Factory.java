/*
 * Builds a PlayerViewModel for Dagger by taking one Repository and one Application from two
 * providers on each get call. Both static create overloads end in the same constructor, and
 * newInstance does the plain construction that get delegates to.
 */
package com.example.tvapplication;

import android.app.Application;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Queried anew on every get call, so whether instances are shared is decided by this provider's
   * binding, not by the factory.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public PlayerViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static PlayerViewModel_Factory create(
      javax.inject.Provider<Repository> repositoryProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // Adapts the javax.inject providers to Dagger's Provider type so this overload can reuse the
    // other constructor, keeping one construction path.
    return new PlayerViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(applicationProvider));
  }

  public static PlayerViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new PlayerViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static PlayerViewModel newInstance(Repository repository, Application application) {
    return new PlayerViewModel(repository, application);
  }
}
