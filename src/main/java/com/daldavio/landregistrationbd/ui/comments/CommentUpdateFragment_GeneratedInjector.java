/*
 * Declares the single method the dependency graph uses to fill CommentUpdateFragment's injected
 * fields.
 */
package com.daldavio.landregistrationbd.ui.comments;

/**
 * Implementations inject fields into an existing CommentUpdateFragment instance and never construct one.
 */
public interface CommentUpdateFragment_GeneratedInjector {
  void injectCommentUpdateFragment(CommentUpdateFragment commentUpdateFragment);
}
