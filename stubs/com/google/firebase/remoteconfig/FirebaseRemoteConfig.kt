// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which the registry doesn't
// serve. There is no config server here, so nothing is ever fetched or activated: every key reads
// as Firebase reads a key it holds no value for (false, 0, an empty string).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {

    fun getBoolean(key: String): Boolean = false

    fun getLong(key: String): Long = 0L

    fun getString(key: String): String = ""

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
