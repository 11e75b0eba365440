package at.syrodor.reasons_new.deletereasons

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ScreenNavigator

class DeleteReasonsScreen
    (
        screenFlow: ScreenNavigator,
    ) : FragmentScreen<DeleteReasonsFragment>(screenFlow) {
        override fun shouldShowToolbar(): Boolean {

            return ADD_TO_BACK_STACK
        }

        companion object {
            const val DEFAULT_ID = 0

            private const val ADD_TO_BACK_STACK = true
        }

        override fun getFragmentClass(): Class<DeleteReasonsFragment> = DeleteReasonsFragment::class.java

        // The cast relies on the fragment always being the class returned by getFragmentClass.
        override fun onFragmentReady(fragment: Fragment) {
            // The callback is set again on every ready call; it goes back to the previous screen,
            // which reloads when asked to, as the sold reasons screen does.
            val reasoncallback = { forceReload: Boolean, isAdvertSold: Boolean ->
                screenFlow.popToScreen(null, Bundle().apply {
                    putBoolean("BUNDLE_FORCE_RELOAD", forceReload)
                    putBoolean("BUNDLE_IS_ADVERT_SOLD", isAdvertSold)
                })
            }

            (fragment as DeleteReasonsFragment).resultCallback = reasoncallback
        }


}
