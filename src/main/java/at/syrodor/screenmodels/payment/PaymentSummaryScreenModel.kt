package at.syrodor.screenmodels.payment

import at.syrodor.models.payment.PaymentInvoiceResponse
import at.syrodor.models.tracking.pulse.model.PulseData
import java.io.Serializable
import java.util.HashMap

/**
 * Holding data for payment summary screen.
 */
data class PaymentSummaryScreenModel(
    var title: String,
    var adId: String,
    var invoiceResponse: PaymentInvoiceResponse,
    var adTypeId: Int,
    var productId: Int,
    var bundleId: Int,
    var isEdit: Boolean,
    var pulseData: PulseData?,
    var taggingData: HashMap<String, String> = HashMap()) : Serializable
