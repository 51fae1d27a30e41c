/*
 * Declares the one method through which a SendOtpActivity gets its dependencies injected.
 */
package com.daldavio.landregistrationbd.ui.auth;

public interface SendOtpActivity_GeneratedInjector {
  void injectSendOtpActivity(SendOtpActivity sendOtpActivity);
}
