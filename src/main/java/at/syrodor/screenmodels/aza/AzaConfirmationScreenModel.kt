/*
 * Serializable confirmation-screen data: new flag, payment state and tagging map.
 */
package at.syrodor.screenmodels.aza

import java.io.Serializable

data class AzaConfirmationScreenModel(
    val isNew: Boolean,
    val paymentState: PaymentState,
    val taggingData: HashMap<String, String> = HashMap(),
    val isP2PPDAd: Boolean = false
) : Serializable
