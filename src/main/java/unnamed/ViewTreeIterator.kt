/*
 * Walks a view tree depth first, returning each view before its descendants. When next returns a
 * ViewGroup with children, the current iterator is pushed on parentStack and the children are
 * walked. Exhausted iterators are then popped, so hasNext stays accurate. For root views A
 * (holding B) and C, the calls return A, B, C.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewTreeIterator(initial: Iterator<View>) : Iterator<View> {

    var current: Iterator<View> = initial

    val parentStack: ArrayList<Iterator<View>> = ArrayList()

    override fun hasNext(): Boolean {
        return current.hasNext()
    }

    override fun next(): View {

        var retVal: View
        retVal = current.next()

        val container = retVal as? ViewGroup
        val childIter: Iterator<View>?
        if (container != null) {
            childIter = ViewGroupIterator(container, 1)
        } else {
            childIter = null
        }

        val stack = parentStack

        if (childIter != null && childIter.hasNext()) {
            stack.add(current)
            current = childIter
            return retVal
        }

        // loop until we find a non-empty iterator or stack is empty
        while (!current.hasNext()) {
            // With nothing left to pop, current stays exhausted and hasNext returns false.
            if (stack.isEmpty()) {
                break
            }

            current = stack.last()
            stack.removeAt(stack.lastIndex)
        }

        return retVal
    }
}
