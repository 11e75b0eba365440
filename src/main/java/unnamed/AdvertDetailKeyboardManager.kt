package unnamed

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.AdvertDetailTooltipManager
import at.syrodor.debug_settings.DebugPreferences
import com.google.android.material.appbar.AppBarLayout

/**
 * Hardware keyboard navigation of the ad detail: the widgets of the list take focus as they are
 * attached, the last focused one is remembered, focus is restored after the screen comes back,
 * and Enter on the picture pager opens the gallery. The screen adds and removes the listeners.
 */
class AdvertDetailKeyboardManager(
    val screen: AdvertDetailScreen,
    val activity: Activity,
    val binding: AdvertDetailBinding,
    var toolbarBinding: CollapsingToolbarLayoutBinding,
    val appBarLayout: AppBarLayout?,
    val toolTipHelper: AdvertDetailTooltipManager,
    val openGallery: () -> Unit,
    val debugPreferences: DebugPreferences,
) {
    var lastFocusedView: View? = null
    val focusedViews = LinkedHashSet<View>()

    val childAttachListener = KeyboardChildAttachListener(this)

    val unhandledKeyListener = ViewCompat.OnUnhandledKeyEventListenerCompat { _, event ->
        val focused = activity.currentFocus
        if (event.action == KeyEvent.ACTION_UP && focused != null && focused.id == PICTURE_PAGER_ID &&
            (event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
        ) {
            openGallery()
            true
        } else {
            false
        }
    }

    /** The list item (widget) that holds view, or null when view is outside the list. */
    fun findWidgetRoot(view: View): View? {
        var current: View = view
        while (true) {
            val parent = current.parent as? View ?: return null
            if (parent === binding.recyclerView) {
                return current
            }
            current = parent
        }
    }

    /**
     * Focuses the view with viewId; when it is gone (or -1), the widget at widgetPosition, if it is
     * laid out.
     */
    fun restoreFocus(viewId: Int, widgetPosition: Int) {
        if (viewId != -1 && binding.root.findViewById<View>(viewId)?.requestFocus() == true) {
            return
        }
        if (widgetPosition >= 0) {
            binding.recyclerView.layoutManager?.findViewByPosition(widgetPosition)?.requestFocus()
        }
    }

    internal fun onWidgetAttached(view: View) {
        view.isFocusable = true
        focusedViews.add(view)
        view.setOnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) {
                lastFocusedView = focusedView
            }
        }
    }

    internal fun onWidgetDetached(view: View) {
        focusedViews.remove(view)
        view.onFocusChangeListener = null
        if (lastFocusedView === view) {
            lastFocusedView = null
        }
    }

    private companion object {
        /** The picture pager of the collapsing toolbar. */
        const val PICTURE_PAGER_ID = 2131363105
    }
}

/** Makes each widget of the ad detail list focusable while it is attached. */
class KeyboardChildAttachListener(private val manager: AdvertDetailKeyboardManager) :
    RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        manager.onWidgetAttached(view)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        manager.onWidgetDetached(view)
    }
}
