/*
 * Issues an asynchronous GET for a profile URL with the data source's headers and request id,
 * sending errors to FailureWithLog and the body to ProfileJsonCallback.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.AsyncHttpClient
import java.net.URL

internal class ProfileRequestCallback(
        private val dataSource: UserProfileIdApiDataSource,
        private val requestsId: String,
        private val key: String,
        private val failure: (Exception) -> Unit,
        private val success: (UserProfile) -> Unit) : (String) -> Unit {

    /**
     * The cast throws unless httpClient is an AsyncHttpClient, and a malformed url throws before
     * any request is made.
     */
    override fun invoke(url: String) {
        (dataSource.httpClient as AsyncHttpClient).get(
                URL(url),
                dataSource.headers,
                requestsId,
                FailureWithLog(key, dataSource, failure),
                ProfileJsonCallback(dataSource, key, failure, success))
    }
}
