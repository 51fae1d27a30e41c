/*
 * Declares the one method through which a ForgetPasswordActivity gets its dependencies injected.
 */
package com.daldavio.landregistrationbd.ui.auth;

public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
