/*
 * Declares the single method the dependency graph uses to fill PostListFragment's injected fields.
 */
package com.daldavio.landregistrationbd.ui.post;

/**
 * Implementations inject fields into an existing PostListFragment instance and never construct one.
 */
public interface PostListFragment_GeneratedInjector {
  void injectPostListFragment(PostListFragment postListFragment);
}
