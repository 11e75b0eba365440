/*
 * Serializable configuration root whose match list and entries may be null.
 */
package at.syrodor.store.matcher.model

import java.io.Serializable

data class AdvertisingConfig(
    val matches: List<AdvertisingMatch?>?
) : Serializable
