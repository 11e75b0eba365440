package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for the spinner wheel widget (antistatic spinnerwheel), which the registry does not
 * serve: a plain view that keeps the adapter of its items and the selected index, and tells its
 * listeners of each change of the index. It draws nothing and takes no gestures; [ArrayWheelAdapter]
 * holds the items.
 */
open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Told of each change of the selected index. */
    fun interface OnChangedListener {
        fun onChanged(wheel: WheelView, oldIndex: Int, newIndex: Int)
    }

    var viewAdapter: ArrayWheelAdapter<*>? = null

    val listeners: MutableList<OnChangedListener> = ArrayList()

    private var selectedIndex = 0

    val currentItem: Int
        get() = selectedIndex

    fun setCurrentItem(index: Int) {
        val oldIndex = selectedIndex
        if (oldIndex == index) {
            return
        }
        selectedIndex = index
        for (listener in listeners.toList()) {
            listener.onChanged(this, oldIndex, index)
        }
    }
}

/**
 * The items that a [WheelView] offers, with the context that would draw them.
 */
class ArrayWheelAdapter<T>(val context: Context, val items: Array<T>) {
    val itemsCount: Int
        get() = items.size
}
