package com.example.tvapplication;

/**
 * Generated entry point, injection logic of com.example.tvapplication.LoginFragment.
 */
public interface LoginFragment_GeneratedInjector {
  /**
   * Implemented by FragmentC, which injects the fields of LoginFragment.
   */
  void injectLoginFragment(LoginFragment LoginFragmentParam);
}
