/*
 * Hosts a single package-selection screen and fills it from the launching intent. start() writes
 * the title, ad id, ad name and delivery options under fixed extra keys, and initializeScreen
 * reads them back by the same keys once the screen flow creates its start screen. The delivery
 * options are split into the separate package, onboarding, link, attribute and selection fields
 * the screen holds.
 */
package at.syrodor.aza.bapAza

import android.app.Activity
import android.content.Intent

import at.syrodor.aza.R
import at.syrodor.convenience_activity.safeStartActivityForResult
import at.syrodor.models.aza.bap.PackageDeliveryOptions
import at.syrodor.models.aza.bap.PackageOptionsEntity
import at.syrodor.screenflow_legacy.Screen
import at.syrodor.screenflow_legacy.ScreenFlowActivityV2

import lib.common.ui.util.getStringFormResource

class BapAzaPackageSelectionActivity : ScreenFlowActivityV2() {

    override fun getStartScreenClass(): Class<out Screen> {
        return BapAzaPaymentPackageSelectionScreen::class.java
    }

    override fun initializeScreen(screen: Screen) {
        if (screen is BapAzaPaymentPackageSelectionScreen) {
            val intent: Intent? = intent

            // Each value comes from an extra that start() writes under the same key, and a missing
            // extra leaves the field null.
            screen.adId = intent?.getStringExtra("EXTRA_GET_BAP_AD_ID")
            screen.adName = intent?.getStringExtra("EXTRA_GET_BAP_AD_NAME")
            // An absent title extra falls back to the delivery label string resource.
            screen.toolbarTitle = (intent?.getStringExtra("EXTRA_GET_BAP_DEFAULT_TITLE")
                ?: getStringFormResource(R.string.label_delivery))

            val deliveryOptions = intent?.getParcelableExtra<PackageDeliveryOptions>(
                "EXTRA_PACKAGE_DELIVERY_OPTIONS"
            )

            // Without a delivery options extra the package, onboarding, link, attribute and
            // selection fields stay unset.
            deliveryOptions?.let { options ->
                    screen.packageOptions = PackageOptionsEntity.fromDeliveryOptions(options)
                    screen.sellerOnboardingDTO = options.sellerOnboardingDTO
                    screen.contextLinkList = options.contextLinkList
                    screen.attributes = options.attributes
                    screen.selectedDeliveryOptions = options.selectedDeliveryOptions
                }
        }
    }
    companion object{
        fun start(
            activity: Activity,
            title: String,
            adId: String,
            adName: String,
            packageDeliveryOptions: PackageDeliveryOptions
        ) {
            val intent = Intent(activity, BapAzaPackageSelectionActivity::class.java)
            intent.putExtra("EXTRA_GET_BAP_DEFAULT_TITLE", title)
            intent.putExtra("EXTRA_GET_BAP_AD_ID", adId)
            intent.putExtra("EXTRA_GET_BAP_AD_NAME", adName)
            intent.putExtra("EXTRA_PACKAGE_DELIVERY_OPTIONS", packageDeliveryOptions)
            // The request code is always 206, so the calling activity gets the result back under
            // that code.
            activity.safeStartActivityForResult(intent, 206)
        }
    }
}
