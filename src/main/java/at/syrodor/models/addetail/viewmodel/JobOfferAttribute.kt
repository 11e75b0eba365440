package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

/**
 * Data items for job offer attribute section in ad detail
 */
data class JobOfferAttribute(
    val attributeLabel: String,
    val iconUrlSvg: String
) : Serializable
