package com.fenlelia.messaging.core.location.data.usecase

import android.location.Address
import android.location.Geocoder
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the suspended geocoder call once, with either the result or the error.
 */
internal class GeocodeResumeListener(
    private val continuation: Continuation<List<Address>>,
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses)
    }

    override fun onError(errorMessage: String?) {
        // The message may be null. It is wrapped in an IOException so that the API fallback
        // applies.
        continuation.resumeWithException(IOException(errorMessage))
    }
}
