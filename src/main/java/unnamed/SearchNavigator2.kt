/*
 * Parcelable search-navigator model that also turns its values into CommonAdapterData.
 * getAllValues decides which lists are in play, and transformToCommonAdapterData maps that list to
 * adapter values by concrete type, dropping types it cannot handle. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: sizes come before elements, and the
 * nullable enums and verticalId sit behind a 0/1 flag. groupedValues, attributeValues,
 * selectedNavigators and term are var, so getAllValues can return something different after
 * construction.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.attributeadapter.CommonAdapterData
import at.syrodor.models.common.attributeadapter.CommonAdapterGroupedLabelValue
import at.syrodor.models.common.attributeadapter.CommonAdapterLabelValue
import at.syrodor.models.common.attributeadapter.CommonAdapterValue
import at.syrodor.models.common.attributeadapter.CommonAttributeRawData
import at.syrodor.models.search.navigators.GroupedLabelNavigatorValue
import at.syrodor.models.search.navigators.ImageNavigatorValue
import at.syrodor.models.search.navigators.LabelNavigatorValue
import at.syrodor.models.search.navigators.NavigatorSelectionType
import at.syrodor.models.search.navigators.NavigatorValue
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType
import at.syrodor.models.search.navigators.PersonalizationHintData
import at.syrodor.models.search.navigators.PrePostTextNavigatorValue
import at.syrodor.models.search.navigators.SelectedNavigatorValue
import at.syrodor.models.search.navigators.TextNavigatorValue

import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import java.io.Serializable

data class SearchNavigator2(
    val id: String? = null,
    val label: String? = null,
    val baseUrl: String? = null,
    val attributeSearchLink: String? = null,
    val attributeSearchParameterName: String? = null,
    var groupedValues: List<NavigatorValue> = emptyList(),
    var attributeValues: List<NavigatorValue> = emptyList(),
    var selectedNavigators: HashMap<String, NavigatorValue> = HashMap(),
    val selectedNavigatorValues: List<SelectedNavigatorValue> = emptyList(),
    val selectionType: NavigatorSelectionType? = null,
    val displayType: NavigatorValuesDisplayType? = null,
    val resetLink: String? = null,
    val verticalId: Int? = null,
    var term: String? = null,
    val personalizationHintData: PersonalizationHintData? = null,
) : Parcelable, CommonAttributeRawData {
    /**
     * Example: with term "red" only attributeValues is returned; with term null or "", grouped
     * [g1] and attribute [a1, a2] give a new list [g1, a1, a2].
     */
    fun getAllValues(): List<NavigatorValue> {
        return if (!term.isNullOrEmpty()) {
            attributeValues
        } else {
            groupedValues + attributeValues
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(baseUrl)
        dest.writeString(attributeSearchLink)
        dest.writeString(attributeSearchParameterName)
        // Each list is written as its size followed by its elements through Java serialization,
        // and createFromParcel reads it back with List(size).
        dest.writeInt(groupedValues.size)
        for (element in groupedValues) {
            dest.writeSerializable(element)
        }
        dest.writeInt(attributeValues.size)
        for (element in attributeValues) {
            dest.writeSerializable(element)
        }
        dest.writeInt(selectedNavigators.size)
        // HashMap order is not fixed, but each key is written right before its value, so reading
        // pairs rebuilds the same map.
        for (entry in selectedNavigators.entries) {
            dest.writeString(entry.key)
            dest.writeSerializable(entry.value)
        }
        dest.writeInt(selectedNavigatorValues.size)
        for (element in selectedNavigatorValues) {
            // This cast throws ClassCastException for a value that is not Serializable at runtime.
            dest.writeSerializable(element as Serializable)
        }

        // A flag of 0 means null; 1 is followed by the constant's name, and reading it back with
        // valueOf throws IllegalArgumentException if no constant has that name.
        if (selectionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(selectionType.name)
        }

        if (displayType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(displayType.name)
        }

        dest.writeString(resetLink)
        // The flag tells null apart from every int value, including 0.
        if (verticalId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verticalId.toInt())
        }
        dest.writeString(term)
        // writeSerializable accepts null, and the reader uses a nullable cast to match.
        dest.writeSerializable(personalizationHintData)
    }

    override fun toString(): String {
        // The output is labelled NavigatorSelectingItem and lists every constructor property in
        // declaration order.
        return "NavigatorSelectingItem(id=$id, label=$label, baseUrl=$baseUrl, " +
            "attributeSearchLink=$attributeSearchLink, " +
            "attributeSearchParameterName=$attributeSearchParameterName, " +
            "groupedValues=$groupedValues, " +
            "attributeValues=$attributeValues, " +
            "selectedNavigators=$selectedNavigators, " +
            "selectedNavigatorValues=$selectedNavigatorValues, " +
            "selectionType=$selectionType, " +
            "displayType=$displayType, " +
            "resetLink=$resetLink, " +
            "verticalId=$verticalId, " +
            "term=$term, " +
            "personalizationHintData=$personalizationHintData" +
            ")"
    }

    override fun transformToCommonAdapterData(): CommonAdapterData {
        val commonAdapterData = CommonAdapterData("", ArrayList())
        // attributeId is the fixed string "id", not this navigator's id property.
        commonAdapterData.attributeId = "id"
        // An unsupported value is logged and left out of the adapter's values.
        val values = getAllValues().mapNotNull { value ->
            when (value) {
                is LabelNavigatorValue -> CommonAdapterLabelValue(value.label)
                is GroupedLabelNavigatorValue -> CommonAdapterGroupedLabelValue(value.label)
                is TextNavigatorValue -> {
                    // Only text values carry hits and metaTags; the image and pre/post-text slots
                    // stay null.
                    CommonAdapterValue(
                        value.urlParametersJoined,
                        value.label,
                        null,
                        null,
                        null,
                        null,
                        value.hits,
                        value.metaTags
                    )
                }
                is ImageNavigatorValue -> {
                    // Image values fill the third slot with context links taken from imageInfo.
                    CommonAdapterValue(
                        value.urlParametersJoined,
                        value.label,
                        value.imageInfo.asContextLinkList,
                        null,
                        null,
                        null,
                        null
                    )
                }
                is PrePostTextNavigatorValue -> {
                    // Pre/post-text values have no label; their middle, pre and post texts fill
                    // slots four to six.
                    CommonAdapterValue(
                        value.urlParametersJoined,
                        null,
                        null,
                        value.prePostTextInfo.middleText,
                        value.prePostTextInfo.preText,
                        value.prePostTextInfo.postText,
                        null
                    )
                }
                else -> {
                    WhLogger.warn(LogCategory.APP, this@SearchNavigator2, "Navigator value $value is not supported")
                    null
                }
            }
        }
        // Order follows getAllValues with unsupported values removed, so [label, unsupported,
        // text] becomes two adapter values.
        commonAdapterData.values = ArrayList(values)
        return commonAdapterData
    }

    companion object {
        /** Reads the fields in the order writeToParcel writes them. */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchNavigator2> = object : Parcelable.Creator<SearchNavigator2> {
            override fun createFromParcel(parcel: Parcel): SearchNavigator2 {
                val id = parcel.readString()
                val label = parcel.readString()
                val baseUrl = parcel.readString()
                val attributeSearchLink = parcel.readString()
                val attributeSearchParameterName = parcel.readString()
                // Each size is read before its elements; any change to the order on either side
                // shifts every later read.
                val groupedValues = List(parcel.readInt()) { parcel.readSerializable() as NavigatorValue }
                val attributeValues = List(parcel.readInt()) { parcel.readSerializable() as NavigatorValue }
                val selectedNavigators = HashMap<String, NavigatorValue>()
                repeat(parcel.readInt()) {
                    // The !! throws if a key reads back as null; writeToParcel only writes keys
                    // from a String-keyed map.
                    selectedNavigators[parcel.readString()!!] = parcel.readSerializable() as NavigatorValue
                }
                val selectedNavigatorValues = List(parcel.readInt()) { parcel.readSerializable() as SelectedNavigatorValue }
                // The flag int is read first, and the enum name only when the flag is not 0.
                val selectionType = if (parcel.readInt() == 0) null else NavigatorSelectionType.valueOf(parcel.readString()!!)
                val displayType = if (parcel.readInt() == 0) null else NavigatorValuesDisplayType.valueOf(parcel.readString()!!)
                val resetLink = parcel.readString()
                // Flag and value are two separate ints, read in the same order writeToParcel wrote
                // them.
                val verticalId = if (parcel.readInt() == 0) null else parcel.readInt()
                val term = parcel.readString()
                val personalizationHintData = parcel.readSerializable() as PersonalizationHintData?
                return SearchNavigator2(
                    id, label, baseUrl, attributeSearchLink, attributeSearchParameterName, groupedValues,
                    attributeValues, selectedNavigators, selectedNavigatorValues, selectionType, displayType,
                    resetLink, verticalId, term, personalizationHintData,
                )
            }

            // Returns an array of nulls for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<SearchNavigator2?> = arrayOfNulls(size)
        }
    }
}
