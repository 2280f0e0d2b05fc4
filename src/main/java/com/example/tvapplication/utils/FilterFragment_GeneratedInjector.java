/*
 * Declares the one method through which a FilterFragment receives its injected members.
 */
package com.example.tvapplication.utils;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
