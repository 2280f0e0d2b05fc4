package com.example.tvapplication;

/**
 * Generated entry point, injection logic of com.example.tvapplication.G.
 */
public interface G_GeneratedInjector {
  /**
   * Implemented by SingletonC, so the root component injects the fields of G.
   */
  void injectG(G GParam);
}
