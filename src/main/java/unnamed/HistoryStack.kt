/*
 * Keeps a history of HistoryEntry items in a java.util.Stack. It exposes them as a read-only List
 * through delegation and adds push, peek and pop on top. It is Parcelable: entries are written as
 * an array from the bottom up and rebuilt into a Stack in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.Stack

data class HistoryStack(
    private val inner: Stack<HistoryEntry> = Stack()
) : Parcelable, List<HistoryEntry> by inner {

    fun push(item: HistoryEntry) {
        inner.push(item)
    }

    /**
     * Index 0 is the bottom of the stack, the first entry pushed. This throws if the stack is
     * empty.
     */
    fun rootElement(): HistoryEntry {
        return inner[0]
    }

    /**
     * Like pop, this throws EmptyStackException when the stack is empty.
     */
    fun peek(): HistoryEntry {
        return inner.peek()
    }

    fun pop(): HistoryEntry {
        return inner.pop()
    }

    fun clear() {
        inner.clear()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = inner.toTypedArray()
        parcel.writeParcelableArray(list, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HistoryStack(inner=$inner)"
    }

    companion object CREATOR : Parcelable.Creator<HistoryStack> {
        override fun createFromParcel(source: Parcel): HistoryStack {
            // A null array restores an empty stack rather than failing.
            val listOfNav = source.readParcelableArray(HistoryEntry::class.java.classLoader)?.toList()
                ?.map { it as HistoryEntry } ?: listOf()
            val stack = Stack<HistoryEntry>().apply {
                addAll(listOfNav)
            }
            return HistoryStack(
                inner = stack
            )
        }

        override fun newArray(size: Int): Array<HistoryStack?> {
            // Slots are filled with empty stacks, not nulls.
            return Array(size) { HistoryStack() }
        }
    }
}
