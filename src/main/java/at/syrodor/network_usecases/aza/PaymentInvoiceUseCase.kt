/*
 * Fetches the invoice behind a payment link and reads it with Gson into the result that starts a
 * payment. The base class's untyped `process` casts its request to the link string and hands it to
 * `load`, which runs the request through WhNetworkUseCase.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.models.payment.PaymentInvoiceResponse
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/** The invoice of the booked products, with which the payment starts. */
data class PaymentInvoiceResult(val invoice: PaymentInvoiceResponse)

/** Loads the invoice of an ad's booked products from its payment link. */
class PaymentInvoiceUseCase(
    httpClient: ModelWrapper,
    gson: Gson,
    clientInfoProvider: ClientInfoProvider,
    cookieJar: IadCookieImpl,
    appConfig: AdDetailConfig,
    store: CredentialStore,
    interceptors: List<ThrowingPredicate>,
) : WhAppUseCase(httpClient, gson, clientInfoProvider, cookieJar, appConfig, store, interceptors, true) {

    /**
     * A request that is not a non-null String fails this cast before any network call is made.
     */
    override fun process(request: Any?): Any? = load(request as String)

    fun load(paymentLink: String): PaymentInvoiceResult {
        // `use` closes the response, and with it the body, after parsing, even when Gson throws; a
        // response without a body fails at `body!!`.
        val invoice = WhNetworkUseCase.execute(this, Request.Builder().url(paymentLink).build()).use { response ->
            gson.fromJson(response.body!!.charStream(), PaymentInvoiceResponse::class.java)
        }
        return PaymentInvoiceResult(invoice)
    }
}
