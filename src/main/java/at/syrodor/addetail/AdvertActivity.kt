package at.syrodor.addetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.convenience.safeStartActivity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import shared.app.screenflow.Screen
import shared.app.ui.StringResources

/**
 * An Activity that can be used to show advert detail pages.
 */
class AdvertActivity : MultiStackScreenFlowActivity() {

    /**
     * Stack selection needs no handling here.
     */
    override fun onStackSelected(i: Int) = Unit
    override fun layoutId() = 2131492893
    override fun containerView(): FrameLayout = findViewById(R.id.container)

    override fun createStackConfigurator(): MultiStackScreenFlowActivity.StackConfigurator = StackConfiguratorImpl()

    /**
     * Runs after the base class has shown the screen. For a screen that reports back as disabled,
     * the system UI is restored and the status bar color is reset.
     */
    override fun showScreen(screen: Screen, backStackStrategy: BackStackStrategy, keepCurrent: Boolean) {
        super.showScreen(screen, backStackStrategy, keepCurrent)

        if (!screen.isBackEnabled()) {
            restoreSystemUi()
            StringResources.setStatusBarColor(this, StringResources.resolveColor(2131100761))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is prepared before super.onCreate, which may already show the first screen.
        StringResources.prepareWindow(this)
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * Creates an intent to start an activity that shows a page of the given [AdvertScreenModel]
         *
         * @param context           The context to create the intent with.
         * @param advertScreenModel The model of the advert to be shown
         * @return Intent containing the given [AdvertScreenModel]
         */
        private fun createIntent(context: Context, advertScreenModel: AdvertScreenModel): Intent {
            val intent = Intent(context, AdvertActivity::class.java)
            val bundle = Bundle()
            // The model is wrapped in a stack modifier inside a nested bundle. The activity reads
            // it under these two keys, so they must stay paired.
            bundle.putParcelable("EXTRA_DEEPLINK_STACK_MODIFIER", AdvertActivityModifier(advertScreenModel))
            intent.putExtra("EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE", bundle)

            return intent
        }

        fun start(context: Context, advertScreenModel: AdvertScreenModel) {
            // Goes through safeStartActivity rather than calling startActivity directly.
            context.safeStartActivity(createIntent(context, advertScreenModel))
        }
    }
}
