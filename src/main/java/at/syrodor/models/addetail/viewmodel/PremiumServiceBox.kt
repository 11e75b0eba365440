/*
 * Serializable content of one premium service box: logo, texts, button link, tracking URLs and DMP
 * parameters.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.search.entities.DmpParameters
import java.io.Serializable

data class PremiumServiceBox(
    val logo: String?,
    val logoAltText: String?,
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val buttonLink: String?,
    val legalHint: String?,
    val dsaInformation: DsaInformation?,
    val onClickCounterUrl: String?,
    val countPixel: String?,
    var isImpressionTagged: Boolean? = false,
    val dmpParameters: DmpParameters
) : Serializable
