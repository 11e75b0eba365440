/*
 * Invoice with an optional legal hint, a total that defaults to 0.0, and a list of items.
 */
package at.syrodor.models.payment

import java.io.Serializable

class PaymentInvoice : Serializable {
    var legalHint: LegalHint? = null
        private set

    var totalSum: Double = 0.0
        private set

    /**
     * The property cannot be reassigned, but any holder can still change the list itself.
     */
    val invoiceItems: MutableList<PaymentInvoiceItem> = ArrayList()
}
