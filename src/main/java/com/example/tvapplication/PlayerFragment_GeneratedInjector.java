/*
 * Declares the entry point through which a component injects members into PlayerFragment.
 */
package com.example.tvapplication;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
