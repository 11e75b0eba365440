package at.syrodor.multistackscreenflow

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import at.syrodor.multistackscreenflow.backstack.BackStackManager
import at.syrodor.multistackscreenflow.usecasemodel.RetainedFragmentUseCaseModelHolder
import java.io.Serializable
import unnamed.BackStackModifier
import unnamed.BaseScreen
import unnamed.BundleCallback
import unnamed.ScreenNavigator

/**
 * An activity that shows one screen at a time out of several stacks of screens (one per tab), as
 * its [StackConfigurator] sets them up. Navigation itself is [ScreenNavigator]'s; this class keeps
 * the back stack over recreation, applies a deep link's back stack modifier and passes the
 * activity's lifecycle, results and dialog answers on to the current screen.
 */
abstract class MultiStackScreenFlowActivity : AppCompatActivity(), ScreenNavigator, BundleCallback {

    interface StackConfigurator : Serializable {
        fun size(): Int

        fun rootScreenFactory(): RootScreenFactory
    }

    interface RootScreenFactory {
        fun provideRootScreen(flowStack: Int): Class<out BaseScreen>?
    }

    lateinit var backStackManager: BackStackManager

    @JvmField
    var currentScreen: BaseScreen? = null

    /**
     * True while the activity is resumed, so a screen navigated to is resumed at once.
     */
    @JvmField
    var shouldResume = false

    @JvmField
    val containerLazy: Lazy<FrameLayout> = lazy { getContainerLayout() }

    /**
     * The use case models of the screens, kept in a retained fragment over configuration changes.
     */
    val useCaseModelStore: RetainedFragmentUseCaseModelHolder by lazy {
        supportFragmentManager.findFragmentByTag(USE_CASE_MODEL_STORE_TAG) as? RetainedFragmentUseCaseModelHolder
            ?: RetainedFragmentUseCaseModelHolder().also {
                supportFragmentManager.beginTransaction().add(it, USE_CASE_MODEL_STORE_TAG).commitNow()
            }
    }

    abstract fun getLayoutResId(): Int

    abstract fun getContainerLayout(): FrameLayout

    abstract fun getStackConfigurator(): StackConfigurator

    /**
     * Called with the current stack after each navigation.
     */
    abstract fun onNavChanged(position: Int)

    open fun setNavHidden(isHidden: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        onBackPressedDispatcher.addCallback(this, backCallback)
        backStackManager = savedInstanceState
            ?.let { BundleCompat.getParcelable(it, BACK_STACK_KEY, BackStackManager::class.java) }
            ?: BackStackManager(getStackConfigurator())
        backStackManager.onStateRemoved = { useCaseModelStore.clearModelsFor(it) }
        if (savedInstanceState == null) applyStackModifier(intent)
        showCurrentScreen()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (applyStackModifier(intent)) showCurrentScreen()
    }

    /**
     * Rebuilds the back stack with the modifier that a deep link put into the intent, then starts
     * the activities it asks for; false when the intent holds none.
     */
    private fun applyStackModifier(intent: Intent): Boolean {
        val bundle = intent.getBundleExtra(EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE) ?: return false
        bundle.classLoader = javaClass.classLoader
        val modifier = BundleCompat.getParcelable(bundle, EXTRA_DEEPLINK_STACK_MODIFIER, BackStackModifier::class.java)
            ?: return false
        intent.removeExtra(EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE)
        modifier.modifyBackStack(backStackManager)
        val intents = modifier.getStartActivitiesIntents(this)
        if (intents.isNotEmpty()) startActivities(intents)
        return true
    }

    private fun showCurrentScreen() {
        // The screen shown so far (a deep link's new intent) leaves its fragment as a tab switch does, so
        // that the screen shown again finds it.
        goToScreen(backStackManager.getCurrentScreen(this), BackStackStrategy.IGNORE, true, -1, false, false)
    }

    override fun goToScreen(
        screen: BaseScreen,
        strategy: BackStackStrategy,
        bindViews: Boolean,
        stackId: Int,
        keepFragment: Boolean,
        keepCurrentFragment: Boolean,
    ) {
        super.goToScreen(screen, strategy, bindViews, stackId, keepFragment, keepCurrentFragment)
        onNavChanged(backStackManager.getCurrentStackId())
        screen.trackScreenView()
    }

    /**
     * Shows the root screen of the given tab.
     */
    fun selectTab(index: Int) {
        ScreenNavigator.switchToStackWithDefaults(this, index)
    }

    /**
     * Called when the back stack holds no screen to go back to.
     */
    fun finishNavigation() {
        finish()
    }

    /**
     * Starts the app anew in a fresh task, as an installed update needs.
     */
    fun restartForUpdate() {
        startActivity(Intent.makeRestartActivityTask(componentName))
        finish()
    }

    /**
     * Back (the key, or a toolbar's call to the dispatcher) asks the current screen first; when it
     * does not handle it, the screen flow goes back.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (currentScreen?.onBackPressed() != true) onBackClicked(null)
        }
    }

    override fun onResume() {
        super.onResume()
        shouldResume = true
        currentScreen?.onResumeScreen(true)
    }

    override fun onPause() {
        super.onPause()
        shouldResume = false
        currentScreen?.onPauseScreen(isFinishing)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        currentScreen?.let {
            it.saveViewState()
            it.saveState()
        }
        outState.putParcelable(BACK_STACK_KEY, backStackManager)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) useCaseModelStore.clearAll()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentScreen?.onHostActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        currentScreen?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun notifyEvent(eventId: Int, data: Bundle?) {
        currentScreen?.notifyEvent(eventId, data)
    }

    override fun notifyResult(resultCode: Int, requestCode: Int, data: Bundle?) {
        currentScreen?.notifyResult(resultCode, requestCode, data)
    }

    override fun notifyStatus(requestId: Int, data: Bundle?) {
        currentScreen?.notifyStatus(requestId, data)
    }

    companion object {
        const val EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE = "EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE"
        const val EXTRA_DEEPLINK_STACK_MODIFIER = "EXTRA_DEEPLINK_STACK_MODIFIER"
        private const val BACK_STACK_KEY = "BACK_STACK_MANAGER"
        private const val USE_CASE_MODEL_STORE_TAG = "USE_CASE_MODEL_STORE"
    }
}
