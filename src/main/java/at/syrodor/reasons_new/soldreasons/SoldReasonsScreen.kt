/*
 * Registers SoldReasonsFragment as a screen in the navigation flow. Once the fragment exists, it
 * wires the fragment's result callback to pop back with the two flags in a bundle.
 */
package at.syrodor.reasons_new.soldreasons

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ScreenNavigator

class SoldReasonsScreen(
    screenFlow: ScreenNavigator
) : FragmentScreen<SoldReasonsFragment>(screenFlow = screenFlow) {

    val isRetained: Boolean = true

    override fun getFragmentClass(): Class<out SoldReasonsFragment> {
        return SoldReasonsFragment::class.java
    }

    override fun onFragmentReady(fragment: Fragment) {
        (fragment as SoldReasonsFragment).onResultCallback = ::onResult
    }

    // back to the previous screen, which reloads when asked to
    private fun onResult(forceReload: Boolean, isAdvertSold: Boolean) {
        // Both flags travel as booleans under fixed keys, which the receiving screen must read
        // with the same names.
        screenFlow.popToScreen(null, Bundle().apply {
            putBoolean("BUNDLE_FORCE_RELOAD", forceReload)
            putBoolean("BUNDLE_IS_ADVERT_SOLD", isAdvertSold)
        })
    }
}
