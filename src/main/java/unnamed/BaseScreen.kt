package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel
import at.syrodor.progress.ProgressDialog
import java.util.UUID
import org.koin.core.component.KoinComponent

/**
 * A screen of a MultiStackScreenFlowActivity. Its state lives in [initArgs], the bundle that the
 * back stack keeps for it: the state properties ([CachedPropertyDelegate]) and the view state are
 * written there when the screen is left, and a new instance made from the back stack reads them
 * back. The screen flow creates screens by reflection, so each one has a constructor taking only
 * its [ScreenNavigator].
 */
abstract class BaseScreen(val screenFlow: ScreenNavigator, private val layoutId: Int = 0) : KoinComponent, BundleCallback {

    /**
     * The activity that shows this screen; every ScreenNavigator is one.
     */
    val hostCallbacks: MultiStackScreenFlowActivity
        get() = screenFlow as MultiStackScreenFlowActivity
    val host: MultiStackScreenFlowActivity
        get() = hostCallbacks
    val activity: MultiStackScreenFlowActivity
        get() = hostCallbacks
    val context: MultiStackScreenFlowActivity
        get() = hostCallbacks

    /**
     * The saved state of this screen; arguments given to it wait under INIT_ARGUMENT until it is
     * shown.
     */
    @JvmField
    var initArgs: Bundle = Bundle()

    /**
     * The state properties of this screen by name, as they registered on first use.
     */
    val retainedStates = LinkedHashMap<String, CachedPropertyDelegate<*>>()

    @JvmField
    var rootView: View? = null

    val viewState: SparseArray<Parcelable> by CachedPropertyDelegate<SparseArray<Parcelable>>(this, 1).apply {
        value = SparseArray()
    }

    private var screenUUID: UUID = UUID.randomUUID()

    val view: View
        get() = rootView ?: throw IllegalStateException("${javaClass.simpleName} has no view")

    fun getScreenUUID(): UUID = screenUUID

    /**
     * Gives the screen the id of its back stack entry.
     */
    fun initScreenId(uuid: UUID) {
        screenUUID = uuid
    }

    /**
     * Inflates the layout given to the constructor.
     */
    open fun createView(inflater: LayoutInflater, container: FrameLayout): View? =
        inflater.inflate(layoutId, container, false)

    /**
     * Called after the view is created, with the arguments given since the screen was last shown.
     */
    open fun onInitArguments(arguments: Bundle?) {}

    open fun bindViews() {}

    /**
     * [fromActivity] is true when the activity resumes, false when the screen is navigated to.
     */
    open fun onResumeScreen(fromActivity: Boolean) {}

    /**
     * [isFinishing] is true when the activity pauses because it finishes.
     */
    open fun onPauseScreen(isFinishing: Boolean) {}

    /**
     * Called after the screen was left and its views detached.
     */
    open fun onStartScreen() {}

    open fun shouldShowToolbar(): Boolean = true

    /**
     * Asked first when back is pressed: true when the screen handled it, false lets the screen
     * flow go back from it.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Returns true when the screen handled the back press itself.
     */
    open fun shouldAddToBackStack(): Boolean = false

    open fun trackScreenView() {}

    open fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * The answer to a permission request that this screen made through its activity.
     */
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    override fun notifyEvent(eventId: Int, data: Bundle?) {}

    override fun notifyResult(resultCode: Int, requestId: Int, data: Bundle?) {}

    override fun notifyStatus(requestId: Int, data: Bundle?) {}

    /**
     * The arguments are handed to [onInitArguments] when the screen is next shown.
     */
    fun applyArguments(arguments: Bundle) {
        initArgs.putBundle(INIT_ARGUMENT, arguments)
    }

    /**
     * Saves the view and property state into [initArgs]. The view stays until the screen is shown
     * again (createView replaces it): the screen flow calls [onStartScreen] after this, and code
     * running on from a navigation call (a back from the screen's own loop) still reaches it.
     */
    fun detachViews() {
        saveViewState()
        saveState()
    }

    open fun saveViewState() {
        viewState.clear()
        rootView?.saveHierarchyState(viewState)
    }

    /**
     * Writes the state of the screen's use case models and each state property that was read or
     * set into [initArgs]; a value that a Bundle cannot hold lives only as long as this screen
     * object.
     */
    fun saveState() {
        hostCallbacks.useCaseModelStore.useCaseModels[screenUUID]?.values?.forEach { it.saveState(initArgs) }
        for ((name, delegate) in retainedStates) {
            if (!delegate.resolved) continue
            try {
                initArgs.putAll(bundleOf(name to delegate.getStoredValue()))
            } catch (e: IllegalArgumentException) {
                initArgs.remove(name)
            }
        }
    }

    fun getString(@StringRes id: Int): String = hostCallbacks.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = hostCallbacks.getString(id, *formatArgs)

    /**
     * Shows the progress dialog over the screen, with the given message or the dialog's default.
     */
    fun showProgress(message: String? = null) {
        val fragmentManager = hostCallbacks.supportFragmentManager
        if (fragmentManager.isStateSaved) return
        fragmentManager.executePendingTransactions()
        if (fragmentManager.findFragmentByTag(PROGRESS_TAG) != null) return
        ProgressDialog().apply { arguments = bundleOf("message" to message) }
            .show(fragmentManager, PROGRESS_TAG)
    }

    fun hideProgress() {
        (hostCallbacks.supportFragmentManager.findFragmentByTag(PROGRESS_TAG) as? ProgressDialog)
            ?.dismissAllowingStateLoss()
    }

    /**
     * The use case model of the given class for this screen, made by [factory] on first use; it
     * outlives configuration changes and is cleared when the screen leaves the back stack.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseUseCaseModel> getUseCaseModel(modelClass: Class<T>, factory: () -> T): T =
        hostCallbacks.useCaseModelStore.useCaseModels
            .getOrPut(screenUUID) { HashMap() }
            .getOrPut(modelClass) { factory() } as T

    companion object {
        const val INIT_ARGUMENT = "INIT_ARGUMENT"
        private const val PROGRESS_TAG = "SCREEN_PROGRESS_DIALOG"
    }
}
