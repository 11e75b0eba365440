package at.syrodor.reasons_new.deletereasons

import androidx.fragment.app.Fragment
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ScreenNavigator

class DeleteReasonsScreen
    (
        screenFlow: ScreenNavigator<*>,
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
        override fun onFragmentReady(fragment: Fragment?) {
            // The callback is set again on every ready call, and it ignores both result flags.
            val reasoncallback = { forceReload: Boolean, isAdvertSold: Boolean ->
            }

            (fragment as DeleteReasonsFragment).resultCallback = reasoncallback
        }


}
