/*
 * Lets the activity's Hilt component fill CommunicationActivity's injected fields on an instance
 * that already exists.
 */
package com.daldavio.landregistrationbd;

/**
 * Implementations inject fields into an existing CommunicationActivity instance and never construct one.
 */
public interface CommunicationActivity_GeneratedInjector {
  void injectCommunicationActivity(CommunicationActivity communicationActivity);
}
