/*
 * Declares the one call through which dependency injection fills the fields of an already created
 * QuestionAddFragment.
 */
package com.daldavio.landregistrationbd.ui.question;

/**
 * Implementations inject fields into an existing QuestionAddFragment instance and never construct one.
 */
public interface QuestionAddFragment_GeneratedInjector {
  void injectQuestionAddFragment(QuestionAddFragment questionAddFragment);
}
