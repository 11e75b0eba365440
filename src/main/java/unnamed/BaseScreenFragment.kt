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
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Saved view state, focus, UUID and arguments live in ScreenStateDelegate properties rather than
 * plain fields.
 */
abstract class BaseScreenFragment(val activityHost: ScreenNavigator2, val containerId: Int) : BaseScreen(), BundleCallback, KoinComponentHost {
    @JvmField
    var rootView: View? = null

    @JvmField
    val cachedContainerId: Int = containerId

    private var viewState: SparseArray<Parcelable> by ScreenStateDelegate(this, SparseArray<Parcelable>())
    private var focusedView: Int? by ScreenStateDelegate<Int?>(this, null)
    /**
     * A fresh UUID is only the default; a restored delegate keeps the earlier one.
     */
    open val screenUUID: UUID by ScreenStateDelegate(this, UUID.randomUUID())
    var arguments: Bundle? by ScreenStateDelegate<Bundle?>(this, null)

    /**
     * The fragment manager is read once at construction, so the host activity must already exist
     * then.
     */
    private val fragmentManager: FragmentManager = activityHost.getActivity().supportFragmentManager

    /**
     * Resolved through Koin on first use with this screen as parameter; SYNCHRONIZED ensures a
     * single instance across threads.
     */
    val eventHandler: ScreenEventHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ScreenEventHandler>(parameters = { parametersOf(this) })
    }
    val router: ViewModelState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ViewModelState>(parameters = { parametersOf(this) })
    }

    abstract fun onCreateContent()
    fun cancelRouter() { router.cancel() }
    fun createDefaultIcon(): TintedSvgDrawable {
        val svg = ResourceIconCache.getSvg(2131886104, getResourcesOrThrow())
        val dimension = getDimensionById(2131165265)
        val icon = TintedSvgDrawable(
            Objects.requireNonNull(
                activityHost.getActivity().getResources()
            ), svg, dimension, dimension
        )
        icon.setTint(
            DimensionUtils.getColorFromAttr(
                this, 2130968888
            )
        )
        return icon
    }

    open fun initLayout() { /* Default implementation: no action */ }

    open fun onResumeHook() { /* Default implementation: no action */ }

    fun getDimensionById(@DimenRes idType: Int): Int {
        return getResourcesOrThrow().getDimensionPixelSize(idType)
    }

    fun getColorById(@ColorRes idType: Int): Int {
        return activityHost.getActivity().getColor(idType)
    }

    /**
     * Clears the old state before saving, so views missing from the current hierarchy leave no
     * stale entries.
     */
    override fun saveViewState() {
        requireViewStateSaved = true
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
        router.update(null)
    }

    /**
     * Throws IllegalStateException instead of returning null when the view lookup fails.
     */
    val contentView: View
        get() = WorkTimeCalculator.findView(
            R.id.one,
            this
        ) ?: ThrowHelper.throwIllegalState("View ID <" + 2131363594 + "> not found.")

    override fun notifyStatus(statusCode: Int, `object`: Bundle?) { /* Default implementation: no action */ }
    /**
     * Final, so subclasses cannot react to events through this callback.
     */
    final override fun notifyEvent(eventId: Int, `object`: Bundle?) { /* Default implementation: no action */ }

    override fun notifyResult(statusCode: Int, resultCode: Int, `object`: Bundle?) { /* Default implementation: no action */
    }

    /**
     * Returning false means the back press was not consumed.
     */
    open fun onBackPressedHandled(flag: Boolean): Boolean {
        return false
    }

    fun getResourcesOrThrow(): Resources {
        return activityHost.getActivity().getResources()
    }

    fun getStringById(id: Int): String {
        return getResourcesOrThrow().getString(id)
    }

    open fun onActivityResultHook(requestCode: Int, resultCode: Int, data: Intent?) { /* Default implementation: no action */ }

    open fun onStartHook() { /* Default implementation: no action */ }

    open fun onPauseHook() { /* Default implementation: no action */ }

    abstract fun unbindViews()

    companion object {
        // Width and height both use one dimension, so the icon is square; tint comes from a theme
        // attribute of the given screen.
        @JvmStatic
        fun createIconFor(brandDrawable: BaseScreenFragment, idType: Int): TintedSvgDrawable {
            val iconWidth = brandDrawable.getDimensionById(2131165265)
            val iconHeight = brandDrawable.getDimensionById(2131165265)
            val svg = ResourceIconCache.getSvg(idType, brandDrawable.getResourcesOrThrow())
            val icon = TintedSvgDrawable(
                Objects.requireNonNull(
                    brandDrawable.activityHost.getActivity().getResources()
                ), svg, iconWidth, iconHeight
            )
            icon.setTint(
                DimensionUtils.getColorFromAttr(
                    brandDrawable, 2130968888
                )
            )
            return icon
        }
    }
}
