/*
 * Declares the entry point through which a component injects members into PostFragment.
 */
package com.example.tvapplication;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
