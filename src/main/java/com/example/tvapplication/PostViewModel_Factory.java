/*
 * Builds a PostViewModel from a single Repository provider, which is queried once per get call.
 * Both create overloads end in the same constructor, and newInstance does the construction.
 */
package com.example.tvapplication;

import com.example.tvapplication.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PostViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostViewModel_Factory create(
      javax.inject.Provider<Repository> repositoryProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type so both overloads share one
    // constructor.
    return new PostViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PostViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PostViewModel_Factory(repositoryProvider);
  }

  public static PostViewModel newInstance(Repository repository) {
    return new PostViewModel(repository);
  }
}
