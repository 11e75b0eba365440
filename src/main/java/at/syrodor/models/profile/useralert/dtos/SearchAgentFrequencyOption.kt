/*
 * Describes one search-agent frequency option and flattens it into an Android Parcel.
 * writeToParcel and createFromParcel handle the fields in the same order, so a field added to one
 * must go in the same position in the other.
 */
package at.syrodor.models.profile.useralert.dtos

import android.os.Parcel
import android.os.Parcelable

data class SearchAgentFrequencyOption(
        val key: String?,
        val label: String?,
        val hint: String?,
        val tooltip: String?,
        val isDefault: Boolean?,
        val channelFrequencies: List<String>?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(label)
        writeString(hint)
        writeString(tooltip)
        // The nullable Boolean takes two ints: 0 for null, or 1 followed by 1 for true or 0 for
        // false. For example, false writes 1 and then 0.
        isDefault?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        writeStringList(channelFrequencies)
    }

    companion object CREATOR : Parcelable.Creator<SearchAgentFrequencyOption> {
        override fun createFromParcel(parcel: Parcel): SearchAgentFrequencyOption {
            with(parcel) {
                return SearchAgentFrequencyOption(
                        key = readString(),
                        label = readString(),
                        hint = readString(),
                        tooltip = readString(),
                        isDefault = if (readInt() == 0) null else readInt() != 0,
                        channelFrequencies = createStringArrayList()
                )
            }
        }

        override fun newArray(size: Int): Array<SearchAgentFrequencyOption?> {
            return arrayOfNulls(size)
        }

        const val INSTANT_KEY = "INSTANT"
    }
}
