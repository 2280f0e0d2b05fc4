package com.example.tvapplication;

/**
 * Generated entry point, injection logic of
 * com.example.tvapplication.ActorMoviesFragment.
 */
public interface ActorMoviesFragment_GeneratedInjector {
  /**
   * Implemented by FragmentC, which injects the fields of ActorMoviesFragment.
   */
  void injectActorMoviesFragment(ActorMoviesFragment ActorMoviesFragmentParam);
}
