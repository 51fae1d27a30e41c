/*
 * Declares the one method through which a SignUpActivity gets its dependencies injected.
 */
package com.daldavio.landregistrationbd.ui.auth;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
