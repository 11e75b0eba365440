/*
 * Hosts a sequence of screens in one activity and forwards lifecycle events, results and back
 * presses to the current screen and to the controllers a subclass registers. onCreate rebuilds a
 * ScreenFlowState from the saved "compressedState" bundle, or starts a default one seeded from
 * deep-link extras of the intent, then creates and shows the screen for the stored id.
 * onSaveInstanceState writes the flow state plus one bundle per controller, named by the
 * controller's simple class name, into a CompressedState. Controllers must be registered before
 * their states are restored, which onCreate ensures by calling registerControllers first.
 */
package at.syrodor.screenflow_legacy

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.camera.core.impl.o_2
import androidx.datastore.preferences.core.d_2
import at.syrodor.dialogs.DialogListener
import at.syrodor.models.common.ErrorMessage
import at.syrodor.stores.EnvironmentStore
import base.BaseActivity
import logging.LifecycleLogger
import org.koin.android.ext.android.inject
import projectinfo.ProjectInfoListener

/**
 * Base activity that shows a flow of screens, keeps their back stack and saves and restores the state
 * of the current screen and of the registered controllers.
 *
 *
 * Subclasses should implement the abstract method registerControllers() to initialize all the controllers they need.
 */
abstract class ScreenFlowActivity : BaseActivity(), DialogListener, ScreenFlow {

    /**
     * Built on first use, which is the onCreate log call.
     */
    private val lifecycleLogger by lazy {
        LifecycleLogger(this)
    }
    final override val projectInfoListener: ProjectInfoListener by inject()
    val store: EnvironmentStore by inject()
    final override var currentScreen: Screen? = null
    /**
     * Assigned in onCreate to the object held by screenFlowState, so changes made through it are
     * saved with that state; reading it before onCreate throws.
     */
    final override lateinit var backStack: SimilarAdsState
    private lateinit var screenFlowState: ScreenFlowState
    /**
     * Filled once by registerControllers; its order is the order of restore, resume, pause, save
     * and dispose calls.
     */
    private val screenControllers = ArrayList<BaseScreenController>()
    final override lateinit var backStepInfo: ArrayList<Intent>

    /**
     * Dialog results reach only the current screen and are dropped when no screen is shown.
     */
    final override fun dispatchScreenActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        currentScreen?.onDialogResult(requestCode, resultCode, data)
    }

    /**
     * Messages and commands are ignored at this top-level flow.
     */
    final override fun onScreenMessage(code: Int, data: Bundle?) {}
    final override fun onScreenCommand(code: Int, data: Bundle?) {}
    final override fun isNestedFlow(): Boolean = false
    final override val activity: BaseActivity
        get() = this

    /**
     * True closes the activity without an exit animation; false goes back one step through
     * navigateBack instead.
     */
    final override fun finishFlow(finishActivity: Boolean) {
        if (finishActivity) {
            finish()
            overridePendingTransition(0, 0)
        } else {
            navigateBack()
        }
    }

    final override fun onBackPressed() = goBack(null, true)
    /**
     * The screen handles the result first and is then refreshed, so it redraws with any data the
     * result changed.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        lifecycleLogger.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        currentScreen?.handleActivityResult(requestCode, resultCode, data)
        currentScreen?.refreshContent()
    }

    /**
     * Bound to android.R.id.content, the root container of the window.
     */
    final override val contentArea: FrameLayout by ViewByIdBinding<FrameLayout>(android.R.id.content)

    final override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleLogger.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Null on a fresh start, so every later step falls back to defaults.
        val compressedState = savedInstanceState?.getParcelable<CompressedState>("compressedState")
        // Default state: screen id -1, no error, empty screen state, no back steps and an empty
        // back stack.
        screenFlowState = (compressedState?.bundle?.getParcelable("SCREEN_FLOW_STATE") ?: ScreenFlowState(-1, null, Bundle(), arrayListOf(), SimilarAdsState()))
        val screenStates = compressedState?.bundle
        // Must run before restoreControllerStates; with an empty list the saved controller bundles
        // would be ignored.
        registerControllers(screenControllers)
        screenStates?.let { restoreControllerStates(it) }
        backStack = screenFlowState.backStack
        backStepInfo = screenFlowState.backStepInfo
        var currentScreenId = screenFlowState.currentScreenId
        if (savedInstanceState == null) {
            // Fresh start: take deep link screens, error message and back steps from the intent
            val deepEntryStates = o_2.z(this, "deepEntryScreenStates") as Bundle?
            val states = (deepEntryStates ?: Bundle()).getParcelableArrayList<Parcelable>("deepEntryScreenStates") ?: arrayListOf()
            // Deep-link screens are added to the back stack only when the intent supplied some.
            if (!states.isEmpty()) {
                backStack.addScreens(states)
            }
            // Removed after reading so the same deep-link screens are not taken from this intent
            // again.
            intent.removeExtra("deepEntryScreenStates")
            if (intent.hasExtra("deepLinkingErrorMessage")) {
                // Shown through the current screen only after showScreen at the end of onCreate.
                screenFlowState.errorMessage = intent.getSerializableExtra("deepLinkingErrorMessage") as ErrorMessage?
            }
            if (intent.hasExtra("deepLinkingBackStepList")) {
                // The intent's list replaces any entries, keeping only Intent elements; a list of
                // Intent, "x", Intent yields two back steps.
                backStepInfo.clear()
                for (infoObject in (intent.getSerializableExtra("deepLinkingBackStepList") as ArrayList<*>)) {
                    if (infoObject is Intent) {
                        backStepInfo.add(infoObject)
                    }
                }
            }
        }
        val screen = createScreen(currentScreenId)
        if (savedInstanceState != null) {
            // Saved screen state is applied only on recreation; a fresh screen starts from its own
            // defaults.
            screen.restoreState(screenFlowState.currentScreenState)
        }
        // The last argument is true only on a fresh start.
        showScreen(screen, false, savedInstanceState == null)
        val errorMessage = screenFlowState.errorMessage
        errorMessage?.let { currentScreen?.progressManager?.showError(it, true) }
    }

    private fun restoreControllerStates(s: Bundle) {
        screenControllers.forEach { restoreControllerState(s, it) }
    }

    /**
     * A controller with no bundle under its simple class name keeps its current state; two
     * controllers of the same class read the same bundle.
     */
    private fun restoreControllerState(s: Bundle, controller: BaseScreenController) {
        val bundle = s.getBundle(controller.javaClass.getSimpleName())
        bundle?.let { controller.restoreState(it) }
    }

    final override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean = super.onKeyLongPress(keyCode, event)

    final override fun onDestroy() {
        lifecycleLogger.onDestroy()
        super.onDestroy()
    }

    final override fun onResume() {
        lifecycleLogger.onResume()
        super.onResume()
        currentScreen?.onResume()
        // The flag is set last, so isFlowResumed turns true only after the screen and every
        // controller have resumed.
        screenControllers.forEach(BaseScreenController::onResume)
        isFlowResumed = true
    }

    final override var isFlowResumed = false
        private set

    final override fun onPause() {
        lifecycleLogger.onPause()
        super.onPause()
        currentScreen?.onPause()
        screenControllers.forEach {
            // Each controller is unregistered from its own networkManager while the activity is
            // paused.
            it.networkManager.unregister(it)
        }
        isFlowResumed = false
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        // -1 when no screen is shown, the same id a default state starts with.
        screenFlowState.currentScreenId = (
            currentScreen?.secondaryId
                ?: -1
            )
        // The screen writes into the bundle held by screenFlowState, so it is parceled with that
        // state on the next line.
        currentScreen?.saveState(screenFlowState.currentScreenState)
        bundle.putParcelable("SCREEN_FLOW_STATE", screenFlowState)
        screenControllers.forEach {
            val controllerState = Bundle()
            it.saveState(controllerState)
            // Each controller's bundle is handed over with the outer bundle and the controller's
            // simple class name, the name restoreControllerState reads.
            d_2.t(bundle, controllerState, it.javaClass.getSimpleName())
        }
        // Everything goes into one CompressedState under "compressedState", the key onCreate reads
        // back.
        outState.putParcelable("compressedState", CompressedState(bundle))
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        // Don't animate when the activity starts
        overridePendingTransition(0, 0)
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
        // Controllers are disposed only when the stop is not part of a configuration change, so a
        // rotation keeps them alive.
        if (!isChangingConfigurations) {
            screenControllers.forEach {
                it.dispose()
            }
        }
    }

    /**
     * Should be implemented in subclass to initialize internal controllers.
     *
     * @param controllers a list the subclass should add its controllers to.
     * State saving and lifecycle calls will then be handled by the superclass
     */
    abstract fun registerControllers(controllers: java.util.ArrayList<BaseScreenController>)

    /**
     * Parcelable carrying all flow state across recreation; the reads in the Parcel constructor
     * must follow the exact field order of writeToParcel.
     */
    data class ScreenFlowState(
        var currentScreenId: Int,

        var errorMessage: ErrorMessage?,

        var currentScreenState: Bundle,

        var backStepInfo: ArrayList<Intent>,

        var backStack: SimilarAdsState
    ) : Parcelable {

        // Null values read back from the parcel are replaced with empty defaults, so restored
        // fields are never null except errorMessage.
        constructor(source: Parcel) : this(
            source.readInt(),
            source.readSerializable() as ErrorMessage?,
            (source.readParcelable<Bundle>(Bundle::class.java.getClassLoader()) ?: Bundle()),
            (source.createTypedArrayList(Intent.CREATOR) ?: arrayListOf()),
            (source.readParcelable<SimilarAdsState>(SimilarAdsState::class.java.getClassLoader()) ?: SimilarAdsState())
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(currentScreenId)
            dest.writeSerializable(errorMessage)
            dest.writeParcelable(currentScreenState, 0)
            dest.writeTypedList(backStepInfo)
            dest.writeParcelable(backStack, 0)
        }

        class ScreenFlowStateCreator : Parcelable.Creator<ScreenFlowState> {
            override fun createFromParcel(source: Parcel): ScreenFlowState {
                return ScreenFlowState(source)
            }

            override fun newArray(size: Int): Array<ScreenFlowState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up when it rebuilds
             * a Parcelable from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ScreenFlowState> = ScreenFlowStateCreator()
        }
    }
}
