/*
 * Starts the profile lookup from a HAL service root by asking it for its reference and passing
 * that to HalReferenceCallback, which builds the URL and requests it. Only a HalException from
 * reference() or from the synchronous steps after it is caught here; it is logged and reported to
 * failure.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.hal.HalException
import hal.HalReference
import hal.HalServiceRoot

internal class HalServiceRootCallback(private val dataSource: UserProfileIdApiDataSource,
                             private val key: String,
                             private val failure: (Exception) -> Unit,
                             private val requestsId: String,
                             private val success: (UserProfile) -> Unit) : (HalServiceRoot) -> Unit {

    override fun invoke(serviceRoot: HalServiceRoot) {
        val failureWithLog = FailureWithLog(key, dataSource, failure)
        val onHalReferenceReady = HalReferenceCallback(key, dataSource, failure, requestsId, success)
        try {
            val reference: HalReference = serviceRoot.reference()
            onHalReferenceReady(reference)
        } catch (e: HalException) {
            failureWithLog(e)
        }
    }
}
