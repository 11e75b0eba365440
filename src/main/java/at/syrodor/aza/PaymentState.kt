/*
 * Mutable serializable payment state for an ad. Every field has a default, so PaymentState() means
 * no payment required and payment made.
 */
package at.syrodor.aza

import at.syrodor.addetail.dto.AdDetail
import at.syrodor.model.payment.PaymentConfirmation
import java.io.Serializable

data class PaymentState(
    var isFirstTimeSeller: Boolean = false,
    var mustPayForPublish: Boolean = false,
    var paymentMade: Boolean = true,
    var paymentConfirmation: PaymentConfirmation? = null,
    var adDetail: AdDetail? = null
) : Serializable
