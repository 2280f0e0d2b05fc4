/*
 * Declares the one method through which a SplashActivity receives its injected members.
 */
package com.example.tvapplication.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
