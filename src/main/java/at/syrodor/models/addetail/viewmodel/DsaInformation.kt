/*
 * Bundles seven nullable strings for an ad's labelling and transparency details; being
 * Serializable, the whole object can be written with Java serialization.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

data class DsaInformation(
    val dsaAdvertisementLabelling: String?,
    val dsaTransparencyInfoHeader: String?,
    val dsaTransparencyInfoClientNameHeader: String?,
    val dsaTransparencyInfoReason: String?,
    val dsaTransparencyInfoTargeting: String?,
    val dsaTransparencyInfoButton: String?,
    val dsaTransparencyInfoClientName: String?,
) : Serializable
