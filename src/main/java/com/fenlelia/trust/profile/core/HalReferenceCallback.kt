/*
 * Expands the HAL reference into a URL using the userId parameter and hands it to
 * ProfileRequestCallback, which starts the HTTP request. A HalException thrown during expansion or
 * during that hand-off is logged through FailureWithLog and then reported to failure.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.hal.HalException
import hal.HalReference

internal class HalReferenceCallback(private val key: String,
                           private val dataSource: UserProfileIdApiDataSource,
                           private val failure: (Exception) -> Unit,
                           private val requestsId: String,
                           private val success: (UserProfile) -> Unit) : (HalReference) -> Unit {

    override fun invoke(halReference: HalReference) {
        val params = mapOf(
                "userId" to key
        )
        val failureWithLog = FailureWithLog(key, dataSource, failure)
        val onUrlReady = ProfileRequestCallback(dataSource, requestsId, key, failure, success)
        try {
            onUrlReady(halReference.toUrl(params))
        } catch (e: HalException) {
            failureWithLog(e)
        }
    }
}
