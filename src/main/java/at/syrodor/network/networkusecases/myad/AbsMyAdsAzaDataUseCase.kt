/*
 * Prepares the edit data for one of the user's own ads and loads what its kind needs. A subclass
 * supplies the base data through getAzaData. process sets it to save by PUT to the ad's
 * selfLinkEdit link, resolves it, then adds the resolved product for bap ads or fetched markup for
 * immo ads. createAzaData and createAzaDataForProduct build new data by product id.
 */
package at.syrodor.network.networkusecases.myad

import app.core.aza.AzaProductIds
import app.core.aza.factory.AzaFactory
import app.core.inject.InjectDelegate
import app.core.network.extensions.executeRequest
import app.core.network.extensions.getGson
import app.core.network.usecase.NetworkUseCase
import app.core.network.usecase.resolver.AzaDataResolver
import app.core.network.usecase.resolver.BapAzaDataResolver
import app.core.store.AzaStore
import at.syrodor.aza.immoaza.dto.MarkupWrapper
import at.syrodor.aza.model.Advert
import at.syrodor.aza.model.AzaData

abstract class AbsMyAdsAzaDataUseCase : NetworkUseCase<AzaDataWrapper>() {

    /**
     * Injected store; the factory below is created lazily from it on first use.
     */
    private val azaStore: AzaStore by InjectDelegate(AzaStore::class.java, "NONE", true)
    private val azaFactory: AzaFactory by lazy {
        AzaFactory(azaStore)
    }

    abstract fun getAzaData(): AzaData

    override val isAuthRequired: Boolean = true

    /**
     * The save link and method are set before resolving so the resolver sees them; if an ad counts
     * as both bap and immo, the bap branch wins because it is checked first.
     */
    override fun process(): AzaDataWrapper {
        val azaData = getAzaData()
        azaData.saveLink = azaData.advert.contextLinkList?.getContext("selfLinkEdit")?.uri
        azaData.saveMethod = AzaData.RequestMethod.METHOD_PUT

        val resolvedAzaData = AzaDataResolver(azaData, false).resolve()
        if (resolvedAzaData.isBapAza) {
            val resolvedProduct = BapAzaDataResolver(resolvedAzaData).resolve().product
            return AzaDataWrapper(resolvedAzaData, resolvedProduct)
        } else if (resolvedAzaData.isImmoAza) {
            // immo ads additionally load their markup from the ad's markup link; without one they
            // return the resolved data alone
            val markupUrl = resolvedAzaData.advert.contextLinkList?.getContext("markup")?.uri
                ?: return AzaDataWrapper(resolvedAzaData)

            val request = newRequestBuilder().url(markupUrl).build()
            val response = executeRequest(request)
            // The body is closed in finally so it is released even when parsing throws.
            val markup: MarkupWrapper = try {
                getGson().fromJson(response.body()?.string(), MarkupWrapper::class.java)
            } finally {
                response.body()?.close()
            }
            return AzaDataWrapper(resolvedAzaData, null, markup)
        }

        return AzaDataWrapper(resolvedAzaData)
    }

    fun createAzaData(action: AzaData.Action, advert: Advert, productId: String): AzaData {
        val azaData = createAzaDataForProduct(advert, productId)
        azaData.advert = advert
        azaData.action = action
        // For NEW the save method and link stay as the factory set them; any other action saves
        // with PUT to the selfLinkEdit link, which is null when the advert has no such context.
        if (action != AzaData.Action.NEW) {
            azaData.saveMethod = AzaData.RequestMethod.METHOD_PUT
            azaData.saveLink = advert.contextLinkList?.getContext("selfLinkEdit")?.uri
        }
        return azaData
    }

    /**
     * Product checks run in order and the first match wins; only bap and motor data get the
     * advert's category tree link, and an unknown id throws IllegalArgumentException.
     */
    fun createAzaDataForProduct(advert: Advert, productId: String): AzaData {
        return when {
            AzaProductIds.isImmoSaleProduct(productId) -> {
                azaFactory.createImmoSaleAzaData()
            }
            AzaProductIds.isImmoRentProduct(productId) -> {
                azaFactory.createImmoRentAzaData()
            }
            AzaProductIds.isImmoCommercialSaleProduct(productId) -> {
                azaFactory.createImmoCommercialSaleAzaData()
            }
            AzaProductIds.isImmoCommercialRentProduct(productId) -> {
                val azaData = azaFactory.createImmoCommercialRentAzaData()
                azaData
            }
            AzaProductIds.isBapProduct(productId) -> {
                val azaData = azaFactory.createBapAzaData()
                azaData.categoryTreeUrl = advert.categoryTreeLink
                azaData
            }
            AzaProductIds.isMotorProduct(productId) -> {
                val azaData = azaFactory.createMotorAzaData()
                azaData.categoryTreeUrl = advert.categoryTreeLink
                azaData
            }
            AzaProductIds.isJobProduct(productId) -> {
                azaFactory.createJobAzaData()
            }
            else -> throw IllegalArgumentException("Can't create azaData with productId $productId")
        }
    }
}
