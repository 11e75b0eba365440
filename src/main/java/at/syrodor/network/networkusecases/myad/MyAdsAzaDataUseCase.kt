/*
 * Builds an editable form model for an existing ad. A subclass supplies the base AzaData, and
 * process sets it to save with PUT to the advert's selfLinkEdit link. It then fills the model
 * through AzaDataFillUseCase and attaches extras by ad family. Bap data gets its category tree,
 * Immo data gets markup fetched from the advert's markup link and parsed from JSON, and any other
 * data is returned filled but without extras. createForAction and createForProduct help subclasses
 * pick the base model by product ID, using a factory backed by a lazily resolved AzaStore.
 */
package at.syrodor.network.networkusecases.myad

import app.core.aza.AdTypeHelper
import app.core.aza.factory.AzaFactory
import app.core.inject.ServiceDelegate
import app.core.network.extensions.executeRequest
import app.core.network.extensions.gson
import app.core.network.usecase.UseCase
import app.core.network.usecase.aza.AzaDataFillUseCase
import app.core.network.usecase.aza.CategoryTreeUseCase
import app.core.store.AzaStore

import at.syrodor.aza.immoaza.dto.MarkupWrapper
import at.syrodor.aza.model.Advert
import at.syrodor.aza.model.AzaData

abstract class MyAdsAzaDataUseCase : UseCase<AzaDataWrapper>() {

    protected abstract fun createAzaData(): AzaData

    override fun process(): AzaDataWrapper {
        val azaData = createAzaData()
        // If the context list or the selfLinkEdit context is missing, saveLink becomes null.
        azaData.saveLink = azaData.advert.contextLinkList?.getContext("selfLinkEdit")?.uri
        azaData.saveMethod = AzaData.RequestMethod.METHOD_PUT

        val azaDataFilled = AzaDataFillUseCase(azaData, false).process()

        // isBapAza is checked first, so data flagged as both Bap and Immo gets only the category
        // tree.
        return if (azaDataFilled.isBapAza) {
            AzaDataWrapper(azaData = azaDataFilled, categories = CategoryTreeUseCase(azaDataFilled).process().categoryTree)
        } else if (azaDataFilled.isImmoAza) {
            // A missing markup link skips the request and returns the filled data alone.
            val markupUrl = azaDataFilled.advert.contextLinkList?.getContext("markup")?.uri
                ?: return AzaDataWrapper(azaData = azaDataFilled)
            val result = executeRequest(initHttpGet().url(markupUrl).build())
            // The finally block closes the body even if reading or parsing throws.
            val response: MarkupWrapper = try {
                gson.fromJson(result.body?.string(), MarkupWrapper::class.java)
            } finally {
                result.body?.close()
            }
            AzaDataWrapper(azaData = azaDataFilled, markupWrapper = response)
        } else {
            AzaDataWrapper(azaData = azaDataFilled)
        }
    }

    fun createForAction(action: AzaData.Action, advert: Advert, productId: String): AzaData {
        val azaData = createForProduct(advert, productId)
        azaData.advert = advert
        azaData.action = action
        // NEW keeps the factory's defaults. Every other action saves with PUT to selfLinkEdit, or
        // to null if that context is absent.
        when (action) {
            AzaData.Action.NEW -> Unit
            else -> {
                azaData.saveMethod = AzaData.RequestMethod.METHOD_PUT
                azaData.saveLink = advert.contextLinkList?.getContext("selfLinkEdit")?.uri
            }
        }
        return azaData
    }

    fun createForProduct(advert: Advert, productId: String): AzaData {
        // The checks run in order and the first match wins. A product ID that matches none of them
        // throws IllegalArgumentException.
        return when {
            AdTypeHelper.isImmoSaleProduct(productId) -> azaFactory.createImmoSaleAzaData()
            AdTypeHelper.isImmoRentProduct(productId) -> azaFactory.createImmoRentAzaData()
            AdTypeHelper.isImmoCommercialProduct(productId) -> azaFactory.createImmoCommercialAzaData()
            AdTypeHelper.isImmoNewBuildProduct(productId) -> azaFactory.createImmoNewBuildAzaData()
            AdTypeHelper.isBapProduct(productId) -> {
                // Only the Bap and BapShop branches copy the advert's category tree link.
                azaFactory.createBapAzaData().also { it.categoryTreeUrl = advert.categoryTreeLink }
            }
            AdTypeHelper.isBapShopProduct(productId) -> {
                azaFactory.createBapShopAzaData().also { it.categoryTreeUrl = advert.categoryTreeLink }
            }
            AdTypeHelper.isMotorProduct(productId) -> azaFactory.createMotorAzaData()
            else -> throw IllegalArgumentException("Can't create azaData with productId $productId")
        }
    }


    @Suppress("MemberVisibilityCanBePrivate")
    val azaFactory: AzaFactory by lazy {
        AzaFactory(azaStore)
    }

    private val azaStore: AzaStore by ServiceDelegate(AzaStore::class.java, "NONE", true, null)
    override fun requiresAuth(): Boolean = true
}
