package common.core.network.usecases.consent

import at.syrodor.model.common.ContextLink
import at.syrodor.model.common.DeclarationOfConsent
import at.syrodor.network_usecases.WhAppUseCase
import at.syrodor.network_usecases.WhNetworkUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import unnamed.AdDetailConfigData

/**
 * Stores [declarationOfConsent] (as the user answered it, e.g. confirmed) with a PUT to its own
 * selfLink, or to the configuration's SmsAllowanceResource link that the check read it from when
 * it has none.
 */
class SetConsentUseCase(
    private val declarationOfConsent: DeclarationOfConsent,
    koin: Koin = GlobalContext.get(),
) : WhAppUseCase(koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), true) {

    suspend fun execute() {
        withContext(Dispatchers.IO) { process(declarationOfConsent) }
    }

    override fun process(obj: Any?): Any? {
        val declaration = obj as DeclarationOfConsent
        val url = declaration.messageLinkList?.selfLink?.takeIf { it.isNotEmpty() }
            ?: (appConfig as AdDetailConfigData).urls?.get(ContextLink.SMS_ALLOWANCE_RESOURCE)
            ?: throw IllegalStateException("no ${ContextLink.SMS_ALLOWANCE_RESOURCE} link")
        WhNetworkUseCase.execute(this, Request.Builder().url(url).put(toRequestBody(declaration)).build()).close()
        return null
    }
}
