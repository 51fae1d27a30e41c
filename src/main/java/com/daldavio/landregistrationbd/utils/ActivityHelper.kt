/*
 * Reports whether a task whose root activity has the given class name is among the running tasks
 * the ActivityManager returns, returning true or false.
 */
package com.daldavio.landregistrationbd.utils

import android.app.ActivityManager
import android.content.Context

object ActivityHelper {

    fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        for (task in activityManager.getRunningTasks(Int.MAX_VALUE)) {
            if (activityClass.canonicalName.equals(task.baseActivity?.className, ignoreCase = true))
                return true
        }

        return false
    }
}
