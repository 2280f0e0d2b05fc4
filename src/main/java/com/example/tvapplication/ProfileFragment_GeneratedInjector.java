/*
 * Declares the entry point through which a component injects members into ProfileFragment.
 */
package com.example.tvapplication;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
