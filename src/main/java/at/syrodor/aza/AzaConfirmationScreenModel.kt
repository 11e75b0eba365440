/*
 * Serializable screen state that pairs a new-or-existing flag with payment state and tagging data.
 */
package at.syrodor.aza

import java.io.Serializable
import java.util.HashMap

data class AzaConfirmationScreenModel(
    val isNew: Boolean,
    val paymentState: PaymentState,
    val taggingData: HashMap<String, String> = HashMap()
) : Serializable
