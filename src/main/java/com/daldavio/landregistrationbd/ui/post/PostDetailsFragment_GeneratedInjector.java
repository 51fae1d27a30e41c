/*
 * Declares the single method the dependency graph uses to fill PostDetailsFragment's injected
 * fields.
 */
package com.daldavio.landregistrationbd.ui.post;

/**
 * Implementations inject fields into an existing PostDetailsFragment instance and never construct one.
 */
public interface PostDetailsFragment_GeneratedInjector {
  void injectPostDetailsFragment(PostDetailsFragment postDetailsFragment);
}
