/*
 * Runs the product-selection step of a vertical ad flow. Picking a group stores its position and
 * refreshes the header. Picking a product first checks login: a signed-in user starts the
 * advert-init network call, otherwise login is launched with the group and product id in a bundle.
 * Once the advert loads, it is written into the shared ad data and the ad activity is started for
 * a result.
 */
package at.syrodor.aza.selection

import android.os.Bundle
import android.view.View
import at.syrodor.aza.immoaza.ImmoAzaActivity
import at.syrodor.models.aza.ProductContextLink
import at.syrodor.models.aza.ProductGroup
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.whlog.LogCategory
import kotlinx.coroutines.runBlocking
import unnamed.InitAdvertParams
import unnamed.InitAdvertResult
import unnamed.InitAdvertUseCase
import unnamed.LoginActivityLauncher
import unnamed.ScreenParams
import unnamed.WhLogger
import unnamed.putBundleValue
import unnamed.resolveString
import unnamed.startForResult
import kotlin.LazyThreadSafetyMode

class ImmoAzaProductSelectionScreen(screenParams: ScreenParams) : AbsVerticalSelectionScreen(screenParams) {

    override fun onAdvertLoaded(loadAdvertResponseWrapper: Any) {
        // The cast expects an InitAdvertResult; any other type throws ClassCastException.
        val responseWrapper = loadAdvertResponseWrapper as InitAdvertResult
        val azaActivityParams = commonDependencies.getAzaData().apply {
            setAdvert(responseWrapper.advert)
        }
        val intent = ImmoAzaActivity.createIntent(
            activity,
            azaActivityParams,
            responseWrapper.markupWrapper,
        )
        startForResult(activity, intent, 206)
    }

    override fun onProductGroupSelected(position: Int, productGroup: ProductGroup?) {
        // The position is stored before the refresh so the updated views show the new selection.
        productSelectionScreenModel.position = position
        updateGroupViews()
    }

    override fun updateGroupViews() {
        super.updateGroupViews()
        binding.infoContainer.visibility = View.GONE
        binding.headerText.text = resolveString(this, 2131951892)
    }

    override fun onLoginReturned(selectedPosition: Int, productId: Int, productGroup: ProductGroup?) {
        val targetProductId = productId.toString()
        // The numeric id is turned back into a string to find its context link; a missing group or
        // link means nothing happens.
        productGroup?.productContextLinkList?.getContextLink(targetProductId)?.let {
            newAza(it, selectedPosition)
        }
    }

    override fun newAza(productContextLink: ProductContextLink, position: Int) {
        // runBlocking holds the calling thread until the login store answers; a thrown exception
        // is logged and becomes null.
        val isUserAuthenticated = runBlocking {
            try {
                loginStore.isUserAuthenticated()
            } catch (e: Exception) {
                WhLogger.warn(LogCategory.APP, null, e, "Error while executing safe{} block")
                null
            }
        }
        // A failed check (null) ends here, with neither the advert call nor the login launch.
        if (isUserAuthenticated == null) return
        if (isUserAuthenticated) {
            initAdvertVm.callNetworkUseCase(
                advertRequest,
                InitAdvertParams(productContextLink.uri.orEmpty(), productContextLink.productDescription.orEmpty())
            )
        } else {
            val bundle = Bundle()
            putBundleValue(bundle, "EXTRA_AD_PRODUCT_GROUP", getSelectedProductGroup())
            putBundleValue(bundle, "EXTRA_AD_PRODUCTID", productContextLink.id.toInt())
            activityLauncher.launchWithRequestCodeForResult(activity, 1030, bundle)
        }
    }

    override fun trackPageView() {
        val title = getSelectedProductGroup()?.title
        // Piano tracking happens only when the selected group has a title, with ad_type_id falling
        // back to -1; the Pulse page view is tracked in every case.
        if (title != null) {
            pianoTracker.trackPage(
                listOf(
                    WhPianoProperty("page", "AI_CategorySelection"),
                    WhPianoProperty("page_chapter1", "AI"),
                    WhPianoProperty("page_chapter2", title),
                    WhPianoProperty("site_level2", "Immobilien"),
                    WhPianoProperty("ad_type_id", getSelectedProductGroup()?.adTypeId ?: -1),
                )
            )
        }
        pulseService.trackPageView()
    }

    override fun onContextLinksAdded() {
        // no-op
    }

    /**
     * Built on first use, under a lock, the first time an authenticated user picks a product.
     */
    private val advertRequest: InitAdvertUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InitAdvertUseCase(this)
    }

    private val activityLauncher: LoginActivityLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LoginActivityLauncher(this)
    }
}
