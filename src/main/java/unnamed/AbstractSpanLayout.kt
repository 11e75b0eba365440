/*
 * Keeps two untyped slots, data and state, whose contents depend on which constructor ran, and
 * every open method casts them to what one constructor stores. The Context constructor serves
 * wrapMenuItem, NetworkConfig serves isReady, Any? serves addObserver and filterItems,
 * ReceiverContext serves register and unregister, and the Int kinds serve release (5), invalidate
 * (6) and swapPositions (other values). Calling a method on an instance built another way fails at
 * the cast. The span methods rely only on getSpanSize.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem

abstract class AbstractSpanLayout {
    @JvmField
    var data: Any? = null

    @JvmField
    var state: Any? = null

    constructor(context: Context) {
        state = context
    }

    constructor(networkConfig: NetworkConfig) {
        state = SwitchBackCallback(this)
        data = NetworkGate(this, networkConfig)
    }

    constructor(state: Any?) {
        this.state = state
        data = ArrayList<Any?>()
    }

    constructor(receiverContext: ReceiverContext) {
        data = receiverContext
    }

    /**
     * Kind 5 starts the counter at 1, so one release brings it to zero. Kind 7 leaves state null.
     * Any other value gives the two-slot array that swapPositions writes into.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> {
                state = AtomicCounter().apply { a = 1 }
                data = kotlinx.coroutines.b()
            }
            6 -> {
                state = SparseIntArray()
                data = SparseIntArray()
            }
            7 -> {
                val list = ArrayList<Any?>()
                data = list
                list.add(SpanItem())
            }
            else -> data = IntArray(2)
        }
    }

    abstract fun bindItem(callback: ProgressDrawableCallback)

    abstract fun onRelease()

    abstract fun onStop()

    /**
     * Unregisters first, so an empty filter leaves nothing registered. Because unregister nulls
     * state, each successful call builds a new ConnectivityReceiver.
     */
    open fun register() {
        unregister()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        var receiver = state as ConnectivityReceiver?
        if (receiver == null) {
            receiver = ConnectivityReceiver(this, 0)
            state = receiver
        }
        (data as ReceiverContext).context.registerReceiver(receiver, filter)
    }

    abstract fun onPrepare()

    abstract fun onReset()

    /**
     * Runs each entry's callback on its stored value and collects, in entry order, the key of
     * every ItemFilter that rejects the result. With distinct, repeated keys are skipped: two
     * entries rejecting a filter keyed k give [k] instead of [k, k].
     */
    open fun filterItems(distinct: Boolean): ArrayList<Any?> {
        val keys = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        for (entry in data as ArrayList<ObserverEntry>) {
            val rejected = entry.items.filter { !(it as ItemFilter).matches(entry.callback.invoke(entry.value)) }
            rejected.map { filter ->
                filter as ItemFilter
                if (!distinct || !keys.contains(filter.key())) {
                    keys.add(filter.key())
                }
            }
        }
        return keys
    }

    abstract fun onStart()

    open fun unregister() {
        val receiver = state as ConnectivityReceiver?
        if (receiver != null) {
            try {
                (data as ReceiverContext).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // receiver was not registered
            }
            state = null
        }
    }

    abstract fun createIntentFilter(): IntentFilter

    /**
     * Only the call that brings the counter to exactly zero passes the CloseRequest to data and
     * calls onRelease. Later calls take the counter below zero and do nothing.
     */
    open fun release() {
        val counter = state as AtomicCounter
        if (AtomicCounter.UPDATER.decrementAndGet(counter) == 0) {
            val job: kotlinx.coroutines.h = data as kotlinx.coroutines.b
            val reason = CloseReason(2)
            job.S(CloseRequest(reason))
            onRelease()
        }
    }

    abstract fun computeRowOffsets(position: Int): IntArray

    /**
     * The entry captures the current state, which filterItems later feeds to this callback.
     */
    open fun addObserver(callback: (Any?) -> Any?): ObserverRegistration {
        val entry = ObserverEntry(callback, state)
        @Suppress("UNCHECKED_CAST")
        (data as ArrayList<Any?>).add(entry)
        return ObserverRegistration(entry, 3)
    }

    abstract fun getItemCount(): Int

    /**
     * The cache is created on first use and keyed by the original item, so the same item always
     * gets the same wrapper. Items that are not SupportMenuItem pass through unchanged.
     */
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            @Suppress("UNCHECKED_CAST")
            var cache = data as SimpleArrayMap<Any?, Any?>?
            if (cache == null) {
                cache = SimpleArrayMap()
                data = cache
            }
            var wrapped = cache.get(item) as MenuItem?
            if (wrapped == null) {
                wrapped = MenuItemWrapperICS(state as Context, item)
                cache.put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    /**
     * The same array is returned every time, so a later call overwrites what an earlier caller
     * holds. Negative or equal positions return null.
     */
    open fun swapPositions(first: Int, second: Int): IntArray? {
        if (first >= 0 && second >= 0 && first != second) {
            val positions = data as IntArray
            positions[0] = first
            positions[1] = second
            return positions
        }
        return null
    }

    /**
     * Packs earlier items greedily into rows of spanCount. A row closes when its sizes sum exactly
     * to spanCount, or when an item overflows, in which case that item opens the next row. With
     * spanCount 3 and sizes 2, 2, 1, item 1 overflows (4 > 3), so position 2 lands in row 1.
     */
    open fun countPages(position: Int, spanCount: Int): Int {
        val spanSize = getSpanSize(position)
        var used = 0
        var groups = 0
        for (index in 0 until position) {
            val size = getSpanSize(index)
            used += size
            if (used == spanCount) {
                groups++
                used = 0
            } else if (used > spanCount) {
                groups++
                used = size
            }
        }
        return if (used + spanSize > spanCount) groups + 1 else groups
    }

    /**
     * Uses the same packing to find the starting span. With spanCount 3 and sizes 2, 2, 1,
     * position 1 gives 0 (2 + 2 > 3) and position 2 gives 2.
     */
    open fun getRemainderOffset(position: Int, spanCount: Int): Int {
        val spanSize = getSpanSize(position)
        if (spanSize == spanCount) {
            return 0
        }
        var used = 0
        for (index in 0 until position) {
            val size = getSpanSize(index)
            used += size
            if (used == spanCount) {
                used = 0
            } else if (used > spanCount) {
                used = size
            }
        }
        if (spanSize + used <= spanCount) {
            return used
        }
        return 0
    }

    abstract fun getSpanSize(position: Int): Int

    /**
     * Needs a String in state, which only the Any? constructor can store.
     */
    open fun getText(): String {
        val text = state as String?
        if (text == null) {
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    /**
     * Clears only the state map of kind 6; the map in data is kept.
     */
    open fun invalidate() {
        (state as SparseIntArray).clear()
    }

    abstract fun onCleanup()

    /**
     * The gate is checked only when the switch is enabled.
     */
    open fun isReady(): Boolean {
        return (state as SwitchBackCallback).isEnabled && (data as NetworkGate).isOpen()
    }

    open fun onAttach() {
    }

    abstract fun onPause()

    open fun onConfigure(config: LayoutConfig) {
    }

    open fun onDetach() {
    }

    abstract fun onResume()

    abstract fun computeColumnOffsets(position: Int): IntArray

    companion object {
        @JvmStatic
        fun getClampedFraction(value: Int, start: Int, range: Int): Float {
            // Value 150, start 100 and range 200 give 0.25. A range of 0 gives infinity, which
            // clamps, or gives NaN when value equals start, which coerceIn returns unchanged.
            return ((value - start).toFloat() / range).coerceIn(0.0f, 1.0f)
        }
    }
}
