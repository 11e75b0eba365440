package unnamed

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.models.common.ErrorMessage

/**
 * Base activity of the legacy screen flow: it shows one [BaseScreenFragment] at a time in its
 * content area, keeps the back stack of the screens left, and saves and restores the state of the
 * current screen and of the controllers that its subclass creates.
 */
abstract class ActivityContext : AppCompatActivity(), ScreenNavigator2, BundleCallback {

    private var currentScreen: BaseScreenFragment? = null
    private lateinit var screenFlowState: ScreenFlowState
    private val controllers = ArrayList<SavedStateHolder2>()
    @get:JvmName("animationsFactoryValue")
    private val animationsFactory: TransitionInflater by lazy { TransitionInflater.from(this) }

    /**
     * When false, finishing leaves without the exit animation.
     */
    private var backAnimationEnabled = true

    /**
     * Subclasses add the controllers that their screens share; their state is saved and restored
     * with the activity's.
     */
    open fun createControllers(controllers: ArrayList<SavedStateHolder2>) {}

    /**
     * The screen for an id: [DEFAULT_SCREEN_ID] on a fresh start, otherwise the id that a shown
     * screen was created with. Null when the activity shows no screens.
     */
    open fun createScreen(screenId: Int): BaseScreenFragment? =
        getScreenClass()?.getConstructor(ScreenNavigator2::class.java)?.newInstance(this)

    /**
     * The one screen that a single-screen activity shows (the payment and picture editor screens):
     * the default [createScreen] builds it with this activity as its navigator. Null when the
     * activity creates its screens itself or shows none.
     */
    open fun getScreenClass(): Class<out BaseScreenFragment>? = null

    /**
     * Hands the intent's arguments to the screen that [createScreen] made, before it is shown.
     */
    open fun bindScreen(screen: BaseScreenFragment) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedFlow = savedInstanceState?.getBundle(STATE_KEY)
        savedFlow?.classLoader = ScreenFlowState::class.java.classLoader
        // With no saved state the flow starts empty with the default screen id, the same value
        // onSaveInstanceState writes when there is no current screen.
        screenFlowState = savedFlow?.getParcelable(SCREEN_FLOW_STATE)
            ?: ScreenFlowState(DEFAULT_SCREEN_ID, null, Bundle(), ArrayList(), ScreenStack())
        // Controllers are created before restoring, as restoring only visits the controllers
        // already in the list.
        createControllers(controllers)
        if (savedFlow != null) {
            for (controller in controllers) {
                // Keyed by the simple class name, the key onSaveInstanceState writes.
                savedFlow.getBundle(controller.javaClass.simpleName)?.let { controller.restoreState(it) }
            }
        }
        // The back steps and the error come from the intent only on a fresh start; after
        // recreation they come from the saved state.
        if (savedInstanceState == null) {
            if (intent.hasExtra("deepLinkingErrorMessage")) {
                screenFlowState.errorMessage = intent.getSerializableExtra("deepLinkingErrorMessage") as ErrorMessage?
            }
            if (intent.hasExtra("deepLinkingBackStepList")) {
                screenFlowState.backStepInfo.clear()
                intent.getParcelableArrayListExtra<Intent>("deepLinkingBackStepList")?.let {
                    screenFlowState.backStepInfo.addAll(it)
                }
            }
        }
        val screen = createScreen(screenFlowState.currentScreenId) ?: return
        bindScreen(screen)
        if (savedInstanceState != null) {
            screen.restoreState(screenFlowState.currentScreenState)
        }
        goToScreen(screen, null, false, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val flow = Bundle()
        val screen = currentScreen
        screenFlowState.currentScreenId = screen?.cachedContainerId ?: DEFAULT_SCREEN_ID
        screenFlowState.currentScreenState = Bundle()
        screen?.saveState(screenFlowState.currentScreenState)
        flow.putParcelable(SCREEN_FLOW_STATE, screenFlowState)
        for (controller in controllers) {
            val controllerState = Bundle()
            controller.saveState(controllerState)
            flow.putBundle(controller.javaClass.simpleName, controllerState)
        }
        outState.putBundle(STATE_KEY, flow)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        currentScreen?.onStartHook()
    }

    override fun onResume() {
        super.onResume()
        currentScreen?.onResumeHook()
    }

    override fun onPause() {
        super.onPause()
        currentScreen?.onPauseHook()
    }

    override fun onStop() {
        super.onStop()
        currentScreen?.onStopHook()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentScreen?.onActivityResultHook(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        ScreenNavigator2.onBackPressed(this, true)
    }

    override fun finish() {
        super.finish()
        if (!backAnimationEnabled) {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    fun setBackAnimationEnabled(enabled: Boolean) {
        backAnimationEnabled = enabled
    }

    /**
     * Shows the previous screen of the back stack; with none left, leaves as a back press would.
     */
    fun navigateBack(count: Int) {
        if (!ScreenNavigator2.navigateToPreviousScreen(this, count)) {
            performBack(true)
        }
    }

    override fun getActivityContext(): ActivityContext = this

    /**
     * The activity's flow is the top level one (no flow nests in it, as the legacy ScreenFlowActivity's isNestedFlow
     * says), so the screen that it shows becomes the active one, its first screen too, which it shows as it is created.
     */
    override fun isTopLevel(): Boolean = true

    override fun getCurrentScreen(): BaseScreenFragment? = currentScreen

    override fun performBack(something: Boolean) {
        finishOrNavigateBack()
    }

    /**
     * Screens are made again from their id through [createScreen], as they take the controllers
     * that this activity holds.
     */
    override fun usesClassNavigation(): Boolean = false

    override fun getScreenById(screenId: Int): BaseScreenFragment =
        createScreen(screenId) ?: throw IllegalArgumentException("Unknown screenId: $screenId")

    override fun getScreenStack(): ScreenStack = screenFlowState.backStack

    override fun getAnimationsFactory(): TransitionInflater = animationsFactory

    override fun getContainerLayout(): FrameLayout = findViewById(android.R.id.content)

    override fun getDeepLinkIntents(): ArrayList<Intent> = screenFlowState.backStepInfo

    override fun onScreenShown(fragment: BaseScreenFragment?) {
        currentScreen = fragment
        val errorMessage = screenFlowState.errorMessage
        // The deep link error is shown once, over the first screen.
        if (fragment != null && errorMessage != null) {
            screenFlowState.errorMessage = null
            fragment.router.showError(errorMessage)
        }
    }

    override fun notifyEvent(eventId: Int, data: Bundle?) {
        currentScreen?.notifyEvent(eventId, data)
    }

    override fun notifyResult(resultCode: Int, requestId: Int, data: Bundle?) {
        currentScreen?.notifyResult(resultCode, requestId, data)
    }

    override fun notifyStatus(requestId: Int, data: Bundle?) {
        currentScreen?.notifyStatus(requestId, data)
    }

    companion object {
        /**
         * The id of the first screen; it cannot clash with a resource id.
         */
        const val DEFAULT_SCREEN_ID = -1
        private const val STATE_KEY = "screenFlow"
        private const val SCREEN_FLOW_STATE = "SCREEN_FLOW_STATE"
    }
}
