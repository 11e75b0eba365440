/*
 * The state of the searchable multi-select filter screen: its search field, the selected options,
 * the filtered option groups and two flags that ask for the scroll position to be reset.
 * writeToParcel and CREATOR form one wire format. Strings, the reset button, two size-prefixed
 * lists and two int-coded booleans are written in a fixed order and read back in the same order.
 * Equality, hash and string form cover all eight fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchableMultiSelectFilterScreenState(
    val title: String,
    val searchTerm: String,
    val searchFieldPlaceholder: String,
    val searchFieldResetButton: SimpleActionState,
    val selectedOptions: List<StatelessFilterOptionState>,
    val filteredOptionGroups: List<MultiSelectFilterOptionGroupState>,
    val resetSelectedOptionsScrollPosition: Boolean,
    val resetOptionsScrollPosition: Boolean
) : Parcelable {
    /**
     * Returns 0 because nothing in this state needs special parcel handling, such as a file
     * descriptor.
     */
    public override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format. Any field added, dropped or moved here must be moved in
     * createFromParcel too, or every later read lands on the wrong bytes.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.searchTerm)
        dest.writeString(this.searchFieldPlaceholder)
        // The button writes itself inline with no null marker, which is why the creator reads it
        // back unconditionally.
        this.searchFieldResetButton.writeToParcel(dest, flags)
        // Lists are written as their size followed by each element
        dest.writeInt(this.selectedOptions.size)
        // For example, two selected options are written as the int 2 followed by two option
        // records. An empty list writes only 0, and List(0) reads it back as an empty list.
        val it = this.selectedOptions.iterator()
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags)
        }
        dest.writeInt(this.filteredOptionGroups.size)
        val it2 = this.filteredOptionGroups.iterator()
        while (it2.hasNext()) {
            it2.next().writeToParcel(dest, flags)
        }
        // Booleans travel as 1 or 0. The reader tests for != 0, so any nonzero int decodes as
        // true.
        dest.writeInt(if (this.resetSelectedOptionsScrollPosition) 1 else 0)
        dest.writeInt(if (this.resetOptionsScrollPosition) 1 else 0)
    }

    companion object {
        /**
         * Reads what writeToParcel writes, as ParcelCreator5's case 6 does: the three strings, the
         * reset button, the two sized lists, then the two flags.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchableMultiSelectFilterScreenState> {
            // Each readString()!! throws if the parcel holds a null string there. The writer only
            // writes the non-null title, search term and placeholder. List(n) calls the element
            // creator n times in a row, consuming exactly the elements the writer emitted.
            override fun createFromParcel(parcel: Parcel) = SearchableMultiSelectFilterScreenState(
                title = parcel.readString()!!,
                searchTerm = parcel.readString()!!,
                searchFieldPlaceholder = parcel.readString()!!,
                searchFieldResetButton = parcelableCreator<SimpleActionState>().createFromParcel(parcel),
                selectedOptions = List(parcel.readInt()) { StatelessFilterOptionState.CREATOR.createFromParcel(parcel) },
                filteredOptionGroups = List(parcel.readInt()) { MultiSelectFilterOptionGroupState.CREATOR.createFromParcel(parcel) },
                resetSelectedOptionsScrollPosition = parcel.readInt() != 0,
                resetOptionsScrollPosition = parcel.readInt() != 0,
            )

            // Gives the platform an empty typed array of the requested size for parcel array
            // reads.
            override fun newArray(size: Int) = arrayOfNulls<SearchableMultiSelectFilterScreenState>(size)
        }
    }

    /**
     * All eight fields must match. The two lists compare element by element in order, so the same
     * options in a different order are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is SearchableMultiSelectFilterScreenState)) {
            return false
        }
        val searchableMultiSelectFilterScreenState = other
        return this.title == searchableMultiSelectFilterScreenState.title && this.searchTerm == searchableMultiSelectFilterScreenState.searchTerm && this.searchFieldPlaceholder == searchableMultiSelectFilterScreenState.searchFieldPlaceholder && this.searchFieldResetButton == searchableMultiSelectFilterScreenState.searchFieldResetButton && this.selectedOptions == searchableMultiSelectFilterScreenState.selectedOptions && this.filteredOptionGroups == searchableMultiSelectFilterScreenState.filteredOptionGroups && this.resetSelectedOptionsScrollPosition == searchableMultiSelectFilterScreenState.resetSelectedOptionsScrollPosition && this.resetOptionsScrollPosition == searchableMultiSelectFilterScreenState.resetOptionsScrollPosition
    }

    /**
     * Uses the same 31-based fold over all eight fields in declaration order. The two flags add
     * their Boolean hash codes.
     */
    public override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = result * 31 + this.searchTerm.hashCode()
        result = result * 31 + this.searchFieldPlaceholder.hashCode()
        result = result * 31 + this.searchFieldResetButton.hashCode()
        result = result * 31 + this.selectedOptions.hashCode()
        result = result * 31 + this.filteredOptionGroups.hashCode()
        result = result * 31 + this.resetSelectedOptionsScrollPosition.hashCode()
        return result * 31 + this.resetOptionsScrollPosition.hashCode()
    }

    /**
     * Appends each field name and value in declaration order, so the text mirrors the constructor.
     */
    public override fun toString(): String {
        val sb = StringBuilder("SearchableMultiSelectFilterScreenState(title=")
        sb.append(this.title)
        sb.append(", searchTerm=")
        sb.append(this.searchTerm)
        sb.append(", searchFieldPlaceholder=")
        sb.append(this.searchFieldPlaceholder)
        sb.append(", searchFieldResetButton=")
        sb.append(this.searchFieldResetButton)
        sb.append(", selectedOptions=")
        sb.append(this.selectedOptions)
        sb.append(", filteredOptionGroups=")
        sb.append(this.filteredOptionGroups)
        sb.append(", resetSelectedOptionsScrollPosition=")
        sb.append(this.resetSelectedOptionsScrollPosition)
        sb.append(", resetOptionsScrollPosition=")
        sb.append(this.resetOptionsScrollPosition)
        sb.append(")")
        return sb.toString()
    }
}
