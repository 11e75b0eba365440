package at.syrodor.multistackscreenflow

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.multistackscreenflow.backstack.history.StackSwitch
import app.core.screenflow.PushTrackingManager
import java.util.Stack

/**
 * Read-only List view over a java.util.Stack, with push, pop and peek added; index 0 is the bottom
 * of the stack and the last index is its top.
 */
data class HistoryStack(private val inner: Stack<StackSwitch> = Stack()) : Parcelable,
    List<StackSwitch> {

    fun clear() {
        inner.clear()
    }

    override fun contains(element: StackSwitch): Boolean = inner.contains(element)

    override fun indexOf(element: StackSwitch): Int = inner.indexOf(element)

    override fun lastIndexOf(element: StackSwitch): Int = inner.lastIndexOf(element)

    /**
     * Throws EmptyStackException on an empty stack; the List accessors throw
     * IndexOutOfBoundsException instead.
     */
    fun peek(): StackSwitch = inner.peek()

    fun pop(): StackSwitch = inner.pop()

    fun push(item: StackSwitch) {
        inner.push(item)
    }

    /**
     * The first element pushed, never the top; throws on an empty stack.
     */
    fun rootElement(): StackSwitch = inner[0]

    override val size: Int
        get() = inner.size

    override fun containsAll(elements: Collection<StackSwitch>): Boolean = inner.containsAll(elements)

    override fun describeContents() = 0

    override fun get(index: Int): StackSwitch = inner[index]

    override fun isEmpty(): Boolean = inner.isEmpty()

    override fun iterator(): Iterator<StackSwitch> = inner.iterator()

    override fun listIterator(): ListIterator<StackSwitch> = inner.listIterator()

    override fun listIterator(index: Int): ListIterator<StackSwitch> = inner.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<StackSwitch> = inner.subList(fromIndex, toIndex)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing goes through PushTrackingManager, so its loadStack must read the same format
        // back.
        PushTrackingManager.saveStack(inner, parcel, flags)
    }

    class HistoryStackCreator : Parcelable.Creator<HistoryStack> {
        /**
         * The loaded value is cast to Stack<StackSwitch>; element types are not checked here.
         */
        override fun createFromParcel(parcel: Parcel) =
                HistoryStack(PushTrackingManager.loadStack(
                        parcel) as Stack<StackSwitch>)

        override fun newArray(size: Int) = arrayOfNulls<HistoryStack>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryStack> = HistoryStackCreator()
    }
}
