/*
 * Builds and refreshes a horizontally scrolling row of filter chips for a search results screen,
 * plus a separate switch row for the "paylivery" navigator. The constructor inflates the layout
 * and binds its required children into binding, throwing if any of them is absent. populateFilters
 * is the entry point for each refresh: it clears every child of filterLayout except the first,
 * adds one chip per bubble-style navigator through addFilterChip, and appends an all-filters chip.
 * It then moves checked chips ahead of unchecked ones and attaches accessibility collection info
 * that matches the final order. shouldHideBubbles is a separate check on the search result and
 * does not touch the views.
 */
package at.syrodor.search_views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.navigators.NavigatorGroup
import at.syrodor.models.search.navigators.NavigatorValuesDisplayStyle
import at.syrodor.models.search.navigators.RangeNavigator
import at.syrodor.models.search.navigators.StandardNavigator
import com.google.android.material.chip.Chip
import com.google.android.material.switchmaterial.SwitchMaterial
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import unnamed.ViewFilterBubblesBinding
import unnamed.HeaderBinding
import unnamed.FilterBubbleCheckListener
import unnamed.ThrowHelper
import androidx.viewbinding.ViewBindings
import unnamed.DimensionUtils

/**
 * Custom view whose only direct child is the inflated filter-bubble layout; every later method
 * works through binding.
 */
class FilterBubblesView : ConstraintLayout {

    /**
     * JvmOverloads generates both the (Context) and the (Context, AttributeSet) constructors, so
     * the view can be created from code or from XML; the default style attribute is always 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    /**
     * Assigned once in init and never replaced, so every method sees the same child views.
     */
    @JvmField
    val binding: ViewFilterBubblesBinding

    init {
        // The layout is inflated with attachToRoot false and then added by addView, so the
        // inflated root becomes this view's single child instead of being merged into it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_filter_bubbles, this, false)
        addView(view)
        // Each lookup runs only if the previous one succeeded, and missingId is updated before
        // each lookup. When a lookup returns null, control falls through to the error with the ID
        // of that first missing view.
        binding = run {
            // Look up the required child views; the first missing one is reported below
            var missingId = 2131362935
            val leadingView = ViewBindings.findChildViewById<View>(view, 2131362935)
            if (leadingView != null) {
                missingId = 2131362936
                val scrollView = ViewBindings.findChildViewById<View>(view, 2131362936) as HorizontalScrollView?
                if (scrollView != null) {
                    missingId = 2131364200
                    val headerView = ViewBindings.findChildViewById<View>(view, 2131364200)
                    if (headerView != null) {
                        // The header child is wrapped in its own binding so populateFilters can
                        // reach header.primary.
                        val header = HeaderBinding.bind(headerView)
                        missingId = 2131364201
                        val paylivery = ViewBindings.findChildViewById<View>(view, 2131364201) as LinearLayout?
                        if (paylivery != null) {
                            missingId = 2131364221
                            val filterLayout = ViewBindings.findChildViewById<View>(view, 2131364221) as LinearLayout?
                            if (filterLayout != null) {
                                missingId = 2131364224
                                val paylinerySwitch = ViewBindings.findChildViewById<View>(view, 2131364224) as SwitchMaterial?
                                if (paylinerySwitch != null) {
                                    return@run ViewFilterBubblesBinding(
                                        view as ConstraintLayout,
                                        leadingView,
                                        scrollView,
                                        header,
                                        paylivery,
                                        filterLayout,
                                        paylinerySwitch
                                    )
                                }
                            }
                        }
                    }
                }
            }
            ThrowHelper.throwNullPointer(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            // The run block has no value on this path, so this throw guarantees it ends in an
            // exception even if the helper call returns normally.
            throw NullPointerException()
        }
    }

    /**
     * Creates one checkable chip, appends it to the end of filterLayout and returns it. The tag
     * holds the navigator id, which is null for the all-filters chip.
     */
    fun addFilterChip(
        label: String,
        id: String?,
        onClick: () -> Unit,
        isSelected: Boolean,
        styleLikeSelected: Boolean,
    ): Chip = Chip(context).apply {
        // Each generated ID is larger than the previous one, so populateFilters can sort chips by
        // id to restore the order in which they were created.
        this.id = View.generateViewId()
        tag = id
        text = label
        isClickable = true
        isCheckable = true
        // RTL reverses start and end inside the chip, which moves the chip icon and the close icon
        // to the opposite sides.
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        isChecked = isSelected
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Converts 5dp to pixels for the right margin and rounds to the nearest pixel. At
            // density 2.0 this gives 5*2+0.5 = 10.5, truncated to 10. At density 2.625 it gives
            // 13.625, truncated to 13.
            setMargins(0, 0, (5f * context.resources.displayMetrics.density + 0.5f).toInt(), 0)
        }

        // Personalized navigators get an icon, a close icon, no stroke and a light primary
        // background, even when the chip is not checked.
        if (styleLikeSelected) {
            isCloseIconVisible = true
            chipIcon = DimensionUtils.getDrawable(R.drawable.svg_filter_apply, this)
            closeIcon = DimensionUtils.getDrawable(R.drawable.svg_close, this)
            chipStrokeWidth = 0f

            setTextColor(DimensionUtils.resolveColorAttr(R.attr.wh_body_base_color, this))
            chipIconTint = ColorStateList.valueOf(DimensionUtils.resolveColorAttr(R.attr.wh_body_base_color, this))
            closeIconTint = ColorStateList.valueOf(DimensionUtils.resolveColorAttr(R.attr.wh_body_base_color, this))
            chipBackgroundColor =
                ColorStateList.valueOf(DimensionUtils.resolveColorAttr(R.attr.wh_primary_color_lightest, this))
            chipStartPadding = DimensionUtils.dpToPx(this, 10f)
        }

        // The listener is attached only after isChecked was set, so the initial state does not
        // trigger onClick. Every later check or uncheck calls onClick, and the new checked state
        // is ignored.
        setOnCheckedChangeListener { _, _ ->
            onClick.invoke()
        }
        binding.filterLayout.addView(this)
    }


    /**
     * Rebuilds the chip row from scratch on each call. A null searchResult leaves only the kept
     * first child and the all-filters chip.
     */
    fun populateFilters(
        searchResult: SearchResultEntity?,
        config: SearchListScreenConfig.Config?,
        onAllClick: () -> Unit,
        /**
         * This is called, when a bubble was selected.
         */
        onBubbleClick: () -> Unit,
        onItemSelected: (navigatorName: String?, value: String?) -> Unit,
        onPayliveryChanged: (Boolean) -> Unit,
        onPayliveryChanged2: (String) -> Unit,
    ) {
        val filterLayout = binding.filterLayout
        val paylinerySwitch = binding.paylinerySwitch
        val paylivery = binding.paylivery

        // Remove all child views except the first one
        val filterChipViewCount = filterLayout.children.toList().size
        if (filterChipViewCount > 1) {
            // Index 0 is kept: every child after it is removed.
            filterLayout.removeViews(1, filterLayout.children.toList().size - 1)
        }
        // The paylivery row is hidden on every refresh, so it only reappears if this result still
        // contains a usable "paylivery" navigator.
        paylivery.isVisible = false

        // Hides header.primary and all of its descendants from accessibility services.
        binding.header.primary.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        // Create a chip for each navigator that is displayed as a bubble
        searchResult?.navigatorGroups?.flatMap(NavigatorGroup::navigatorList)
            ?.filter { it.label != null && it.id != "district" && it.navigatorValuesDisplayStyle?.contains(NavigatorValuesDisplayStyle.BUBBLE) == true }
            ?.forEach { navigatorEntity ->
                when (navigatorEntity) {
                    is StandardNavigator,
                    is RangeNavigator,
                    -> {
                        // The filter has already dropped navigators that have no label, have id
                        // "district" or lack the BUBBLE display style. The when statement handles
                        // only StandardNavigator and RangeNavigator, so other navigator types are
                        // skipped silently. Reading the label into a local makes it usable as
                        // non-null below.
                        val label = navigatorEntity.label
                        if (label == null) return@forEach

                        // The "paylivery" navigator never becomes a chip: it only configures the
                        // switch row, or is skipped when its URLs are missing.
                        if (navigatorEntity.id == "paylivery") {
                            val url = navigatorEntity.firstPossibleSearchUrl
                            val resetLink = navigatorEntity.resetLink

                            // toBoolean yields true only for the text "true" in any letter case;
                            // any other value gives false.
                            val selected =
                                navigatorEntity.getValueOfFirstSelectedUrlParam(navigatorEntity.id)
                                    .toBoolean()

                            if (url != null && resetLink != null) {
                                // The listener is removed before isChecked is set, so restoring
                                // the state does not report a change. The new listener is attached
                                // afterwards with this result's URL and reset link.
                                paylinerySwitch.setOnCheckedChangeListener(null)
                                paylinerySwitch.isChecked = selected
                                paylinerySwitch.setOnCheckedChangeListener(
                                    FilterBubbleCheckListener(
                                        onPayliveryChanged2,
                                        url,
                                        resetLink,
                                        onPayliveryChanged
                                    )
                                )
                                paylivery.isVisible = true
                            }

                            return@forEach
                        }

                        // check if at least one of the selected values of the current navigator is selected and then mark it as selected for the user
                        val isSelected = !navigatorEntity.selectedValues.isNullOrEmpty()

                        addFilterChip(label,
                            navigatorEntity.id,
                            {
                                // A bubble tap reports the selection, then hands on its navigator's label.
                                onBubbleClick()
                                onItemSelected(label, null)
                            },
                            isSelected,
                            navigatorEntity.isPersonalized,
                        )
                    }
                }
            }

        // Add Alle Filter chip
        addFilterChip(context.getString(R.string.all_filters),
            null,
            onAllClick,
            isSelected = false,
            styleLikeSelected = false)

        // Sort selected and unselected chips
        // Find all Chip views in the filter layout
        val allChips = filterLayout.children.toList()
            .filterIsInstance<Chip>()
            .sortedBy { it.id }
        // sortedBy is stable and the ids grow with creation order, so each group keeps the order
        // in which its chips were added. For example, unchecked A, checked B, then All become B,
        // A, All.
        val selectedChips = allChips.filter { it.isChecked == true }
        val unselectedChips = allChips.filter { it.isChecked == false }

        // Remove all child views except the first one
        filterLayout.removeViews(1, filterLayout.children.toList().size - 1)

        // Add chips back in the desired order
        selectedChips.forEach { filterLayout.addView(it) }
        // The unchecked all-filters chip was created last, so it ends up after every other
        // unchecked chip.
        unselectedChips.forEach { filterLayout.addView(it) }

        // scroll to beginning of scrollview
        binding.scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT)

        // The layout reads as one row of as many columns as it has children.
        ViewCompat.setAccessibilityDelegate(filterLayout, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // childCount is read each time the node info is built, so it reflects the children
                // present at that moment.
                info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(1, filterLayout.childCount, false))
            }
        })

        // The kept first child also gets an entry, as column 0. Delegates are reassigned on every
        // call because the reordering changes each view's index.
        filterLayout.children.forEachIndexed { index, view ->
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Row 0, row span 1, column index, column span 1, and not a heading. The index
                    // is captured when the delegate is set.
                    info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false))
                }
            })
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns true when any of these holds: the result or its resultItems is null; config is
     * missing or allowSubBarFilterBubble is not true; verticalId is neither 5 nor 1; or
     * hasSelectableNavigators is false. For example, a result with verticalId 3 returns true
     * whatever its other fields are.
     */
    fun shouldHideBubbles(searchResult: SearchResultEntity?) =
        searchResult?.resultItems == null ||
                searchResult.config?.allowSubBarFilterBubble != true ||
                (searchResult.verticalId != 5 && searchResult.verticalId != 1) ||
                !searchResult.hasSelectableNavigators
}
