/*
 * Lets the fragment's Hilt component fill CommunicationFragment's injected fields on an instance
 * that already exists.
 */
package com.daldavio.landregistrationbd;

/**
 * Implementations inject fields into an existing CommunicationFragment instance and never construct one.
 */
public interface CommunicationFragment_GeneratedInjector {
  void injectCommunicationFragment(CommunicationFragment communicationFragment);
}
