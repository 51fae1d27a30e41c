/*
 * Declares the one method that fills HomeFragment's injected fields from the dependency graph.
 */
package com.daldavio.landregistrationbd.ui.home;

/**
 * Implementations inject fields into an existing HomeFragment instance and never construct one.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
