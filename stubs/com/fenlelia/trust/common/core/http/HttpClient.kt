// Stand-in for the trust SDK's HTTP layer (com.fenlelia.trust), which the registry doesn't serve: the
// client the SDK's APIs send through, their base, and the error of an answer that is not a success.
package com.fenlelia.trust.common.core.http

import java.net.URL

interface HttpClient {
    /** Sends a PUT with the given headers; [success] gets the answer's body. */
    fun put(url: URL, postParams: HashMap<String, String>, requestId: String, failure: (Exception) -> Unit, success: (String) -> Unit)

    /** Sends a GET with the given headers; [success] gets the answer's body. */
    fun get(url: URL, headers: Map<String, String>, requestId: String, failure: (Exception) -> Unit, success: (String) -> Unit)

    /** Cancels the requests sent under [requestId]; true when one was still running. */
    fun cancelRequest(requestId: String): Boolean
}

/** An answer with a status outside 2xx. */
open class HttpException(val code: Int, message: String?) : Exception(message)

/** Base of the SDK's APIs, which send through the client they are given. */
abstract class HttpApi(httpClient: HttpClient)
