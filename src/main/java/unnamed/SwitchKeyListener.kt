/*
 * On key down, the kind 0 branch decides the next focus itself among toolbar focusables, the page
 * indicator, header texts and recycler items, and consumes the key only when one of its focus
 * requests succeeds. On key up, it styles and scrolls whatever ended up focused. A delete press
 * resets the screen's remembered focus.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

/**
 * Dispatches key events by kind: kind 0 drives detail-screen focus navigation over the screen's
 * AdvertDetailKeyboardManager (the ad detail's root view key listener); the other kinds, which no
 * file constructs, stand in SwitchKeyListenerUnused.
 */
class SwitchKeyListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            0 -> {
                val navigator = target as AdvertDetailKeyboardManager
                // Null means not consumed. Only branches that set true keep the key from default
                // handling.
                var result: Boolean? = null
                // Only the down press of delete is consumed; its up press falls through and
                // returns false.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    navigator.screen?.lastFocusedViewId = -1
                    navigator.screen?.lastFocusedWidgetPosition = -1
                    // Consuming the delete press clears the focus that the screen would restore
                    // (its last focused view and list position), so it is not applied later.
                    return true
                }
                // Keys other than delete and vertical d-pad are never consumed.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    val activity = navigator.activity
                    val binding = navigator.binding
                    val currentFocus = activity.currentFocus
                    val action = event.action
                    if (action != KeyEvent.ACTION_DOWN) {
                        // The up event is never consumed. By then focus has moved, so the newly
                        // focused view gets the button tint and is handed to
                        // scrollToPartiallyVisible.
                        if (action == KeyEvent.ACTION_UP) {
                            val focused = navigator.activity.currentFocus
                            if (focused != null) {
                                navigator.applyButtonTint(focused)
                                navigator.scrollToPartiallyVisible(focused)
                            }
                        }
                    } else {
                        val down = keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                        // A list item holding the focus means focus is inside a section, so movement
                        // stays local before falling back to section jumps.
                        val next = navigator.findItemAncestor(currentFocus)
                        if (next != null) {
                            val direction = if (down) 1 else -1
                            // While the focused view can still scroll inside its item, the event is
                            // left unconsumed so the system scrolls it.
                            if (!AdvertDetailKeyboardManager.canScrollVertically(currentFocus, next, direction)) {
                                val pair = navigator.findNextFocusInside(currentFocus, next, if (down) View.FOCUS_DOWN else View.FOCUS_UP)
                                val moved = pair.component1()
                                val newFocus = pair.component2()
                                // A move to a different view inside the same item leaves the event
                                // unconsumed. Only when nothing inside can take focus does it jump
                                // to the next or previous recycler item, and a failed jump is also
                                // left unconsumed.
                                if (moved && newFocus != currentFocus) {
                                    result = false
                                } else if (down) {
                                    if (navigator.focusNextRecyclerItem()) {
                                        result = true
                                    }
                                } else if (navigator.focusPreviousRecyclerItem()) {
                                    result = true
                                }
                            }
                        } else if (down) {
                            // Down outside any item. With no focus, or with focus on the root, the
                            // first toolbar focusable is made focusable and asked for focus, and
                            // the key is consumed only if requestFocus succeeds.
                            if (currentFocus != null && currentFocus != binding.root) {
                                // From the page indicator, collapses the app bar and focuses the
                                // first recycler item.
                                if (currentFocus == navigator.screen?.pageIndicator) {
                                    navigator.appBar?.setExpanded(false, true)
                                    if (navigator.focusRecyclerItem(0, false)) {
                                        result = true
                                    }
                                } else if (navigator.isPrimaryFocus(currentFocus)) {
                                    if (navigator.focusNextInList(currentFocus)) {
                                        result = true
                                    }
                                } else if (navigator.findItemAncestor(currentFocus) != null) {
                                    if (navigator.focusNextRecyclerItem()) {
                                        result = true
                                    } else if (currentFocus == navigator.toolbarBinding.favoriteView &&
                                        navigator.focusDetailFirst()
                                    ) {
                                        result = true
                                    }
                                }
                            } else {
                                val first = navigator.getToolbarFocusables().firstOrNull()
                                val requestFocus = if (first != null) {
                                    first.makeFocusable()
                                    first.requestFocus()
                                } else {
                                    false
                                }
                                if (requestFocus) {
                                    result = true
                                }
                            }
                        } else {
                            // Up outside any item. With no focus and no toolbar focusables,
                            // currentFocus and first are both null, so the equality branch below
                            // still gives focus to the root.
                            val first = navigator.getToolbarFocusables().firstOrNull()
                            if (currentFocus == navigator.screen?.pageIndicator) {
                                navigator.appBar?.setExpanded(true, true)
                                // Tries the secondary text first and the primary text only if that
                                // fails.
                                if (navigator.focusSecondaryText() || navigator.focusPrimaryText()) {
                                    result = true
                                }
                            } else if (currentFocus == first) {
                                binding.root.requestFocus()
                                result = true
                            } else if (currentFocus != null && navigator.findItemAncestor(currentFocus) != null) {
                                if (navigator.focusPreviousRecyclerItem()) {
                                    result = true
                                } else if (currentFocus == first) {
                                    binding.root.requestFocus()
                                    result = true
                                }
                            }
                        }
                    }
                }
                return result ?: false
            }
            else -> return false
        }
    }
}
