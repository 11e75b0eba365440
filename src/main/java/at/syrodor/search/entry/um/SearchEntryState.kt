/*
 * Defines the states that search entry can be in as one closed hierarchy: singleton loading
 * states, a category loading state carrying a level, loaded states carrying a search result,
 * configs or config lists, and an error state. Every subclass can be flattened into an Android
 * Parcel and rebuilt from it. Each one writes its fields in a fixed order in writeToParcel, and
 * its own CREATOR reads them back in exactly that order. Nullable values are preceded by an int
 * marker (1 present, 0 absent), and lists also write their size after the marker.
 */
package at.syrodor.search.entry.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.model.SearchConfigGroup
import at.syrodor.search.model.SearchConfigItem

sealed class SearchEntryState : Parcelable {
    object Initial : SearchEntryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = object : Parcelable.Creator<Initial> {
            // The payload is a single int. writeToParcel always writes 1, so a parcel produced by
            // this class yields the singleton, while a 0 read from the parcel yields null.
            override fun createFromParcel(parcel: Parcel): Initial? =
                if (parcel.readInt() != 0) Initial else null

            // Required by the Parcelable.Creator contract for rebuilding typed arrays; every slot
            // starts null and is filled by the caller. The same applies to each newArray below.
            override fun newArray(size: Int): Array<Initial?> {
                val list = arrayOfNulls<Initial>(size)
                return list
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Writes a marker even though there is nothing to store, so the reader always has one int
         * to consume; the other singleton states below follow the same one-int layout.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object BapLoading : SearchEntryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<BapLoading> = object : Parcelable.Creator<BapLoading> {
            override fun createFromParcel(parcel: Parcel): BapLoading? =
                if (parcel.readInt() != 0) BapLoading else null

            override fun newArray(size: Int): Array<BapLoading?> {
                val list = arrayOfNulls<BapLoading>(size)
                return list
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object MotorLoading : SearchEntryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<MotorLoading> = object : Parcelable.Creator<MotorLoading> {
            override fun createFromParcel(parcel: Parcel): MotorLoading? =
                if (parcel.readInt() != 0) MotorLoading else null

            override fun newArray(size: Int): Array<MotorLoading?> {
                val list = arrayOfNulls<MotorLoading>(size)
                return list
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object ImmoLoading : SearchEntryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<ImmoLoading> = object : Parcelable.Creator<ImmoLoading> {
            override fun createFromParcel(parcel: Parcel): ImmoLoading? =
                if (parcel.readInt() != 0) ImmoLoading else null

            override fun newArray(size: Int): Array<ImmoLoading?> {
                val list = arrayOfNulls<ImmoLoading>(size)
                return list
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object JobsLoading : SearchEntryState() {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsLoading> = object : Parcelable.Creator<JobsLoading> {
            override fun createFromParcel(parcel: Parcel): JobsLoading? =
                if (parcel.readInt() != 0) JobsLoading else null

            override fun newArray(size: Int): Array<JobsLoading?> {
                val list = arrayOfNulls<JobsLoading>(size)
                return list
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Holds only a level, so its parcel is exactly one int and no presence marker is needed.
     */
    class CategoryLoading(val level: Int) : SearchEntryState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(level)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryLoading> =
                object : Parcelable.Creator<CategoryLoading> {
                    // Reads the one int written by writeToParcel; any int value, including 0 or
                    // negative ones, is restored unchanged.
                    override fun createFromParcel(parcel: Parcel): CategoryLoading =
                        CategoryLoading(parcel.readInt())

                    override fun newArray(size: Int): Array<CategoryLoading?> {
                        val list = arrayOfNulls<CategoryLoading>(size)
                        return list
                    }
                }
        }
    }

    /**
     * The result is written with no presence marker, so this layout relies on searchResult being
     * non-null; createFromParcel always builds an entity from the bytes that follow.
     */
    class CategoryLoaded(val searchResult: SearchResultEntity) : SearchEntryState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            searchResult.writeToParcel(out, 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryLoaded> =
                object : Parcelable.Creator<CategoryLoaded> {
                    // Calls the entity's CREATOR directly rather than readParcelable, because
                    // writeToParcel wrote the entity's fields inline without a class name in
                    // front.
                    override fun createFromParcel(parcel: Parcel): CategoryLoaded =
                        CategoryLoaded(SearchResultEntity.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int): Array<CategoryLoaded?> {
                        val list = arrayOfNulls<CategoryLoaded>(size)
                        return list
                    }
                }
        }
    }

    /**
     * Layout: int marker, the entity's fields if the marker is 1, then the config as a
     * Serializable. Either field may be null.
     */
    class BapLoaded(val searchResult: SearchResultEntity?, val searchConfig: SearchConfig?) :
        SearchEntryState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The marker lets the reader tell whether entity bytes follow; without it a null
            // result could not be told apart from one whose fields start at this position.
            if (searchResult != null) {
                out.writeInt(1)
                searchResult.writeToParcel(out, 0)
            } else {
                out.writeInt(0)
            }

            // writeSerializable accepts null, and readSerializable then returns null, so the
            // config needs no separate marker.
            out.writeSerializable(searchConfig)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BapLoaded> = object : Parcelable.Creator<BapLoaded> {
                // Kotlin evaluates the arguments left to right, so the marker and entity are read
                // before the Serializable, matching the write order.
                override fun createFromParcel(parcel: Parcel): BapLoaded =
                    BapLoaded(
                        if (parcel.readInt() != 0) SearchResultEntity.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        parcel.readSerializable() as SearchConfig?
                    )

                override fun newArray(size: Int): Array<BapLoaded?> {
                    val list = arrayOfNulls<BapLoaded>(size)
                    return list
                }
            }
        }
    }

    /**
     * Layout: marker, then (if 1) the size followed by one Serializable per element. A null list
     * writes only the 0 marker, while an empty list writes 1 then 0, so the two cases survive the
     * round trip as distinct values.
     */
    class MotorLoaded(val searchConfigItems: List<SearchConfigItem?>?) : SearchEntryState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (searchConfigItems != null) {
                out.writeInt(1)
                out.writeInt(searchConfigItems.size)
                for (item in searchConfigItems) {
                    // Null elements are allowed here, because writeSerializable records them as
                    // null and they come back as null entries.
                    out.writeSerializable(item)
                }
            } else {
                out.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MotorLoaded> =
                object : Parcelable.Creator<MotorLoaded> {
                    override fun createFromParcel(parcel: Parcel): MotorLoaded {
                        // The list is presized to the count read from the parcel, and the count
                        // then serves as the loop counter.
                        val searchConfigItems = if (parcel.readInt() != 0) {
                            var int = parcel.readInt()
                            val list = ArrayList<SearchConfigItem?>(int)
                            // This guard is needed because a do-while runs its body once before
                            // testing. Without it, a size of 0 would read one element that was
                            // never written, and --int would then go negative and keep looping.
                            // With size 3 the loop adds an item, then 3→2, adds one, 2→1, adds
                            // one, 1→0 and stops, reading exactly 3 items.
                            if (int != 0) {
                                do {
                                    list.add(parcel.readSerializable() as SearchConfigItem?)
                                } while (--int != 0)
                            }
                            list
                        } else null

                        return MotorLoaded(searchConfigItems)
                    }

                    override fun newArray(size: Int): Array<MotorLoaded?> {
                        val list = arrayOfNulls<MotorLoaded>(size)
                        return list
                    }
                }
        }
    }

    /**
     * Two optional lists stored one after the other, each in the same marker/size/elements layout
     * as MotorLoaded. Groups always come first and items second.
     */
    class ImmoLoaded(
        val searchConfigGroupList: List<SearchConfigGroup?>?,
        val searchConfigItems: List<SearchConfigItem?>?
    ) : SearchEntryState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The groups block must be written completely before the items block, because the
            // reader has no tags and relies on position alone.
            if (searchConfigGroupList != null) {
                out.writeInt(1)
                out.writeInt(searchConfigGroupList.size)
                for (group in searchConfigGroupList) {
                    out.writeSerializable(group)
                }
            } else {
                out.writeInt(0)
            }

            // The second block is written whether or not the first list was null; a null groups
            // list contributes just its single 0 marker ahead of this block.
            if (searchConfigItems != null) {
                out.writeInt(1)
                out.writeInt(searchConfigItems.size)
                for (item in searchConfigItems) {
                    out.writeSerializable(item)
                }
            } else {
                out.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImmoLoaded> =
                object : Parcelable.Creator<ImmoLoaded> {
                    override fun createFromParcel(parcel: Parcel): ImmoLoaded {
                        // Reads the groups block first to mirror the write order. Reading the
                        // items first would interpret group bytes as items.
                        val searchConfigGroupList = if (parcel.readInt() != 0) {
                            var int = parcel.readInt()
                            val list = java.util.ArrayList<SearchConfigGroup?>(int)
                            if (int != 0) {
                                do {
                                    list.add(parcel.readSerializable() as SearchConfigGroup?)
                                } while (--int != 0)
                            }
                            list
                        } else null

                        // Begins right after the groups block ends. Its presence marker is read
                        // independently, so either list can be null while the other is not.
                        val searchConfigItems = if (parcel.readInt() != 0) {
                            var int = parcel.readInt()
                            val list = java.util.ArrayList<SearchConfigItem?>(int)
                            if (int != 0) {
                                do {
                                    list.add(parcel.readSerializable() as SearchConfigItem?)
                                } while (--int != 0)
                            }
                            list
                        } else null

                        return ImmoLoaded(searchConfigGroupList, searchConfigItems)
                    }

                    override fun newArray(size: Int): Array<ImmoLoaded?> {
                        val list = arrayOfNulls<ImmoLoaded>(size)
                        return list
                    }
                }
        }
    }

    /**
     * Uses the same marker, entity and Serializable layout as BapLoaded, so the two classes carry
     * identical payload shapes but are told apart only by their class.
     */
    class JobsLoaded(val searchResult: SearchResultEntity?, val searchConfig: SearchConfig?) :
        SearchEntryState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (searchResult != null) {
                out.writeInt(1)
                searchResult.writeToParcel(out, 0)
            } else {
                out.writeInt(0)
            }

            out.writeSerializable(searchConfig)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JobsLoaded> = object : Parcelable.Creator<JobsLoaded> {
                // Reads the marker and optional entity first, then the Serializable config, in the
                // same order writeToParcel used.
                override fun createFromParcel(parcel: Parcel): JobsLoaded =
                    JobsLoaded(
                        if (parcel.readInt() != 0) SearchResultEntity.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                        parcel.readSerializable() as SearchConfig?
                    )

                override fun newArray(size: Int): Array<JobsLoaded?> {
                    val list = arrayOfNulls<JobsLoaded>(size)
                    return list
                }
            }
        }
    }

    /**
     * The only payload is the error message, stored via Java serialization, so ErrorMessage must
     * be Serializable for writing to succeed.
     */
    class Error(val errorMessage: ErrorMessage) : SearchEntryState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                // The value read back is cast to the non-null ErrorMessage type, so this relies on
                // writeToParcel having stored a real message.
                override fun createFromParcel(parcel: Parcel): Error =
                    Error(parcel.readSerializable() as ErrorMessage)

                override fun newArray(size: Int): Array<Error?> {
                    val list = arrayOfNulls<Error>(size)
                    return list
                }
            }
        }
    }
}
