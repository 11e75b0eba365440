/*
 * Base for a screen that runs inside a ScreenFlow and uses its host activity for context,
 * resources and fragment manager. Subclasses supply loadContent, bindViews and refreshContent.
 * They may also override the empty lifecycle, back and activity-result hooks. The view snapshot,
 * focused view id, screen UUID and arguments are kept as StateDelegate state, and gatherState
 * fills the first two from rootView.
 */
package at.syrodor.screenflow_legacy

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentManager
import at.syrodor.R
import at.syrodor.dialogs.DialogListener
import at.syrodor.whsvg.SvgCache
import at.syrodor.whsvg.SvgDrawable
import managers.KeyboardManager
import managers.ProgressManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import state.StateHolder
import statedelegate.StateDelegate
import themes.resolveColorAttribute
import java.util.UUID

/**
 * Provides screen backed capabilities, but is rather specifically bound to a given Android Activity.
 */
abstract class Screen(val screenFlow: ScreenFlow, val initialId: Int = 0, val secondaryId: Int = initialId) : StateHolder(), Element, ResourceProvider, DialogListener, KoinComponent {

    /**
     * Null until a subclass assigns it; while it is null, findView and findViewByTag return null
     * and gatherState saves no hierarchy.
     */
    var rootView: View? = null

    /**
     * Filled by saveHierarchyState in gatherState and starts as an empty SparseArray.
     */
    private var viewState by StateDelegate<SparseArray<Parcelable>>(this, SparseArray())
    /**
     * Holds the id of the focused view at the last gatherState, or null if nothing had focus or
     * rootView was unset.
     */
    private var focusedView by StateDelegate<Int?>(this, null)
    /**
     * A random UUID kept as state and returned by getScreenId unless that method is overridden.
     */
    private var screenUUID by StateDelegate(this, UUID.randomUUID())
    var arguments by StateDelegate<Bundle?>(this, null)

    /**
     * Read once at construction; this works because activity is a getter over the constructor's
     * screenFlow.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    final override fun getContext(): Context = screenFlow.hostActivity

    open fun getScreenId(): UUID = screenUUID

    final override fun getAppResources(): Resources = activity.resources

    val activity
        get() = with(screenFlow) { hostActivity }


    abstract fun loadContent()

    abstract fun bindViews()

    abstract fun refreshContent()

    open fun onViewReady() {

    }

    open fun handleBackPressed(andTransition: Boolean): Boolean {

        return false
    }

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    open fun onEnter() {
    }



    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onReload() {

    }


    override fun gatherState() {
        dataReady = true
        // Cleared first so entries from an earlier snapshot do not linger after the hierarchy has
        // changed.
        viewState.clear()
        rootView?.saveHierarchyState(viewState)
        focusedView = rootView?.findFocus()?.id
    }

    override fun onDialogButtonClicked(dialogId: Int, buttonId: Int, data: Bundle?) {
    }

    /**
     * Final and empty, so subclasses cannot react to a cancel or dismiss; only button clicks can
     * be overridden.
     */
    final override fun onDialogCancelled(dialogId: Int, data: Bundle?) {
    }

    final override fun onDialogDismissed(dialogId: Int, data: Bundle?) {
    }

    fun hideProgress() {
        progressManager.hide()
    }



    /**
     * Koin injects this lazily with the activity as its parameter, so the lookup happens on first
     * use.
     */
    val keyboardManager: KeyboardManager by inject { parametersOf(activity) }
    val progressManager: ProgressManager by inject { parametersOf(activity) }

    /**
     * Builds a square back icon at the action-bar icon size, tinted with colorOnPrimarySurface
     * resolved against this screen.
     */
    fun createBackIcon(): SvgDrawable {
        val svg = SvgCache.getSvg(activity.resources, R.raw.icon_back)
        val iconSize = getDimensionPixelSize(R.dimen.actionBarIconSize)
        return SvgDrawable(
            activity.resources,
            svg,
            iconSize,
            iconSize
        ).also {
            it.setColor(resolveColorAttribute(this, R.attr.colorOnPrimarySurface))
        }
    }

    fun resetProgress() {
        progressManager.show(null)
    }

    final override fun findView(id: Int): View? {
        return rootView?.findViewById(id)
    }

    final override fun findViewByTag(tag: String): View? {
        return rootView?.findViewWithTag(tag)
    }

    companion object {
        fun createSvgDrawable(screen: Screen, svgResId: Int): SvgDrawable {
            val iconSize = screen.getDimensionPixelSize(R.dimen.actionBarIconSize)
            // Same dimension as iconSize; the two are passed as width and height, giving a square
            // drawable.
            val iconSizePx = screen.getDimensionPixelSize(R.dimen.actionBarIconSize)
            return SvgDrawable(
                screen.screenFlow.hostActivity.resources,
                SvgCache.getSvg(screen.screenFlow.hostActivity.resources, svgResId),
                iconSize,
                iconSizePx
            ).also {
                it.setColor(resolveColorAttribute(screen, R.attr.colorOnPrimarySurface))
            }
        }
    }

}
