// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase.perf.network), which the
// registry doesn't serve: runs the call as OkHttp would. No performance trace is recorded, as the
// performance service isn't part of this build.
package com.google.firebase.perf.network

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    @Throws(IOException::class)
    fun execute(call: Call): Response = call.execute()
}
