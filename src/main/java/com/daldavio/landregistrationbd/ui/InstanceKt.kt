@file:JvmName("InstanceKt")

package com.daldavio.landregistrationbd.ui

/**
 * Both names point at the same singleton, so a write through either one is seen by both.
 */
var activityInstance = Instance

var fragmentInstance = Instance
