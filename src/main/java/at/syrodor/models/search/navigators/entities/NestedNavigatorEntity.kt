/*
 * Wraps a nested navigator as a Parcelable, splits its label into parent and child parts, and
 * rebuilds a search URL from the selected values. fromNavigator builds an instance from a
 * NestedNavigator. buildSearchUrl adds the query parameters of the selected parent and child
 * values to baseUrl. writeToParcel and Creator carry the fields across a Parcel in one fixed
 * order.
 */
package at.syrodor.models.search.navigators.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.search.navigators.NavigatorSelectionType
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType
import at.syrodor.models.search.navigators.NestedNavigator
import at.syrodor.models.search.navigators.SelectedNavigatorValue
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren

class NestedNavigatorEntity(
    val navigatorId: String?,
    val label: String,
    val baseUrl: String,
    val resetLink: String?,
    val displayType: NavigatorValuesDisplayType,
    val parentTextNavigatorValues: List<TextNavigatorValueWithChildren>,
    val selectedValues: List<SelectedNavigatorValue>,
    val isEnabled: Boolean
) : Parcelable {

    /**
     * The label is split on "/" and trimmed, so "Brand / Model" gives "Brand" here and "Model"
     * below. A label with no slash leaves the child label empty.
     */
    val parentNavigatorLabel: String = label.split("/").getOrNull(0)?.trim()?.toString() ?: ""
    val childNavigatorLabel: String = label.split("/").getOrNull(1)?.trim()?.toString() ?: ""

    fun buildSearchUrl(): String {
        val uriBuilder = Uri.parse(baseUrl)
            .buildUpon()

        // Parameters are appended in list order, so each selected parent's parameters come just
        // before those of its selected children. A repeated name is added again rather than
        // replaced.
        parentTextNavigatorValues
            .filter { it.isSelected }
            .forEach { parentNavigator ->
                parentNavigator.urlParameters.forEach { uriBuilder.appendQueryParameter(it.name, it.value) }

                // Children are visited only under a selected parent, so a selected child of an
                // unselected parent adds nothing.
                parentNavigator.children
                    .filter { it.isSelected }
                    .forEach { childNavigator ->
                        childNavigator.urlParameters.forEach { uriBuilder.appendQueryParameter(it.name, it.value) }
                    }
            }

        return uriBuilder.build().toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(navigatorId)
            writeString(label)
            writeString(baseUrl)
            writeString(resetLink)
            writeString(displayType.name)
            // Each list is written as its size followed by its items, which tells the reader how
            // many items to take.
            writeInt(parentTextNavigatorValues.size)
            parentTextNavigatorValues.forEach { writeSerializable(it) }
            writeInt(selectedValues.size)
            selectedValues.forEach { writeSerializable(it) }
            writeInt(if (isEnabled) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<NestedNavigatorEntity> {
        /**
         * Fields are read in the same order that writeToParcel writes them. valueOf throws if the
         * stored name matches no display type.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            NestedNavigatorEntity(
                navigatorId = readString(),
                label = readString()!!,
                baseUrl = readString()!!,
                resetLink = readString(),
                displayType = NavigatorValuesDisplayType.valueOf(readString()!!),
                parentTextNavigatorValues = List(readInt()) { readSerializable() as TextNavigatorValueWithChildren },
                selectedValues = List(readInt()) { readSerializable() as SelectedNavigatorValue },
                isEnabled = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NestedNavigatorEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NestedNavigatorEntity> = Creator()

        fun fromNavigator(navigator: NestedNavigator): NestedNavigatorEntity {
            return NestedNavigatorEntity(
                navigatorId = navigator.id,
                label = navigator.label ?: "",
                baseUrl = navigator.baseUrl,
                resetLink = navigator.resetLink,
                displayType = navigator.navigatorValuesDisplayType,
                parentTextNavigatorValues = navigator.values.filterIsInstance<TextNavigatorValueWithChildren>(),
                selectedValues = navigator.selectedValues ?: emptyList(),
                isEnabled = navigator.navigatorSelectionType != NavigatorSelectionType.NOT_SELECTABLE
            )
        }
    }
}
