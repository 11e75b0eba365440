// Stand-in for Firebase's app registry (com.google.firebase.FirebaseApp), which the registry doesn't
// serve. A named app hands out the components that the app asks it for; the only one here is the
// messaging stand-in.
package com.google.firebase

import com.google.firebase.messaging.FirebaseMessaging

class FirebaseApp private constructor(val name: String) {
    fun <T> get(type: Class<T>): T =
        if (type == FirebaseMessaging::class.java) type.cast(FirebaseMessaging.getInstance())
        else throw IllegalArgumentException("no component ${type.name} in Firebase app $name")

    companion object {
        private val apps = HashMap<String, FirebaseApp>()

        @JvmStatic
        @Synchronized
        fun getInstance(name: String): FirebaseApp = apps.getOrPut(name) { FirebaseApp(name) }
    }
}
