/*
 * Wraps a java.util.Stack of ScreenState entries so the stack can be read as a Kotlin List and
 * sent through a Parcel. Changes go through push, pop and clear, and the List members delegate to
 * the wrapped stack. Position 0 holds the first state pushed, and peek and pop work on the last
 * position. Parcelling uses a typed list, so writeToParcel and the creator must both use the same
 * ScreenState type.
 */
package at.syrodor.multistackscreenflow

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.multistackscreenflow.backstack.ScreenState
import java.util.Stack

data class ScreenStateStack(private val innerStack: Stack<ScreenState> = Stack()) : Parcelable,
    List<ScreenState> {

    fun clear() {
        innerStack.clear()
    }

    override fun contains(element: ScreenState): Boolean = innerStack.contains(element)

    override fun indexOf(element: ScreenState): Int = innerStack.indexOf(element)

    override fun lastIndexOf(element: ScreenState): Int = innerStack.lastIndexOf(element)

    /**
     * Reads the top state without removing it. Like pop, it throws EmptyStackException when the
     * stack is empty.
     */
    fun peek(): ScreenState = innerStack.peek()

    fun pop(): ScreenState = innerStack.pop()

    fun push(item: ScreenState) {
        innerStack.push(item)
    }

    /**
     * The root is the oldest state. An empty stack makes this throw
     * ArrayIndexOutOfBoundsException.
     */
    fun rootElement(): ScreenState = innerStack[0]

    override val size: Int
        get() = innerStack.size

    override fun containsAll(elements: Collection<ScreenState>): Boolean = innerStack.containsAll(elements)

    override fun describeContents() = 0

    override fun get(index: Int): ScreenState = innerStack[index]

    override fun isEmpty(): Boolean = innerStack.isEmpty()

    override fun iterator(): Iterator<ScreenState> = innerStack.iterator()

    override fun listIterator(): ListIterator<ScreenState> = innerStack.listIterator()

    override fun listIterator(index: Int): ListIterator<ScreenState> = innerStack.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<ScreenState> = innerStack.subList(fromIndex, toIndex)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay symmetric with the typed list read in createFromParcel.
        parcel.writeTypedList(innerStack)
    }

    class ScreenStateStackCreator : Parcelable.Creator<ScreenStateStack> {
        /**
         * writeTypedList stores no class names, so ScreenState.CREATOR builds every entry. They
         * are appended into the fresh stack bottom first, so peek returns the same top state as
         * before.
         */
        override fun createFromParcel(parcel: Parcel) =
                ScreenStateStack(Stack<ScreenState>().apply { parcel.readTypedList(this, ScreenState.CREATOR) })

        override fun newArray(size: Int) = arrayOfNulls<ScreenStateStack>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenStateStack> = ScreenStateStackCreator()
    }
}
