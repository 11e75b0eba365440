/*
 * One invoice line with a nullable currency, description and price, readable but not assignable
 * from outside.
 */
package at.syrodor.models.payment

import java.io.Serializable

class PaymentInvoiceItem : Serializable {
    var currency: String? = null
        private set

    var description: String? = null
        private set

    var price: Double? = null
        private set
}
