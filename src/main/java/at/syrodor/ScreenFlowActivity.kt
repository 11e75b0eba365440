/*
 * Runs a flow of screens inside one activity and forwards Android lifecycle, result, key and back
 * events to the current screen and to the lifecycle listeners that subclasses register. onCreate
 * rebuilds a ScreenFlowState from a compressed saved bundle, or uses a default one. On a fresh
 * start it then applies deep-link extras, creates the screen for the stored id and shows it.
 * onSaveInstanceState writes the screen's id and state back into that same object, adds each
 * listener's state and wraps the result in a CompressedBundle. Dialog and message calls go to the
 * ScreenMessaging implementations.
 */
package at.syrodor

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.transitions.everywhere.TransitionInflater
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.convenience.fromExtrasOrNull
import at.syrodor.dialog.ScreenDialog
import at.syrodor.disposable.DisposableContainer
import at.syrodor.injection.ServiceDelegate
import at.syrodor.lifecycle.ActivityLifecycleHelper
import at.syrodor.location.Navigator
import at.syrodor.location.NavigatorHost
import at.syrodor.messaging.ScreenMessaging
import at.syrodor.models.common.ErrorMessage
import at.syrodor.serialization.CompressedBundle
import at.syrodor.store.AppSettingsStore
import at.syrodor.store.BackendEnvironmentStore
import at.syrodor.ui.host.ActivityHost
import at.syrodor.util.putNested
import at.syrodor.util.viewById
import com.oblera.domain.messaging.ui.R

abstract class ScreenFlowActivity : AppCompatActivity(), ActivityHost, ScreenFlow, ScreenMessaging, NavigatorHost {

    /**
     * Assigned only by restoreScreenFlowState during onCreate, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenFlowState: ScreenFlowState

    override val disposables = DisposableContainer()

    override val contentArea: FrameLayout by viewById(R.id.content)

    private val lifecycleHelper = ActivityLifecycleHelper(this)
    override val appSettingsStore: AppSettingsStore by ServiceDelegate(AppSettingsStore::class.java, "NONE", true, null)

    /**
     * Every forwarding call below uses a safe call, so events that arrive while this is null are
     * dropped.
     */
    override var currentScreen: Screen? = null

    override val transitionInflater: TransitionInflater by ServiceDelegate(TransitionInflater::class.java, "NONE", true, null)
    private val backendEnvironmentStore: BackendEnvironmentStore by ServiceDelegate(BackendEnvironmentStore::class.java, "NONE", true, null)

    override var navigator: Navigator? = null
    override var transitioning = false
    override var locked = false

    override fun setBusy(busy: Boolean) {
    }

    /**
     * Set true at the end of onResume and false at the end of onPause, after the screen and
     * listeners have been notified.
     */
    override var resumed: Boolean = false

    /**
     * Aliases the back stack held in screenFlowState, so changes made here are saved with that
     * state.
     */
    override lateinit var backStack: ScreenFlowBackStack

    override lateinit var backStepInfo: ArrayList<Intent>

    /**
     * Called once per onCreate, from restoreListenerStates, before any saved listener state is
     * restored.
     */
    abstract fun registerListeners(listeners: MutableList<LifecycleListener>)
    protected val lifecycleListeners = mutableListOf<LifecycleListener>()

    override fun dismissDialog(tag: String) {
        super<ScreenMessaging>.dismissDialog(tag)
    }

    /**
     * Holds everything the flow persists across recreation, stored under SCREEN_FLOW_STATE_KEY
     * inside the compressed bundle.
     */
    data class ScreenFlowState(
        var currentScreenId: Int,
        var errorMessage: ErrorMessage?,
        var currentScreenState: Bundle,
        var backStepInfo: ArrayList<Intent>,
        var backStack: ScreenFlowBackStack
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! makes restore throw
         * if the bundle, intent list or back stack comes back null.
         */
        constructor(source: Parcel) : this(
            source.readInt(),
            source.readSerializable() as ErrorMessage?,
            source.readParcelable<android.os.Bundle>(Bundle::class.java.classLoader)!!,
            source.createTypedArrayList(Intent.CREATOR)!!,
            source.readParcelable<ScreenFlowBackStack>(ScreenFlowBackStack::class.java.classLoader)!!
        )

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel?, flags: Int) {
            dest?.writeInt(currentScreenId)
            dest?.writeSerializable(errorMessage)
            dest?.writeParcelable(currentScreenState, 0)
            dest?.writeTypedList(backStepInfo)
            dest?.writeParcelable(backStack, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenFlowState> = object : Parcelable.Creator<ScreenFlowState> {
                override fun createFromParcel(source: Parcel): ScreenFlowState = ScreenFlowState(source)
                override fun newArray(size: Int): Array<ScreenFlowState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * When resultOk is true the activity finishes with no exit animation. Otherwise control goes
     * to navigateBack.
     */
    override fun closeScreen(resultOk: Boolean) {
        if (resultOk) {
            activity().finish()
            overridePendingTransition(0, 0)
        } else {
            navigateBack()
        }
    }

    override fun showDialog(dlg: ScreenDialog) {
        super<ScreenMessaging>.showDialog(dlg)
    }

    override fun activity(): AppCompatActivity = this

    override fun showThrowable(exception: Throwable, disableReporting: Boolean) {
        super<ScreenMessaging>.showThrowable(exception, disableReporting)
    }

    override fun clearMessages() {
        super<ScreenMessaging>.clearMessages()
    }

    override fun hideProgress() {
        super<ScreenMessaging>.hideProgress()
    }

    override fun dialogTitle(dialog: ScreenDialog): String {
        return super<ScreenMessaging>.dialogTitle(dialog)
    }

    override fun messaging(): ScreenMessaging {
        return this
    }

    override fun showMessage(msg: String) {
        super<ScreenMessaging>.showMessage(msg)
    }

    override fun screenTitle(): String {
        return super<ScreenMessaging>.screenTitle()
    }

    /**
     * The helper sees the result first, then the framework, then the current screen, and finally
     * the screen gets onPostResume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, dataBundle: Intent?) {
        lifecycleHelper.onActivityResult(requestCode, resultCode, dataBundle)
        super.onActivityResult(requestCode, resultCode, dataBundle)
        currentScreen?.onActivityResult(requestCode, resultCode, dataBundle)
        currentScreen?.onPostResume()
    }

    override fun onBackPressed() {
        handleBack(true)
    }

    override fun onBundleReceived(bundleId: Int, bundle: Bundle?) {
        currentScreen?.onBundleReceived(bundleId, bundle)
    }

    override fun onScreenResult(resultId: Int, bundle: Bundle?) {
        currentScreen?.onScreenResult(resultId, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        lifecycleHelper.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        // This is null on a fresh start, so both restore calls below receive null.
        val compressedBundle = savedInstanceState?.getParcelable<CompressedBundle>(
            COMPRESSED_STATE_KEY
        )
        // With a null bundle this installs the default state with screen id -1 and empty
        // collections.
        restoreScreenFlowState(compressedBundle?.bundle)
        restoreListenerStates(compressedBundle?.bundle)
        // Must follow restoreScreenFlowState and come before restoreDeepEntryScreens, which adds
        // screens to backStack.
        backStack = screenFlowState.backStack
        backStepInfo = screenFlowState.backStepInfo
        setContentView(2131493263)
        var currentScreenId = screenFlowState.currentScreenId
        // Deep-link extras are applied only on a fresh start, so a recreated activity keeps its
        // restored back steps and error message.
        if (savedInstanceState == null) {
            restoreDeepEntryScreens()
            if (intent.hasExtra("deepLinkingErrorMessage")) {
                screenFlowState.errorMessage =
                    intent.getSerializableExtra("deepLinkingErrorMessage") as ErrorMessage?
            }
            if (intent.hasExtra("deepLinkingBackStepList")) {
                // Replaces the back steps. The cast throws if the extra is not an ArrayList, and
                // any element that is not an Intent is skipped.
                backStepInfo.clear()
                (intent.getSerializableExtra("deepLinkingBackStepList") as ArrayList<*>)
                    .forEach {
                        if (it is Intent) {
                            backStepInfo.add(it)
                        }
                    }
            }
        }
        val screen = createScreen(currentScreenId)
        // Saved screen state is restored only on recreation. On a fresh start the screen begins
        // empty.
        if (savedInstanceState != null) {
            screen.restoreState(screenFlowState.currentScreenState)
        }
        // The entry animation plays only on a fresh start, not after a configuration change or
        // process restore.
        showScreen(screen, animated = savedInstanceState == null)
        // The error message stays in the persisted state, so it is shown again after each
        // recreation.
        screenFlowState.errorMessage?.let {
            messaging().showErrorMessage(it)
        }
    }

    override fun onDestroy() {
        lifecycleHelper.onDestroy()
        super.onDestroy()
        currentScreen?.onDestroy()
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onNavigatorResult(resultCode: Int, requestCode: Int, requestData: Bundle?) {
        super.onNavigatorResult(resultCode, requestCode, requestData)
        currentScreen?.onResultBundle(resultCode, requestCode, requestData)
    }

    override fun onPause() {
        lifecycleHelper.onPause()
        super.onPause()
        currentScreen?.onPause()
        lifecycleListeners.forEach { it.onPause() }
        // resumed is cleared after the screen, the listeners and dispatchPause have all run.
        this.dispatchPause()
        this.resumed = false
    }

    override fun onResume() {
        lifecycleHelper.onResume()
        super.onResume()
        currentScreen?.onResume()
        lifecycleListeners.forEach { it.onResume() }
        this.resumed = true
        // Clears any transition flag that was left set while the activity was paused.
        this.transitioning = false
    }

    override fun onSaveInstanceState(outState: Bundle): Unit {
        val listenerBundle = Bundle()
        // -1 is stored when no screen is showing, which is the same id the default state uses.
        screenFlowState.currentScreenId = currentScreen?.screenId() ?: -1
        // The screen writes into the bundle already held by screenFlowState, so that bundle is
        // parcelled along with the state.
        currentScreen?.saveState(screenFlowState.currentScreenState)
        with(listenerBundle) {
            putParcelable(SCREEN_FLOW_STATE_KEY, screenFlowState)
            lifecycleListeners.forEach {
                val nestedBundle = Bundle()
                it.saveState(nestedBundle)
                // The simple class name is the key that restoreListenerStates looks up, so
                // listeners with the same simple name share one entry.
                putNested(it.javaClass.simpleName, nestedBundle)
            }
        }
        // The flow state and the listener states are compressed together under one key, and
        // onCreate unwraps that same key.
        outState.putParcelable(COMPRESSED_STATE_KEY, CompressedBundle(listenerBundle))
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        overridePendingTransition(0, 0)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Listeners get onStop only when the activity is really stopping, not when it is recreated
        // for a configuration change.
        if (!isChangingConfigurations) {
            lifecycleListeners.forEach { it.onStop() }
        }
    }

    override fun showScreenState(
        screenState: ScreenState,
        replacementIdentifier: Int?,
        addToStack: Boolean,
        animated: Boolean
    ) {
        super.showScreenState(screenState, replacementIdentifier, addToStack, animated)
    }

    override fun showScreenState(
        screenState: ScreenState,
        replacementIdentifier: Int?,
        addToStack: Boolean,
        animated: Boolean,
        transitionData: Bundle?
    ) {
        super.showScreenState(screenState, replacementIdentifier, addToStack, animated, transitionData)
    }

    fun restoreScreenFlowState(savedInstanceState: Bundle?) {
        // The == true comparison treats both a null bundle and a missing key as "use the default".
        screenFlowState = if (savedInstanceState?.containsKey(SCREEN_FLOW_STATE_KEY) == true) {
            savedInstanceState.getParcelable(SCREEN_FLOW_STATE_KEY)!!
        } else {
            // Default state
            ScreenFlowState(-1, null, Bundle(), arrayListOf<Intent>(), ScreenFlowBackStack())
        }
    }

    fun restoreListenerStates(savedInstanceState: Bundle?) {
        registerListeners(lifecycleListeners)
        savedInstanceState?.let {
            // A listener with no saved entry keeps whatever state it has after registration.
            lifecycleListeners.forEach { listener ->
                val name = listener.javaClass.simpleName
                if (it.containsKey(name)) {
                    listener.restoreState(it.getBundle(name))
                }
            }
        }
    }

    fun restoreDeepEntryScreens() {
        val extras =
            fromExtrasOrNull<android.os.Bundle>("deepEntryScreenStates") ?: Bundle()
        // Falls back to an empty list when the extra or its inner list is absent, so nothing is
        // added to the back stack.
        val screenStates: ArrayList<Parcelable> = extras.getParcelableArrayList(
            "deepEntryScreenStates"
        )
            ?: arrayListOf()
        if (screenStates.isNotEmpty()) {
            backStack.addScreens(screenStates)
        }
        // Removes the extra so that later reads of this intent no longer find the deep-entry
        // states.
        intent.removeExtra("deepEntryScreenStates")
    }

    companion object {
        /**
         * Key of the ScreenFlowState inside the compressed bundle. It must stay unlike any
         * listener's simple class name, because both share that bundle.
         */
        private const val SCREEN_FLOW_STATE_KEY = "SCREEN_FLOW_STATE"
        private const val COMPRESSED_STATE_KEY = "compressedState"
    }
}
