/*
 * Lets the activity's Hilt component fill MainActivity's injected fields on an existing instance.
 */
package com.daldavio.landregistrationbd;

/**
 * Implementations inject fields into an existing MainActivity instance and never construct one.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
