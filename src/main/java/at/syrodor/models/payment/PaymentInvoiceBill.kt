/*
 * Billing details for an invoice, covering address, contact, company, VAT ID and bill type. Every
 * field starts as null and has a private setter, so outside code can only read them.
 */
package at.syrodor.models.payment

import java.io.Serializable

class PaymentInvoiceBill : Serializable {
    var billtypeid: Int? = null
        private set

    var city: String? = null
        private set

    var company: String? = null
        private set

    var country: String? = null
        private set

    var email: String? = null
        private set

    var firstname: String? = null
        private set

    var phone: String? = null
        private set

    var postcode: String? = null
        private set

    var salutation: String? = null
        private set

    var street: String? = null
        private set

    var surname: String? = null
        private set

    var vatid: String? = null
        private set

    /**
     * A nullable Boolean, so an unset choice stays distinct from an explicit false.
     */
    var wantBill: Boolean? = null
        private set
}
