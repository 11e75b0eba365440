package at.syrodor.multistackscreenflow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.multistackscreenflow.R
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlin.LazyThreadSafetyMode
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

    private var initialBackStackStrategy: BackStackStrategy? by CachedPropertyDelegate<BackStackStrategy?>(this, 1).also { it.value = null }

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

    /**
     * Called when the screen is left: REMOVE_CURRENT_AND_PUT pops its fragment, while a screen
     * first shown with PUT keeps it on the fragment back stack.
     */
    fun onLeave(strategy: BackStackStrategy) {
        if (strategy == BackStackStrategy.REMOVE_CURRENT_AND_PUT) {
            WhLogger.log(LogCategory.LIFECYCLE, this, "removeFragment() called $fragmentTag")
            fragmentManager.popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else when (initialBackStackStrategy) {
            BackStackStrategy.PUT, BackStackStrategy.REMOVE_CURRENT_AND_PUT -> removeFragmentAndAddToBackStack()
            BackStackStrategy.IGNORE, null -> {}
        }
    }

    /**
     * Called when the screen is shown: brings its fragment back from the fragment back stack, or
     * adds a new one tagged with the screen's UUID.
     */
    fun attachFragment(strategy: BackStackStrategy) {
        // The first strategy stored is never IGNORE, so the fragment can be put on the back stack
        // later.
        if (initialBackStackStrategy == null) {
            initialBackStackStrategy = if (strategy == BackStackStrategy.IGNORE) BackStackStrategy.PUT else strategy
        }
        // Pending transactions are executed first so the lookup by UUID sees the current state.
        fragmentManager.executePendingTransactions()
        val uuid = getScreenUUID().toString()
        fragmentManager.findFragmentByTag(uuid)?.let { fragment ->
            if (savedState?.isEmpty == false) fragment.arguments = savedState
            onFragmentReady(fragment)
        }
        val poppedBackStack = fragmentManager.popBackStackImmediate(backStackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragmentNotFound = fragmentManager.findFragmentByTag(uuid) == null
        WhLogger.log(
            LogCategory.LIFECYCLE, this,
            "addFragmentToContainer called.\nscreen: ${javaClass.simpleName}\narguments: $savedState" +
                "\nfragmentTag/screenUUID: $uuid\nfragmentNotFound: $fragmentNotFound" +
                "\npoppedBackStack: $poppedBackStack\nbackStackStrategy: $initialBackStackStrategy" +
                "\nfragmentTransactionAddName: $fragmentTag\nfragmentTransactionRemoveName: $backStackTag\n",
        )
        // A new fragment is created only when nothing was popped and no fragment with this UUID
        // exists, avoiding duplicates.
        if (!poppedBackStack && fragmentNotFound) {
            val fragment = fragmentManager.fragmentFactory.instantiate(javaClass.classLoader!!, getFragmentClass().name)
            onFragmentReady(fragment)
            if (fragment.arguments != null && savedState == null) {
                WhLogger.log(LogCategory.LIFECYCLE, this, "screenFlow arguments are null but fragment.arguments are not null ${fragment.arguments}")
            }
            fragment.arguments = savedState
            fragmentManager.beginTransaction().apply {
                // The screen UUID is the fragment tag, which the lookups above rely on.
                add(R.id.fragment_container, fragment, uuid)
                setReorderingAllowed(true)
                // The first screen in history is not put on the fragment back stack.
                if (!hostCallbacks.backStackManager.isFirstScreenInBackStackHistory(getScreenUUID())) {
                    addToBackStack(fragmentTag)
                }
                commit()
            }
        }
    }

    open fun onFragmentReady(fragment: Fragment) {
        // can be overridden by child classes
    }

    fun removeFragmentAndAddToBackStack() {
        WhLogger.log(LogCategory.LIFECYCLE, this, "removeFragmentAndAddToBackStack() called $backStackTag")

        fragmentManager.commit {
            val fragment = Fragment()
            replace(R.id.fragment_container, fragment, null)
            attach(fragment)
            setReorderingAllowed(true)
            addToBackStack(backStackTag)
        }
        fragmentManager.executePendingTransactions()
    }
}
