/*
 * Hosts the my-ads screens in a multi-stack activity whose stacks come from
 * MyAdsStackConfigurator. Callers use start, which packs an optional deeplink action and a reload
 * flag into a MyAdsActivityModifier, nests that inside a bundle extra, and launches the activity
 * through safeStartActivity. Every screen change re-runs initScreen and reapplies the status bar
 * colour after the base class has shown the screen.
 */
package at.syrodor.my.myads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import at.syrodor.R
import at.syrodor.convenience.safeStartActivity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import shared.common.screenflow.Screen
import shared.common.util.StringResources

class MyAdsActivity : MultiStackScreenFlowActivity() {

    override val layoutResId: Int = 2131492900

    override val containerView: FrameLayout
        get() = findViewById(R.id.activity_my_ads_container)

    override fun createStackConfigurator(): StackConfigurator = MyAdsStackConfigurator()

    override fun onStackPositionChanged(position: Int) {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults are applied before super.onCreate, so anything the base class does during
        // creation already sees them.
        StringResources.applyDefaults(this)
        super.onCreate(savedInstanceState)
    }

    override fun showScreen(screen: Screen, backStackStrategy: BackStackStrategy, animate: Boolean) {
        super.showScreen(screen, backStackStrategy, animate)
        initScreen()
        StringResources.applyStatusBarColor(this, StringResources.getColorValue(2131100761))
    }

    companion object {

        private fun createIntent(
            context: Context,
            action: MyAdsScreen.Companion.MyAdsDeeplinkAction?,
            reload: Boolean
        ): Intent {
            val intent = Intent(context, MyAdsActivity::class.java)
            val modifier = MyAdsActivityModifier(action, reload)
            val bundle = Bundle().apply {
                // The modifier goes into its own Bundle under a second key rather than straight
                // onto the intent.
                putParcelable("EXTRA_DEEPLINK_STACK_MODIFIER", modifier)
            }
            intent.putExtra("EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE", bundle)
            return intent
        }

        fun start(
            context: Context,
            action: MyAdsScreen.Companion.MyAdsDeeplinkAction?,
            reload: Boolean
        ) {
            context.safeStartActivity(createIntent(context, action, reload))
        }
    }
}
