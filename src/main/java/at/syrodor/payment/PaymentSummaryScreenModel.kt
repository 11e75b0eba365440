/*
 * Carries a payment summary screen's title, ad id, invoice response, product id and edit flag, all
 * mutable.
 */
package at.syrodor.payment

import at.syrodor.model.payment.PaymentInvoiceResponse

import java.io.Serializable
import java.util.HashMap

/**
 * Serialization also writes invoiceResponse, so that object must be serializable. When omitted,
 * taggingData starts as an empty map.
 */
data class PaymentSummaryScreenModel(var title: String,
                                      var adId: String,
                                      var invoiceResponse: PaymentInvoiceResponse,
                                      var productId: Int,
                                      var isEdit: Boolean,
                                      var taggingData: HashMap<String, String> = HashMap()) : Serializable
