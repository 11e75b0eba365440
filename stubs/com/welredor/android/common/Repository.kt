// Stand-in for the welredor segment-tracking SDK's key-value store interface (its core has no file in
// the tree and the registry doesn't serve it); the SDK's RepositoryImpl keeps it in shared preferences.
package com.welredor.android.common

interface Repository {
    fun getString(key: String): String?

    fun putString(key: String, value: String?)
}
