/*
 * Declares the one call through which dependency injection fills the fields of an already created
 * QuestionListFragment.
 */
package com.daldavio.landregistrationbd.ui.question;

/**
 * Implementations inject fields into an existing QuestionListFragment instance and never construct one.
 */
public interface QuestionListFragment_GeneratedInjector {
  void injectQuestionListFragment(QuestionListFragment questionListFragment);
}
