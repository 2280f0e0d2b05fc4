package com.example.tvapplication;

/**
 * Injection into the {@link WatchListFragment}
 */
public interface WatchListFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injectable fields are to be filled.
   */
  void injectWatchListFragment(WatchListFragment watchListFragment);
}
