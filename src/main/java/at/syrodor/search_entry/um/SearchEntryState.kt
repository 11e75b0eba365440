/*
 * Defines the states of a search entry screen as a sealed set of Parcelable types, so the current
 * state can be written into an Android Parcel and rebuilt from it. States without data are
 * singleton objects that write one int. States with data write their fields in a fixed order, and
 * their CREATOR reads them back in exactly that order, so any change to a writeToParcel must be
 * mirrored in the matching createFromParcel. Nullable lists are written as a presence flag, then a
 * size, then each element serialized. Single nullable values rely on Parcel's own null handling.
 */
package at.syrodor.search_entry.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.jobs.searchentry.JobsStartPage
import at.syrodor.models.search.Navigator
import at.syrodor.models.search.TextSearchNavigator
import at.syrodor.models.search.config.SearchConfigGroup
import at.syrodor.models.search.config.SearchConfigItem
import at.syrodor.models.search.entities.SearchResultEntity

/**
 * Every subclass carries its own writeToParcel, describeContents and CREATOR, because the Parcel
 * framework looks up CREATOR on the concrete runtime class.
 */
sealed class SearchEntryState : Parcelable {

    /**
     * Singleton state with no data. Restoring it yields the same instance, so identity checks and
     * `when` branches on the restored value still match.
     */
    object Initial : SearchEntryState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence marker, the object itself has no state
            parcel.writeInt(1)
        }

        /**
         * Zero means the flattened contents hold no file descriptors. The same holds for every
         * subclass here.
         */
        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = object : Parcelable.Creator<Initial> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                // writeToParcel always writes 1, so a normal round trip returns the singleton. A 0
                // read from the parcel yields null instead of a state.
                return if (parcel.readInt() != 0) Initial else null
            }

            // Returns an array of nulls as the Creator contract requires; the framework fills the
            // entries afterwards.
            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Uses the same one-int marker layout as Initial. createFromParcel returns the BapLoading
     * singleton for any nonzero value.
     */
    object BapLoading : SearchEntryState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence marker, the object itself has no state
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BapLoading> = object : Parcelable.Creator<BapLoading> {
            override fun createFromParcel(parcel: Parcel): BapLoading? {
                return if (parcel.readInt() != 0) BapLoading else null
            }

            override fun newArray(size: Int): Array<BapLoading?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Uses the same one-int marker layout as Initial, and restores to the MotorLoading singleton.
     */
    object MotorLoading : SearchEntryState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence marker, the object itself has no state
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MotorLoading> = object : Parcelable.Creator<MotorLoading> {
            override fun createFromParcel(parcel: Parcel): MotorLoading? {
                return if (parcel.readInt() != 0) MotorLoading else null
            }

            override fun newArray(size: Int): Array<MotorLoading?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Uses the same one-int marker layout as Initial, and restores to the ImmoLoading singleton.
     */
    object ImmoLoading : SearchEntryState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence marker, the object itself has no state
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ImmoLoading> = object : Parcelable.Creator<ImmoLoading> {
            override fun createFromParcel(parcel: Parcel): ImmoLoading? {
                return if (parcel.readInt() != 0) ImmoLoading else null
            }

            override fun newArray(size: Int): Array<ImmoLoading?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Uses the same one-int marker layout as Initial, and restores to the JobsLoading singleton.
     */
    object JobsLoading : SearchEntryState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence marker, the object itself has no state
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<JobsLoading> = object : Parcelable.Creator<JobsLoading> {
            override fun createFromParcel(parcel: Parcel): JobsLoading? {
                return if (parcel.readInt() != 0) JobsLoading else null
            }

            override fun newArray(size: Int): Array<JobsLoading?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Parcel layout is the single int level, stored as is with no range check. For example, level
     * 2 writes 2 and restores as CategoryLoading(2).
     */
    class CategoryLoading(val level: Int) : SearchEntryState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(level)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryLoading> {
            override fun createFromParcel(parcel: Parcel): CategoryLoading {
                return CategoryLoading(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CategoryLoading?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Holds a non-null SearchResultEntity, written with writeParcelable so the entity flattens
     * itself.
     */
    class CategoryLoaded(val searchResult: SearchResultEntity) : SearchEntryState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryLoaded> {
            override fun createFromParcel(parcel: Parcel): CategoryLoaded {
                // The class loader of CategoryLoaded is used to resolve the entity's class. The !!
                // throws a NullPointerException if the parcel holds a null entry in this slot.
                return CategoryLoaded(
                    parcel.readParcelable<SearchResultEntity>(CategoryLoaded::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CategoryLoaded?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The parcel layout must match createFromParcel field for field. Each nullable String, the
     * Serializable navigator and the optional navigator list each take their own slot.
     */
    class BapLoaded(
        val categoryNavigator: Navigator?,
        val showTrends: Boolean,
        val showFashionCam: Boolean,
        val giveAwayUrl: String?,
        val nearMeUrl: String?,
        val hasPrimaryTextSearchNavigator: Boolean,
        val autoCompleteUrl: String?,
        val baseLink: String?,
        val textSearchNavigators: List<TextSearchNavigator>?
    ) : SearchEntryState(), Parcelable {

        /**
         * Write order: navigator, showTrends, showFashionCam, giveAwayUrl, nearMeUrl,
         * hasPrimaryTextSearchNavigator, autoCompleteUrl, baseLink, then the list block. Booleans
         * become 1 or 0, because the reader maps any nonzero value to true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null categoryNavigator is passed straight to writeSerializable, and
            // readSerializable gives back null for it.
            parcel.writeSerializable(categoryNavigator)
            parcel.writeInt(if (showTrends) 1 else 0)
            parcel.writeInt(if (showFashionCam) 1 else 0)
            parcel.writeString(giveAwayUrl)
            parcel.writeString(nearMeUrl)
            parcel.writeInt(if (hasPrimaryTextSearchNavigator) 1 else 0)
            parcel.writeString(autoCompleteUrl)
            parcel.writeString(baseLink)
            // The list block for two navigators a and b is 1, 2, a, b. For a null list it is the
            // single int 0, which tells the reader to skip the size.
            val navigators = textSearchNavigators
            if (navigators != null) {
                parcel.writeInt(1)
                parcel.writeInt(navigators.size)
                navigators.forEach { parcel.writeSerializable(it) }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BapLoaded> {
            /**
             * The constructor arguments are evaluated left to right, so each read consumes the
             * slot its matching write produced.
             */
            override fun createFromParcel(parcel: Parcel): BapLoaded {
                return BapLoaded(
                    parcel.readSerializable() as Navigator?,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The size is read only after a nonzero flag. It pre-sizes the ArrayList
                        // and drives exactly that many element reads.
                        val size = parcel.readInt()
                        ArrayList<TextSearchNavigator>(size).apply {
                            repeat(size) {
                                // The non-null cast throws if an element slot holds null or a
                                // different type, so the written list must contain only
                                // TextSearchNavigator values.
                                add(parcel.readSerializable() as TextSearchNavigator)
                            }
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<BapLoaded?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The parcel layout is one optional list block: flag, size, then each SearchConfigItem
     * serialized. A null list writes just 0.
     */
    class MotorLoaded(val searchConfigItems: List<SearchConfigItem>?) : SearchEntryState(),
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val items = searchConfigItems
            if (items != null) {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                items.forEach { parcel.writeSerializable(it) }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MotorLoaded> {
            /**
             * Mirrors writeToParcel. A zero flag gives a null list, not an empty one, so null and
             * empty stay distinct after restore.
             */
            override fun createFromParcel(parcel: Parcel): MotorLoaded {
                return MotorLoaded(
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<SearchConfigItem>(size).apply {
                            // Each element is cast to SearchConfigItem, and the cast throws if a
                            // slot holds null or another type.
                            repeat(size) { add(parcel.readSerializable() as SearchConfigItem) }
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<MotorLoaded?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Two independent optional list blocks, groups first and then items. For example, groups null
     * and items [x] writes 0, 1, 1, x.
     */
    class ImmoLoaded(
        val searchConfigGroupList: List<SearchConfigGroup>?,
        val searchConfigItems: List<SearchConfigItem>?
    ) : SearchEntryState(), Parcelable {

        /**
         * Each block has its own presence flag, so either list can be null on its own. The reader
         * must consume the groups block completely before reading the items flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val groups = searchConfigGroupList
            if (groups != null) {
                parcel.writeInt(1)
                parcel.writeInt(groups.size)
                groups.forEach { parcel.writeSerializable(it) }
            } else {
                parcel.writeInt(0)
            }

            val items = searchConfigItems
            if (items != null) {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                items.forEach { parcel.writeSerializable(it) }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImmoLoaded> {
            /**
             * The first argument reads the groups block and the second reads the items block. This
             * follows the write order and relies on left-to-right argument evaluation.
             */
            override fun createFromParcel(parcel: Parcel): ImmoLoaded {
                return ImmoLoaded(
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<SearchConfigGroup>(size).apply {
                            repeat(size) { add(parcel.readSerializable() as SearchConfigGroup) }
                        }
                    } else null,
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<SearchConfigItem>(size).apply {
                            repeat(size) { add(parcel.readSerializable() as SearchConfigItem) }
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<ImmoLoaded?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Both values are nullable and written with writeParcelable, which stores a null marker for a
     * missing value. The order is searchResult, then jobsStartPage.
     */
    class JobsLoaded(
        val searchResult: SearchResultEntity?,
        val jobsStartPage: JobsStartPage?
    ) : SearchEntryState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
            parcel.writeParcelable(jobsStartPage, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<JobsLoaded> {
            override fun createFromParcel(parcel: Parcel): JobsLoaded {
                // The type of each readParcelable is inferred from the constructor parameter at
                // that position. A null written on the write side comes back as null.
                return JobsLoaded(
                    parcel.readParcelable(JobsLoaded::class.java.classLoader),
                    parcel.readParcelable(JobsLoaded::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<JobsLoaded?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The ErrorMessage travels through writeSerializable, so it is restored as a deserialized copy
     * of the ErrorMessage rather than the original object.
     */
    class Error(val errorMessage: ErrorMessage) : SearchEntryState(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // The non-null cast throws if the slot holds null, because the errorMessage
                // parameter does not accept null.
                return Error(
                    parcel.readSerializable() as ErrorMessage
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }
}
