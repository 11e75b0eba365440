/*
 * Wraps a Stack of ScreenEntry so it reads as a List and can be written to a Parcel. Index 0 is
 * the bottom of the stack and the last index its top.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.Stack

data class ScreenStateStack(private val innerStack: Stack<ScreenEntry> = Stack()) : List<ScreenEntry> by innerStack, Parcelable {
    fun push(e: ScreenEntry) {
        innerStack.push(e)
    }

    /**
     * pop and peek throw EmptyStackException when the stack is empty.
     */
    fun pop(): ScreenEntry = innerStack.pop()

    fun peek(): ScreenEntry = innerStack.peek()

    /**
     * Returns the entry just below the top, or null when there are fewer than two entries.
     */
    fun peekSecond(): ScreenEntry? = innerStack.getOrNull(innerStack.size - 2)

    fun clear() {
        innerStack.clear()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Entries are written bottom first; CREATOR rebuilds the stack when it is read back.
        dest.writeParcelableArray(innerStack.toTypedArray<Parcelable>(), 0)
    }

    /**
     * Throws when the stack is empty.
     */
    fun rootElement(): ScreenEntry = this[0]

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenStateStack> = ParcelCreatorFactory(9)
    }
}
