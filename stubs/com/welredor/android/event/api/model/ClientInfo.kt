// Stand-in for the welredor segment-tracking SDK's client info (its core has no file in the tree and the
// registry doesn't serve it): the page and session that an event was tracked in (url, domain, referrer,
// title), the SDK's app platform and the session id, as the SDK's client context builds it.
package com.welredor.android.event.api.model

data class ClientInfo(
    val url: String?,
    val domain: String?,
    val referrer: String?,
    val title: String?,
    val sdkApp: String?,
    val sessionId: String?
)
