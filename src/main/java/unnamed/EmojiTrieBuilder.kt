/*
 * Four unrelated groups of logic share five untyped fields: an indexed long min-heap whose handles
 * follow entries as they move, a recursive writer that serializes a trie of entries into a flat
 * long array, cached package version lookups, and a typed-array float reader that accumulates
 * changing-configuration bits. For the trie, countLeaves returns the number of longs buildTrie
 * writes for the same range. getSlotValue supplies the key at each depth to both. Every method
 * casts the fields without checks, so they must hold the types of the group in use.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Arrays

// The fields are shared by independent groups of methods (a long min-heap, the flat trie
// writer, package version lookups and typed-array reads); each group reads them as its own types.
class EmojiTrieBuilder {
    /**
     * Heap entry count, the bound for cached holders in the trie, the cached GMS version code, or
     * accumulated configuration bits.
     */
    @JvmField
    var size: Int = 0

    /**
     * Free-list head for heap handles, write cursor into the trie output, or the cached
     * token-receiver result.
     */
    @JvmField
    var state: Int = 0

    /**
     * Heap values as LongArray, the lc8 entry list for the trie, an Android Context, or an
     * XmlPullParser.
     */
    @JvmField
    var context: Any? = null

    /**
     * Heap position-to-handle IntArray, the trie's Array of cached holders, or the version code as
     * text.
     */
    @JvmField
    var data: Serializable? = null

    /**
     * Heap handle table as IntArray, the trie output LongArray, or the package version name.
     */
    @JvmField
    var bytes: Any? = null

    companion object {
        /**
         * Returns options.c when it is non-null; otherwise returns options.b unchanged unless it
         * begins with "1:", in which case only the segment between the first and second colon is
         * returned, e.g. "1:abc:x" gives "abc" and "1::x" gives null.
         */
        @JvmStatic
        fun extractMetadataValue(source: i25): String? {
            source.a()
            val options = source.c
            options.c?.let { return it }
            source.a()
            val rawValue = options.b
            if (!rawValue.startsWith("1:")) return rawValue
            val parts = rawValue.split(":")
            if (parts.size < 2) return null
            return parts[1].ifEmpty { null }
        }
    }

    // Inserts into a binary min-heap and returns a handle that keeps pointing at the entry while it moves.
    fun insertHeapValue(value: Long): Int {
        val heapSize = size + 1
        val values = context as LongArray
        val capacity = values.size
        // The value and position-to-handle arrays are always grown together and to the same
        // doubled capacity.
        if (heapSize > capacity) {
            val newCapacity = capacity * 2
            val newArray = LongArray(newCapacity)
            val newIndex = IntArray(newCapacity)
            values.copyInto(newArray, 0, 0, values.size)
            (data as IntArray).copyInto(newIndex)
            context = newArray
            data = newIndex
        }
        var position = size
        size = position + 1
        // Unused handle slots form a free list: slot i holds the next free handle, state is the
        // head, and a used slot holds its entry's heap position.
        var freeSlots = bytes as IntArray
        val slotCount = freeSlots.size
        if (state >= slotCount) {
            val newCapacity = slotCount * 2
            // New slots are first set to i + 1 so the fresh tail chains onto the free list; the
            // old contents are then copied over the front.
            freeSlots = IntArray(newCapacity)
            for (i in 0 until newCapacity) freeSlots[i] = i + 1
            (bytes as IntArray).copyInto(freeSlots)
            bytes = freeSlots
        }
        val entryIndex = state
        // Pops a handle off the free list by advancing the head to the next free slot.
        state = freeSlots[entryIndex]
        val heap = context as LongArray
        heap[position] = value
        (data as IntArray)[position] = entryIndex
        freeSlots[entryIndex] = position

        while (position > 0) {
            // With zero-based positions, the parent of 3 and of 4 is 1, and the parent of 2 is 0.
            val parent = ((position + 1) shr 1) - 1
            // Sifting up stops at a parent less than or equal to the value, so an equal value
            // never moves above an earlier one.
            if (heap[parent] <= value) break
            swapEntries(parent, position)
            position = parent
        }
        return entryIndex
    }

    /**
     * Swaps the values and handles at two heap positions, then rewrites both handles' positions so
     * every handle still finds its entry.
     */
    fun swapEntries(a: Int, b: Int) {
        val longsArr = context as LongArray
        val dataArr = data as IntArray
        val dataMap = bytes as IntArray
        val tmpLong = longsArr[a]
        longsArr[a] = longsArr[b]
        longsArr[b] = tmpLong
        val tmpInt = dataArr[a]
        dataArr[a] = dataArr[b]
        dataArr[b] = tmpInt
        dataMap[dataArr[a]] = a
        dataMap[dataArr[b]] = b
    }

    // Counts the entries that buildTrie writes for dataIndices[offset, count).
    fun countLeaves(dataIndices: IntArray, offset: Int, count: Int, position: Int, item: kc8): Int {
        val heapIndex = dataIndices[offset]
        val holder = if (heapIndex < size) (data as Array<tud?>)[heapIndex] else null
        val tile: Int
        if (holder != null) {
            tile = holder.a().l()
        } else {
            (context as lc8).k(item, heapIndex)
            tile = item.l()
        }
        var start = offset
        // An entry whose length equals the current depth ends at this node, so it is counted with
        // the node and left out of child grouping.
        if (tile == position) {
            start++
        }
        var total = 1
        // One long for the node itself and none for children when nothing is left to group.
        if (start >= count) return 1
        while (start < count) {
            val childKey = getSlotValue(dataIndices[start], position, item)
            total++
            var end = start
            // Only consecutive indices with equal keys are merged, so the range must be sorted by
            // key at this depth.
            while (end < count && getSlotValue(dataIndices[end], position, item) == childKey) end++
            total += countLeaves(dataIndices, start, end, position + 1, item)
            start = end
        }
        return total
    }

    // Writes one node as a long (data index + 1, child count, a short field and a flag bit), followed by
    // one long per child (slot key in the high half, child node index in the low half). Returns the node index.
    fun buildTrie(dataIndices: IntArray, start: Int, end: Int, depth: Int, childPosBase: Int, item: kc8, scratch: g45): Int {
        val metadataList = context as lc8
        val holders = data as Array<tud?>
        val currentSize = size

        val firstIndex = dataIndices[start]
        val firstHolder = if (firstIndex < currentSize) holders[firstIndex] else null
        val firstLength: Int
        if (firstHolder != null) {
            firstLength = firstHolder.a().l()
        } else {
            metadataList.k(item, firstIndex)
            firstLength = item.l()
        }

        var childStart = start
        var selfDataIndex = -1
        if (firstLength == depth) {
            selfDataIndex = dataIndices[start]
            childStart++
        }

        // Each child takes four ints in scratch.a starting at childPosBase: slot key, range start,
        // range end and, after recursion, its node index.
        var childCount = 0
        var i = childStart
        while (i < end) {
            val slot = getSlotValue(dataIndices[i], depth, item)
            val childPos = childPosBase + childCount * 4
            val required = childPos + 4
            var entries = scratch.a
            if (required > entries.size) {
                entries = Arrays.copyOf(scratch.a, maxOf(entries.size * 2, required))
                scratch.a = entries
            }
            entries[childPos] = slot
            entries[childPos + 1] = i
            while (i < end && getSlotValue(dataIndices[i], depth, item) == slot) i++
            scratch.a[childPos + 2] = i
            childCount++
        }

        // Grandchildren use the region after this node's children, so deeper calls never overwrite
        // the records still being read here.
        val grandchildPosBase = childPosBase + childCount * 4
        for (c in 0 until childCount) {
            val childPos = childPosBase + c * 4
            val entries = scratch.a
            // Children are written before their parent, so every child node index is lower than
            // the index returned for the parent.
            val childIndex = buildTrie(dataIndices, entries[childPos + 1], entries[childPos + 2], depth + 1, grandchildPosBase, item, scratch)
            scratch.a[childPos + 3] = childIndex
        }

        if (selfDataIndex < 65534) {
            val nodeIndex = state
            // The entry index is stored plus one so that 0 means no entry; for index 7 with 2
            // children this gives (8 shl 16) or 2, which is 0x80002.
            var packed = ((selfDataIndex + 1).toLong() shl 16) or (childCount and 0xFFFF).toLong()
            if (selfDataIndex >= 0) {
                val shortHolder = if (selfDataIndex < currentSize) holders[selfDataIndex] else null
                val shortValue: Short
                if (shortHolder != null) {
                    val metadata = shortHolder.a()
                    val fieldOffset = metadata.b(10)
                    // An offset of 0 means the field is absent, so the default 0 is used.
                    shortValue = if (fieldOffset != 0) (metadata.d as ByteBuffer).getShort(fieldOffset + metadata.a) else 0
                } else {
                    metadataList.k(item, selfDataIndex)
                    val fieldOffset = item.b(10)
                    shortValue = if (fieldOffset != 0) (item.d as ByteBuffer).getShort(fieldOffset + item.a) else 0
                }
                val flagHolder = if (selfDataIndex < currentSize) holders[selfDataIndex] else null
                val flagBit: Long
                if (flagHolder != null) {
                    val metadata = flagHolder.a()
                    val fieldOffset = metadata.b(6)
                    flagBit = if (fieldOffset != 0 && (metadata.d as ByteBuffer).get(fieldOffset + metadata.a).toInt() != 0) 1L else 0L
                } else {
                    metadataList.k(item, selfDataIndex)
                    val fieldOffset = item.b(6)
                    flagBit = if (fieldOffset == 0 || (item.d as ByteBuffer).get(fieldOffset + item.a).toInt() == 0) 0L else 1L
                }
                packed = packed or ((shortValue.toLong() and 0xFFFFL) shl 32) or (flagBit shl 48)
            }
            (bytes as LongArray)[state++] = packed
            for (c in 0 until childCount) {
                val childPos = childPosBase + c * 4
                val entries = scratch.a
                val c2 = entries[childPos].toLong()
                // The child's key goes in the high 32 bits and its node index in the low 32 bits.
                val childOffset = (entries[childPos + 3].toLong() and 0xFFFFFFFFL) or (c2 shl 32)
                (bytes as LongArray)[state++] = childOffset
            }
            return nodeIndex
        }
        lud.p("MetadataRepo dataIndex overflow: $selfDataIndex. Flat Trie serialization supports at most 65,534 emojis.")
        return 0
    }

    /**
     * A cached holder is used when the index is below size and non-null; otherwise the entry is
     * loaded into item, which is overwritten on every such call.
     */
    fun getSlotValue(dataIndex: Int, depth: Int, item: kc8): Int {
        if (dataIndex < size) {
            val holder = (data as Array<tud?>)[dataIndex]
            if (holder != null) {
                return holder.a().k(depth)
            }
        }
        (context as lc8).k(item, dataIndex)
        return item.k(depth)
    }

    /**
     * Returns the version code as text, because loadPackageVersion puts the code in data and the
     * version name in bytes; a failed lookup leaves data null, so the next call retries.
     */
    @Synchronized
    fun getVersionName(): String? {
        if (data as String? == null) {
            loadPackageVersion()
        }
        return data as String?
    }

    @Synchronized
    fun getGmsVersionCode(): Int {
        // 0 marks the value as not loaded, so a missing package or a version code of 0 is looked
        // up again on each call.
        if (size == 0) {
            var packageInfo: PackageInfo?
            try {
                packageInfo = (context as Context).packageManager.getPackageInfo("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.toString()
                packageInfo = null
            }
            if (packageInfo != null) {
                size = packageInfo.versionCode
            }
        }
        return size
    }

    fun getFloatAttribute(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        var defaultValue = defaultValue
        // The typed array is read only when the sva.C check passes; otherwise the given default is
        // returned.
        if (sva.C(context as XmlPullParser, attrName)) {
            defaultValue = typedArray.getFloat(index, defaultValue)
        }
        // Configuration bits are merged into size on both paths.
        addFlags(typedArray.changingConfigurations)
        return defaultValue
    }

    fun hasTokenReceiver(): Boolean {
        synchronized(this) {
            // Any nonzero cached state returns true without querying the package manager again.
            if (state != 0) return true
            val packageManager = (context as Context).packageManager
            // A result of -1 means the permission is denied; the cache is left at 0 so the next
            // call checks again.
            if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                state = 0
                return false
            }
            val matchingBroadcastReceivers = packageManager.queryBroadcastReceivers(Intent("com.google.iid.TOKEN_REQUEST").setPackage("com.google.android.gms"), 0)
            state = if (matchingBroadcastReceivers != null && matchingBroadcastReceivers.size > 0) 2 else 2
        }
        return true
    }

    /**
     * Bits accumulate by OR and are never cleared here.
     */
    fun addFlags(value: Int) {
        size = value or size
    }

    @Synchronized
    fun loadPackageVersion() {
        val packageName = (context as Context).packageName
        val packageInfo: PackageInfo?
        try {
            packageInfo = (context as Context).packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // When the package is not found, the cached fields keep their current values.
            e.toString()
            return
        }
        if (packageInfo != null) {
            data = packageInfo.versionCode.toString()
            bytes = packageInfo.versionName
        }
    }
}
