/*
 * Declares the single method the dependency graph uses to fill CommentFragment's injected fields.
 */
package com.daldavio.landregistrationbd.ui.comments;

/**
 * Implementations inject fields into an existing CommentFragment instance and never construct one.
 */
public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
