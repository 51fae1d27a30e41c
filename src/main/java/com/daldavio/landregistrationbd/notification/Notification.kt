/*
 * Declares the identifier and display name for a notification channel.
 */
package com.daldavio.landregistrationbd.notification

const val channelId = "notification_channel"
const val channelName = "test_channel"
