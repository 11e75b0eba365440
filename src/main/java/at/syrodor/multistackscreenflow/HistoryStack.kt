/*
 * Wraps a java.util.Stack of History entries so the stack can be read as a Kotlin List and sent
 * through a Parcel. Changes go through push, pop and clear, and every List member delegates to the
 * wrapped stack. Index 0 is the first entry pushed, and the last index is the top. CREATOR
 * rebuilds the stack from the list that writeToParcel wrote, keeping the order.
 */
package at.syrodor.multistackscreenflow

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.multistackscreenflow.backstack.history.History
import java.util.Stack

data class HistoryStack(private val inner: Stack<History> = Stack()) : Parcelable,
    List<History> {

    fun clear() {
        inner.clear()
    }

    override fun contains(element: History): Boolean = inner.contains(element)

    override fun indexOf(element: History): Int = inner.indexOf(element)

    override fun lastIndexOf(element: History): Int = inner.lastIndexOf(element)

    /**
     * Returns the top entry without removing it. On an empty stack this and pop throw
     * EmptyStackException.
     */
    fun peek(): History = inner.peek()

    fun pop(): History = inner.pop()

    fun push(item: History) {
        inner.push(item)
    }

    /**
     * Index 0 is the bottom of the stack. On an empty stack this throws
     * ArrayIndexOutOfBoundsException rather than EmptyStackException.
     */
    fun rootElement(): History = inner[0]

    override val size: Int
        get() = inner.size

    override fun containsAll(elements: Collection<History>): Boolean = inner.containsAll(elements)

    override fun describeContents() = 0

    override fun get(index: Int): History = inner[index]

    override fun isEmpty(): Boolean = inner.isEmpty()

    override fun iterator(): Iterator<History> = inner.iterator()

    override fun listIterator(): ListIterator<History> = inner.listIterator()

    override fun listIterator(index: Int): ListIterator<History> = inner.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<History> = inner.subList(fromIndex, toIndex)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each entry is written with its class name, so createFromParcel reads every kind of
        // History back.
        parcel.writeList(inner)
    }

    class HistoryStackCreator : Parcelable.Creator<HistoryStack> {
        /**
         * The readList overload that takes a class loader is deprecated on newer Android versions.
         * The loader of History resolves each written entry, and entries are appended in written
         * order, so the same entry ends up on top.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) =
                HistoryStack(Stack<History>().apply { parcel.readList(this, History::class.java.classLoader) })

        override fun newArray(size: Int) = arrayOfNulls<HistoryStack>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryStack> = HistoryStackCreator()
    }
}
