/*
 * Builds a MainViewModel for Dagger by taking one Repository and one Application from two
 * providers on each get call. Both static create overloads end in the same constructor, and
 * newInstance does the plain construction that get delegates to.
 */
package com.example.tvapplication;

import android.app.Application;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Queried anew on every get call, so whether instances are shared is decided by this provider's
   * binding, not by the factory.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> appProvider;

  public MainViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static MainViewModel_Factory create(
      javax.inject.Provider<Repository> repositoryProvider,
      javax.inject.Provider<Application> appProvider) {
    // Adapts the javax.inject providers to Dagger's Provider type so this overload can reuse the
    // other constructor.
    return new MainViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(appProvider));
  }

  public static MainViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> appProvider) {
    return new MainViewModel_Factory(repositoryProvider, appProvider);
  }

  public static MainViewModel newInstance(Repository repository, Application app) {
    return new MainViewModel(repository, app);
  }
}
