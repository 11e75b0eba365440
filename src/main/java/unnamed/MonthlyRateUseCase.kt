/*
 * Requests a monthly mortgage rate. The caller's calculator model is turned into a query URL, the
 * request runs through the inherited network execution, and Gson parses the JSON reply, which is
 * stored in a copy of the model. process is the generic entry point and only forwards to
 * fetchMonthlyRate.
 */
package unnamed

import android.net.Uri
import at.syrodor.models.addetail.viewmodel.BrandedMonthlyRateResponseModel
import at.syrodor.models.addetail.viewmodel.BrandedMortgageCalculatorModel
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import okhttp3.Request

class MonthlyRateUseCase(
    modelWrapper: ModelWrapper,
    gson: Gson,
    errorHandler: ClientInfoProvider,
    iadCookie: IadCookieImpl,
    tokenConfig: AdDetailConfig,
    credentialStore: CredentialStore,
    interceptors: List<ThrowingPredicate>,
    isLoggingEnabled: Boolean
) : WhAppUseCase(
    modelWrapper,
    gson,
    errorHandler,
    iadCookie,
    tokenConfig,
    credentialStore,
    interceptors,
    isLoggingEnabled
) {
    /**
     * Query parameters are appended in the order netPrice, ownFunds, periodInYears, then
     * fixedRatePeriod, each rendered with toString; fixedRatePeriod is added only when both it and
     * apiUrl are non-null.
     */
    fun fetchMonthlyRate(model: BrandedMortgageCalculatorModel?): BrandedMortgageCalculatorModel {
        var finalUri: Uri? = null

        // A null model reaches the throw with IllegalArgumentException; a model with a null apiUrl
        // leaves finalUri null, and the !! on the request URL then throws NullPointerException.
        model?.let {
            val baseUri: Uri? = model.apiUrl?.let { apiUrl ->
                val uri = Uri.parse(apiUrl)
                val withNetPrice =
                    uri.buildUpon().appendQueryParameter("netPrice", model.netPriceValue.toString()).build()
                val withOwnFunds =
                    withNetPrice.buildUpon().appendQueryParameter("ownFunds", model.ownFundsValue.toString()).build()
                val withPeriod =
                    withOwnFunds.buildUpon().appendQueryParameter("periodInYears", model.selectedPeriodInYears.toString()).build()
                withPeriod
            }

            // Apply fixed rate period if available
            finalUri =
                model.selectedFixedRatePeriod?.let { fixedRatePeriod ->
                    baseUri?.let {
                        it.buildUpon().appendQueryParameter("fixedRatePeriod", fixedRatePeriod.toString()).build()
                    }
                } ?: baseUri
        } ?: throw IllegalArgumentException("Required value was null.")
        val builder = Request.Builder()
        builder.url(finalUri!!.toString())
        val response = WhNetworkUseCase.execute(this, builder.build())
        val brandedMortgageCalculator: BrandedMonthlyRateResponseModel? =
            try {
                // The body is read once as a string; the finally block closes it even when parsing
                // throws.
                gson.fromJson(
                    response.body!!.string(),
                    BrandedMonthlyRateResponseModel::class.java,
                )
            } finally {
                response.body!!.close()
            }
        // The cast fails when Gson returned null, as it does for an empty body, so a returned copy
        // always carries a response model.
        return model.copy(
            currentMonthlyRateResponse = brandedMortgageCalculator as BrandedMonthlyRateResponseModel
        )
    }

    override fun process(args: Any?): Any {
        return fetchMonthlyRate(args as BrandedMortgageCalculatorModel?)
    }
}
