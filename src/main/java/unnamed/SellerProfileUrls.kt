package unnamed

import at.syrodor.network_usecases.deepEntry.DeepEntryUrlBuilder
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * A seller's profile under the application data's SellerProfile link: the seller's id (none when null) and the
 * vertical as its query, as the private seller's deep link loaders open it.
 */
fun AdDetailConfig.buildSellerProfileUrl(sellerProfileId: String?, verticalId: String): String =
    DeepEntryUrlBuilder.build((this as AdDetailConfigData).urls?.get("SellerProfile")!!, sellerProfileId, mapOf("verticalId" to listOf(verticalId)))

/** The same seller's profile under the app aggregator's SellerProfile.appa link; null while the application data has none. */
fun AdDetailConfig.buildAppaUrl(sellerProfileId: String, verticalId: Int): String? =
    (this as AdDetailConfigData).urls?.get("SellerProfile.appa")?.let { DeepEntryUrlBuilder.build(it, sellerProfileId, mapOf("verticalId" to listOf(verticalId.toString()))) }

/** True for a text that holds something. */
@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
