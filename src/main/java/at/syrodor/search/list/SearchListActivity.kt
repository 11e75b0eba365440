/*
 * Activity that hosts the search-list screens in a multi-stack screen flow. start() builds an
 * intent whose extras carry a SearchListActivityModifier wrapping the search data. It launches the
 * intent through runOrShowMessage and safeStartActivity. After the superclass opens a screen,
 * styling is reset and a fixed color is applied unless the screen has custom styling.
 */
package at.syrodor.search.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.R
import at.syrodor.convenience.runOrShowMessage
import at.syrodor.convenience.safeStartActivity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.search.list.dataSource.SearchListData
import shared.app.screen.Screen
import shared.app.util.ActivityStyling

class SearchListActivity : MultiStackScreenFlowActivity() {

    override fun getContainer(): FrameLayout {
        return findViewById(R.id.search_list_activity_container)
    }

    override fun getLayoutResId(): Int {
        return 2131492901
    }

    override fun createStackConfigurator(): MultiStackScreenFlowActivity.StackConfigurator = SearchListStackConfiguratorImpl()

    override fun openScreen(screen: Screen, backStackStrategy: BackStackStrategy, keepStack: Boolean) {
        super.openScreen(screen, backStackStrategy, keepStack)

        // Screens that style themselves keep their own styling. All other screens get the activity
        // default each time they are opened.
        if (!screen.hasCustomStyling()) {
            resetStyling()
            ActivityStyling.applyColor(this, ActivityStyling.colorResource(2131100761))
        }
    }

    /**
     * Back-stack size changes need no handling here.
     */
    override fun onBackStackChanged(backStackSize: Int) {
    }

    companion object {

        private fun createIntent(context: Context, data: SearchListData): Intent {

            val intent = Intent(context, SearchListActivity::class.java)
            val bundle = Bundle()
            // The modifier sits in an inner Bundle under one key, and that bundle goes onto the
            // intent under a second key.
            bundle.putParcelable("EXTRA_DEEPLINK_STACK_MODIFIER", SearchListActivityModifier(data))
            intent.putExtra("EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE", bundle)
            return intent
        }

        /**
         * The context is cast to AppCompatActivity, so any other context type throws
         * ClassCastException.
         */
        fun start(context: Context, searchListData: SearchListData) {
            (context as AppCompatActivity).runOrShowMessage ({
                (context as AppCompatActivity).safeStartActivity(createIntent(context, searchListData))
            })
        }
    }
}
