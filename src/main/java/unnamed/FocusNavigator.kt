package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.AdvertDetailTooltipManager
import at.syrodor.ad_detail.views.WhInfiniteViewPagerIndicator
import at.syrodor.customviews.favorite.FavoriteView
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.whsvg.SvgImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

class FocusNavigator : RootProvider {
    @JvmField
    val rootKind: Int

    @JvmField
    val root: Any?

    @JvmField
    val activity: Any?

    @JvmField
    val binding: Any?

    @JvmField
    var views: Any?

    @JvmField
    val appBar: Any?

    @JvmField
    val detailHelper: Any?

    @JvmField
    val listener: Any?

    @JvmField
    val settings: Any?

    @JvmField
    val lazyViews: Any?

    @JvmField
    var cachedToolbarViews: Any? = null

    @JvmField
    val tintedButtons: Any?

    @JvmField
    val focusCallback: Any?

    @JvmField
    val pendingAction: Any?

    constructor(
        screen: AdvertDetailScreen?,
        activity: HostActivity,
        binding: FocusTarget,
        views: ControllerState,
        appBar: AppBarLayout?,
        detailHelper: AdvertDetailTooltipManager,
        listener: FocusCallback?,
        settings: DebugPreferences,
    ) {
        rootKind = 0
        root = screen
        this.activity = activity
        this.binding = binding
        this.views = views
        this.appBar = appBar
        this.detailHelper = detailHelper
        this.listener = listener
        this.settings = settings
        lazyViews = lazy(IndexedFactory(this, 14))
        tintedButtons = LinkedHashSet<Any?>()
        focusCallback = FocusNavigatorCallback(this)
        pendingAction = IndexedListener(this, 1)
    }

    constructor(
        root: ResponsiveLayout?,
        activity: FrameLayout?,
        binding: FrameLayout?,
        views: TextView?,
        layout: ResponsiveLayout?,
        appBar: FrameLayout?,
        detailHelper: FrameLayout?,
        listener: TextView?,
        settings: FrameLayout?,
        lazyViews: FrameLayout?,
        cachedToolbarViews: TextView?,
        tintedButtons: FrameLayout?,
        focusCallback: FrameLayout?,
        pendingAction: TextView?,
    ) {
        rootKind = 4
        this.root = root
        this.activity = activity
        this.binding = binding
        this.views = views
        this.appBar = appBar
        this.detailHelper = detailHelper
        this.listener = listener
        this.settings = settings
        this.lazyViews = lazyViews
        this.cachedToolbarViews = cachedToolbarViews
        this.tintedButtons = tintedButtons
        this.focusCallback = focusCallback
        this.pendingAction = pendingAction
    }

    constructor(
        root: ViewGroup?,
        activity: Any?,
        binding: View?,
        views: View?,
        appBar: View?,
        detailHelper: TextView?,
        listener: View?,
        settings: View?,
        lazyViews: View?,
        cachedToolbarViews: Any?,
        tintedButtons: View?,
        focusCallback: View?,
        pendingAction: View?,
        rootKind: Int,
    ) {
        this.rootKind = rootKind
        this.root = root
        this.activity = activity
        this.binding = binding
        this.views = views
        this.appBar = appBar
        this.detailHelper = detailHelper
        this.listener = listener
        this.settings = settings
        this.lazyViews = lazyViews
        this.cachedToolbarViews = cachedToolbarViews
        this.tintedButtons = tintedButtons
        this.focusCallback = focusCallback
        this.pendingAction = pendingAction
    }

    /**
     * Each field is a lazy value built from the scope; the number picks which dependency the
     * factory gives.
     */
    constructor(scope: DependencyScope?, parameters: DependencyParameters?, owner: ScopeOwner?) {
        rootKind = 1
        root = owner
        activity = LazyValues.create(ScopedFactory(scope, parameters, this, 1))
        binding = LazyValues.create(ScopedFactory(scope, parameters, this, 2))
        views = LazyValues.create(ScopedFactory(scope, parameters, this, 7))
        appBar = LazyValues.create(ScopedFactory(scope, parameters, this, 8))
        detailHelper = LazyValues.create(ScopedFactory(scope, parameters, this, 6))
        listener = LazyValues.create(ScopedFactory(scope, parameters, this, 9))
        settings = LazyValues.create(ScopedFactory(scope, parameters, this, 5))
        lazyViews = LazyValues.create(ScopedFactory(scope, parameters, this, 11))
        cachedToolbarViews = LazyValues.create(ScopedFactory(scope, parameters, this, 10))
        tintedButtons = LazyValues.create(ScopedFactory(scope, parameters, this, 4))
        focusCallback = LazyValues.create(ScopedFactory(scope, parameters, this, 3))
        pendingAction = LazyValues.create(ScopedFactory(scope, parameters, this, 0))
    }

    companion object {
        /** Walks up from [view] until [stopView] and reports whether any ancestor can scroll in [direction]. */
        @JvmStatic
        fun canScrollVertically(view: View?, stopView: View?, direction: Int): Boolean {
            var current = view
            // Stops before [stopView] without testing it, and stops at the first parent that is
            // not a View, so the window root is never tested.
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
                // Children are walked in reverse and each child's subtree is searched before the
                // child itself, so the deepest trailing view wins; this mirrors
                // findFirstFocusable, which checks the child before its subtree.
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
            // Buttons and EditTexts always count when visible; a plain TextView counts only with a
            // click listener; a ViewGroup also needs a content description or a click listener
            // besides being clickable or focusable.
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
        // The match is by identity; when [view] is not in the list the index is -1, and the index
        // check keeps that case from focusing the first entry.
        val index = focusables.indexOfFirst { it === view }
        val next = focusables.getOrNull(index + 1)
        if (next != null && index >= 0) {
            FocusUtils.makeFocusable(next)
            return next.requestFocus()
        }
        return false
    }

    fun focusNextRecyclerItem(): Boolean {
        val itemView = findItemAncestor((activity as Activity).currentFocus) ?: return false
        return focusRecyclerItem(RecyclerView.M(itemView) + 1, false)
    }

    fun focusIndicator(): Boolean {
        val indicator: View = (views as ControllerState).pageIndicator as WhInfiniteViewPagerIndicator
        if (indicator.visibility == View.VISIBLE) {
            FocusUtils.makeFocusable(indicator)
            return indicator.requestFocus()
        }
        return false
    }

    fun focusPreviousInList(view: View?): Boolean {
        val focusables = getToolbarFocusables()
        // When [view] is not found this gives -2, which getOrNull turns into null, so nothing is
        // focused.
        val index = focusables.indexOfFirst { it === view } - 1
        val next = focusables.getOrNull(index)
        if (next != null) {
            FocusUtils.makeFocusable(next)
            return next.requestFocus()
        }
        return false
    }

    fun focusPreviousRecyclerItem(): Boolean {
        val itemView = findItemAncestor((activity as Activity).currentFocus) ?: return false
        val adapterPosition = RecyclerView.M(itemView)
        // From the first item, going up leaves the list: the app bar is expanded and focus moves
        // to the page indicator, or to the favorite view when the indicator cannot take it.
        if (adapterPosition == 0) {
            (appBar as AppBarLayout?)?.f(true, true, true)
            if (focusIndicator()) {
                return true
            }
            return focusFavorite()
        }
        return focusRecyclerItem(adapterPosition - 1, true)
    }

    fun focusPrimaryText(): Boolean {
        val primaryText: View = (views as ControllerState).primaryText as TextView
        if (primaryText.visibility == View.VISIBLE) {
            FocusUtils.makeFocusable(primaryText)
            return primaryText.requestFocus()
        }
        return false
    }

    fun focusSecondaryText(): Boolean {
        val secondaryText: View = (views as ControllerState).secondaryText as TextView
        if (secondaryText.visibility == View.VISIBLE) {
            FocusUtils.makeFocusable(secondaryText)
            return secondaryText.requestFocus()
        }
        return false
    }

    fun focusRecyclerItem(adapterPosition: Int, fromBottom: Boolean): Boolean {
        val focusTarget = binding as FocusTarget
        val adapter = focusTarget.recyclerView.adapter
        // A null adapter skips the upper bound check, so any non-negative position is tried; a
        // negative position always returns false.
        if (adapterPosition >= 0 && (adapter == null || adapterPosition < adapter.itemCount)) {
            val itemView: View? = focusTarget.recyclerView.H(adapterPosition)?.itemView
            if (itemView == null) {
                // The item is not laid out yet, so the list is scrolled to it and false is
                // returned; the caller has to retry once the holder exists.
                focusTarget.recyclerView.n0(adapterPosition)
                return false
            }
            if (itemView is ViewGroup) {
                // FOCUS_BEFORE_DESCENDANTS
                itemView.descendantFocusability = 131072
            }
            // The item itself is made non-focusable first so focus lands on a child inside it; it
            // is only made focusable again when it is itself a focus target or when no child
            // qualifies.
            itemView.setFocusable(false)
            itemView.setFocusableInTouchMode(false)
            if (isFocusTarget(itemView)) {
                FocusUtils.makeFocusable(itemView)
            }
            if (itemView is ViewGroup) {
                val count = itemView.childCount
                for (i in 0 until count) {
                    prepareFocusTree(itemView.getChildAt(i))
                }
            }
            // Moving up enters the item from its last focusable and moving down from its first, so
            // focus order follows the direction of travel.
            val firstFocusable = if (fromBottom) findLastFocusable(itemView) else findFirstFocusable(itemView)
            if (firstFocusable != null) {
                applyButtonTint(firstFocusable)
                FocusUtils.makeFocusable(firstFocusable)
                val focused = firstFocusable.requestFocus()
                if (focused) {
                    scrollBelowHeader(firstFocusable)
                }
                return focused
            }
            // Fallback when no focus target exists: buttons first, then TextViews and clickable
            // views that have click listeners.
            val fallback = if (fromBottom) findLastTextOrClickable(itemView) else findFirstTextOrClickable(itemView)
            if (fallback != null) {
                itemView.setFocusable(false)
                itemView.setFocusableInTouchMode(false)
                FocusUtils.makeFocusable(fallback)
                val focused = fallback.requestFocus()
                if (focused) {
                    scrollBelowHeader(fallback)
                }
                return focused
            }
            // No child could take focus, so descendants are blocked and the whole item row is
            // focused as one unit.
            if (itemView is ViewGroup) {
                // FOCUS_BLOCK_DESCENDANTS
                itemView.descendantFocusability = 393216
            }
            FocusUtils.makeFocusable(itemView)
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
        val focusTarget = binding as FocusTarget
        focusTarget.rootView.getWindowVisibleDisplayFrame(rect)
        val globalRect = Rect()
        if (view.getGlobalVisibleRect(globalRect)) {
            val visibleRect = Rect(globalRect)
            if (visibleRect.intersect(rect)) {
                val height = globalRect.height()
                val visibleHeight = visibleRect.height()
                // A view with zero height counts as 0% visible. Example: 120 px tall with 50 px on
                // screen gives about 0.42, which is below 0.5, so the list scrolls.
                if ((if (height > 0) visibleHeight.toFloat() / height else 0.0f) < 0.5f) {
                    var itemView: View? = view
                    // Climbs to the direct child of the list, because only that view has an
                    // adapter position.
                    while (itemView != null && itemView.parent != focusTarget.recyclerView) {
                        itemView = itemView.parent as? View
                    }
                    if (itemView != null) {
                        val itemPosition = RecyclerView.M(itemView)
                        // -1 means the item has no adapter position, for example while it is being
                        // removed, so no scroll is made.
                        if (itemPosition != -1) {
                            val layoutParams = focusTarget.recyclerView.layoutParams as? BehaviorLayoutParams
                            val behavior = layoutParams?.behavior
                            // Detach the behavior while scrolling so it does not react to the scroll
                            layoutParams?.setBehavior(null)
                            focusTarget.recyclerView.n0(itemPosition)
                            // The saved behavior is put back even when it was null, leaving the
                            // layout params as they were found.
                            layoutParams?.setBehavior(behavior)
                        }
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun applyButtonTint(view: View?) {
        if (view is MaterialButton) {
            val buttons = tintedButtons as LinkedHashSet<Any?>
            // Each button is tinted once; the set holds every button already tinted for as long as
            // this instance lives.
            if (!buttons.contains(view)) {
                view.backgroundTintList = CoroutineUtils.getColorStateList(view.context, 2131099706)
                buttons.add(view)
            }
        }
    }

    fun disableFocusInTree(view: View?) {
        // Only TextViews without click listeners lose focusability; clickable TextViews, EditTexts
        // and other single views are left as they are, and groups are searched recursively.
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
        val focusTarget = binding as FocusTarget
        if (focusTarget.container.visibility == View.VISIBLE) {
            val nums = IntArray(2)
            view.getLocationOnScreen(nums)
            val viewTop = nums[1]
            val viewBottom = view.height + viewTop
            val containerNums = IntArray(2)
            focusTarget.container.getLocationOnScreen(containerNums)
            val containerTop = containerNums[1]
            // Only scrolls when the view's bottom reaches past the container's top. Example: a
            // bottom edge at 1900 px and a container top at 1800 px scroll by 100 px plus 44 dp.
            if (viewBottom > containerTop) {
                val context = focusTarget.rootView.context
                // 44 dp of extra space above the container
                val scrollAmount = ResourceUtils.dpToPxInt(context, 44) + (viewBottom - containerTop)
                focusTarget.recyclerView.m0(0, scrollAmount, false)
            }
        }
    }

    fun findFirstButton(view: View): View? {
        if (view.visibility == View.VISIBLE) {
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

    // The root view type depends on which layout this instance binds
    override fun getRoot(): View? {
        // Kinds 0, 1 and 4 all fall through to ResponsiveLayout; kind 1 stores the scope owner
        // here, so the cast holds only when that owner is such a layout.
        return when (rootKind) {
            2 -> root as FrameLayout?
            3 -> root as RelativeLayout?
            else -> root as ResponsiveLayout?
        }
    }

    fun findFirstTextOrClickable(view: View): View? {
        val button = findFirstButton(view)
        if (button != null) {
            return button
        }
        val group = view as? ViewGroup ?: return null
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            val found: View? = if (child.visibility == View.VISIBLE) {
                // Going forward a TextView is decided on its click listener alone and is never
                // descended into; findLastTextOrClickable tests groups first instead.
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
        val next = view?.focusSearch(direction)
        var current = next
        // The walk stops at the list, so a container that is the list or lies above it is never
        // matched.
        while (current != null && current != (binding as FocusTarget).recyclerView) {
            if (current == container) {
                return Pair(true, next)
            }
            current = current.parent as? View
        }
        return Pair(false, next)
    }

    fun findItemAncestor(view: View?): View? {
        var cur = view
        // Returns null when [view] does not sit inside the list, because the walk then runs out of
        // parents.
        while (cur != null && cur.parent != (binding as FocusTarget).recyclerView) {
            cur = cur.parent as? View
        }
        return cur
    }

    @Suppress("UNCHECKED_CAST")
    fun getToolbarFocusables(): List<View> {
        // The toolbar list is built once and kept; later changes to the toolbar's children are not
        // seen until this cache is reset.
        val cached = cachedToolbarViews as ArrayList<View>?
        if (cached != null) {
            return cached
        }
        val list = ArrayList<View>()
        val count = ((views as ControllerState).toolbar as Toolbar).childCount
        for (i in 0 until count) {
            val child = ((views as ControllerState).toolbar as Toolbar).getChildAt(i)
            // Only the navigation button is picked, found by matching its content description; if
            // none matches, the list holds just the share icon and the favorite view.
            if (child.contentDescription == ((views as ControllerState).toolbar as Toolbar).navigationContentDescription) {
                list.add(child)
                break
            }
        }
        list.add((views as ControllerState).shareIcon as SvgImageView)
        list.add((views as ControllerState).favoriteView as FavoriteView)
        cachedToolbarViews = list
        return list
    }

    fun isInsideFocusItems(view: View?): Boolean {
        val lazy = lazyViews as Lazy<*>
        if (view != null) {
            // Both [view] and each of its ancestors are tested by identity against the lazily
            // built list.
            if ((lazy.value as List<*>).any { it === view }) {
                return true
            }
            var parentView = view.parent as? View
            while (parentView != null) {
                val current = parentView
                if ((lazy.value as List<*>).any { it === current }) {
                    return true
                }
                parentView = current.parent as? View
            }
            return false
        }
        return false
    }

    fun isPrimaryFocus(view: View?): Boolean {
        val controllerState = views as ControllerState
        if (view !== controllerState.primaryText as TextView && view !== controllerState.secondaryText as TextView) {
            return getToolbarFocusables().any { it === view }
        }
        return true
    }

    fun isDetailLink(view: View): Boolean {
        val tooltipManager = detailHelper as AdvertDetailTooltipManager
        return view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.favoriteTooltipView) ||
            view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.virtualViewTooltipView) ||
            view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
    }

    fun restoreFocus(viewId: Int, rcPos: Int) {
        // Focus is restored only while the keyboard is shown; a list position takes precedence
        // over a view id, and -1 means the value is unset.
        if (KeyboardUtils.isKeyboardShown(activity as Activity)) {
            if (rcPos != -1) {
                focusRecyclerItem(rcPos, false)
                return
            }
            if (viewId != -1) {
                val view: View? = (binding as FocusTarget).rootView.findViewById(viewId)
                if (view != null) {
                    FocusUtils.makeFocusable(view)
                    if (view.requestFocus()) {
                        scrollBelowHeader(view)
                    }
                }
            }
        }
    }

    fun prepareFocusTree(view: View) {
        if (isFocusTarget(view)) {
            FocusUtils.makeFocusable(view)
        }
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                prepareFocusTree(view.getChildAt(i))
            }
        }
    }

    fun focusDetailFirst(): Boolean {
        val anchor = AdvertDetailTooltipManager.findTooltipAnchor((detailHelper as AdvertDetailTooltipManager).favoriteTooltipView)
        if (anchor != null) {
            FocusUtils.makeFocusable(anchor)
            return anchor.requestFocus()
        }
        return focusDefault()
    }

    fun focusDefault(): Boolean {
        val tooltipManager = detailHelper as AdvertDetailTooltipManager
        val tooltipAnchor = AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.virtualViewTooltipView)
        if (tooltipAnchor != null) {
            FocusUtils.makeFocusable(tooltipAnchor)
            if (tooltipAnchor.requestFocus()) {
                return true
            }
        }
        val tooltipAnchor2 = AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
        if (tooltipAnchor2 != null) {
            FocusUtils.makeFocusable(tooltipAnchor2)
            if (tooltipAnchor2.requestFocus()) {
                return true
            }
        }
        // Order of fallbacks: primary text, secondary text, page indicator, then the app bar is
        // collapsed and the first list item is focused.
        if (!focusPrimaryText() && !focusSecondaryText() && !focusIndicator()) {
            (appBar as AppBarLayout?)?.f(false, true, true)
            return focusRecyclerItem(0, false)
        }
        return true
    }

    fun handleFocusExit(view: View): Boolean {
        val tooltipManager = detailHelper as AdvertDetailTooltipManager
        val isFavoriteAnchor = view == AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.favoriteTooltipView)
        val virtualViewTooltip = tooltipManager.virtualViewTooltipView
        // From the favorite anchor, focus moves to the virtual view anchor, then the floor plan
        // anchor, then the default order; a failed request on an anchor is returned as it is,
        // without going on to the next.
        if (isFavoriteAnchor) {
            val tooltipAnchor = AdvertDetailTooltipManager.findTooltipAnchor(virtualViewTooltip)
            val tooltipAnchor2 = AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
            if (tooltipAnchor != null) {
                FocusUtils.makeFocusable(tooltipAnchor)
                return tooltipAnchor.requestFocus()
            }
            if (tooltipAnchor2 != null) {
                FocusUtils.makeFocusable(tooltipAnchor2)
                return tooltipAnchor2.requestFocus()
            }
            return focusDefault()
        }
        if (view != AdvertDetailTooltipManager.findTooltipAnchor(virtualViewTooltip) &&
            view != AdvertDetailTooltipManager.findTooltipAnchor(tooltipManager.floorPlanTooltipView)
        ) {
            // False means [view] is not one of the three tooltip anchors, so the caller has to
            // handle the exit itself.
            return false
        }
        return focusDefault()
    }

    fun focusFirstVisibleChild(): Boolean {
        val focusTarget = binding as FocusTarget
        if (focusTarget.container.visibility == View.VISIBLE) {
            val child = ((lazyViews as Lazy<*>).value as List<*>)
                .firstOrNull { (it as View).visibility == View.VISIBLE } as View?
            if (child != null) {
                val adapter = focusTarget.recyclerView.adapter
                if (adapter != null && adapter.itemCount > 0) {
                    // The posted runnable runs after this focus request, and only when the list
                    // has items.
                    focusTarget.recyclerView.post(IndexedRunnable(2, this, adapter))
                }
                FocusUtils.makeFocusable(child)
                return child.requestFocus()
            }
            return false
        }
        return false
    }

    fun focusFavorite(): Boolean {
        val favoriteView: View = (views as ControllerState).favoriteView as FavoriteView
        FocusUtils.makeFocusable(favoriteView)
        return favoriteView.requestFocus()
    }
}
