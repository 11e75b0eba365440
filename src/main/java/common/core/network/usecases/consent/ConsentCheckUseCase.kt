package common.core.network.usecases.consent

import at.syrodor.model.common.ContextLink
import at.syrodor.model.common.DeclarationOfConsent
import at.syrodor.network.networkusecases.consent.DeclarationOfConsentCheckResult
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import unnamed.AdDetailConfigData

/**
 * Reads the user's declaration of consent for [requestData] from the configuration's
 * SmsAllowanceResource link, with the ad id, the e-mail address and the check mode as query
 * parameters. A declaration that is not confirmed comes with the text the user is asked to
 * accept: the page of its message link (the first of its links other than its selfLink), read as
 * HTML, with that link as the base url.
 */
class ConsentCheckUseCase(
    private val requestData: ConsentRequestData,
    koin: Koin = GlobalContext.get(),
) : WhAppUseCase(koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), true) {

    suspend fun execute(): DeclarationOfConsentCheckResult =
        withContext(Dispatchers.IO) { process(requestData) }

    override fun process(obj: Any?): DeclarationOfConsentCheckResult {
        val data = obj as ConsentRequestData
        val resource = (appConfig as AdDetailConfigData).urls?.get(ContextLink.SMS_ALLOWANCE_RESOURCE)
            ?: throw IllegalStateException("no ${ContextLink.SMS_ALLOWANCE_RESOURCE} link")
        val url = resource.toHttpUrl().newBuilder()
            .addQueryParameter("adId", data.adId)
            .addQueryParameter("email", data.email)
            .addQueryParameter("checkMode", data.checkMode)
            .build()
        val declaration = gson.fromJson(read(url.toString()), DeclarationOfConsent::class.java)
        if (declaration.confirmed) return DeclarationOfConsentCheckResult(declaration)
        val messageUrl = declaration.messageLinkList?.contextLink?.firstOrNull { it.id != "selfLink" }?.uri
        return DeclarationOfConsentCheckResult(declaration, messageUrl, messageUrl?.let(::read))
    }

    private fun read(url: String): String? {
        val response = WhNetworkUseCase.execute(this, Request.Builder().url(url).build())
        return try {
            response.body?.string()
        } finally {
            response.body?.close()
        }
    }
}
