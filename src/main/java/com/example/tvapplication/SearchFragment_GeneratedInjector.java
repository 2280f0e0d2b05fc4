package com.example.tvapplication;

/**
 * Injection into the {@link SearchFragment}
 */
public interface SearchFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injectable fields are to be filled.
   */
  void injectSearchFragment(SearchFragment searchFragment);
}
