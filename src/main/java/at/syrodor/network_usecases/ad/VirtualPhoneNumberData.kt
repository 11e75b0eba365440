/*
 * Serializable data with a URL, an ad id and a nullable original phone number.
 */
package at.syrodor.network_usecases.ad

import java.io.Serializable

data class VirtualPhoneNumberData(
        val url: String,
        val adId: String,
        val originalPhoneNumber: String?
): Serializable
