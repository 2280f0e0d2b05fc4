/*
 * Declares the entry point through which a component injects members into MainActivity.
 */
package com.example.tvapplication;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
