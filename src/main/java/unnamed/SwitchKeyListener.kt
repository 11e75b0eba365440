package unnamed

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.views.WhInfiniteViewPagerIndicator
import at.syrodor.customviews.favorite.FavoriteView
import com.google.android.material.appbar.AppBarLayout

/**
 * Dispatches key events by kind: kind 0 drives detail-screen focus navigation, every other kind
 * forwards to a handler on the target, which must be of the matching type.
 */
class SwitchKeyListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            0 -> {
                val navigator = target as FocusNavigator
                var result: Boolean? = null
                // 67 = KEYCODE_DEL, 19/20 = KEYCODE_DPAD_UP/KEYCODE_DPAD_DOWN, action 0/1 = ACTION_DOWN/ACTION_UP
                if (keyCode == 67 && event.action == 0) {
                    (navigator.root as AdvertDetailScreen).pendingFocus.set(null)
                    // Consuming the delete press clears any pending focus request so it is not
                    // applied later.
                    return true
                }
                if (keyCode == 20 || keyCode == 19) {
                    val activity = navigator.activity as Activity
                    val binding = navigator.binding as ViewsDetailParentRulesBinding
                    val currentFocus = activity.currentFocus
                    val action = event.action
                    // Key-up only refreshes the highlight and scroll for whatever focus the
                    // key-down produced; it never consumes the event.
                    if (action != 0) {
                        if (action == 1) {
                            val focused = (navigator.activity as Activity).currentFocus
                            if (focused != null) {
                                navigator.updateFocusHighlight(focused)
                                navigator.scrollToFocused(focused)
                            }
                        }
                    } else {
                        val down = keyCode == 20
                        // A next top-level sibling means focus is inside a section, so movement
                        // stays local before falling back to section jumps.
                        val next = navigator.findNextTopLevelSibling(currentFocus)
                        if (next != null) {
                            val direction = if (down) 1 else -1
                            // When the framework's default search already reaches the expected
                            // target, the event is left unconsumed so the system handles it.
                            if (!FocusNavigator.isDefaultNavigation(currentFocus, next, direction)) {
                                // 130 = View.FOCUS_DOWN, 33 = View.FOCUS_UP
                                val pair = navigator.moveFocusInDirection(currentFocus, next, if (down) 130 else 33)
                                val moved = pair.component1() as Boolean
                                val newFocus = pair.component2() as View?
                                if (moved && newFocus != currentFocus) {
                                    // Focus moved within the section, so the event is left
                                    // unconsumed and the default handling still runs.
                                    result = false
                                } else if (down) {
                                    if (navigator.focusNextSection()) {
                                        result = true
                                    }
                                } else if (navigator.focusPreviousSection()) {
                                    result = true
                                }
                            }
                        } else if (down) {
                            // Focus on the root or nowhere jumps straight to the first focusable
                            // view.
                            if (currentFocus != null && currentFocus != binding.root) {
                                // Leaving the pager indicator collapses the app bar so the first
                                // section scrolls into view.
                                if (currentFocus == ((navigator.views as DetailIndicators).indicator as WhInfiniteViewPagerIndicator)) {
                                    (navigator.appBar as AppBarLayout?)?.setExpanded(false, true, true)
                                    if (navigator.scrollToSection(0, false)) {
                                        result = true
                                    }
                                } else if (navigator.isInHeader(currentFocus)) {
                                    if (navigator.moveFocusFromHeader(currentFocus)) {
                                        result = true
                                    }
                                } else if (navigator.isInContent(currentFocus)) {
                                    if (navigator.moveFocusDown(currentFocus)) {
                                        result = true
                                    } else if (currentFocus == ((navigator.views as DetailIndicators).favorite as FavoriteView) &&
                                        navigator.focusFromFavorite()
                                    ) {
                                        result = true
                                    }
                                }
                            } else {
                                // An empty list of focusable views leaves the event unconsumed.
                                val first = navigator.focusableViews().firstOrNull() as View?
                                val requestFocus = if (first != null) {
                                    ViewFocusUtils.prepareFocus(first)
                                    first.requestFocus()
                                } else {
                                    false
                                }
                                if (requestFocus) {
                                    result = true
                                }
                            }
                        } else {
                            // Moving up from the first focusable view parks focus on the root, so
                            // the next down press re-enters at the top.
                            val first = navigator.focusableViews().firstOrNull() as View?
                            if (currentFocus == ((navigator.views as DetailIndicators).indicator as WhInfiniteViewPagerIndicator)) {
                                if (navigator.moveFocusFromIndicator()) {
                                    result = true
                                }
                            } else if (currentFocus == first) {
                                binding.root.requestFocus()
                                result = true
                            } else if (currentFocus != null && navigator.isInContent(currentFocus)) {
                                if (navigator.moveFocusUp(currentFocus)) {
                                    result = true
                                } else if (currentFocus == first) {
                                    binding.root.requestFocus()
                                    result = true
                                }
                            }
                        }
                    }
                }
                // A null result means no branch handled the key, so it falls through to default
                // focus handling.
                return result ?: false
            }
            1 -> return io.didomi.sdk.ig.w(target as io.didomi.sdk.ig, view, keyCode, event)
            2 -> return io.didomi.sdk.nc.v(target as io.didomi.sdk.nc, view, keyCode, event)
            3 -> return io.didomi.sdk.of.y(target as io.didomi.sdk.of, view, keyCode, event)
            4 -> return io.didomi.sdk.qg.y(target as io.didomi.sdk.qg, view, keyCode, event)
            5 -> return io.didomi.sdk.rg.e(target as io.didomi.sdk.rg, view, keyCode, event)
            else -> return io.didomi.sdk.sd.l(target as io.didomi.sdk.sd, view, keyCode, event)
        }
    }
}
