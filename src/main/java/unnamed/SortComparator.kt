/*
 * Packs many orderings into one Comparator chosen by an integer mode: focus order of nodes,
 * geometric orderings of semantics bounds, orderings of b instances, byte strings, dates and
 * times, strings, view elevation, widget index and favourite ads. compare switches on mode, casts
 * both arguments to the type that mode expects and returns negative, zero or positive, so a
 * mismatched argument throws ClassCastException. The companion shares instances for modes 0 to 4,
 * and other modes need a new SortComparator(mode). Any mode outside 0 to 27 compares Chip view
 * ids.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.b
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity
import com.google.android.material.chip.Chip
import com.google.protobuf.ByteString

class SortComparator(private val mode: Int) : Comparator<Any?> {
    override fun compare(obj: Any?, obj2: Any?): Int {
        when (mode) {
            0 -> {
                obj as FocusNode
                obj2 as FocusNode
                // Focus-eligible nodes always sort before ineligible ones; when both are eligible,
                // the order comes from the first index where their chains differ.
                if (FocusUtils.isEligibleForFocus(obj) && FocusUtils.isEligibleForFocus(obj2)) {
                    var node1: b? = NodeUtils.requireNode(obj)
                    var node2: b? = NodeUtils.requireNode(obj2)
                    // The same node on both sides compares as 0 without building any chain.
                    if (node1 != node2) {
                        // ancestor chains ordered from the root down to the node itself
                        val ancesters1: MutableList<b> = ArrayList(16)
                        // Inserting at index 0 each time reverses the walk, so the last object
                        // reached through u() ends up at index 0.
                        while (node1 != null) {
                            ancesters1.add(0, node1)
                            node1 = node1.u()
                        }
                        val ancesters2: MutableList<b> = ArrayList(16)
                        while (node2 != null) {
                            ancesters2.add(0, node2)
                            node2 = node2.u()
                        }
                        // Only indexes that both chains share are checked, and the first differing
                        // index is decided by comparing v() of the two entries there. Example:
                        // chains [r, x, y] and [r, z] compare x against z.
                        val lastIndex = Math.min(ancesters1.size - 1, ancesters2.size - 1)
                        for (i in 0..lastIndex) {
                            if (ancesters1[i] != ancesters2[i]) {
                                return ancesters1[i].v().compareTo(ancesters2[i].v())
                            }
                        }
                        // Reached only when no differing index exists within the shorter length,
                        // that is, when one chain is a prefix of the other.
                        ErrorHelper.illegalState("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else {
                    // Here at most one argument is eligible: an eligible first argument gives -1,
                    // an eligible second gives 1, and neither gives 0.
                    if (FocusUtils.isEligibleForFocus(obj)) {
                        return -1
                    }
                    if (FocusUtils.isEligibleForFocus(obj2)) {
                        return 1
                    }
                }
                return 0
            }
            1 -> {
                obj as SemanticsEntry
                obj2 as SemanticsEntry
                val itemRootBounds1: NodeBounds = obj.boundsInRoot()
                val itemRootBounds2: NodeBounds = obj2.boundsInRoot()
                // Orders by left, then top, then bottom, then right, each ascending. Example:
                // lefts 10 and 10 with tops 5 and 8 give a negative result, so the first entry
                // sorts earlier.
                var i2: Int = itemRootBounds1.left.compareTo(itemRootBounds2.left)
                if (i2 == 0) {
                    i2 = itemRootBounds1.top.compareTo(itemRootBounds2.top)
                    if (i2 == 0) {
                        i2 = itemRootBounds1.bottom.compareTo(itemRootBounds2.bottom)
                        if (i2 == 0) {
                            i2 = itemRootBounds1.right.compareTo(itemRootBounds2.right)
                        }
                    }
                }
                return i2
            }
            2 -> {
                obj as b
                obj2 as b
                // The arguments are swapped so that a larger p comes first; an equal p falls back
                // to ascending hashCode, which gives 0 only when the hash codes match.
                val zCompare: Int = obj2.p.compareTo(obj.p)
                return if (zCompare == 0) obj.hashCode().compareTo(obj2.hashCode()) else zCompare
            }
            3 -> {
                obj as SemanticsEntry
                obj2 as SemanticsEntry
                val itemRootBounds12: NodeBounds = obj.boundsInRoot()
                val itemRootBounds22: NodeBounds = obj2.boundsInRoot()
                // Mirrors mode 1: right descending first, then top and bottom ascending, then left
                // descending. Example: rights 100 and 80 give a negative result, so the entry with
                // right 100 sorts first.
                var i3: Int = itemRootBounds22.right.compareTo(itemRootBounds12.right)
                if (i3 == 0) {
                    i3 = itemRootBounds12.top.compareTo(itemRootBounds22.top)
                    if (i3 == 0) {
                        i3 = itemRootBounds12.bottom.compareTo(itemRootBounds22.bottom)
                        if (i3 == 0) {
                            i3 = itemRootBounds22.left.compareTo(itemRootBounds12.left)
                        }
                    }
                }
                return i3
            }
            4 -> {
                obj as Pair<*, *>
                obj2 as Pair<*, *>
                // Only the first element of each pair is used, cast to NodeBounds, ordered by top
                // and then by bottom, both ascending; the second elements never affect the result.
                val iCompare: Int = (obj.first as NodeBounds).top.compareTo((obj2.first as NodeBounds).top)
                return if (iCompare == 0) (obj.first as NodeBounds).bottom.compareTo((obj2.first as NodeBounds).bottom) else iCompare
            }
            5 -> {
                obj as IntArray
                obj2 as IntArray
                // Only index 0 of each array is compared, by subtraction; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return obj[0] - obj2[0]
            }
            6 -> {
                obj as ItemRange
                obj2 as ItemRange
                // Ascending by start; items with an equal start compare as 0 whatever their other
                // fields hold.
                return obj.start.compareTo(obj2.start)
            }
            7 -> {
                obj as ItemRange
                obj2 as ItemRange
                return obj.start.compareTo(obj2.start)
            }
            8 -> {
                // Descending by value, with a null value counted as 0. Example: obj 3 and obj2
                // null give 0.compareTo(3) = -1, so 3 sorts first.
                val element2: Int = (obj2 as NullableIntHolder).value ?: 0
                return element2.compareTo((obj as NullableIntHolder).value ?: 0)
            }
            9 -> {
                obj as ByteString
                obj2 as ByteString
                val abstractByteString = obj.iterator()
                val abstractByteString2 = obj2.iterator()
                // Lexicographic order: the first differing byte decides, and if one string is a
                // prefix of the other the shorter sorts first. Example: bytes [1] against [1, 0]
                // give -1 from the size check.
                while (abstractByteString.hasNext() && abstractByteString2.hasNext()) {
                    // bytes are compared as unsigned values
                    val iCompare2 = java.lang.Byte.toUnsignedInt(abstractByteString.nextByte()).compareTo(
                        java.lang.Byte.toUnsignedInt(abstractByteString2.nextByte())
                    )
                    // Byte -1 reads as 255 here, so it sorts after 1 rather than before it.
                    if (iCompare2 != 0) {
                        return iCompare2
                    }
                }
                return obj.size().compareTo(obj2.size())
            }
            10 -> {
                obj as androidx.datastore.preferences.protobuf.ByteString
                obj2 as androidx.datastore.preferences.protobuf.ByteString
                val abstractByteString3 = obj.iterator()
                val abstractByteString4 = obj2.iterator()
                // Same ordering as mode 9, applied to the datastore copy of the protobuf
                // ByteString type.
                while (abstractByteString3.hasNext() && abstractByteString4.hasNext()) {
                    // bytes are compared as unsigned values
                    val iCompare3 = java.lang.Byte.toUnsignedInt(abstractByteString3.nextByte()).compareTo(
                        java.lang.Byte.toUnsignedInt(abstractByteString4.nextByte())
                    )
                    if (iCompare3 != 0) {
                        return iCompare3
                    }
                }
                return obj.size().compareTo(obj2.size())
            }
            // Natural order of any Comparable, with null sorting before every non-null value.
            11 -> return compareValues(obj as Comparable<*>?, obj2 as Comparable<*>?)
            // The arguments are swapped, so pairs sort by their first element descending and a
            // null first element sorts last.
            12 -> return compareValues(
                (obj2 as Pair<*, *>).first as Comparable<*>?,
                (obj as Pair<*, *>).first as Comparable<*>?
            )
            13 -> {
                obj as org.threeten.bp.chrono.a
                obj2 as org.threeten.bp.chrono.a
                // Only the epoch day of each value is compared.
                return ContentBlockAlt.compareLongs(obj.toEpochDay(), obj2.toEpochDay())
            }
            14 -> {
                obj as DateTimeValue
                obj2 as DateTimeValue
                // The date decides first through the epoch day; only on the same day does
                // nano-of-day break the tie.
                val i4 = ContentBlockAlt.compareLongs(
                    obj.toLocalDate().toEpochDay(),
                    obj2.toLocalDate().toEpochDay()
                )
                return if (i4 == 0) ContentBlockAlt.compareLongs(
                    obj.toLocalTime().toNanoOfDay(),
                    obj2.toLocalTime().toNanoOfDay()
                ) else i4
            }
            15 -> {
                obj as ZonedDateTimeValue
                obj2 as ZonedDateTimeValue
                // The epoch second decides first; equal seconds fall back to nano-of-day of the
                // local time.
                val i5 = ContentBlockAlt.compareLongs(obj.toEpochSecond(), obj2.toEpochSecond())
                return if (i5 == 0) ContentBlockAlt.compareLongs(
                    obj.toLocalTime().toNanoOfDay(),
                    obj2.toLocalTime().toNanoOfDay()
                ) else i5
            }
            16 -> {
                obj as String
                obj2 as String
                val iMin = Math.min(obj.length, obj2.length)
                // Comparison begins at index 4, so the first four characters never matter.
                // Example: "abcdX" and "zzzzX" compare as 0, while "abcdA" and "abcdB" give -1.
                var i6 = 4
                while (true) {
                    if (i6 >= iMin) {
                        // When the compared range matches, the longer string sorts after the
                        // shorter one, and equal lengths give 0.
                        return if (obj.length == obj2.length) 0 else if (obj.length >= obj2.length) 1 else -1
                    }
                    val cCharAt = obj.get(i6)
                    val cCharAt2 = obj2.get(i6)
                    if (cCharAt != cCharAt2) {
                        // Differing characters yield exactly -1 or 1, by char code.
                        return if (cCharAt.compareTo(cCharAt2) >= 0) 1 else -1
                    }
                    i6++
                }
            }
            17 -> {
                obj as View
                obj2 as View
                // Higher elevation z sorts first; equal z gives 0.
                return if (obj.z > obj2.z) {
                    -1
                } else if (obj.z < obj2.z) {
                    1
                } else 0
            }
            18 -> {
                obj as AdDetailWidget
                obj2 as AdDetailWidget
                // Ascending by listIndex.
                return compareValues(obj.listIndex, obj2.listIndex)
            }
            19 -> {
                obj as String
                obj2 as String
                // Shorter strings come first, then lexicographic order among equal lengths.
                // Example: "b" sorts before "aa" because length 1 < 2.
                return if (obj.length == obj2.length) obj.compareTo(obj2) else obj.length - obj2.length
            }
            20 -> {
                obj as String
                obj2 as String
                // Reverses mode 19 on length: longer strings come first, and equal lengths stay
                // lexicographic ascending. Example: "aa" sorts before "b".
                val i7 = obj2.length - obj.length
                return if (i7 == 0) obj.compareTo(obj2) else i7
            }
            21 -> {
                obj as Pair<*, *>
                obj2 as Pair<*, *>
                // Ascending by each pair's first element taken as a String, with null first.
                return compareValues(obj.first as String?, obj2.first as String?)
            }
            22 -> {
                obj as b
                obj2 as b
                // Same as mode 2 but ascending by p; ties still fall back to hashCode.
                val zCompare2: Int = obj.p.compareTo(obj2.p)
                return if (zCompare2 == 0) obj.hashCode().compareTo(obj2.hashCode()) else zCompare2
            }
            23 -> {
                obj as SortKeyHolder
                obj2 as SortKeyHolder
                // Ascending by sortKey, by subtraction.
                return obj.sortKey - obj2.sortKey
            }
            24 -> {
                obj as FavoriteAdEntity
                obj2 as FavoriteAdEntity
                // Ascending by verticalId.
                return obj.verticalId.compareTo(obj2.verticalId)
            }
            25 -> {
                obj as FavoriteAdEntity
                obj2 as FavoriteAdEntity
                // The arguments are swapped, so createdDate sorts descending through
                // compareValues.
                return compareValues(obj2.createdDate, obj.createdDate)
            }
            26 -> {
                val price1 = (obj as FavoriteAdEntity).price
                val price2 = (obj2 as FavoriteAdEntity).price
                // Price ascending through Float.compareTo, which places NaN above every other
                // value and -0.0 below 0.0.
                return price1.compareTo(price2)
            }
            27 -> {
                val price3: Float = (obj2 as FavoriteAdEntity).price
                val price4: Float = (obj as FavoriteAdEntity).price
                // Price descending: the same comparison with the arguments swapped.
                return price3.compareTo(price4)
            }
            else -> return (obj as Chip).id.compareTo((obj2 as Chip).id)
        }
    }

    /**
     * Shared instances for modes 0 to 4; each holds only its mode, so any sort can reuse one.
     */
    companion object {
        @JvmField
        val FOCUS_ORDER = SortComparator(0)

        @JvmField
        val LEFT_TO_RIGHT_BOUNDS = SortComparator(1)

        @JvmField
        val DEPTH_DESCENDING = SortComparator(2)

        @JvmField
        val RIGHT_TO_LEFT_BOUNDS = SortComparator(3)

        @JvmField
        val TOP_TO_BOTTOM = SortComparator(4)
    }
}
