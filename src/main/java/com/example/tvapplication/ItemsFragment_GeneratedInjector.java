package com.example.tvapplication;

/**
 * Generated entry point, injection logic of com.example.tvapplication.ItemsFragment.
 */
public interface ItemsFragment_GeneratedInjector {
  /**
   * Implemented by FragmentC, which injects the fields of ItemsFragment.
   */
  void injectItemsFragment(ItemsFragment ItemsFragmentParam);
}
