/*
 * Declares the one method through which a LoginActivity gets its dependencies injected.
 */
package com.daldavio.landregistrationbd.ui.auth;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
