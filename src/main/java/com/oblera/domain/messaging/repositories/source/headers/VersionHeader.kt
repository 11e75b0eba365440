package com.oblera.domain.messaging.repositories.source.headers

/**
 * The value of the header that tells the messaging server which client version calls it.
 */
interface VersionHeader {
    val versionHeaderValue: String
}
