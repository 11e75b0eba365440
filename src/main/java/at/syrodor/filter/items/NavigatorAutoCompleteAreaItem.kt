/*
 * Renders the autocomplete area filter row as a title, a reset icon shown only for a non-blank
 * resetLink, and one line joining all selected area labels. The constructor collects the labels by
 * areaId from the navigator's selected values. bind rebuilds the container's children each time it
 * runs.
 */
package at.syrodor.filter.items

import android.util.TypedValue
import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.navigators.BaseNavigator
import unnamed.GeneralUtils
import unnamed.ViewUtils5
import unnamed.setVisible

class NavigatorAutoCompleteAreaItem(
    val label: String,
    val baseUrl: String?,
    val resetLink: String?,
    val navigator: BaseNavigator,
    val autoCompleteUrl: String? = null
) : WhListItem<NavigatorAutoCompleteAreaViewHolder>(R.layout.navigator_area_item) {

    /**
     * Keyed by areaId in first-insertion order; a repeated areaId replaces its title but keeps its
     * position, and a null label falls back to the areaId.
     */
    val selectedValues: LinkedHashMap<String, String> = LinkedHashMap()

    init {
        navigator.selectedValues?.forEach { nv ->
            nv.getNavigatorValueUrlParameterByName("areaId")?.let { areaId ->
                val areaTitle = nv.label ?: areaId
                selectedValues[areaId] = areaTitle
            }
        }
    }

    override fun bind(holder: NavigatorAutoCompleteAreaViewHolder) {
        with(holder) {
            iconView.setVisible(GeneralUtils.isNotNullOrBlank(resetLink))
            titleView.text = label

            val lContainer = containerLayout
            // Clearing first keeps a recycled holder from showing lines from an earlier bind.
            lContainer.removeAllViews()

            if (navigator.hasSelectedValues) {
                val selectedValueText =
                    selectedValues.map { if (it.value.isEmpty()) it.key else it.value }
                        .joinToString()
                TextView(itemView.context).apply {
                    setText(selectedValueText)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimensionPixelSize(R.dimen.navigator_area_item_main_value)
                            .toFloat()
                    )
                    setTextColor(ViewUtils5.resolveColorAttr(this, R.attr.colorPrimary))
                    lContainer.addView(this)
                }
            }
        }
    }
}
