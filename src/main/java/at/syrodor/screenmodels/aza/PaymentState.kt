/*
 * Mutable, Serializable payment flags with an optional confirmation and ad detail.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.payment.PaymentConfirmation
import java.io.Serializable

/**
 * Defaults: paymentMade starts true, the other flags false.
 */
data class PaymentState(
    var isFirstTimeSeller: Boolean = false,
    var mustPayForPublish: Boolean = false,
    var paymentMade: Boolean = true,
    var paymentConfirmation: PaymentConfirmation? = null,
    var adDetail: AdDetail? = null
) : Serializable
