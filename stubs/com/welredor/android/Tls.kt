// Stand-in for the welredor segment-tracking SDK's TLS 1.2 switch for its HTTP client (its core has no
// file in the tree and the registry doesn't serve it). TLS 1.2 is on by default from Android 5.0, and
// the app runs from Android 7.0, so there is nothing to switch on.
package com.welredor.android

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.enableTls12OnPreLollipop(): OkHttpClient.Builder = this
