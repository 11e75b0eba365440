// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging), which the registry doesn't
// serve: the sender and the data of a pushed message, read from the extras it was delivered with (the data
// leaves out the sender and the push service's own keys, as the library's does).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val from: String?
        get() = bundle.getString("from")

    val data: Map<String, String>
        get() = bundle.keySet().filter { it != "from" && !it.startsWith("google.") && !it.startsWith("gcm.") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()
}
