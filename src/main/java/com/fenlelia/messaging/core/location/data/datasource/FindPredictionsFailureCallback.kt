package com.fenlelia.messaging.core.location.data.datasource

import cj.f_2
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Failure listener for autocomplete predictions. It resumes the suspended caller with the reported
 * exception, so the error is thrown there.
 */
class FindPredictionsFailureCallback(private val continuation: Continuation<FindAutocompletePredictionsResponse>) : f_2 {
    override fun a(e: Exception) {
        continuation.resumeWithException(e)
    }
}
