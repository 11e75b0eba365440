/*
 * Pairs an attribute name with suggested value codes and optional selected codes.
 */
package at.syrodor.models.aza

data class AttributeRecommendation(
    val attributeName: String,
    val valueCodes: List<String>,
    val selectedValueCodes: List<String>?
)
