/*
 * Failure listener for a place fetch task. It resumes the waiting coroutine with the task's
 * exception, so the suspended fetchPlace call throws that exception.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class FetchPlaceFailureCallback(private val continuation: Continuation<FetchPlaceResponse>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
