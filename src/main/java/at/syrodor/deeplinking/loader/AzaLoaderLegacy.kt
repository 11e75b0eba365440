/*
 * Turns an ad-creation deep link into one or more navigation results sent on a SendChannel instead
 * of returned. loadData checks authentication, then resolves the entry by ad type: motor types
 * search product groups from loadProductGroupsFromResource by adTypeId, immo types search vertical
 * selection 2 by category-path prefix, and bap types search loadProductGroups by product id. Each
 * branch passes the found group and context link to goToAza. goToAza prepares AzaData through
 * dataFactory, initialises the advert in IO requests and sends a modifier for the advert's
 * vertical, or falls back to the AZA root tab.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.AZACreateEntry
import at.syrodor.deeplink_entrypoints.AZAEntry
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.AzaCreateModifier
import at.syrodor.deeplinking.stackmodifier.AzaModifierLegacy
import at.syrodor.deeplinking.stackmodifier.RootScreenModifier
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.models.aza.AdvertBap
import at.syrodor.models.aza.AdvertMotorCar
import at.syrodor.models.aza.AdvertMotorCaravan
import at.syrodor.models.aza.AdvertMotorMc
import at.syrodor.models.aza.AdvertMotorTruck
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.aza.ProductContextLink
import at.syrodor.models.aza.ProductGroup
import at.syrodor.models.aza.ProductGroupList
import at.syrodor.models.aza.ProductGroupListVerticalSelection
import at.syrodor.models.aza.VerticalSelectionList
import at.syrodor.models.aza.immo.AdvertImmoAza
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import at.syrodor.network_syncers.doIORequest
import at.syrodor.stores.impl.AzaStoreImpl
import kotlin.jvm.internal.Ref
import org.koin.core.component.get
import unnamed.AdvertMarkupHolder
import unnamed.AzaBapGetCategoryTreeWithAttributesResponseData
import unnamed.BaseNetworkSyncer
import unnamed.DeepLinkEntryHolder
import unnamed.ErrorResult
import kotlinx.coroutines.channels.SendChannel
import unnamed.FilterOptions
import unnamed.DeepLinkResult
import unnamed.DeepLinkStackResult as ModifierResult
import unnamed.CredentialStore
import unnamed.LocationOptions
import unnamed.ProductGroupListLoader
import at.syrodor.network_usecases.aza.ProductGroupUseCase
import at.syrodor.network_usecases.aza.VerticalSelectionUseCase

/**
 * Koin resolves each dependency lazily on first access; the internal ones are Lazy holders, so
 * nothing is created until .value is read.
 */
class AzaLoaderLegacy(): BaseNetworkSyncer() {
    private val stateStore: AzaStoreImpl by lazy { get() }
    private val configStore: CredentialStore by lazy { get() }
    internal val dispatcher: Lazy<LocationOptions> = lazy { get() }
    internal val stateHolder: Lazy<ProductGroupListLoader> = lazy { get() }
    internal val resultLoader: Lazy<ProductGroupUseCase> = lazy { get() }
    internal val productLoader: Lazy<VerticalSelectionUseCase> = lazy { get() }
    internal val verticalSelector: Lazy<AzaVerticalSelector> = lazy { get() }
    internal val modifierFactory: Lazy<AzaModifierFactory> = lazy { get() }
    private val dataFactory: FilterOptions by lazy { get() }


    /**
     * An unauthenticated user gets the original entry back in a DeepLinkEntryHolder, and nothing
     * else is sent.
     */
    override suspend fun loadData(aza: DeepLinkingEntryPoint, lr: SendChannel<DeepLinkResult>) {
        if (!configStore.isUserAuthenticated()) {
            lr.send(DeepLinkEntryHolder(aza))
            return
        }
        val azaData = aza.entryData
        // Create entries need no lookup: the four motor types send AzaCreateModifier(3), real
        // estate sends AzaCreateModifier(2), and any other type returns without sending anything.
        if (azaData is AZACreateEntry) {
            when (val type: AzaData.Type = azaData.azaDataType) {
                AzaData.Type.MOTOR_CARAVAN,
                AzaData.Type.MOTOR_TRUCK,
                AzaData.Type.MOTOR_MC,
                AzaData.Type.MOTOR_CAR -> lr.send(ModifierResult(AzaCreateModifier(3), null))
                AzaData.Type.REAL_ESTATE -> lr.send(ModifierResult(AzaCreateModifier(2), null))
                else -> {
                }
            }
            return
        }
        // Any other entry kind ends here without a result on the channel.
        if (azaData !is AZAEntry) {
            return
        }
        val azaEntry = azaData
        val adType: Int = azaEntry.adTypeId
        val productId = azaEntry.productId
        val categoryPath: String? = azaEntry.categoryPath
        // The bap test runs first, so an adTypeId that passes isBap takes the product-id lookup
        // even if it would also pass isMotor or isImmo.
        if (!AzaVerticalConstants.isBap(adType)) {
            if (AzaVerticalConstants.isMotor(adType)) {
                val bapGetCategoryTreeWithAttributesResponseData: ProductGroupList = doIORequest { loadProductGroupsFromResource() }
                // Matches the first group with the deep link's adTypeId. If none matches, group
                // and link are null, and goToAza ends at the AZA root screen once the motor data
                // is prepared.
                val gotoResult2: ProductGroup? = bapGetCategoryTreeWithAttributesResponseData.productGroupLinkList.find { v ->
                    v.adTypeId == adType
                }
                val productContextLink: ProductContextLink? = gotoResult2?.productContextLinkList?.getContextLink(productId)
                goToAza(gotoResult2, productContextLink, adType, productId, lr)
            } else if (AzaVerticalConstants.isImmo(adType)) {
                val bapGetCategoryTreeWithAttributesResponseData2: VerticalSelectionList = doIORequest { loadVerticalSelection() }
                val linkGroup: ProductGroupListVerticalSelection? = bapGetCategoryTreeWithAttributesResponseData2.products.find { p ->
                    p.verticalId == 2
                }

                // A null categoryPath never matches, so group and link stay null. Otherwise a uri
                // matches when it starts with the path: "/a/b" matches "/a/b/c" but not "/a".
                val gotoResult2: ProductGroup? = linkGroup?.productGroupLinkList?.find { lg ->
                    lg.productContextLinkList.productContextLink.any { link ->
                        (categoryPath != null) && (link.uri?.startsWith(categoryPath) == true)
                    }
                }

                // Same prefix test as above, applied only within the chosen group, so the link is
                // the first match in that group.
                val productContextLink: ProductContextLink? = gotoResult2?.productContextLinkList?.productContextLink?.find { link->
                    (categoryPath != null) && (link.uri?.startsWith(categoryPath) == true)
                }

                goToAza(gotoResult2, productContextLink, adType, productId, lr)
            } else {
                // An adTypeId that is neither bap, motor nor immo sends an error instead of
                // navigating.
                lr.send(ErrorResult(IllegalArgumentException("adType not supported for adTypeId $adType")))
            }
        } else {
            val bapGetCategoryTreeWithAttributesResponseData3: ProductGroupList = doIORequest { loadProductGroups() }
            // Picks the first group that holds a context link whose id equals productId.
            val gotoResult2: ProductGroup? = bapGetCategoryTreeWithAttributesResponseData3.productGroupLinkList.find { v ->
                v.productContextLinkList.productContextLink.any { p ->
                    p.id == productId
                }
            }
            val productContextLink: ProductContextLink? = gotoResult2?.productContextLinkList?.getContextLink(productId)
            goToAza(gotoResult2, productContextLink, adType, productId, lr)
        }
    }

    /**
     * The AzaData goes into a Ref.ObjectRef so the same holder can be handed to goToAzaInitAdvert
     * and goToAzaCategoryTree and its element read again afterwards.
     */
    suspend fun goToAza(group: ProductGroup?, link: ProductContextLink?, adType: Int, productId: String?, lr: SendChannel<DeepLinkResult>) {
        val azaDataRef = Ref.ObjectRef<AzaData>()
        // Order matters: the specific motor checks come first, and sales-object-pro is tested
        // before general bap. A pro adTypeId that also passes isBap therefore keeps the data from
        // getAzaData() without a new AdvertBap or setAzaData.
        if (AzaVerticalConstants.isMotorCar(adType)) {
            val azaData: AzaData = dataFactory.getAzaData(AzaData.Type.MOTOR_CAR)
            azaData.advert = AdvertMotorCar()
            dataFactory.setAzaData(azaData)
            azaDataRef.element = azaData
        } else if (AzaVerticalConstants.isMotorMc(adType)) {
            val azaData2: AzaData = dataFactory.getAzaData(AzaData.Type.MOTOR_MC)
            azaData2.advert = AdvertMotorMc()
            dataFactory.setAzaData(azaData2)
            azaDataRef.element = azaData2
        } else if (AzaVerticalConstants.isMotorCaravan(adType)) {
            val azaData3: AzaData = dataFactory.getAzaData(AzaData.Type.MOTOR_CARAVAN)
            azaData3.advert = AdvertMotorCaravan()
            dataFactory.setAzaData(azaData3)
            azaDataRef.element = azaData3
        } else if (AzaVerticalConstants.isMotorTruck(adType)) {
            val azaData4: AzaData = dataFactory.getAzaData(AzaData.Type.MOTOR_TRUCK)
            azaData4.advert = AdvertMotorTruck()
            dataFactory.setAzaData(azaData4)
            azaDataRef.element = azaData4
        } else if (AzaVerticalConstants.isBapSalesobjectPro(adType)) {
            val azaData5: AzaData = dataFactory.getAzaData()
            azaDataRef.element = azaData5
            // Grouped groups take the category tree uri from the context link's "categoryTree"
            // context, others from the group's categoryTreeUri. Without a group it is null.
            val link = group?.run {
                if (isGrouped) {
                    link?.contextLinkList?.getContext("categoryTree")?.uri
                } else {
                    categoryTreeUri
                }
            }
            azaData5.categoryTreeUrl = link
        } else if (AzaVerticalConstants.isBap(adType)) {
            val azaData6: AzaData = dataFactory.getAzaData(AzaData.Type.BAP)
            azaData6.advert = AdvertBap()
            dataFactory.setAzaData(azaData6)
            azaDataRef.element = azaData6
            val link = group?.run {
                if (isGrouped) {
                    link?.contextLinkList?.getContext("categoryTree")?.uri
                } else {
                    categoryTreeUri
                }
            }
            azaData6.categoryTreeUrl = link
        } else if (AzaVerticalConstants.isImmo(adType)) {
            val azaData7: AzaData = dataFactory.getAzaData(AzaData.Type.REAL_ESTATE)
            azaData7.advert = AdvertImmoAza()
            dataFactory.setAzaData(azaData7)
            azaDataRef.element = azaData7
        } else {
            lr.send(ErrorResult(IllegalArgumentException("aza type not supported for adTypeId $adType")))
            return
        }
        // The AzaData is already stored, but with no context link nothing is initialised and the
        // user lands on the AZA root tab.
        if (link == null) {
            lr.send(ModifierResult(RootScreenModifier(FurbyBottomNavBar.Nav.AZA), null))
            return
        }
        // The group's context links, the product link and its uri are set on the data before the
        // IO call, which receives the holder.
        azaDataRef.element!!.advert.contextLinkList = group?.contextLinkList
        azaDataRef.element!!.productContextLink = link
        azaDataRef.element!!.advertInitUrl = azaDataRef.element!!.productContextLink?.uri
        // The result replaces the holder's element, so every later step reads the initialised
        // advert.
        azaDataRef.element = doIORequest { goToAzaInitAdvert(azaDataRef, productId!!, adType) }
        // This error does not return: a null adTypeId also reaches the check below, which then
        // sends the root-tab result as well.
        if (azaDataRef.element!!.advert.adTypeId == null) {
            lr.send(ErrorResult(IllegalArgumentException("adTypeId should not be null for $link")))
        }
        // A returned productId of 0 sends the root tab, while a null productId passes through.
        if (azaDataRef.element!!.advert.productId != null && azaDataRef.element!!.advert.productId == 0) {
            lr.send(ModifierResult(RootScreenModifier(FurbyBottomNavBar.Nav.AZA), null))
            return
        }
        val adTypeId: Int? = azaDataRef.element!!.advert.adTypeId
        if (adTypeId == null) {
            lr.send(ModifierResult(RootScreenModifier(FurbyBottomNavBar.Nav.AZA), null))
            return
        }
        // Dispatch uses the adTypeId of the initialised advert, not the one from the deep link.
        // Each vertical sets a different one of the three flags passed to AzaModifierLegacy.
        if (AzaVerticalConstants.isBap(adTypeId)) {
            val bapGetCategoryTreeWithAttributesResponseData: AzaBapGetCategoryTreeWithAttributesResponseData = doIORequest {
                goToAzaCategoryTree(azaDataRef)
            }
            // The category tree is stored in stateStore before the modifier is sent.
            stateStore.categoryTree = bapGetCategoryTreeWithAttributesResponseData.categoryTreeWithAttributes
            lr.send(ModifierResult(AzaModifierLegacy(azaDataRef.element!!, null, true, false, false), null))
        } else if (AzaVerticalConstants.isMotor(adTypeId)) {
            lr.send(ModifierResult(AzaModifierLegacy(azaDataRef.element!!, null, false, true, false), null))
        } else if (AzaVerticalConstants.isImmo(adTypeId)) {
            // For immo, the advert returned with the markup replaces the initialised one, and the
            // markup, possibly null, goes into the modifier.
            val advertMarkupHolder: AdvertMarkupHolder = doIORequest { goToAzaImmoInit(link) }
            azaDataRef.element!!.advert = advertMarkupHolder.advert
            val markup: MarkupWrapper? = advertMarkupHolder.markup
            lr.send(ModifierResult(AzaModifierLegacy(azaDataRef.element!!, markup, false, false, true), null))
        } else {
            // Any adTypeId outside bap, motor and immo falls back to the AZA root tab without an
            // error.
            lr.send(ModifierResult(RootScreenModifier(FurbyBottomNavBar.Nav.AZA), null))
        }
    }

}
