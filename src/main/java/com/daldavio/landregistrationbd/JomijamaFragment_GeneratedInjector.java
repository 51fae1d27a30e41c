/*
 * Lets the fragment's Hilt component fill JomijamaFragment's injected fields on an existing
 * instance.
 */
package com.daldavio.landregistrationbd;

/**
 * Implementations inject fields into an existing JomijamaFragment instance and never construct one.
 */
public interface JomijamaFragment_GeneratedInjector {
  void injectJomijamaFragment(JomijamaFragment jomijamaFragment);
}
