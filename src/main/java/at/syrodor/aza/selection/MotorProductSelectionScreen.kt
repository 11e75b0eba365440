/*
 * Lets the user pick a vehicle product group or product link and then starts the matching
 * ad-creation flow. Picking a group for which AzaVerticalConstants.isBapGroup holds builds an
 * AzaData with createAzaData and hands it to startAza, or opens login with request code 1030
 * first. A group without that flag only moves the selection and redraws the header. startAza reads
 * the login state once more and, when logged in, asks initAdvertVm to init the advert.
 * onAdvertLoaded opens the bap or motor activity with request code 206. updateGroupViews,
 * trackPageView and addCustomProduct each branch on the adTypeId of the selected product group.
 */
package at.syrodor.aza.selection

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import at.syrodor.aza.bapAza.BapAzaActivity
import at.syrodor.aza.motorAza.MotorAzaActivity
import at.syrodor.models.aza.AdvertMotor
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.AzaVerticalConstants
import at.syrodor.models.aza.ProductContextLink
import at.syrodor.models.aza.ProductGroup
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

import kotlinx.coroutines.runBlocking

import org.koin.core.component.inject

import unnamed.ScreenParams
import unnamed.WhLog
import unnamed.StringUtils
import unnamed.ActivityStarter
import unnamed.BundleUtils
import unnamed.LoginLauncher
import unnamed.AdvertInitRequest
import unnamed.RemoteConfigProvider
import unnamed.AzaInitParams

class MotorProductSelectionScreen(screenParams: ScreenParams) :
    AbsVerticalSelectionScreen(screenParams) {
    /**
     * Koin's inject() is lazy, so each of these three is resolved on first use, not when the
     * screen is built.
     */
    val advertInitRequest: AdvertInitRequest by inject()
    val remoteConfig: RemoteConfigProvider by inject()
    val loginLauncher: LoginLauncher by inject()

    override fun onAdvertLoaded(responseModel: Any) {
        // The cast throws ClassCastException if responseModel is not an AzaData.
        val data: AzaData = responseModel as AzaData

        // The bap case is tested first, so data flagged as both opens BapAzaActivity; data flagged
        // as neither opens nothing.
        if (data.isBapAza) {
            val intent =
                BapAzaActivity.createIntent(activity, data, getString(R.string.dashboard_title), true)
            ActivityStarter.startForResult(206, activity, intent)
        } else if (data.isMotorAza) {
            val intent =
                MotorAzaActivity.createIntent(activity, data, getString(R.string.my_ads_all_ads), true)
            ActivityStarter.startForResult(206, activity, intent)
        }
    }

    override fun onProductGroupSelected(position: kotlin.Int, group: ProductGroup?) {
        // The !! throws a NullPointerException when no group is passed.
        val adTypeId: kotlin.Int = group!!.adTypeId
        if (AzaVerticalConstants.isBapGroup(adTypeId)) {
            // Blocks until the login state is known; null if it could not be read
            runBlocking {
                try {
                    loginStore.isUserAuthenticated()
                } catch (e: Exception) {
                    WhLog.w(LogCategory.APP, null, e, SAFE_BLOCK_ERROR)
                    null
                }
            }.let { it ->
                if (it != null) {
                    val isLoggedIn: kotlin.Boolean = it
                    // This may find no match; createAzaData then gets null and leaves the context
                    // link, advertInitUrl and categoryTreeUrl null.
                    val productGroup: ProductGroup? = selectionModel.products.productGroupLinkList
                        .firstOrNull { pg -> pg.adTypeId == adTypeId }
                    val data: AzaData = createAzaData(adTypeId, productGroup)
                    if (isLoggedIn) {
                        // createAzaData sets productId to adTypeId, so for an adTypeId of 67 this
                        // yields 67. Here startAza is given selectedProductGroup rather than the
                        // productGroup looked up above, and it reads the login state a second
                        // time.
                        val productId: kotlin.Int = data.advert.productId ?: 0
                        startAza(data, productId, adTypeId, selectedProductGroup)
                    } else {
                        // These two keys and request code 1030 are the same ones startAza uses
                        // when it sends the user to login.
                        val extras: Bundle = Bundle()
                        BundleUtils.put(extras, "EXTRA_AD_PRODUCT_GROUP", productGroup)
                        BundleUtils.put(extras, "EXTRA_AD_PRODUCTID", data.advert.productId ?: 0)
                        loginLauncher.launch(activity, 1030, extras)
                    }
                }
            }
        } else {
            // Groups without the isBapGroup flag start nothing here; they only change the selected
            // position and redraw the header.
            selectionModel.position = position
            updateGroupViews()
        }
    }

    override fun updateGroupViews() {
        super.updateGroupViews()
        // Without a selected group the id falls back to 0. The checks run in the order truck,
        // motorbike, caravan, car, and the first match wins.
        val adTypeId: kotlin.Int = selectedProductGroup?.adTypeId ?: 0
        var headerTitle: String? = null
        // This icon stays for cars and for unmatched ids. Only unmatched ids leave headerTitle
        // null, which hides the header container below.
        var svgRes: kotlin.Int = R.raw.aza_vertical_all
        if (AzaVerticalConstants.isTruck(adTypeId)) {
            headerTitle = getString(R.string.aza_vertical_aza_header_lkw)
            svgRes = R.raw.aza_vertical_lkw
        } else if (AzaVerticalConstants.isMotorbike(adTypeId)) {
            headerTitle = getString(R.string.aza_vertical_aza_header_mopped)
            svgRes = R.raw.aza_vertical_mopped
        } else if (AzaVerticalConstants.isCaravan(adTypeId)) {
            headerTitle = getString(R.string.aza_vertical_aza_header_caravan)
            svgRes = R.raw.aza_vertical_caravan
        } else if (AzaVerticalConstants.isCar(adTypeId)) {
            headerTitle = getString(R.string.aza_vertical_aza_header_auto)
        }

        // A null or empty title hides the whole header container.
        if (StringUtils.isNotEmpty(headerTitle)) {
            (binding.headerTitle as TextView).text = headerTitle
            (binding.headerContainer as LinearLayout).visibility = View.VISIBLE
        } else {
            (binding.headerContainer as LinearLayout).visibility = View.GONE
        }

        (binding.headerIcon as SvgImageView).setSvg(svgRes)
        (binding.headerDescription as TextView).text = getString(R.string.cp_third_party_header_description)
    }

    /**
     * Accepts only ids flagged as bap product or bap group, checked in that order; any other id
     * throws IllegalArgumentException. productId is set to the adTypeId itself, and the context
     * link is looked up by its string form, so 67 looks up "67".
     */
    fun createAzaData(adTypeId: kotlin.Int, productGroup: ProductGroup?): AzaData {
        val data: AzaData
        if (AzaVerticalConstants.isBapProduct(adTypeId)) {
            data = azaDataProvider.createBapProductAzaData()
        } else if (AzaVerticalConstants.isBapGroup(adTypeId)) {
            data = azaDataProvider.createBapGroupAzaData()
        } else {
            throw IllegalArgumentException(
                String.format(
                    Locale.getDefault(),
                    "Trying to create bap AzaData with the unsupported adTypeId <%s>",
                    adTypeId
                )
            )
        }

        val contextLink: ProductContextLink? =
            productGroup?.productContextLinkList?.getContextLink(adTypeId.toString())
        data.productContextLink = contextLink
        data.advert.adTypeId = adTypeId
        data.advert.productId = adTypeId
        // With no matching context link, advertInitUrl is null.
        data.advertInitUrl = contextLink?.uri

        data.categoryTreeUrl = productGroup?.categoryTreeUri

        return data
    }

    /**
     * For a motor id, builds the data for the matching vehicle, keeps the given productId and
     * looks up the context link by productId rather than adTypeId. Any other id goes through
     * createAzaData, which overwrites advert.productId with adTypeId, while the productId argument
     * is still what reaches startAza.
     */
    override fun onLoginReturned(adTypeId: kotlin.Int, productId: kotlin.Int, productGroup: ProductGroup?) {
        val data: AzaData
        if (AzaVerticalConstants.isMotor(adTypeId)) {
            if (AzaVerticalConstants.isCar(adTypeId)) {
                data = azaDataProvider.createCarAzaData()
            } else if (AzaVerticalConstants.isMotorbike(adTypeId)) {
                data = azaDataProvider.createMotorbikeAzaData()
            } else if (AzaVerticalConstants.isCaravan(adTypeId)) {
                data = azaDataProvider.createCaravanAzaData()
            } else if (AzaVerticalConstants.isTruck(adTypeId)) {
                data = azaDataProvider.createTruckAzaData()
            } else {
                // A motor id that is none of car, motorbike, caravan or truck throws.
                throw IllegalArgumentException(
                    String.format(
                        Locale.getDefault(),
                        "Trying to create bap AzaData with the unsupported adTypeId <%s>",
                        adTypeId
                    )
                )
            }

            data.advert.adTypeId = adTypeId
            data.advert.productId = productId

            val contextLink: ProductContextLink? =
                productGroup?.productContextLinkList?.getContextLink(productId.toString())
            data.productContextLink = contextLink
            data.advertInitUrl = contextLink?.uri

            startAza(data, productId, adTypeId, productGroup)
        } else {
            data = createAzaData(adTypeId, productGroup)
            startAza(data, productId, adTypeId, productGroup)
        }
    }

    /**
     * Reads the login state first. If it is null, nothing happens; if the user is logged in, the
     * advert init request runs with data, productId and adTypeId; otherwise login opens with
     * request code 1030 and the product group and productId in the extras.
     */
    fun startAza(data: AzaData, productId: kotlin.Int, adTypeId: kotlin.Int, productGroup: ProductGroup?) {
        // Blocks until the login state is known; null if it could not be read
        runBlocking {
            try {
                loginStore.isUserAuthenticated()
            } catch (e: Exception) {
                WhLog.w(LogCategory.APP, null, e, SAFE_BLOCK_ERROR)
                null
            }
        }.let { it ->
            if (it != null) {
                val isLoggedIn: kotlin.Boolean = it
                if (isLoggedIn) {
                    initAdvertVm.callNetworkUseCase(
                        advertInitRequest, AzaInitParams(
                            data, productId, adTypeId
                        )
                    )
                } else {
                    val extras: Bundle = Bundle()
                    BundleUtils.put(extras, "EXTRA_AD_PRODUCT_GROUP", productGroup)
                    BundleUtils.put(extras, "EXTRA_AD_PRODUCTID", productId)
                    loginLauncher.launch(activity, 1030, extras)
                }
            }
        }
    }

    /**
     * The four vehicle types send the same Piano properties except page_chapter2. Any other id
     * sends no Piano event, but trackScreenView still runs.
     */
    override fun trackPageView() {
        val adTypeId: kotlin.Int = selectedProductGroup?.adTypeId ?: 0
        if (AzaVerticalConstants.isMotorbike(adTypeId)) {
            ntcService.track(
                listOf(
                    WhPianoProperty("page", "AI_CategorySelection"),
                    WhPianoProperty("page_chapter1", "AI"),
                    WhPianoProperty("page_chapter2", "motorrad"),
                    WhPianoProperty("site_level2", "Auto&Motor"),
                    WhPianoProperty("ad_type_id", adTypeId)
                )
            )
        } else if (AzaVerticalConstants.isTruck(adTypeId)) {
            ntcService.track(
                listOf(
                    WhPianoProperty("page", "AI_CategorySelection"),
                    WhPianoProperty("page_chapter1", "AI"),
                    WhPianoProperty("page_chapter2", "lkw"),
                    WhPianoProperty("site_level2", "Auto&Motor"),
                    WhPianoProperty("ad_type_id", adTypeId)
                )
            )
        } else if (AzaVerticalConstants.isCaravan(adTypeId)) {
            ntcService.track(
                listOf(
                    WhPianoProperty("page", "AI_CategorySelection"),
                    WhPianoProperty("page_chapter1", "AI"),
                    WhPianoProperty("page_chapter2", "wohnwagen"),
                    WhPianoProperty("site_level2", "Auto&Motor"),
                    WhPianoProperty("ad_type_id", adTypeId)
                )
            )
        } else if (AzaVerticalConstants.isCar(adTypeId)) {
            ntcService.track(
                listOf(
                    WhPianoProperty("page", "AI_CategorySelection"),
                    WhPianoProperty("page_chapter1", "AI"),
                    WhPianoProperty("page_chapter2", "auto"),
                    WhPianoProperty("site_level2", "Auto&Motor"),
                    WhPianoProperty("ad_type_id", adTypeId)
                )
            )
        }

        tracker.trackScreenView()
    }

    override fun addCustomProduct() {
        // Runs only for the car group. isCar is given a nullable id here, where the other methods
        // pass a fallback of 0.
        if (AzaVerticalConstants.isCar(selectedProductGroup?.adTypeId)) {
            // The car auction product is read as JSON from the remote config
            var contextLink: ProductContextLink? = null
            try {
                // A missing key gives null and adds nothing, and invalid JSON is caught and
                // logged, so this can leave the screen without the extra link.
                val json: String? = remoteConfig.getString(RemoteConfigKey.ANDROID_C2B_CAR_AUCTIONS)
                if (json != null) {
                    val parsed: ProductContextLink =
                        Gson().fromJson(json, object : TypeToken<ProductContextLink>() {}.type)
                    contextLink = parsed
                }
            } catch (e: Exception) {
                WhLog.w(LogCategory.APP, null, e, SAFE_BLOCK_ERROR)
            }
            if (contextLink != null) {
                addContextLinkView(contextLink)
            }
        }
    }

    /**
     * Builds data for the given vehicle type. For any other id it builds a new MOTOR AzaData with
     * an AdvertMotor and registers it through setAzaData, so the provider holds the same data.
     */
    override fun onContextLinkClicked(contextLink: ProductContextLink?, adTypeId: kotlin.Int) {
        val data: AzaData
        if (AzaVerticalConstants.isCar(adTypeId)) {
            data = azaDataProvider.createCarAzaData()
        } else if (AzaVerticalConstants.isTruck(adTypeId)) {
            data = azaDataProvider.createTruckAzaData()
        } else if (AzaVerticalConstants.isMotorbike(adTypeId)) {
            data = azaDataProvider.createMotorbikeAzaData()
        } else if (AzaVerticalConstants.isCaravan(adTypeId)) {
            data = azaDataProvider.createCaravanAzaData()
        } else {
            val dataProvider = azaDataProvider
            data = AzaData(AzaData.Type.MOTOR)
            data.advert = AdvertMotor()
            dataProvider.setAzaData(data)
        }

        data.advert.adTypeId = adTypeId
        data.productContextLink = contextLink
        // The !! throws when contextLink is null, and parseInt throws NumberFormatException for a
        // non-numeric id. An id of "123" gives productId 123 both here and in the startAza call.
        data.advert.productId = Integer.parseInt(contextLink!!.id)
        data.advertInitUrl = contextLink.uri

        startAza(
            data,
            Integer.parseInt(contextLink.id),
            adTypeId,
            selectedProductGroup
        )
    }

    companion object {
        /**
         * One message shared by all three catch blocks that log and carry on.
         */
        private const val SAFE_BLOCK_ERROR: String = "Error while executing safe{} block"
    }
}
