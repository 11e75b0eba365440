// Stand-in for the welredor segment-tracking SDK's list of the four stored keys whose values its
// version 27 wrote in quotes (its core has no file in the tree and the registry doesn't serve it). The
// tree names these keys nowhere, so each key is its entry's name: RepositoryImpl's upgrade from
// version 27 unquotes values stored under them.
package com.welredor.android.common

enum class RepositoryKey {
    First,
    Second,
    Third,
    Fourth;

    val key: String
        get() = name
}
