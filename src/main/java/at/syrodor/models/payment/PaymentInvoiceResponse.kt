/*
 * Invoice response that bundles the bill, the invoice, compoundPaymentId and a ContextLinkList.
 * The two URL properties are looked up by context name in that list on each read.
 */
package at.syrodor.models.payment

import at.syrodor.models.common.ContextLinkList

import java.io.Serializable

class PaymentInvoiceResponse : Serializable {
    var bill: PaymentInvoiceBill? = null
        private set

    var compoundPaymentId: String? = null
        private set

    var contextLinkList: ContextLinkList? = null
        private set

    var invoice: PaymentInvoice? = null
        private set

    val paymentConfirmUrl: String?
        get() = contextLinkList!!.getContext("paymentConfirm")?.uri

    val paymentServiceUrl: String
        get() = contextLinkList!!.getContext("paymentService")?.uri ?: ""
}
