/*
 * Holds the arguments for a search list screen and carries them between Android components, either
 * as a Parcel or through Java serialization. writeToParcel and CREATOR.createFromParcel form a
 * matched pair: every field is written and read in the same fixed order. Nullable composite values
 * are preceded by an int presence flag, enums travel as their constant names, and booleans as 1 or
 * 0.
 */
package at.syrodor.models.search

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tagging.TaggingData
import java.io.Serializable

data class SearchListData(
    var baseUrl: String,
    var restoreUrl: String? = null,
    var initialSearchListEntity: SearchResultEntity? = null,
    var listConfig: SearchListScreenConfig.Config,
    val defaultTitle: String? = null,
    val defaultErrorMessage: String? = null,
    var taggingData: TaggingData? = null,
    var headerImageUrl: String? = null,
    var mode: SearchListMode? = SearchListMode.MODE_LIST,
    var saveResultToBds: Boolean,
    var isQuickLink: Boolean = false,
    var isLLP: Boolean = false,
    var suggestionsWithCategories: MutableList<SearchSuggestion>? = null,
    var verticalId: Int,
    val isFromSearchAlert: Boolean = false,
    var isFromExpiredJobAdvert: Boolean = false
) : Parcelable, Serializable {
    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the parcel format; adding, removing or reordering one needs the
     * same change in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseUrl)
        dest.writeString(restoreUrl)
        // A local copy of the mutable property allows the smart cast to non-null in the else
        // branch.
        val initialSearchListEntity = initialSearchListEntity
        // Presence flag: 0 means null, 1 means the entity's own parcel data follows.
        if (initialSearchListEntity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            initialSearchListEntity.writeToParcel(dest, flags)
        }
        // Only the constant's name is stored, so renaming a Config constant makes valueOf fail
        // when reading a parcel written with the old name.
        dest.writeString(listConfig.name)
        dest.writeString(defaultTitle)
        dest.writeString(defaultErrorMessage)
        dest.writeSerializable(taggingData)
        dest.writeString(headerImageUrl)
        // The property defaults to MODE_LIST but may still be null, which is written as flag 0
        // with no name after it.
        val mode = mode
        if (mode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(mode.name)
        }
        // The reader treats any non-zero int as true.
        dest.writeInt(if (saveResultToBds) 1 else 0)
        dest.writeInt(if (isQuickLink) 1 else 0)
        dest.writeInt(if (isLLP) 1 else 0)
        val suggestionsWithCategories = suggestionsWithCategories
        if (suggestionsWithCategories == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then size, then the elements
            dest.writeInt(1)
            // Example: two suggestions write 1, 2 and then two suggestion records; an empty list
            // writes 1, 0 and reads back as an empty list, not null.
            dest.writeInt(suggestionsWithCategories.size)
            for (suggestion in suggestionsWithCategories) {
                suggestion.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(verticalId)
        dest.writeInt(if (isFromSearchAlert) 1 else 0)
        dest.writeInt(if (isFromExpiredJobAdvert) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchListData> {
            override fun createFromParcel(parcel: Parcel): SearchListData {
                // baseUrl is non-null, so a null string here throws NullPointerException through
                // the !!.
                val baseUrl = parcel.readString()!!
                val restoreUrl = parcel.readString()
                // The flag is consumed first; the entity is parsed only when the flag is non-zero.
                val initialSearchListEntity =
                    if (parcel.readInt() == 0) null else SearchResultEntity.CREATOR.createFromParcel(parcel)
                // valueOf throws IllegalArgumentException if the stored name matches no Config
                // constant.
                val listConfig = SearchListScreenConfig.Config.valueOf(parcel.readString()!!)
                val defaultTitle = parcel.readString()
                val defaultErrorMessage = parcel.readString()
                // The nullable cast lets a null written by writeSerializable come back as null.
                val taggingData = parcel.readSerializable() as TaggingData?
                val headerImageUrl = parcel.readString()
                // The !! relies on flag 1 always being followed by the mode name.
                val mode = if (parcel.readInt() == 0) null else SearchListMode.valueOf(parcel.readString()!!)
                val saveResultToBds = parcel.readInt() != 0
                val isQuickLink = parcel.readInt() != 0
                val isLLP = parcel.readInt() != 0
                val suggestionsWithCategories =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The list is pre-sized to the stored count.
                        val list = ArrayList<SearchSuggestion>(size)
                        for (i in 0 until size) {
                            list.add(SearchSuggestion.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                // Reading resumes after the last suggestion, so each SearchSuggestion must read
                // exactly as much as its writeToParcel wrote.
                val verticalId = parcel.readInt()
                val isFromSearchAlert = parcel.readInt() != 0
                val isFromExpiredJobAdvert = parcel.readInt() != 0
                return SearchListData(
                    baseUrl = baseUrl,
                    restoreUrl = restoreUrl,
                    initialSearchListEntity = initialSearchListEntity,
                    listConfig = listConfig,
                    defaultTitle = defaultTitle,
                    defaultErrorMessage = defaultErrorMessage,
                    taggingData = taggingData,
                    headerImageUrl = headerImageUrl,
                    mode = mode,
                    saveResultToBds = saveResultToBds,
                    isQuickLink = isQuickLink,
                    isLLP = isLLP,
                    suggestionsWithCategories = suggestionsWithCategories,
                    verticalId = verticalId,
                    isFromSearchAlert = isFromSearchAlert,
                    isFromExpiredJobAdvert = isFromExpiredJobAdvert,
                )
            }

            // Lets the framework allocate typed arrays of this class, all slots null.
            override fun newArray(size: Int): Array<SearchListData?> = arrayOfNulls(size)
        }
    }
}
