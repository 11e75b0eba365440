/*
 * Failure listener for an autocomplete predictions task. It resumes the suspended coroutine with
 * the exception, so findAutocompletePredictions throws it to its caller.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class FindPredictionsFailureCallback(private val continuation: Continuation<FindAutocompletePredictionsResponse>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
