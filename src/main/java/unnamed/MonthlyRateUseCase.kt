package unnamed

import android.net.Uri
import at.syrodor.models.addetail.viewmodel.BrandedMonthlyRateResponseModel
import at.syrodor.models.addetail.viewmodel.BrandedMortgageCalculatorModel
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl

class MonthlyRateUseCase(
    modelWrapper: ModelWrapper,
    gson: com.google.gson.a,
    errorHandler: ErrorHandler3,
    iadCookie: IadCookieImpl,
    tokenConfig: TokenConfig,
    credentialStore: CredentialStore,
    interceptors: List<Interceptor>,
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
     * A null model throws IllegalArgumentException. A model without an apiUrl leaves finalUri
     * null, and the !! below then throws.
     */
    fun fetchMonthlyRate(model: BrandedMortgageCalculatorModel?): BrandedMortgageCalculatorModel {
        var finalUri: Uri? = null

        model?.let {
            val baseUri: Uri? = model.apiUrl?.let { apiUrl ->
                val uri = Uri.parse(apiUrl)
                // For example, an apiUrl of /rate becomes
                // /rate?netPrice=…&ownFunds=…&periodInYears=…, with fixedRatePeriod appended only
                // when it is set.
                val withNetPrice =
                    UriParameterUtils.appendParameter(
                        uri,
                        "netPrice",
                        model.netPriceValue.toString()
                    )
                val withOwnFunds =
                    UriParameterUtils.appendParameter(
                        withNetPrice,
                        "ownFunds",
                        model.ownFundsValue.toString()
                    )
                val withPeriod =
                    UriParameterUtils.appendParameter(
                        withOwnFunds,
                        "periodInYears",
                        model.selectedPeriodInYears.toString()
                    )
                withPeriod
            }

            // Apply fixed rate period if available
            finalUri =
                model.selectedFixedRatePeriod?.let { fixedRatePeriod ->
                    baseUri?.let {
                        UriParameterUtils.appendParameter(
                            it,
                            "fixedRatePeriod",
                            fixedRatePeriod.toString()
                        )
                    }
                } ?: baseUri
        } ?: throw IllegalArgumentException("Required value was null.")
        val builder = RequestBuilder2()
        builder.url = finalUri!!.toString()
        // The request runs synchronously through the use-case pipeline.
        val response = WhNetworkUseCase.execute(this, HttpRequest(builder))
        val brandedMortgageCalculator: BrandedMonthlyRateResponseModel? =
            try {
                gson.d(
                    BrandedMonthlyRateResponseModel::class.java,
                    response.body.string()
                )
            } finally {
                response.body.close()
            }
        // The cast throws if gson returns null, so an empty response fails here instead of storing
        // a null rate.
        return model!!.copy(
            rate = brandedMortgageCalculator as BrandedMonthlyRateResponseModel
        )
    }

    /**
     * This is the entry point the base use case calls, and args must be a
     * BrandedMortgageCalculatorModel or null.
     */
    override fun requiresAuth(args: Any?): Any {
        return fetchMonthlyRate(args as BrandedMortgageCalculatorModel?)
    }
}
