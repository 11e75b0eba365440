/*
 * Widget view model for a guarantee; its mutable expanded flag, default false, also counts in
 * equals and hashCode.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.models.addetail.dto.NameValueDto

data class GuaranteeModel(
    val title: String,
    val fullDescription: String,
    val descriptionTeaser: String,
    val attributes: List<NameValueDto>?,
    val guaranteeLogoURL: String?,
    var expanded: Boolean = false,
) : WidgetVM()
