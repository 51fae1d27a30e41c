package com.daldavio.landregistrationbd.core;

/**
 * A generated entrypoint for Hilt components to inject into {@link MyApplication}.
 */
public abstract interface MyApplication_GeneratedInjector {
  /**
   * Fills the injected members of the given application from SingletonC.
   */
  public abstract void injectMyApplication(
      com.daldavio.landregistrationbd.core.MyApplication myApplication);
}
