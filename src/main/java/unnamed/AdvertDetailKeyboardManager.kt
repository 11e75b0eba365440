/*
 * Moves hardware-keyboard focus through three regions of the ad detail: the toolbar's focusables,
 * the widgets of the list and the bottom bar's actions. Each focus method makes its chosen view
 * focusable, requests focus and returns whether that worked, so callers chain them as fallbacks;
 * focusDefault, for example, goes from the tooltip anchors to the similar-search views, the page
 * indicator and finally the list's first item. Inside a list item, focus tries a focus target,
 * then a button or clickable text, then the item itself. Once focus lands, scrollBelowHeader lifts
 * the view above the bottom bar. toolbarFocusables caches the toolbar list from its first build
 * until the field is set to null.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.AdvertDetailTooltipManager
import at.syrodor.debug_settings.DebugPreferences
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

/**
 * Hardware keyboard navigation of the ad detail: moves focus through the toolbar, the picture
 * indicator, the widgets of the list and the bottom bar, keeps the focused view clear of the bottom
 * bar, and restores focus when the screen comes back. The screen adds childAttachListener to the
 * list and unhandledKeyListener to its root.
 */
class AdvertDetailKeyboardManager(
    val screen: AdvertDetailScreen?,
    val activity: Activity,
    val binding: AdvertDetailBinding,
    var toolbarBinding: CollapsingToolbarLayoutBinding,
    val appBar: AppBarLayout?,
    val tooltipManager: AdvertDetailTooltipManager,
    val openGallery: () -> Unit,
    val debugPreferences: DebugPreferences,
) {
    /** The bottom bar's actions, in the order that focus visits them. */
    val focusItems: List<View> by lazy {
        // Lazy, so the binding's views are read on first use. focusFirstVisibleChild takes the
        // first visible entry, and isInsideFocusItems compares by identity against these views and
        // every ancestor of the view it checks.
        listOf(binding.buyNowButton, binding.callButton, binding.contactButton, binding.makeOfferButton, binding.upsellingLayout)
    }

    /** The toolbar's focusable views, built on first use; null after the toolbar was replaced. */
    var toolbarFocusables: ArrayList<View>? = null

    /** Buttons that already got the focus tint. */
    val tintedButtons = LinkedHashSet<View>()

    /** Takes focus away from the plain texts of each widget the list attaches. */
    val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        // Runs each time an item view is attached. Texts without a click listener lose
        // focusability, so keyboard focus skips plain labels; clickable texts and edit texts keep
        // their settings.
        override fun onChildViewAttachedToWindow(view: View) {
            disableFocusInTree(view)
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    /**
     * The screen installs this on its root; key handling lives in FocusKeyListener, which is
     * handed this manager to call back into.
     */
    val unhandledKeyListener = FocusKeyListener(this, 1)

    companion object {
        /** Walks up from [view] until [stopView] and reports whether any ancestor can scroll in [direction]. */
        @JvmStatic
        fun canScrollVertically(view: View?, stopView: View?, direction: Int): Boolean {
            // The start view is checked first, then each parent in turn. stopView itself is never
            // checked, and the walk also ends at the first parent that is not a View, such as the
            // window root. A negative direction asks about scrolling up, a positive one about
            // scrolling down.
            var current = view
            while (current != null && current != stopView) {
                if (current.canScrollVertically(direction)) {
                    return true
                }
                current = current.parent as? View
            }
            return false
        }

        @JvmStatic
        fun findFirstFocusable(view: View): View? {
            // Depth-first in child order. A visible child that is itself a focus target wins over
            // its descendants, and invisible children are skipped with their whole subtree. A
            // ViewGroup passed in directly is never returned itself, only its descendants.
            if (view !is ViewGroup) {
                if (isFocusTarget(view)) {
                    return view
                }
            } else {
                val count = view.childCount
                for (i in 0 until count) {
                    val child = view.getChildAt(i)
                    if (child.visibility == View.VISIBLE) {
                        if (isFocusTarget(child)) {
                            return child
                        }
                        val foundView = findFirstFocusable(child)
                        if (foundView != null) {
                            return foundView
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun findLastFocusable(view: View): View? {
            if (view !is ViewGroup) {
                if (isFocusTarget(view)) {
                    return view
                }
            } else {
                // Mirror of findFirstFocusable, with one difference: children are visited last to
                // first, and a child's descendants are searched before the child itself. Focus
                // from below therefore lands on the innermost last target rather than on its
                // container.
                for (i in view.childCount - 1 downTo 0) {
                    val child = view.getChildAt(i)
                    if (child.visibility == View.VISIBLE) {
                        val foundView = findLastFocusable(child)
                        if (foundView != null) {
                            return foundView
                        }
                        if (isFocusTarget(child)) {
                            return child
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun isButton(view: View?): Boolean {
            return view is MaterialButton || view is ImageButton || view is Button
        }

        @JvmStatic
        fun isFocusTarget(view: View): Boolean {
            // Invisible views never qualify, while buttons and edit texts always do. Other texts
            // qualify only with a click listener. Any remaining view must be clickable or
            // focusable, and a ViewGroup also needs a content description or a click listener. So
            // a clickable layout with neither of these is rejected.
            if (view.visibility == View.VISIBLE) {
                if (!isButton(view) && view !is EditText) {
                    if (view is TextView) {
                        return view.hasOnClickListeners()
                    }
                    if (!view.isClickable && !view.isFocusable && !view.isFocusableInTouchMode ||
                        view is ViewGroup && view.contentDescription == null && !view.hasOnClickListeners()
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }
    }

    fun focusNextInList(view: View?): Boolean {
        val focusables = getToolbarFocusables()
        // The index is -1 when the view is not in the list; getOrNull(0) would then return the
        // first entry, which is why index >= 0 is also required. From the last entry, next is null
        // and the result is false.
        val index = focusables.indexOfFirst { it === view }
        val next = focusables.getOrNull(index + 1)
        if (next != null && index >= 0) {
            next.makeFocusable()
            return next.requestFocus()
        }
        return false
    }

    fun focusNextRecyclerItem(): Boolean {
        // Only works when the current focus lies inside a list item. If the item has no adapter
        // position (-1), this asks for position 0.
        val itemView = findItemAncestor(activity.currentFocus) ?: return false
        return focusRecyclerItem(binding.recyclerView.getChildAdapterPosition(itemView) + 1, false)
    }

    fun focusIndicator(): Boolean {
        // False when there is no screen, no indicator or the indicator is hidden.
        val indicator: View = screen?.pageIndicator ?: return false
        if (indicator.visibility == View.VISIBLE) {
            indicator.makeFocusable()
            return indicator.requestFocus()
        }
        return false
    }

    fun focusPreviousInList(view: View?): Boolean {
        val focusables = getToolbarFocusables()
        // A view that is not in the list gives index -2, and the first entry gives -1; both yield
        // null and so false.
        val index = focusables.indexOfFirst { it === view } - 1
        val next = focusables.getOrNull(index)
        if (next != null) {
            next.makeFocusable()
            return next.requestFocus()
        }
        return false
    }

    fun focusPreviousRecyclerItem(): Boolean {
        val itemView = findItemAncestor(activity.currentFocus) ?: return false
        val adapterPosition = binding.recyclerView.getChildAdapterPosition(itemView)
        // From the top item, focus leaves the list: the app bar expands with animation, then focus
        // goes to the page indicator, or to the favourite view when the indicator cannot take it.
        if (adapterPosition == 0) {
            appBar?.setExpanded(true, true)
            if (focusIndicator()) {
                return true
            }
            return focusFavorite()
        }
        return focusRecyclerItem(adapterPosition - 1, true)
    }

    fun focusPrimaryText(): Boolean {
        // The similar-search button stands as the primary text, and the hint below as the
        // secondary one; each is used only when visible.
        val primaryText: View = toolbarBinding.similarSearchButton
        if (primaryText.visibility == View.VISIBLE) {
            primaryText.makeFocusable()
            return primaryText.requestFocus()
        }
        return false
    }

    fun focusSecondaryText(): Boolean {
        val secondaryText: View = toolbarBinding.similarSearchHint
        if (secondaryText.visibility == View.VISIBLE) {
            secondaryText.makeFocusable()
            return secondaryText.requestFocus()
        }
        return false
    }

    fun focusRecyclerItem(adapterPosition: Int, fromBottom: Boolean): Boolean {
        val focusTarget = binding
        val adapter = focusTarget.recyclerView.adapter
        // With no adapter, any non-negative position passes this check, but the view holder lookup
        // then finds nothing.
        if (adapterPosition >= 0 && (adapter == null || adapterPosition < adapter.itemCount)) {
            val itemView: View? = focusTarget.recyclerView.findViewHolderForAdapterPosition(adapterPosition)?.itemView
            // The item is not laid out yet, so the list only scrolls to it and the call reports
            // false. Focus is not retried here once the item appears.
            if (itemView == null) {
                focusTarget.recyclerView.scrollToPosition(adapterPosition)
                return false
            }
            if (itemView is ViewGroup) {
                // Before descendants: the item gets first chance at focus and children stay
                // reachable. The item's own focusability is cleared next and restored only if it
                // qualifies as a focus target, so a plain container never swallows focus.
                itemView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            }
            itemView.setFocusable(false)
            itemView.setFocusableInTouchMode(false)
            if (isFocusTarget(itemView)) {
                itemView.makeFocusable()
            }
            if (itemView is ViewGroup) {
                val count = itemView.childCount
                for (i in 0 until count) {
                    prepareFocusTree(itemView.getChildAt(i))
                }
            }
            // First tier: the first or last focus target, depending on the direction of travel.
            // Buttons among them get the focus tint.
            val firstFocusable = if (fromBottom) findLastFocusable(itemView) else findFirstFocusable(itemView)
            if (firstFocusable != null) {
                applyButtonTint(firstFocusable)
                firstFocusable.makeFocusable()
                val focused = firstFocusable.requestFocus()
                if (focused) {
                    scrollBelowHeader(firstFocusable)
                }
                return focused
            }
            // Second tier, used when no focus target exists: a button, then a clickable text or
            // clickable view, searched in the direction of travel.
            val fallback = if (fromBottom) findLastTextOrClickable(itemView) else findFirstTextOrClickable(itemView)
            if (fallback != null) {
                itemView.setFocusable(false)
                itemView.setFocusableInTouchMode(false)
                fallback.makeFocusable()
                val focused = fallback.requestFocus()
                if (focused) {
                    scrollBelowHeader(fallback)
                }
                return focused
            }
            if (itemView is ViewGroup) {
                // Last tier: descendants are blocked, so the item takes focus as a whole and key
                // presses move from item to item.
                itemView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            itemView.makeFocusable()
            val focused = itemView.requestFocus()
            if (focused) {
                scrollBelowHeader(itemView)
            }
            return focused
        }
        return false
    }

    /** Scrolls the list to the item holding [view] when less than half of the view is on screen. */
    fun scrollToPartiallyVisible(view: View) {
        val rect = Rect()
        val focusTarget = binding
        // Compares the view's on-screen part with the window's visible frame. Example: a view 200
        // px tall with 80 px inside the frame gives 0.4, below 0.5, so the list scrolls to its
        // item. A view of zero height counts as 0 and always scrolls. A view with no visible part
        // at all returns early.
        focusTarget.root.getWindowVisibleDisplayFrame(rect)
        val globalRect = Rect()
        if (view.getGlobalVisibleRect(globalRect)) {
            val visibleRect = Rect(globalRect)
            if (visibleRect.intersect(rect)) {
                val height = globalRect.height()
                val visibleHeight = visibleRect.height()
                if ((if (height > 0) visibleHeight.toFloat() / height else 0.0f) < 0.5f) {
                    var itemView: View? = view
                    // Climbs to the direct child of the list; it ends at null when the view is not
                    // inside the list.
                    while (itemView != null && itemView.parent != focusTarget.recyclerView) {
                        itemView = itemView.parent as? View
                    }
                    if (itemView != null) {
                        val itemPosition = binding.recyclerView.getChildAdapterPosition(itemView)
                        if (itemPosition != -1) {
                            val layoutParams = focusTarget.recyclerView.layoutParams as? CoordinatorLayout.LayoutParams
                            val behavior = layoutParams?.behavior
                            // Detach the behavior while scrolling so it does not react to the scroll
                            layoutParams?.setBehavior(null)
                            focusTarget.recyclerView.scrollToPosition(itemPosition)
                            layoutParams?.setBehavior(behavior)
                        }
                    }
                }
            }
        }
    }

    fun applyButtonTint(view: View?) {
        if (view is MaterialButton) {
            val buttons = tintedButtons
            if (!buttons.contains(view)) {
                // Each MaterialButton is tinted once and then remembered; the set keeps the views
                // for as long as this manager lives.
                view.backgroundTintList = ContextCompat.getColorStateList(view.context, 2131099706)
                buttons.add(view)
            }
        }
    }

    fun disableFocusInTree(view: View?) {
        // Only turns focus off, never on. Edit texts are neither changed nor descended into.
        // Clickable texts are kept, and views that are neither texts nor groups are left as they
        // are.
        if (view is TextView && view !is EditText) {
            if (!view.hasOnClickListeners()) {
                view.setFocusable(false)
                view.setFocusableInTouchMode(false)
                return
            }
        } else if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                disableFocusInTree(view.getChildAt(i))
            }
        }
    }

    /** Scrolls the list so that [view] is no longer covered by the bottom container. */
    fun scrollBelowHeader(view: View) {
        val focusTarget = binding
        // Works in screen coordinates and only while the bottom bar is shown. Example: view bottom
        // at 1500, bar top at 1400 and density 2.75 give 121 + 100 = 221 px of smooth scroll.
        if (focusTarget.bottomBar.visibility == View.VISIBLE) {
            val nums = IntArray(2)
            view.getLocationOnScreen(nums)
            val viewTop = nums[1]
            val viewBottom = view.height + viewTop
            val containerNums = IntArray(2)
            focusTarget.bottomBar.getLocationOnScreen(containerNums)
            val containerTop = containerNums[1]
            if (viewBottom > containerTop) {
                val context = focusTarget.root.context
                // 44 dp of extra space above the container
                val scrollAmount = (44 * context.resources.displayMetrics.density).toInt() + (viewBottom - containerTop)
                focusTarget.recyclerView.smoothScrollBy(0, scrollAmount)
            }
        }
    }

    fun findFirstButton(view: View): View? {
        if (view.visibility == View.VISIBLE) {
            // The tint is applied as a side effect of the search, so any button found here is
            // tinted even if it is not focused afterwards.
            if (isButton(view)) {
                applyButtonTint(view)
                return view
            }
            if (view is ViewGroup) {
                val count = view.childCount
                for (i in 0 until count) {
                    val foundView = findFirstButton(view.getChildAt(i))
                    if (foundView != null) {
                        return foundView
                    }
                }
            }
        }
        return null
    }

    fun findFirstTextOrClickable(view: View): View? {
        // Buttons anywhere in the subtree take precedence. Only after that are children walked in
        // order. A clickable view with a listener is returned before it is searched into, so a
        // clickable group wins over its own contents.
        val button = findFirstButton(view)
        if (button != null) {
            return button
        }
        val group = view as? ViewGroup ?: return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            val found: View? = if (child.visibility == View.VISIBLE) {
                if (child is TextView) {
                    if (child.hasOnClickListeners()) child else null
                } else if (child.isClickable && child.hasOnClickListeners()) {
                    child
                } else if (child is ViewGroup) {
                    findFirstTextOrClickable(child)
                } else {
                    null
                }
            } else {
                null
            }
            if (found != null) {
                return found
            }
        }
        return null
    }

    fun findLastButton(view: View): View? {
        if (view.visibility == View.VISIBLE) {
            // Children come last to first and are searched before the view itself, so the deepest
            // last button is found first.
            if (view is ViewGroup) {
                for (i in view.childCount - 1 downTo 0) {
                    val foundView = findLastButton(view.getChildAt(i))
                    if (foundView != null) {
                        return foundView
                    }
                }
            }
            if (isButton(view)) {
                applyButtonTint(view)
                return view
            }
        }
        return null
    }

    fun findLastTextOrClickable(view: View): View? {
        val button = findLastButton(view)
        if (button != null) {
            return button
        }
        val group = view as? ViewGroup ?: return null
        for (i in group.childCount - 1 downTo 0) {
            val child = group.getChildAt(i)
            val found: View? = if (child.visibility == View.VISIBLE) {
                // Unlike the forward search, groups are recursed before the clickable check, so
                // from below the innermost clickable view wins over a clickable group that
                // contains it.
                if (child is ViewGroup) {
                    findLastTextOrClickable(child)
                } else if (child.isClickable && child.hasOnClickListeners()) {
                    child
                } else if (child is TextView) {
                    if (child.hasOnClickListeners()) child else null
                } else {
                    null
                }
            } else {
                null
            }
            if (found != null) {
                return found
            }
        }
        return null
    }

    /** Searches the next focus from [view] in [direction] and reports whether it lies inside [container]. */
    fun findNextFocusInside(view: View?, container: View?, direction: Int): Pair<Boolean, View?> {
        // Climbs from the found view; the list itself ends the climb without counting, so a
        // container at or above the list never matches. The found view is returned in both cases
        // so the caller can still use it.
        val next = view?.focusSearch(direction)
        var current = next
        while (current != null && current != binding.recyclerView) {
            if (current == container) {
                return Pair(true, next)
            }
            current = current.parent as? View
        }
        return Pair(false, next)
    }

    fun findItemAncestor(view: View?): View? {
        var cur = view
        // Returns the list's direct child that contains the view, the view itself if it is that
        // child, or null when the view is outside the list.
        while (cur != null && cur.parent != binding.recyclerView) {
            cur = cur.parent as? View
        }
        return cur
    }

    fun getToolbarFocusables(): List<View> {
        val cached = toolbarFocusables
        if (cached != null) {
            return cached
        }
        val list = ArrayList<View>()
        // The navigation icon is taken to be the first child whose content description equals the
        // toolbar's navigation description. With both descriptions null, the first child without a
        // description matches. Share and favourite are always appended after it.
        val count = (toolbarBinding.toolbar as Toolbar).childCount
        for (i in 0 until count) {
            val child = (toolbarBinding.toolbar as Toolbar).getChildAt(i)
            if (child.contentDescription == (toolbarBinding.toolbar as Toolbar).navigationContentDescription) {
                list.add(child)
                break
            }
        }
        list.add(toolbarBinding.shareButton)
        list.add(toolbarBinding.favoriteView)
        toolbarFocusables = list
        return list
    }

    fun isInsideFocusItems(view: View?): Boolean {
                if (view != null) {
            // Identity checks against the bottom bar actions, for the view itself and for each of
            // its ancestors.
            if (focusItems.any { it === view }) {
                return true
            }
            var parentView = view.parent as? View
            while (parentView != null) {
                val current = parentView
                if (focusItems.any { it === current }) {
                    return true
                }
                parentView = current.parent as? View
            }
            return false
        }
        return false
    }

    fun isPrimaryFocus(view: View?): Boolean {
        // The two similar-search views count as primary focus as well as the toolbar focusables.
        if (view !== toolbarBinding.similarSearchButton && view !== toolbarBinding.similarSearchHint) {
            return getToolbarFocusables().any { it === view }
        }
        return true
    }

    fun isDetailLink(view: View): Boolean {
        val tooltipManager = this.tooltipManager
        // The view is never null here, so an anchor that is missing can never match.
        return view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.favoriteTooltipView) ||
            view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.virtualViewTooltipView) ||
            view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
    }

    fun restoreFocus(viewId: Int, rcPos: Int) {
        // Only with a hardware keyboard. A list position wins over a view id, and -1 means none
        // for each.
        if (InputDeviceUtils.hasHardwareKeyboard(activity)) {
            if (rcPos != -1) {
                focusRecyclerItem(rcPos, false)
                return
            }
            if (viewId != -1) {
                val view: View? = binding.root.findViewById(viewId)
                if (view != null) {
                    view.makeFocusable()
                    if (view.requestFocus()) {
                        scrollBelowHeader(view)
                    }
                }
            }
        }
    }

    fun prepareFocusTree(view: View) {
        // Only turns focus on. The recursion also enters invisible groups, whose visible children
        // can still be made focusable.
        if (isFocusTarget(view)) {
            view.makeFocusable()
        }
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                prepareFocusTree(view.getChildAt(i))
            }
        }
    }

    fun focusDetailFirst(): Boolean {
        val anchor = AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.favoriteTooltipView)
        // When the favourite anchor exists, its requestFocus result is returned as is, with no
        // fallback even if it fails.
        if (anchor != null) {
            anchor.makeFocusable()
            return anchor.requestFocus()
        }
        return focusDefault()
    }

    fun focusDefault(): Boolean {
        val tooltipManager = this.tooltipManager
        val tooltipAnchor = AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.virtualViewTooltipView)
        if (tooltipAnchor != null) {
            tooltipAnchor.makeFocusable()
            if (tooltipAnchor.requestFocus()) {
                return true
            }
        }
        val tooltipAnchor2 = AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
        if (tooltipAnchor2 != null) {
            tooltipAnchor2.makeFocusable()
            if (tooltipAnchor2.requestFocus()) {
                return true
            }
        }
        // When none of the similar-search views or the indicator can take focus, the app bar
        // collapses and focus moves to the list's first item.
        if (!focusPrimaryText() && !focusSecondaryText() && !focusIndicator()) {
            appBar?.setExpanded(false, true)
            return focusRecyclerItem(0, false)
        }
        return true
    }

    fun handleFocusExit(view: View): Boolean {
        val tooltipManager = this.tooltipManager
        val isFavoriteAnchor = view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.favoriteTooltipView)
        val virtualViewTooltip = tooltipManager.virtualViewTooltipView
        // From the favourite anchor, focus goes to the virtual-view anchor, then the floor-plan
        // anchor, then the default. From either of those two anchors it goes to the default. Any
        // other view returns false and is left to the caller.
        if (isFavoriteAnchor) {
            val tooltipAnchor = AdvertDetailTooltipManager.findTooltipAnchor(virtualViewTooltip)
            val tooltipAnchor2 = AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
            if (tooltipAnchor != null) {
                tooltipAnchor.makeFocusable()
                return tooltipAnchor.requestFocus()
            }
            if (tooltipAnchor2 != null) {
                tooltipAnchor2.makeFocusable()
                return tooltipAnchor2.requestFocus()
            }
            return focusDefault()
        }
        if (view != AdvertDetailTooltipManager.findTooltipAnchor(virtualViewTooltip) &&
            view != AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
        ) {
            return false
        }
        return focusDefault()
    }

    fun focusFirstVisibleChild(): Boolean {
        val focusTarget = binding
        if (focusTarget.bottomBar.visibility == View.VISIBLE) {
            val child = focusItems
                .firstOrNull { it.visibility == View.VISIBLE }
            if (child != null) {
                val adapter = focusTarget.recyclerView.adapter
                if (adapter != null && adapter.itemCount > 0) {
                    // The scroll to the last item is posted so it runs later, while the chosen
                    // action gets focus at once. The result is false when the bar is hidden or
                    // none of its actions is visible.
                    focusTarget.recyclerView.post { focusTarget.recyclerView.scrollToPosition(adapter.itemCount - 1) }
                }
                child.makeFocusable()
                return child.requestFocus()
            }
            return false
        }
        return false
    }

    fun focusFavorite(): Boolean {
        val favoriteView: View = toolbarBinding.favoriteView
        // Tried without checking visibility.
        favoriteView.makeFocusable()
        return favoriteView.requestFocus()
    }
}

/** Lets a view take focus, by touch too. */
fun View.makeFocusable() {
    // Setting focusability in touch mode too lets requestFocus succeed while the window is in
    // touch mode.
    isFocusable = true
    isFocusableInTouchMode = true
}
