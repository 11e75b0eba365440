/*
 * Read-only payment invoice data. The two URL properties look up named context links in
 * contextLinkList.
 */
package at.syrodor.model.payment

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class PaymentInvoiceResponse : Serializable {

    var contextLinkList: ContextLinkList? = null
        private set

    var bill: PaymentInvoiceBill? = null
        private set

    var compoundPaymentId: String? = null
        private set

    var invoice: PaymentInvoice? = null
        private set

    val paymentConfirmUrl: String?
        get() {
            // Null when no "paymentConfirm" link exists. contextLinkList must be non-null or the
            // !! throws.
            val context = contextLinkList!!.getContext("paymentConfirm")
            return context?.uri
        }

    val paymentServiceUrl: String
        get() {
            val context = contextLinkList!!.getContext("paymentService")
            // Unlike paymentConfirmUrl, a missing link gives an empty string rather than null.
            return context?.uri ?: ""
        }
}
