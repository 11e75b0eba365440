package at.syrodor.models.addetail.viewmodel

import java.io.Serializable

/**
 * Viewmodel for job offer Description section
 */
data class JobOfferDescription(
    val descriptionKey: String,
    val descriptionValue: String
) : Serializable
