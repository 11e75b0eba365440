/*
 * Holds opening hours as a two-level map, from a group to days and then to lists of entries. It
 * flattens this map into a Parcel and rebuilds it. createFromParcel consumes exactly the sequence
 * that writeToParcel produces, so the two must change together.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.addetail.viewmodel.DayOfWeek
import at.syrodor.models.addetail.viewmodel.OpeningHoursGroup

/**
 * The field is a var so that the JSON deserializer can replace the whole map after parsing.
 */
data class OpeningHours(
        var openingHours: HashMap<OpeningHoursGroup?, HashMap<DayOfWeek?, List<OpeningHoursForDay>?>>
) : Parcelable {
    /**
     * Wire format: the group count, then for each group a flag (0 for a null key, 1 for a key
     * followed by its enum name) and the day count. Each day has a flag and name, then a list
     * flag, and for a present list its size followed by each entry's own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(openingHours.size)
        for ((key, value) in openingHours) {
            if (key == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The name is read back with valueOf, which throws if no constant carries that
                // name.
                dest.writeString(key.name)
            }
            dest.writeInt(value.size)
            // These key and value names shadow the outer loop's variables; from here on they are
            // the day and its list.
            for ((key, value) in value) {
                if (key == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(key.name)
                }
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(value.size)
                    for (hoursForDay in value) {
                        // Each entry is written inline rather than as a tagged Parcelable, so the
                        // reader must call OpeningHoursForDay.CREATOR directly at this same point.
                        hoursForDay.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OpeningHours> {
        override fun createFromParcel(parcel: Parcel): OpeningHours {
            val groupCount = parcel.readInt()
            return OpeningHours(
                    HashMap<OpeningHoursGroup?, HashMap<DayOfWeek?, List<OpeningHoursForDay>?>>(groupCount).apply {
                        for (i in 0 until groupCount) {
                            // Kotlin evaluates put's arguments left to right, so the key is read
                            // before the day map, matching the write order.
                            put(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else {
                                        // A flag of 1 is always followed by a name in
                                        // writeToParcel, so a string is expected here.
                                        OpeningHoursGroup.valueOf(parcel.readString()!!)
                                    },

                                    parcel.readInt().let { dayCount ->
                                        HashMap<DayOfWeek?, List<OpeningHoursForDay>?>(dayCount).apply {
                                            for (i in 0 until dayCount) {
                                                put(
                                                        if (parcel.readInt() == 0) {
                                                            null
                                                        } else {
                                                            DayOfWeek.valueOf(parcel.readString()!!)
                                                        },

                                                        if (parcel.readInt() == 0) {
                                                            null
                                                        } else {
                                                            parcel.readInt().let { hoursCount ->
                                                                ArrayList<OpeningHoursForDay>(hoursCount).apply {
                                                                    repeat(hoursCount) {
                                                                        add(OpeningHoursForDay.CREATOR.createFromParcel(parcel))
                                                                    }
                                                                }
                                                            }
                                                        }
                                                )
                                            }
                                        }
                                    }
                            )
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<OpeningHours?> {
            return arrayOfNulls(size)
        }
    }
}
