/*
 * Holds a guarantee widget's title, full description, teaser, optional name-value attributes and
 * optional logo URL.
 */
package at.syrodor.addetail.viewmodel

/**
 * expanded is the only mutable field and defaults to false.
 */
data class GuaranteeModel(
    val title: String,
    val fullDescription: String,
    val descriptionTeaser: String,
    val attributes: List<at.syrodor.addetail.dto.NameValue>?,
    val guaranteeLogoURL: String?,
    var expanded: Boolean = false
) : WidgetVM()
