/*
 * Lets the fragment's Hilt component fill ProfileFragment's injected fields on an existing
 * instance.
 */
package com.daldavio.landregistrationbd;

/**
 * Implementations inject fields into an existing ProfileFragment instance and never construct one.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
