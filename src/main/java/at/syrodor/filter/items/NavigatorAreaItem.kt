/*
 * Builds the area filter row from a state navigator and an optional region navigator. The
 * constructor groups the selected region ids under their selected state ids. bind then draws a
 * state-name line and a comma-joined region line for each state with regions, and then one line
 * listing all states chosen without regions. Names come from the states and district lists of the
 * configuration.
 */
package at.syrodor.filter.items

import android.util.TypedValue
import android.widget.TextView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.navigators.BaseNavigator
import at.syrodor.models.search.navigators.SelectedNavigatorValue
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.GeneralUtils
import unnamed.ViewUtils5
import unnamed.setVisible

class NavigatorAreaItem(
    val label: String,
    val resetLink: String?,
    private val isEnabled: Boolean,
    val baseUrl: String?,
    val stateNavigator: BaseNavigator,
    val regionNavigator: BaseNavigator?,
    private val applicationDataStore: AdDetailConfig
) : WhListItem<NavigatorAreaViewHolder>(R.layout.navigator_area_item) {

    /**
     * Maps each selected state areaId to the areaIds of its selected regions; as a HashMap, its
     * iteration order, and so the display order of states, does not follow selection order.
     */
    var selectedValues: MutableMap<Int, ArrayList<Int>> = HashMap()

    /**
     * Every selected state gets an entry first so the region pass below has a list to add to; ids
     * must parse as integers or Integer.valueOf throws.
     */
    init {
        //configure state list with empty list (regions)
        stateNavigator.selectedValues?.forEach { selectedNavigatorValue: SelectedNavigatorValue ->
            selectedNavigatorValue.getNavigatorValueUrlParameterByName("areaId")?.let {
                selectedValues[Integer.valueOf(it)] = arrayListOf()
            }
        }

        regionNavigator?.selectedValues?.forEach { selectedNavigatorValue: SelectedNavigatorValue ->
            val regionId = selectedNavigatorValue.getNavigatorValueUrlParameterByName("areaId")
            val parentNavigatorValue = selectedNavigatorValue.parent
            // The state id comes from the parent value's areaId, falling back to parentId when
            // there is no parent or it lacks that parameter.
            val stateId = parentNavigatorValue?.getNavigatorValueUrlParameterByName("areaId")
                ?: selectedNavigatorValue.parentId

            if (regionId != null && stateId != null) {
                // A region whose state was not selected finds no entry and is dropped. Example:
                // states 9 and 4 with region 901 under 9 give {9=[901], 4=[]}.
                selectedValues[Integer.valueOf(stateId)]?.add(Integer.valueOf(regionId))
            }
        }
    }

    override fun bind(holder: NavigatorAreaViewHolder) {
        with(holder) {
            // The holder is recycled, so the container is emptied before its views are rebuilt;
            // otherwise lines from an earlier bind would remain.
            selectedContainer.removeAllViews()

            holder.itemView.isEnabled = isEnabled
            // The reset icon shows only when resetLink has non-blank text and the row is enabled.
            resetView.setVisible(GeneralUtils.isNotNullOrBlank(resetLink) && isEnabled)
            titleView.text = label
            if (stateNavigator.hasSelectedValues) {
                val filteredSelectedValues = selectedValues.filter { it.value.isNotEmpty() }
                /* State and regions */
                filteredSelectedValues.entries.forEachIndexed { index, entry ->
                    val state = (applicationDataStore as AdDetailConfigData).states?.firstOrNull {
                        it.areaId == entry.key
                    }

                    TextView(itemView.context).apply {
                        text = state?.name
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimensionPixelSize(R.dimen.navigator_area_item_main_value)
                                .toFloat()
                        )
                        setTextColor(ViewUtils5.resolveColorAttr(this, R.attr.colorPrimary))
                        // The index counts only states with regions, so every group after the
                        // first is spaced 10dp from the one above.
                        if (index > 0) {
                            setPadding(0, ViewUtils5.dpToPxInt(this, 10), 0, 0)
                        }
                        selectedContainer.addView(this)
                    }

                    // Keeps the state's districts whose ids were selected, joined with ", "; with
                    // {9=[901]} only district 901 is listed.
                    val regions = state?.districtList?.filter {
                        entry.value.contains(it.areaId)
                    }?.map { it.name }?.joinToString()

                    TextView(itemView.context).apply {
                        text = regions
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            itemView.context.resources.getDimensionPixelSize(R.dimen.navigator_area_item_sub_value)
                                .toFloat()
                        )
                        setTextColor(ViewUtils5.resolveColorAttr(this, android.R.attr.textColorSecondary))
                        selectedContainer.addView(this)
                    }
                }

                /* States WITHOUT regions */
                selectedValues
                    .filter { it.value.isEmpty() }
                    .map {
                        (applicationDataStore as AdDetailConfigData).states?.firstOrNull { state ->
                            state.areaId == it.key
                        }?.name
                    }
                    .joinToString()
                    .takeIf {
                        // States with an empty region list share one line; when there are none,
                        // the joined string is empty and no view is added.
                        it.isNotEmpty()
                    }?.let { stateWithoutRegions ->
                        TextView(itemView.context).apply {
                            text = stateWithoutRegions
                            setPadding(0, ViewUtils5.dpToPxInt(this, 10), 0, 0)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                itemView.context.resources.getDimensionPixelSize(R.dimen.navigator_area_item_main_value)
                                    .toFloat()
                            )
                            setTextColor(ViewUtils5.resolveColorAttr(this, R.attr.colorPrimary))
                            selectedContainer.addView(this)
                        }
                    }
            } else
                selectedContainer.removeAllViews()
        }
    }
}
