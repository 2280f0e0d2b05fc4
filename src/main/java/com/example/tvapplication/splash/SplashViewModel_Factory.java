/*
 * Creates SplashViewModel instances from a Repository and an Application. get reads both from
 * their providers on each call and passes them to the constructor through newInstance. create
 * accepts either provider type and adapts javax.inject ones. newInstance can also be called
 * directly when both values are already available.
 */
package com.example.tvapplication.splash;

import android.app.Application;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> appProvider;

  public SplashViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SplashViewModel get() {
    // The factory keeps no instance, so every call returns a new view model built from freshly
    // fetched dependencies.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static SplashViewModel_Factory create(javax.inject.Provider<Repository> repositoryProvider,
      javax.inject.Provider<Application> appProvider) {
    return new SplashViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(appProvider));
  }

  public static SplashViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> appProvider) {
    return new SplashViewModel_Factory(repositoryProvider, appProvider);
  }

  public static SplashViewModel newInstance(Repository repository, Application app) {
    return new SplashViewModel(repository, app);
  }
}
