// Stand-in for Firebase Cloud Messaging (firebase-messaging). The real one is served, but topic
// subscription needs Google Play services and Firebase's servers, which a machine here lacks.
// Nothing is sent or received: topic subscriptions are only recorded in subscribedTopics.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseMessaging private constructor() {

    /** The last value given to setAutoInitEnabled. */
    var autoInit = false
        private set

    /** Every topic given to subscribeToTopic, in call order. */
    val subscribedTopics: MutableList<String> = mutableListOf()

    fun setAutoInitEnabled(enabled: Boolean) {
        autoInit = enabled
    }

    /** Records the topic; the returned task has already succeeded. */
    fun subscribeToTopic(topic: String): Task<Void> {
        // A repeated topic is added again; Firebase subscribes the device on its servers and
        // finishes the task later.
        subscribedTopics.add(topic)
        return TaskCompletionSource<Void>().apply { setResult(null) }.task
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
