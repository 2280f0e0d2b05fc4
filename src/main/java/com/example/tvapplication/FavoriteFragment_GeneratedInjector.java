package com.example.tvapplication;

/**
 * Generated entry point, injection logic of com.example.tvapplication.FavoriteFragment.
 */
public interface FavoriteFragment_GeneratedInjector {
  /**
   * Implemented by FragmentC, which injects the fields of FavoriteFragment.
   */
  void injectFavoriteFragment(FavoriteFragment FavoriteFragmentParam);
}
