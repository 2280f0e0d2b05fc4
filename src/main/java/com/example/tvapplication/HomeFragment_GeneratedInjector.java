package com.example.tvapplication;

/**
 * Generated entry point, injection logic of com.example.tvapplication.HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Implemented by FragmentC, which injects the fields of HomeFragment.
   */
  void injectHomeFragment(HomeFragment HomeFragmentParam);
}
