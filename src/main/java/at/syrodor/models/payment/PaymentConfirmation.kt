/*
 * Payment result holding the ad details, the invoice and a status. Outside code can read these but
 * not assign them, and payment starts as unpaid, with no ID and no message.
 */
package at.syrodor.models.payment

import at.syrodor.models.addetail.dto.AdDetail

import java.io.Serializable

class PaymentConfirmation : Serializable {
    var advertDetails: AdDetail? = null
        private set

    var invoiceDto: PaymentInvoice? = null
        private set

    val payment = PaymentStatus()

    /**
     * Nested rather than inner, so it serializes without a reference to the outer object.
     */
    class PaymentStatus : Serializable {
        var paid: Boolean = false
            private set

        var paymentId: Long? = null
            private set

        var statusMessage: String? = null
            private set
    }
}
