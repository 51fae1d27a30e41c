/*
 * Declares the one call through which dependency injection fills the fields of an already created
 * SubCategoryFragment.
 */
package com.daldavio.landregistrationbd.ui.subCatagory;

/**
 * Implementations inject fields into an existing SubCategoryFragment instance and never construct one.
 */
public interface SubCategoryFragment_GeneratedInjector {
  void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);
}
