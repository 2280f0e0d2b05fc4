package com.example.tvapplication;

/**
 * Generated entry point, injection logic of com.example.tvapplication.CategoryFragment.
 */
public interface CategoryFragment_GeneratedInjector {
  /**
   * Implemented by FragmentC, which injects the fields of CategoryFragment.
   */
  void injectCategoryFragment(CategoryFragment CategoryFragmentParam);
}
