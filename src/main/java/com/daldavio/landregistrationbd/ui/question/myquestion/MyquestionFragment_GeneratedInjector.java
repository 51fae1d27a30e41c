/*
 * Declares the one call through which dependency injection fills the fields of an already created
 * MyquestionFragment.
 */
package com.daldavio.landregistrationbd.ui.question.myquestion;

/**
 * Implementations inject fields into an existing MyquestionFragment instance and never construct one.
 */
public interface MyquestionFragment_GeneratedInjector {
  void injectMyquestionFragment(MyquestionFragment myquestionFragment);
}
