package at.syrodor.multistackscreenflow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.R
import at.syrodor.whlog.LogCategory
import kotlin.LazyThreadSafetyMode
import unnamed.AppLogger
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.ScreenNavigator

abstract class FragmentScreen<T: Fragment>(screenFlow: ScreenNavigator) : BaseScreen(screenFlow = screenFlow) {

    protected var savedState: Bundle? = null

    abstract fun getFragmentClass(): Class<*>

    /**
     * Unsynchronized lazy, so it must only be read from one thread. Its format is "<fragment class
     * simple name>-<screen UUID>".
     */
    val fragmentTag: String by lazy(LazyThreadSafetyMode.NONE) { "${getFragmentClass().simpleName}-${getScreenUUID()}" }

    private var initialBackStackStrategy: BackStackStrategy? by CachedPropertyDelegate(this, 1).also { it.value = null }

    private val backStackTag: String by lazy(LazyThreadSafetyMode.NONE) { "backstack-${getScreenUUID()}" }

    /**
     * Read when the screen is constructed, so hostCallbacks must already be usable at that point.
     */
    private val fragmentManager: FragmentManager = hostCallbacks.supportFragmentManager

    override fun onInitArguments(args: Bundle?) {
        savedState = args
    }

    final override fun createView(
            inflater: LayoutInflater,
            container: FrameLayout,
    ): View {
        // attachToRoot is false, so the returned view is not yet in container; attaching it is
        // left to the caller.
        val view = inflater.inflate(
                /* resource = */ R.layout.fragment_container,
                container,
                /* attachToRoot = */ false,
        )
        return view
    }

    final override fun bindViews() {
        // Ensure all pending fragment transactions are executed immediately
        fragmentManager.executePendingTransactions()

        // All fragments in the stack have the tag of their screen UUID, let's try to find it
        val fragment: BaseFragment? = fragmentManager.findFragmentByTag(getScreenUUID().toString()) as? BaseFragment
        fragment?.onScreenResumed()
    }

    open fun onFragmentReady(fragment: Fragment) {
        // can be overridden by child classes
    }

    fun removeFragmentAndAddToBackStack() {
        AppLogger.log(LogCategory.LIFECYCLE, this, "removeFragmentAndAddToBackStack() called $backStackTag")

        fragmentManager.commitNow {
            val fragment = Fragment()
            add(R.id.fragment_container, fragment, null)
            attach(fragment)
            setReorderingAllowed(true)
            addToBackStack(backStackTag)
        }
        fragmentManager.executePendingTransactions()
    }
}
