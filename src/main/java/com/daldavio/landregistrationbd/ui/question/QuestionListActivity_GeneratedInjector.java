/*
 * Declares the one call through which dependency injection fills the fields of an already created
 * QuestionListActivity.
 */
package com.daldavio.landregistrationbd.ui.question;

/**
 * Implementations inject fields into an existing QuestionListActivity instance and never construct one.
 */
public interface QuestionListActivity_GeneratedInjector {
  void injectQuestionListActivity(QuestionListActivity questionListActivity);
}
