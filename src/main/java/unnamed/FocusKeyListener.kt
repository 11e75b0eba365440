/*
 * Routes keys that no view consumed through one of two focus-navigation schemes, chosen by type.
 * The gallery scheme moves focus among the navigation button, the page indicator and the pager.
 * The detail scheme walks focus across the toolbar, the tooltip anchors, the picture pager and the
 * recycler items. Each branch reads the activity's current focus, asks env's helpers to move it,
 * and returns whether the key was consumed. Only ACTION_DOWN is acted on, except Tab's ACTION_UP,
 * which scrolls the view the press focused into place after the move.
 */
package unnamed

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.AdvertDetailTooltipManager
import at.syrodor.ad_detail.views.infiniteviewpager.InfiniteViewPager
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Handles D-pad, Enter, Del and Tab keys that no view consumed. type 0 expects env to be a
 * MultiTypeHolder for the gallery screen; any other type expects an AdvertDetailKeyboardManager for the detail
 * screen. A wrong env type fails with a ClassCastException on the first cast.
 */
class FocusKeyListener(val env: Any?, val type: Int) :
    ViewCompat.OnUnhandledKeyEventListenerCompat {

    /**
     * Returning true consumes the key; any path that decides nothing reaches the final return
     * false, so default handling continues.
     */
    override fun onUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        when (type) {
            0 -> {
                // The bare cast smart-casts env to MultiTypeHolder for the rest of this branch, so
                // its members are used directly below.
                env as MultiTypeHolder
                val activity = env.activity
                val binding = env.binding
                val screen = env.screen
                // Focus is read once per event, so every comparison below is against the view that
                // was focused before this key press.
                val currentFocus = activity.currentFocus
                // Delete acts as back whatever has focus: it calls the host's back handler and
                // consumes the key.
                if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    screen.host.onBackClicked(null)
                    return true
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN) {
                    // Down from a focused view other than the root acts only on the navigation
                    // button, and only toward a visible indicator. With no focus, or focus on the
                    // root, focus enters at the navigation button. All other cases fall through to
                    // false.
                    if (currentFocus != null && currentFocus != binding.root) {
                        if (currentFocus == env.findNavigationButton() && binding.indicator.visibility == View.VISIBLE) {
                            // requestFocus fails on a view that is not focusable, so the view is
                            // made focusable first. The key counts as consumed only if focus
                            // actually moved.
                            binding.indicator.makeFocusable()
                            return binding.indicator.requestFocus()
                        }
                    } else {
                        val navigationButton = env.findNavigationButton()
                        if (navigationButton != null) {
                            navigationButton.makeFocusable()
                            return navigationButton.requestFocus()
                        }
                    }
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                    // Up acts only from the indicator, and leads back to the navigation button.
                    if (currentFocus == binding.indicator) {
                        val navigationButton = env.findNavigationButton()
                        if (navigationButton != null) {
                            navigationButton.makeFocusable()
                            return navigationButton.requestFocus()
                        }
                    }
                } else if ((event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && event.action == KeyEvent.ACTION_DOWN) {
                    val keyCode = event.keyCode
                    // Left and right page the pager only while the indicator holds focus;
                    // elsewhere they fall through to the default focus search.
                    if (currentFocus == binding.indicator) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            binding.pager.scrollToPrevious()
                            return true
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            binding.pager.scrollToNext()
                            return true
                        }
                    }
                } else if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    // Enter on the navigation button behaves like Delete. Enter on the indicator
                    // toggles the toolbar and the bottom container together.
                    if (currentFocus == env.findNavigationButton()) {
                        screen.host.onBackClicked(null)
                        return true
                    }
                    if (currentFocus == binding.indicator) {
                        binding.toolbar.toggleVisibility()
                        binding.bottomContainer.toggleVisibility()
                        return true
                    }
                }
            }

            else -> {
                // This local shadows the constructor property with the cast value, so the branch
                // can use AdvertDetailKeyboardManager members directly.
                val env = env as AdvertDetailKeyboardManager
                val activity = env.activity
                val binding = env.binding
                val appBarLayout = env.appBar
                val toolbarViews = env.toolbarBinding
                val currentFocus = activity.currentFocus
                // pager is null when no view with this id is in the layout; left and right then
                // skip paging on the indicator.
                val pager = binding.root.findViewById<InfiniteViewPager?>(AD_IMAGES_VIEWPAGER_ID)
                if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Delete here needs env.screen to be set, because the !! throws otherwise; the
                    // other uses of screen in this branch accept null.
                    env.screen!!.host.onBackClicked(null)
                    return true
                } else if ((event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN || event.keyCode == KeyEvent.KEYCODE_DPAD_UP) && event.action == KeyEvent.ACTION_DOWN) {
                    // Up and down share one path, and scrollingDown picks the direction at each
                    // step.
                    val scrollingDown = event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                    val detailTooltipManager = env.tooltipManager
                    val focused = activity.currentFocus
                    // null means "not decided yet". Each later stage runs only while handled is
                    // still null. Some stages turn a false result back into null, so that the next
                    // stage gets a try.
                    var handled: Boolean? = null
                    // The ad options are the picture pager and the page indicator.
                    val areAdOptionsFocused =
                        (focused == binding.root.findViewById<InfiniteViewPager?>(AD_IMAGES_VIEWPAGER_ID) || focused == env.screen?.pageIndicator)
                    if (areAdOptionsFocused) {
                        if (!scrollingDown) {
                            // Up from the pictures expands the app bar, then tries targets in this
                            // order: secondary text, primary text, the floor-plan, virtual-view
                            // and favorite tooltip anchors, the favorite view, and last the first
                            // toolbar focusable. The first target that takes focus wins. If none
                            // does, handled is false and the key is not consumed.
                            appBarLayout?.setExpanded(true, true)
                            handled = run {
                                // return@run leaves only the run lambda and makes true the value
                                // of handled; it does not return from the listener.
                                if (env.focusSecondaryText() || env.focusPrimaryText()) return@run true
                                val floorPlanAnchor = AdvertDetailTooltipManager.findTooltipAnchor(
                                    detailTooltipManager.floorPlanTooltipView
                                )
                                // A null anchor skips to the next candidate, and so does an anchor
                                // that refuses focus.
                                if (floorPlanAnchor != null) {
                                    floorPlanAnchor.makeFocusable()
                                    if (floorPlanAnchor.requestFocus()) return@run true
                                }
                                val virtualAnchor = AdvertDetailTooltipManager.findTooltipAnchor(
                                    detailTooltipManager.virtualViewTooltipView
                                )
                                if (virtualAnchor != null) {
                                    virtualAnchor.makeFocusable()
                                    if (virtualAnchor.requestFocus()) return@run true
                                }
                                val favoriteAnchor = AdvertDetailTooltipManager.findTooltipAnchor(
                                    detailTooltipManager.favoriteTooltipView
                                )
                                if (favoriteAnchor != null) {
                                    favoriteAnchor.makeFocusable()
                                    if (favoriteAnchor.requestFocus()) return@run true
                                }
                                if (env.focusFavorite()) return@run true
                                val firstToolbarItem = env.getToolbarFocusables().firstOrNull()
                                if (firstToolbarItem != null) {
                                    firstToolbarItem.makeFocusable()
                                    firstToolbarItem.requestFocus()
                                } else {
                                    false
                                }
                            }
                        } else {
                            // Down from the pictures collapses the app bar and focuses the first
                            // recycler item. A failed move becomes null, so later stages still
                            // run.
                            appBarLayout?.setExpanded(false, true)
                            handled = env.focusRecyclerItem(0, false)
                            if (!handled) handled = null
                        }
                    }
                    // From a detail link, down hands over to handleFocusExit and up goes to the
                    // favorite view. A false result is reset to null for the later stages.
                    if (handled == null && focused != null && env.isDetailLink(focused)) {
                        handled = if (scrollingDown) env.handleFocusExit(focused) else env.focusFavorite()
                        if (!handled) handled = null
                    }
                    // For primary-focus views, moving within the list comes first. After that,
                    // specific toolbar views have fixed neighbours. For example, down from the
                    // favorite view goes to the first detail. Down from the similar-search hint
                    // tries secondary text, then the indicator, then the first recycler item with
                    // the app bar collapsed.
                    if (handled == null && focused != null && env.isPrimaryFocus(focused)) {
                        handled = if (scrollingDown) {
                            if (env.focusNextInList(focused)) {
                                true
                            } else if (focused == toolbarViews.favoriteView) {
                                env.focusDetailFirst()
                            } else if (focused == toolbarViews.similarSearchHint) {
                                if (env.focusSecondaryText() || env.focusIndicator()) {
                                    true
                                } else {
                                    appBarLayout?.setExpanded(false, true)
                                    env.focusRecyclerItem(0, false)
                                }
                            } else if (focused == toolbarViews.similarSearchButton) {
                                if (env.focusIndicator()) {
                                    true
                                } else {
                                    appBarLayout?.setExpanded(false, true)
                                    env.focusRecyclerItem(0, false)
                                }
                            } else {
                                // Any other primary view stays undecided, so the recycler-item
                                // stage below may still handle it.
                                null
                            }
                        } else {
                            if (env.focusPreviousInList(focused)) {
                                true
                            } else if (focused == toolbarViews.similarSearchButton) {
                                env.focusPrimaryText()
                            } else if (focused == toolbarViews.similarSearchHint) {
                                // Up from the similar-search hint walks the tooltip anchors in the
                                // same order as up from the pictures, and falls back to the
                                // favorite view.
                                val tooltipView = AdvertDetailTooltipManager.findTooltipAnchor(
                                    detailTooltipManager.floorPlanTooltipView
                                )
                                if (tooltipView != null) {
                                    tooltipView.makeFocusable()
                                    tooltipView.requestFocus()
                                } else {
                                    val virtualTooltipView =
                                        AdvertDetailTooltipManager.findTooltipAnchor(
                                            detailTooltipManager.virtualViewTooltipView
                                        )
                                    if (virtualTooltipView != null) {
                                        virtualTooltipView.makeFocusable()
                                        virtualTooltipView.requestFocus()
                                    } else {
                                        val favTooltipView =
                                            AdvertDetailTooltipManager.findTooltipAnchor(
                                                detailTooltipManager.favoriteTooltipView
                                            )
                                        if (favTooltipView != null) {
                                            favTooltipView.makeFocusable()
                                            favTooltipView.requestFocus()
                                        } else {
                                            toolbarViews.favoriteView.makeFocusable()
                                            toolbarViews.favoriteView.requestFocus()
                                        }
                                    }
                                }
                            } else if (focused == env.getToolbarFocusables()
                                    .firstOrNull()
                            ) {
                                // Up from the first toolbar focusable moves focus to the binding's
                                // root and consumes the key.
                                binding.root.requestFocus()
                                true
                            } else {
                                null
                            }
                        }
                    }
                    // Last stage: focus sits inside a recycler item. It acts only when the item
                    // cannot scroll further in the pressed direction, which is 1 for down and -1
                    // for up.
                    if (handled == null && focused != null) {
                        val child = env.findItemAncestor(focused)
                        if (child != null && !AdvertDetailKeyboardManager.canScrollVertically(focused, child, if (scrollingDown) 1 else -1)) {
                            val (found, next) = env.findNextFocusInside(
                                focused,
                                child,
                                if (scrollingDown) View.FOCUS_DOWN else View.FOCUS_UP
                            )
                            // If another focusable lies in that direction within the same item,
                            // handled becomes false; the key then goes unconsumed and the default
                            // search moves inside the item. Otherwise focus steps to the next or
                            // previous recycler item.
                            handled = if (found && next != focused) {
                                false
                            } else if (scrollingDown) {
                                if (env.focusNextRecyclerItem()) {
                                    true
                                } else {
                                    val adapter = binding.recyclerView.adapter
                                    // At the last adapter position, for example position 9 of
                                    // itemCount 10, down is consumed if focus is among the focus
                                    // items. If it is not, focus goes to the first visible child.
                                    // At any other position the result is null, so the key is not
                                    // consumed.
                                    if (adapter != null && binding.recyclerView.getChildAdapterPosition(child) == adapter.itemCount - 1) {
                                        if (env.isInsideFocusItems(focused)) true else env.focusFirstVisibleChild()
                                    } else {
                                        null
                                    }
                                }
                            } else if (env.focusPreviousRecyclerItem()) {
                                true
                            } else if (binding.recyclerView.getChildAdapterPosition(child) == 0) {
                                appBarLayout?.setExpanded(true, true)
                                if (env.focusIndicator()) true else env.focusFavorite()
                            } else {
                                null
                            }
                        }
                    }
                    // A handled value still null after every stage falls through to the final
                    // return false.
                    if (handled != null) return handled
                } else if ((event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && event.action == KeyEvent.ACTION_DOWN) {
                    val pressedLeft = event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                    var handled: Boolean? = null

                    // Left and right among primary views step through the toolbar focusables,
                    // matched by identity. At either end, or when focus is not in the list (index
                    // -1), nothing moves, yet the key is still consumed. Example: with three
                    // focusables and focus at index 2, right fails 2 < 2 and returns true without
                    // moving.
                    if (currentFocus != null && env.isPrimaryFocus(currentFocus)) {
                        val toolbarFocusables = env.getToolbarFocusables()
                        val navIndex =
                            toolbarFocusables.indexOfFirst { it === currentFocus }
                        if (pressedLeft && navIndex > 0) {
                            toolbarFocusables[navIndex - 1].requestFocus()
                        } else if (!pressedLeft && navIndex >= 0 && navIndex < toolbarFocusables.size - 1) {
                            toolbarFocusables[navIndex + 1].requestFocus()
                        }
                        handled = true
                    } else if (currentFocus == env.screen?.pageIndicator && pager != null) {
                        // Left and right on the page indicator page the pager and always consume
                        // the key.
                        if (pressedLeft) pager.scrollToPrevious() else pager.scrollToNext()
                        handled = true
                    } else {
                        // Inside a horizontal list: consume the key only at the list's edges
                        if (currentFocus != null) {
                            // Climbs the parent chain to the nearest RecyclerView whose
                            // LinearLayoutManager lays out horizontally.
                            var container: RecyclerView? = null
                            var parent: ViewParent? = currentFocus.parent
                            while (parent != null) {
                                if (parent is RecyclerView &&
                                    (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
                                ) {
                                    container = parent
                                    break
                                }
                                parent = parent.parent
                            }
                            if (container != null) {
                                var itemView: View? = currentFocus
                                // Climbs from the focused view to the container's direct child,
                                // which is the item view whose adapter position is checked. The
                                // loop ends with null if the chain runs out of views first.
                                while (itemView != null && itemView.parent != container) {
                                    itemView = itemView.parent as? View
                                }
                                if (itemView != null) {
                                    val pos = binding.recyclerView.getChildAdapterPosition(itemView)
                                    val adapter = container.adapter
                                    if (pos != -1 && adapter != null) {
                                        // The key is consumed at the first item when pressing
                                        // left, and at the last item when pressing right, so focus
                                        // stays in the list. Example: itemCount 5, pos 4, right
                                        // gives true. Inside the list, false lets the default
                                        // search move focus.
                                        handled = (pressedLeft && pos == 0) || (!pressedLeft && pos == adapter.itemCount - 1)
                                    }
                                }
                            }
                        }

                        // Inside a vertical recycler item, the key is let through only when a
                        // focus search in that direction lands on another view of the same item.
                        // Otherwise it is consumed, which keeps focus from jumping sideways
                        // between items.
                        if (handled == null && currentFocus != null) {
                            val currentParent = env.findItemAncestor(currentFocus)
                            if (currentParent != null) {
                                val next =
                                    currentFocus.focusSearch(if (pressedLeft) View.FOCUS_LEFT else View.FOCUS_RIGHT)
                                val nextParent = if (next != null) env.findItemAncestor(next) else null
                                handled = !(next != null && next != currentFocus && nextParent == currentParent)
                            }
                        }
                    }
                    if (handled != null) return handled
                } else if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    // Enter on the page indicator opens the gallery.
                    if (currentFocus == env.screen?.pageIndicator) {
                        env.openGallery()
                        return true
                    }
                } else if (event.keyCode == KeyEvent.KEYCODE_TAB && event.action == KeyEvent.ACTION_DOWN) {
                    // Tab mirrors down and Shift+Tab mirrors up, each with its own order of
                    // targets.
                    val handled: Boolean?
                    if (event.isShiftPressed) {
                        // currentFocus may be null here, and then it is passed to findItemAncestor
                        // unchanged.
                        val child = env.findItemAncestor(currentFocus)
                        handled = if (child != null) {
                            // getChildAdapterPosition gives -1 for a view with no adapter
                            // position, and that case falls to false.
                            val pos = binding.recyclerView.getChildAdapterPosition(child)
                            if (pos == 0) {
                                appBarLayout?.setExpanded(true, true)
                                env.focusIndicator() || env.focusFavorite()
                            } else if (pos > 0) {
                                env.focusPreviousRecyclerItem()
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        // Inside the focus items, Tab is consumed without moving focus.
                        handled = if (env.isInsideFocusItems(currentFocus)) {
                            true
                        } else if (currentFocus == env.screen?.pageIndicator) {
                            appBarLayout?.setExpanded(false, true)
                            env.focusRecyclerItem(0, false)
                        } else if (currentFocus == toolbarViews.similarSearchButton) {
                            if (env.focusIndicator()) {
                                true
                            } else {
                                appBarLayout?.setExpanded(false, true)
                                env.focusRecyclerItem(0, false)
                            }
                        } else if (currentFocus == toolbarViews.similarSearchHint) {
                            if (env.focusSecondaryText() || env.focusIndicator()) {
                                true
                            } else {
                                appBarLayout?.setExpanded(false, true)
                                env.focusRecyclerItem(0, false)
                            }
                        } else if (currentFocus != null && env.isDetailLink(
                                currentFocus
                            )
                        ) {
                            env.handleFocusExit(currentFocus)
                        } else if (currentFocus == toolbarViews.favoriteView) {
                            env.focusDetailFirst()
                        } else if (currentFocus == null || currentFocus == binding.root) {
                            val toolbarFocusables = env.getToolbarFocusables()

                            toolbarFocusables.firstOrNull()?.let {
                                val next = it
                                next.makeFocusable()
                                next.requestFocus()
                            } ?: false

                        } else {
                            val child = env.findItemAncestor(currentFocus)
                            if (child != null) {
                                if (env.focusNextRecyclerItem()) {
                                    true
                                } else {
                                    val adapter = binding.recyclerView.adapter
                                    if (adapter != null && binding.recyclerView.getChildAdapterPosition(child) == adapter.itemCount - 1) {
                                        if (env.isInsideFocusItems(currentFocus)) true else env.focusFirstVisibleChild()
                                    } else {
                                        // Not at the last item, and the next item would not take
                                        // focus: a downward focus search is tried instead. The new
                                        // view is scrolled below the header only if it took focus,
                                        // yet the key is consumed either way.
                                        val next =
                                            currentFocus.focusSearch(View.FOCUS_DOWN)
                                        if (next != null && next != currentFocus) {
                                            next.makeFocusable()
                                            if (next.requestFocus()) env.scrollBelowHeader(next)
                                            true
                                        } else {
                                            null
                                        }
                                    }
                                }
                            } else {
                                null
                            }
                        }
                    }
                    if (handled != null) return handled
                } else if (event.keyCode == KeyEvent.KEYCODE_TAB && event.action == KeyEvent.ACTION_UP) {
                    // On Tab release, the view that the press focused is scrolled fully into view
                    // and below the header. The key-up itself is not consumed.
                    val focus = activity.currentFocus
                    if (focus != null) {
                        env.scrollToPartiallyVisible(focus)
                        env.scrollBelowHeader(focus)
                    }
                }
            }
        }
        return false
    }
}

/** The ad detail's picture pager. */
private const val AD_IMAGES_VIEWPAGER_ID = 2131363105
