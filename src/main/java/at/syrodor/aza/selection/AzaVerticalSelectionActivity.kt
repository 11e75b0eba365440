/*
 * Shows one of three selection screens, picked by a screen type passed in the launch intent.
 * Callers build that intent through the companion, which stores optional product data, an ad type
 * id and the screen type as extras. The activity reads these extras lazily the first time they are
 * needed. When the base class reports a screen, the activity gives it its data: a plain product
 * list for the generic screen, or a product group selection tagged AUTO or IMMOBILIEN together
 * with the ad type id for the two vertical screens.
 */
package at.syrodor.aza.selection

import android.app.Activity
import android.content.Intent
import at.syrodor.Screen
import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.IntentExtras
import at.syrodor.model.selection.ProductGroupList
import at.syrodor.model.selection.ProductGroupListVerticalSelection
import at.syrodor.model.selection.VerticalSelectionList
import at.syrodor.model.vertical.Vertical

class AzaVerticalSelectionActivity : ScreenFlowActivityV2() {

    companion object {
        private const val EXTRA_PRODUCTS_SELECTION = "EXTRA_PRODUCTS_SELECTION"
        private const val EXTRA_PRODUCTS = "EXTRA_PRODUCTS"
        private const val EXTRA_ADTYPEID = "EXTRA_ADTYPEID"
        private const val EXTRA_SCREENTYPE = "EXTRA_SCREENTYPE"

        /**
         * Uses startActivityForResult, so the calling activity gets the result in onActivityResult
         * under requestCode.
         */
        fun launchForResult(
            activity: Activity,
            requestCode: Int,
            products: ProductGroupList? = null,
            verticalSelectionList: VerticalSelectionList? = null,
            adTypeId: Int? = null,
            screenType: AzaVerticalSelectionScreenType = AzaVerticalSelectionScreenType.DEFAULT
        ) {
            activity.startActivityForResult(
                createIntent(activity, products, verticalSelectionList, adTypeId, screenType),
                requestCode
            )
        }

        fun createIntent(
            activity: Activity,
            products: ProductGroupList? = null,
            verticalSelectionList: VerticalSelectionList? = null,
            adTypeId: Int? = null,
            screenType: AzaVerticalSelectionScreenType = AzaVerticalSelectionScreenType.DEFAULT
        ): Intent {
            // Every extra is written even when its value is null, and the reading side casts each
            // one to a nullable type.
            return Intent(activity, AzaVerticalSelectionActivity::class.java).apply {
                putExtra(EXTRA_PRODUCTS_SELECTION, products)
                putExtra(EXTRA_PRODUCTS, verticalSelectionList)
                putExtra(EXTRA_ADTYPEID, adTypeId)
                putExtra(EXTRA_SCREENTYPE, screenType)
            }
        }
    }

    /**
     * Lazy, so the intent extras are read on first use rather than when the activity is
     * constructed.
     */
    private val productsSelection by lazy { IntentExtras.getExtra(this, EXTRA_PRODUCTS_SELECTION) as ProductGroupList? }
    private val products by lazy { IntentExtras.getExtra(this, EXTRA_PRODUCTS) as VerticalSelectionList? }
    private val adTypeId by lazy { IntentExtras.getExtra(this, EXTRA_ADTYPEID) as Int? }
    /**
     * DEFAULT is the fallback handed to getExtraOrDefault, and for DEFAULT getScreenClass picks
     * AzaSelectionScreen.
     */
    private val screenType by lazy {
        IntentExtras.getExtraOrDefault(
            this,
            EXTRA_SCREENTYPE,
            AzaVerticalSelectionScreenType.DEFAULT
        ) as AzaVerticalSelectionScreenType
    }

    override fun onScreenChanged(screen: Screen) {
        if (screen is AzaSelectionScreen) {
            // The screen shows nothing when the list or its products are null.
            products?.products?.let { screen.showProducts(it) }
        } else if (screen is AutoMotorSelectionScreen) {
            // -1 stands for a missing ad type id
            screen.showProductSelection(ProductSelectionScreenModel(
                    ProductGroupListVerticalSelection(
                        Vertical.AUTO,
                        productsSelection?.productGroupLinkList ?: ArrayList()
                    ), adTypeId ?: -1
                )
            )
        } else if (screen is ImmoSelectionScreen) {
            // Builds the same model as for AutoMotorSelectionScreen but tagged IMMOBILIEN, so a
            // missing group list becomes an empty list and a missing ad type id becomes -1.
            screen.showProductSelection(ProductSelectionScreenModel(
                    ProductGroupListVerticalSelection(
                        Vertical.IMMOBILIEN,
                        productsSelection?.productGroupLinkList ?: ArrayList()
                    ), adTypeId ?: -1
                )
            )
        }
    }

    /**
     * AUTO_MOTOR and IMMO get their own screens, and every other value gets AzaSelectionScreen;
     * onScreenChanged checks the screen's type to decide which data to send it.
     */
    override fun getScreenClass(): Class<out Screen> = when (screenType) {
        AzaVerticalSelectionScreenType.AUTO_MOTOR -> AutoMotorSelectionScreen::class.java
        AzaVerticalSelectionScreenType.IMMO -> ImmoSelectionScreen::class.java
        else -> AzaSelectionScreen::class.java
    }
}
