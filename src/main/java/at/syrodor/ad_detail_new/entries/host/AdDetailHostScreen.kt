/*
 * Defines the navigation screen that shows AdDetailHostFragment with a toolbar. It restores the ad
 * URL from its saved arguments. Once the fragment exists, it creates the screen model, gives the
 * fragment a back callback and copies the URL across, so the fragment sees only the value present
 * at that point.
 */
package at.syrodor.ad_detail_new.entries.host

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import kotlin.LazyThreadSafetyMode
import unnamed.CachedPropertyDelegate
import unnamed.ScreenCallback
import unnamed.ScreenFlowParameters
import unnamed.ScreenModelProvider
import unnamed.ScreenNavigator

class AdDetailHostScreen(screenFlow: ScreenNavigator) : FragmentScreen<AdDetailHostFragment>(screenFlow) {

    private var adDetailUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }

    override fun onInitArguments(savedState: Bundle?) {
        super.onInitArguments(savedState)
        // If the bundle or the key is missing, the previous value stays in place, and that value
        // is null by default.
        savedState?.getString("bundle_ad_detail_url")?.let {
            adDetailUrl = it
        }
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun getFragmentClass(): Class<out AdDetailHostFragment> {
        return AdDetailHostFragment::class.java
    }

    override fun onFragmentReady(fragment: Fragment) {
        fragment as AdDetailHostFragment
        // reading the property creates the lazy screen model
        val model = screenModel
        fragment.backCallback = ScreenCallback(this, 3)
        fragment.adDetailUrl = adDetailUrl

    }

    /**
     * The provider runs only once, on the first read, which happens in onFragmentReady;
     * SYNCHRONIZED guards that read.
     */
    private val screenModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScreenModelProvider(0, this, ScreenFlowParameters(screenFlow, 0))
    )

    companion object
}
