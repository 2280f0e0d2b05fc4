package com.example.tvapplication;

/**
 * Generated entry point, injection logic of com.example.tvapplication.ConfirmFragment.
 */
public interface ConfirmFragment_GeneratedInjector {
  /**
   * Implemented by FragmentC, which injects the fields of ConfirmFragment.
   */
  void injectConfirmFragment(ConfirmFragment ConfirmFragmentParam);
}
