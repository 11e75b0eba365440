/*
 * Provides a base for fragments whose whole UI is a Compose tree. onCreateView returns a
 * ComposeView that renders renderContent, and the composition is disposed when the view lifecycle
 * is destroyed. Each lifecycle callback calls super first and then logs its own name under the
 * LIFECYCLE category. Most callbacks are final so that subclasses cannot drop this logging, but
 * onPause, onResume and onDestroyView stay open. FragmentScreen.bindViews calls onScreenResumed on
 * the fragment it finds by the screen's UUID tag.
 */
package at.syrodor.multistackscreenflow.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import at.syrodor.whlog.LogCategory
import androidx.compose.ui.platform.ViewCompositionStrategy
import at.syrodor.whlog.WhLogger

abstract class BaseFragment : Fragment() {

    @Composable
    abstract fun renderContent()

    /**
     * No lifecycle method here calls this, so it runs only when a screen calls it, for example
     * FragmentScreen.bindViews.
     */
    abstract fun onScreenResumed()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        WhLogger.log(LogCategory.LIFECYCLE, this, "onAttach")
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WhLogger.log(LogCategory.LIFECYCLE, this, "onCreate")
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        WhLogger.log(LogCategory.LIFECYCLE, this, "onCreateView")
        // requireContext throws if the fragment is not attached, but onCreateView runs after
        // onAttach.
        return ComposeView(context = requireContext()).apply {
            // Tying disposal to the view lifecycle ends the composition in onDestroyView while the
            // fragment instance itself can live on, for example on the back stack.
            this.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent { renderContent() }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        WhLogger.log(LogCategory.LIFECYCLE, this, "onDestroy")
    }

    /**
     * This is open, so an override that skips super loses both the log line and the Fragment
     * teardown that the framework requires.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        WhLogger.log(LogCategory.LIFECYCLE, this, "onDestroyView")
    }

    final override fun onDetach() {
        super.onDetach()
        WhLogger.log(LogCategory.LIFECYCLE, this, "onDetach")
    }

    override fun onPause() {
        super.onPause()
        WhLogger.log(LogCategory.LIFECYCLE, this, "onPause")
    }

    override fun onResume() {
        super.onResume()
        WhLogger.log(LogCategory.LIFECYCLE, this, "onResume")
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        WhLogger.log(LogCategory.LIFECYCLE, this, "onSaveInstanceState")
    }

    final override fun onStart() {
        super.onStart()
        WhLogger.log(LogCategory.LIFECYCLE, this, "onStart")
    }

    final override fun onStop() {
        super.onStop()
        WhLogger.log(LogCategory.LIFECYCLE, this, "onStop")
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        WhLogger.log(LogCategory.LIFECYCLE, this, "onViewStateRestored")
    }
}
