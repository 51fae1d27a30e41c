/*
 * Declares the single method the dependency graph uses to fill MoreAppsFragment's injected fields.
 */
package com.daldavio.landregistrationbd.ui.moreApps;

/**
 * Implementations inject fields into an existing MoreAppsFragment instance and never construct one.
 */
public interface MoreAppsFragment_GeneratedInjector {
  void injectMoreAppsFragment(MoreAppsFragment moreAppsFragment);
}
