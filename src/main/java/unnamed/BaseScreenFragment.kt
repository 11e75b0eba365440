package unnamed

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentManager
import java.util.Objects
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * A screen of the legacy screen flow ([ActivityContext]). Saved view state, focus, UUID and
 * arguments live in state properties rather than plain fields, so they are saved with the screen.
 */
abstract class BaseScreenFragment(val activityHost: ScreenNavigator2, val containerId: Int) : SavedStateHolder2(), BundleCallback, KoinComponent {
    @JvmField
    var rootView: View? = null

    @JvmField
    val cachedContainerId: Int = containerId

    var viewState: SparseArray<Parcelable> by StateDelegate(this, SparseArray<Parcelable>())
    var focusedView: Int? by StateDelegate<Int?>(this, null)
    /**
     * A fresh UUID is only the default; a restored delegate keeps the earlier one.
     */
    open val screenUUID: UUID by StateDelegate(this, UUID.randomUUID())
    var arguments: Bundle? by StateDelegate<Bundle?>(this, null)

    /**
     * The fragment manager is read once at construction, so the host activity must already exist
     * then.
     */
    private val fragmentManager: FragmentManager = activityHost.getActivityContext().supportFragmentManager

    /**
     * Resolved through Koin on first use with the host activity as parameter; SYNCHRONIZED ensures
     * a single instance across threads.
     */
    val lazyEventHandler: Lazy<KeyboardHider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<KeyboardHider>(parameters = { parametersOf(activityHost.getActivityContext()) })
    }
    val router: ViewModelState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ViewModelState>(parameters = { parametersOf(activityHost.getActivityContext()) })
    }

    abstract fun onCreateContent()
    fun cancelRouter() { router.hideLoading() }
    fun createDefaultIcon(): TintedSvgDrawable {
        val svg = SvgUtils.load(2131886104, getResourcesOrThrow())
        val dimension = getDimensionById(2131165265)
        val icon = TintedSvgDrawable(
            Objects.requireNonNull(
                activityHost.getActivityContext().getResources()
            ), svg, dimension, dimension
        )
        icon.applyTint(
            DimensionUtils.getColorFromAttr(
                this, 2130968888
            )
        )
        return icon
    }

    open fun initLayout() { /* Default implementation: no action */ }

    /**
     * Called once the shown screen is the active one: the screen's view is tracked then.
     */
    open fun onBecameActive() {
        trackScreen()
    }

    open fun trackScreen() { /* Default implementation: no action */ }

    open fun onDestroyHook() { /* Default implementation: no action */ }

    open fun onResumeHook() { /* Default implementation: no action */ }

    fun getDimensionById(@DimenRes idType: Int): Int {
        return getResourcesOrThrow().getDimensionPixelSize(idType)
    }

    fun getColorById(@ColorRes idType: Int): Int {
        return activityHost.getActivityContext().getColor(idType)
    }

    /**
     * Called when the screen's state is saved; an override must call super, which marks the
     * saving as allowed.
     */
    override fun enableSaving() {
        saveViewState()
    }

    /**
     * Clears the old state before saving, so views missing from the current hierarchy leave no
     * stale entries.
     */
    open fun saveViewState() {
        isSavingEnabled = true
        viewState.clear()
        val view = rootView
        view?.saveHierarchyState(viewState)
        // Null when there is no root view or nothing holds focus.
        focusedView = rootView?.findFocus()?.getId()
    }

    abstract fun bindViews()

    /**
     * Passing null resets the router state.
     */
    fun clearRouter() {
        router.showLoading(null)
    }

    /**
     * Throws IllegalStateException instead of returning null when the view lookup fails.
     */
    val contentView: View
        get() = rootView?.findViewById(2131363594)
            ?: throw IllegalStateException("View ID <" + 2131363594 + "> not found.")

    override fun notifyStatus(statusCode: Int, `object`: Bundle?) { /* Default implementation: no action */ }
    /**
     * Screens that react to events (the motor step-1 screen tracks the save action) override this.
     */
    override fun notifyEvent(eventId: Int, `object`: Bundle?) { /* Default implementation: no action */ }

    override fun notifyResult(statusCode: Int, resultCode: Int, `object`: Bundle?) { /* Default implementation: no action */
    }

    /**
     * Returning false means the back press was not consumed.
     */
    open fun onBackPressedHandled(flag: Boolean): Boolean {
        return false
    }

    fun getResourcesOrThrow(): Resources {
        return activityHost.getActivityContext().getResources()
    }

    fun getStringById(id: Int): String {
        return getResourcesOrThrow().getString(id)
    }

    open fun onActivityResultHook(requestCode: Int, resultCode: Int, data: Intent?) { /* Default implementation: no action */ }

    open fun onStartHook() { /* Default implementation: no action */ }

    open fun onPauseHook() { /* Default implementation: no action */ }

    open fun onStopHook() { /* Default implementation: no action */ }

    open fun unbindViews() { /* Default implementation: no action */ }

    companion object {
        // Width and height both use one dimension, so the icon is square; tint comes from a theme
        // attribute of the given screen.
        @JvmStatic
        fun createIconFor(brandDrawable: BaseScreenFragment, idType: Int): TintedSvgDrawable {
            val iconWidth = brandDrawable.getDimensionById(2131165265)
            val iconHeight = brandDrawable.getDimensionById(2131165265)
            val svg = SvgUtils.load(idType, brandDrawable.getResourcesOrThrow())
            val icon = TintedSvgDrawable(
                Objects.requireNonNull(
                    brandDrawable.activityHost.getActivityContext().getResources()
                ), svg, iconWidth, iconHeight
            )
            icon.applyTint(
                DimensionUtils.getColorFromAttr(
                    brandDrawable, 2130968888
                )
            )
            return icon
        }
    }
}
