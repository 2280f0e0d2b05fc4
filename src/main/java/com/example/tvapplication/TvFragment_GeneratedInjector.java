package com.example.tvapplication;

/**
 * Injection into the {@link TvFragment}
 */
public interface TvFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injectable fields are to be filled.
   */
  void injectTvFragment(TvFragment tvFragment);
}
