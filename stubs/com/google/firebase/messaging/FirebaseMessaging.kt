// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which the registry doesn't
// serve. There is no push service here, so no token is ever issued: the token task fails as the
// real one does when the service isn't available.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
