/*
 * Holds one upselling product as mutable data: price is a BigDecimal, while insteadOfPrice and
 * both formatted prices are nullable strings.
 */
package at.syrodor.models.upselling

import java.io.Serializable
import java.math.BigDecimal
import java.net.URI

/**
 * Java serialization also writes the nested lists, so it succeeds only if their elements are
 * serializable.
 */
data class UpsellingProduct(
    var productId: Int,
    var label: String,
    var price: BigDecimal,
    val insteadOfPrice: String?,
    var productImageLink: URI?,
    var selected: Boolean,
    var active: Boolean,
    var duration: Int,
    var includedUpsellings: List<IncludedUpsellingProduct>,
    var sellFasterText: String?,
    var formattedPriceInclVat: String?,
    var formattedPriceExclVat: String?,
    var preferred: Boolean,
    var badgeText: String?,
    var visibilityScore: Int,
    var pros: List<BundleProductProCon>?,
    var cons: List<BundleProductProCon>?,
) : Serializable
