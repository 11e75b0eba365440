/*
 * Keeps four untyped fields and a running flag that each member casts to the type it needs, so an
 * instance only works with the methods whose types its fields actually hold. The two constructors
 * turn a flag configuration into an immutable map from flag key to value, plus three reserved
 * token keys. They store that map in executor and the flag store in handler. The other methods
 * reuse the same fields for pointer-event dispatch, pager position state, tab rebuilding, a
 * closeable session and a periodic view watcher, and most of them use running as a once-only or
 * reentrancy guard. A field holding the wrong type fails with ClassCastException at the first
 * cast.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.compose.ui.input.pointer.PointerClassification
import androidx.compose.ui.platform.AndroidComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import at.syrodor.models.sellerprofile.entities.SellerProfilePagerView
import at.syrodor.seller_profile.SellerProfileScreenSeller
import com.google.android.gms.internal.measurement.e1
import com.google.android.gms.internal.measurement.n1
import com.google.android.material.tabs.TabLayout
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.common.collect.ImmutableSortedSet
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater

class FlagSnapshot {
    /**
     * items, tick, executor and handler have no fixed meaning; each method casts them to its own
     * type. For example, executor is the built flag map after the constructors but a
     * ScheduledExecutorService in the view watcher.
     */
    var items: Any? = null
    var tick: Any? = null
    var executor: Any? = null
    var handler: Any? = null
    /**
     * Set by dispose and close so they run once, held during processPointerEvent to refuse
     * reentry, and marks an active scheduler in watchView.
     */
    var running = false

    /**
     * Bare instance for getInstance and the view watcher: all slots start null and running starts
     * false.
     */
    constructor()

    constructor(configuration: n1, flagStore: FlagStore) {
        this.running = false
        n1.B().equals(configuration)
        this.items = configuration.t()
        this.tick = configuration.u()
        ImmutableSet.of<Any>()
        // Sized for y() entries plus the three reserved keys added after the loop.
        val builder = ImmutableMap.builderWithExpectedSize<String, Any>(configuration.y() + 3)
        for (flag in configuration.x()) {
            // A type code of 0 throws, and codes 1 to 5 each pick one getter for the value. Any
            // other code skips the flag silently.
            val type = flag.G()
            if (type == 0) {
                throw NullPointerException()
            }
            // type - 1 maps codes 1..5 onto branches 0..4; for example, code 3 stores w() under
            // the key t().
            when (type - 1) {
                0 -> builder.put(flag.t(), flag.u())
                1 -> builder.put(flag.t(), flag.v())
                2 -> builder.put(flag.t(), flag.w())
                3 -> builder.put(flag.t(), flag.x())
                4 -> builder.put(flag.t(), flag.y().zzm())
            }
        }
        // Reserved keys go in last. build() throws IllegalArgumentException if a flag already used
        // one of these names, because ImmutableMap rejects duplicate keys.
        builder.put("__phenotype_server_token", configuration.v())
        builder.put("__phenotype_snapshot_token", configuration.t())
        builder.put("__phenotype_configuration_version", configuration.w())
        // executor ends up holding the finished map here, not an executor.
        this.executor = builder.build()
        this.handler = flagStore
    }

    /**
     * Unlike the other constructor, this one starts with running true and merges overrides from
     * the configuration into the payload's flag set before building the map. payload.flagSet must
     * be non-null, or the !! throws.
     */
    constructor(payload: FlagPayload, flagStore: FlagStore) {
        this.running = true
        val initialSet = payload.flagSet
        val configuration = payload.configuration
        if (initialSet!!.flags.isEmpty()) {
            e1.A().equals(configuration)
        }

        this.items = configuration.t()
        this.tick = configuration.u()
        val map = if (configuration.x() == 0) null else configuration.y()
        if (map != null) {
            ImmutableSet.copyOf(map.keys)
        } else {
            ImmutableSet.of<Any>()
        }

        var flagSet = payload.flagSet
        if (flagSet != null) {
            // Overrides are read from y() only when x() is positive. Each is converted by its H()
            // type code as in the first constructor, but an unknown code fails through
            // Failures.fail instead of being skipped.
            if (configuration.x() > 0) {
                val values = configuration.y().values
                val overrides: ImmutableMap<String, Any>
                if (values == null) {
                    overrides = ImmutableMap.of()
                } else {
                    val overrideBuilder = ImmutableMap.builder<String, Any>()
                    for (flag in values) {
                        val type = flag.H()
                        if (type == 0) {
                            throw NullPointerException()
                        }
                        when (type - 1) {
                            0 -> overrideBuilder.put(flag.t(), flag.u())
                            1 -> overrideBuilder.put(flag.t(), flag.v())
                            2 -> overrideBuilder.put(flag.t(), flag.w())
                            3 -> overrideBuilder.put(flag.t(), flag.x())
                            4 -> overrideBuilder.put(flag.t(), flag.y().zzm())
                            else -> {
                                Failures.fail("Could not serialize Flag for override: " + flag.t())
                                throw NullPointerException()
                            }
                        }
                    }
                    overrides = overrideBuilder.build()
                }

                // An empty override map leaves the payload's flag set untouched.
                if (!overrides.isEmpty()) {
                    // Mutable copy: each override matched to an existing flag is removed, so what
                    // is left afterward are overrides for flags not in the set.
                    val remaining = HashMap<String, Any>(overrides)
                    val flags = flagSet.flags
                    // Sorted by FlagEntry's natural order. Per Guava's builder, a later entry that
                    // compares equal to an earlier one is dropped.
                    val merged = ImmutableSortedSet.naturalOrder<FlagEntry>()

                    // Existing flags take the override value stored under their name (or id).
                    for (entry in flags) {
                        // Flags without a name are matched by their id in decimal; for example, id
                        // 42 looks up the key "42".
                        var key = entry.name
                        val id = entry.id
                        if (key == null) {
                            key = id.toString()
                        }

                        val value = remaining.remove(key)
                        // With no override, the flag is kept as is.
                        if (value == null) {
                            merged.add(entry)
                            continue
                        }
                        // Codes used here: 4 String, 5 bytes, 0 or 1 for a Boolean carried in the
                        // code itself, 2 Long, 3 Double as raw IEEE bits in the long slot. The
                        // long slot is 0 for non-numeric types.
                        if (value is String) {
                            merged.add(FlagEntry(entry.id, entry.name, 4, 0L, value))
                            continue
                        }
                        if (value is ByteArray) {
                            merged.add(FlagEntry(entry.id, entry.name, 5, 0L, value))
                            continue
                        }
                        if (value is Boolean) {
                            merged.add(FlagEntry(entry.id, entry.name, if (value) 1 else 0, 0L, null))
                            continue
                        }
                        if (value is Long) {
                            merged.add(FlagEntry(entry.id, entry.name, 2, value, null))
                            continue
                        }
                        if (value is Double) {
                            merged.add(
                                FlagEntry(entry.id, entry.name, 3, java.lang.Double.doubleToRawLongBits(value), null),
                            )
                            continue
                        }

                        // Any other override type for an existing flag is rejected, with the
                        // flag's name or id in the message.
                        var name = entry.name
                        if (name == null) {
                            name = id.toString()
                        }
                        val text = value.toString()
                        throw IllegalStateException("Cannot serialize override for existing flag " + name + ": " + text)
                    }

                    // Overrides without an existing flag become new flags.
                    for (key in remaining.keys) {
                        val value = remaining[key]
                        val length = key.length
                        // A key is a numeric id only if it is a decimal without leading zero that fits in 61 bits.
                        val id: Long = run parse@{
                            // Example: "42" gives 42 and a null name, so the new flag is keyed by
                            // id; "042", "abc" or "" give 0, and the key becomes the name.
                            if (length > 19 || length == 0) {
                                return@parse 0L
                            }
                            var parsed = (key[0] - '0').toLong()
                            if (parsed < 1L || parsed > 9L) {
                                return@parse 0L
                            }
                            for (i in 1 until length) {
                                val digit = key[i] - '0'
                                if (digit < 0 || digit > 9) {
                                    return@parse 0L
                                }
                                parsed = parsed * 10L + digit
                            }
                            // The upper bound is 2^61 - 1; a larger value falls back to 0 and so
                            // to a name.
                            if (parsed >= 0L && parsed <= 2305843009213693951L) parsed else 0L
                        }

                        val name: String? = if (id == 0L) key else null
                        if (value is String) {
                            merged.add(FlagEntry(id, name, 4, 0L, value))
                            continue
                        }
                        if (value is ByteArray) {
                            merged.add(FlagEntry(id, name, 5, 0L, value))
                            continue
                        }
                        if (value is Boolean) {
                            merged.add(FlagEntry(id, name, if (value) 1 else 0, 0L, null))
                            continue
                        }
                        if (value is Long) {
                            merged.add(FlagEntry(id, name, 2, value, null))
                            continue
                        }
                        // Unlike existing flags, an unsupported new override fails through
                        // Failures.fail and then throws NullPointerException.
                        if (value !is Double) {
                            val text = value.toString()
                            Failures.fail("Cannot serialize override " + key + ": " + text)
                            throw NullPointerException()
                        }

                        merged.add(FlagEntry(id, name, 3, java.lang.Double.doubleToRawLongBits(value), null))
                    }

                    // The merged set replaces flagSet, so the map built below reflects the
                    // overrides.
                    flagSet = FlagSet(merged.build())
                }
            }

            // Each entry is keyed by its name, or by its decimal id when unnamed, matching how
            // overrides were looked up.
            val entries = flagSet.flags
            val builder = ImmutableMap.builderWithExpectedSize<String, Any>(entries.size + 3)
            for (entry in entries) {
                var key = entry.name
                if (key == null) {
                    key = entry.id.toString()
                }
                builder.put(key, entry.value())
            }

            // Same three reserved keys as the other constructor, with the same duplicate-key
            // failure at build().
            builder.put("__phenotype_server_token", configuration.v())
                .put("__phenotype_snapshot_token", configuration.t())
                .put("__phenotype_configuration_version", configuration.w())
            this.executor = builder.build()
            this.handler = flagStore
            return
        }

        try {
            val inflater = Inflater(true)
            try {
                throw NullPointerException()
            } catch (error: Throwable) {
                try {
                    inflater.end()
                } catch (suppressed: Throwable) {
                    error.addSuppressed(suppressed)
                }
                throw error
            }
        } catch (error: IOException) {
            Failures.failWithCause("Failed to inflate raw flags", error)
            throw NullPointerException()
        }
    }

    /**
     * Synchronized and once-only: it returns at once whenever running is already true, including
     * for instances the payload constructor created.
     */
    @Synchronized
    fun dispose() {
        if (this.running) {
            return
        }
        this.running = true
        // With a Context in handler, the listener in tick is detached and the callbacks object in
        // executor is unregistered. The weak reference in items is cleared either way.
        val context = this.handler as Context?
        if (context != null) {
            (this.tick as ContextListener).detach(context)
            context.unregisterComponentCallbacks(this.executor as ContextCallbacks)
        }
        (this.items as WeakReference<*>).clear()
    }

    /**
     * Dispatches one raw input batch and returns a bit set. A nested call while running is true
     * returns 0 without dispatching.
     */
    fun processPointerEvent(input: RawPointerInput, view: AndroidComposeView, inBounds: Boolean): Int {
        val tracker = tick as PointerHitTracker
        val nodes = handler as PointerHitResult
        if (running) {
            return 0
        }

        var dispatched = 0
        var movementConsumed = 0
        var changeConsumed = 0
        try {
            // running stays true for the whole dispatch and is reset on both the normal and the
            // throwing path, so one failure does not block later events.
            running = true
            val batch = (executor as PointerChangeProducer).produce(input, view)
            val changes = batch.changes

            // Hover events (nothing pressed now or before) and pans hit-test every pointer.
            var isHover = true
            for (index in 0 until changes.size()) {
                val change = changes.valueAt(index)
                if (change.pressed || change.previousPressed) {
                    isHover = false
                    break
                }
            }
            val hitAll = if (batch.classification() == PointerClassification.Pan) true else isHover

            for (index in 0 until changes.size()) {
                val change = changes.valueAt(index)
                // Otherwise only changes that just went down are hit-tested; during a drag, for
                // example, a newly pressed second finger is tested but the first finger is not.
                if (hitAll || PointerChanges.changedToDown(change)) {
                    (items as androidx.compose.ui.node.b).A(change.position, nodes, change.isTouch, true)
                    // A path is recorded only when nodes.hits is non-empty after the call; nodes
                    // is then cleared so the next change starts empty.
                    if (!nodes.hits.isEmpty()) {
                        tracker.addHitPath(change.id, nodes, PointerChanges.changedToDown(change))
                        nodes.clear()
                    }
                }
            }

            // Bit 0 comes from the tracker's dispatch result; inBounds is passed through
            // unchanged.
            dispatched = if (tracker.dispatchChanges(batch, inBounds)) 1 else 0
            if (!batch.movementSuppressed) {
                for (index in 0 until changes.size()) {
                    val change = changes.valueAt(index)
                    // A change counts as moved when its position change differs from the packed
                    // zero offset 0L, and it must also be consumed.
                    if (!Offsets.isEqual(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                        movementConsumed = 1
                        break
                    }
                }
            }

            for (index in 0 until changes.size()) {
                if (changes.valueAt(index).isConsumed()) {
                    changeConsumed = 1
                    break
                }
            }
        } catch (error: Throwable) {
            running = false
            throw error
        }

        // Bit 0: dispatched, bit 1: movement consumed, bit 2: any change consumed.
        val result = dispatched or (movementConsumed shl 1) or (changeConsumed shl 2)
        // Example: a dispatched batch with one consumed move gives 1 | 2 | 4 = 7, since a consumed
        // move also sets bit 2.
        running = false
        return result
    }

    /**
     * Checks the index before changing any state, then writes the index cell, updates the range
     * tracker and writes the offset cell, in that order.
     */
    fun setSelectedPosition(index: Int, offset: Int) {
        // The Int is compared as a Float; any negative index fails through Checks.illegalArgument.
        if (!(index >= 0.0F)) {
            Checks.illegalArgument("Index should be non-negative ($index)")
        }

        (items as IntStateCell).setIntValue(index)
        (handler as IndexRangeTracker).update(index)
        (tick as IntStateCell).setIntValue(offset)
    }

    /**
     * Rebuilds every tab from scratch from the adapter's item count, taking each tab's text from
     * the pager page at the same position. Without an adapter in handler, the layout is left
     * empty.
     */
    fun refreshTabs() {
        val tabLayout = items as TabLayout
        tabLayout.removeAllTabs()
        val adapter = handler as RecyclerView.Adapter<*>?
        if (adapter != null) {
            val itemCount = adapter.itemCount
            for (position in 0 until itemCount) {
                val tab = tabLayout.newTab()
                val screen = (executor as ScreenReference).target as SellerProfileScreenSeller
                val pagerAdapter = screen.pagerAdapter
                var tabName: String? = null
                // A position past the page list gives a null text instead of throwing.
                val page: SellerProfilePagerView? = pagerAdapter.pages.getOrNull(position)
                if (page != null) {
                    tabName = page.tabName
                }

                tab.setText(tabName)
                // Tabs are added unselected so that selection is decided once, below.
                tabLayout.addTab(tab, false)
            }

            if (itemCount > 0) {
                val lastIndex = tabLayout.tabCount - 1
                // Clamped to the last tab: with 3 tabs and currentItem 5, tab 2 is selected.
                // Reselecting the already selected tab is skipped.
                val selected = Math.min((tick as ViewPager2).currentItem, lastIndex)
                if (selected != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(selected), true)
                }
            }
        }
    }

    /**
     * Only the running check and set happen under the lock on handler, so at most one caller goes
     * on to cancel tick's work and close items.
     */
    fun close() {
        synchronized(this.handler as SessionLock) {
            if (this.running) {
                return
            }
            this.running = true
        }
        WorkScheduler.cancel(this.tick as ScheduledWork)

        // An IOException while closing items does not propagate.
        try {
            (this.items as CachedResultHolder).close()
        } catch (error: IOException) {
        }
    }

    /**
     * Adds a view to an identity-compared watch list. When the view becomes the only entry and no
     * check is running, it starts a single-thread scheduler that runs a check task every 250 ms,
     * beginning at once.
     */
    fun watchView(view: View?) {
        if (view == null) {
            SdkLog.log("OPENSDK-NATIVE", "Unable to check visibility for null reference")
            return
        }

        // Handler() binds to the calling thread's Looper, so the first call must come from a
        // thread that has one.
        if (handler == null) {
            handler = Handler()
        }

        var watched = items as ArrayList<WeakReference<View>>?
        if (watched == null) {
            watched = ArrayList()
            items = watched
        }

        // A view that is already watched, by identity, changes nothing.
        for (reference in watched) {
            if (reference.get() === view) {
                return
            }
        }

        (items as ArrayList<WeakReference<View>>).add(WeakReference(view))
        // tick keeps the task built with 0 for posting through handler, and the task built with 1
        // goes to the scheduler; both receive this instance.
        if ((items as ArrayList<WeakReference<View>>).size == 1 && !running) {
            running = true
            tick = VisibilityCheckTask(this, 0)
            val service = Executors.newSingleThreadScheduledExecutor()
            executor = service
            service.scheduleAtFixedRate(VisibilityCheckTask(this, 1), 0L, 250L, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Removes the first reference to this exact view and clears its keyed tag unless it is a
     * TagExemptView. A null view matches a reference whose view has already been collected.
     */
    fun unwatchView(view: View?) {
        val watched = items as ArrayList<WeakReference<View>>?
        if (watched != null) {
            var found = false
            for (reference in watched) {
                if (reference.get() === view) {
                    found = true
                    break
                }
            }

            if (found) {
                val iterator = (items as ArrayList<WeakReference<View>>).iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().get() !== view) {
                        continue
                    }

                    if (view != null && view !is TagExemptView) {
                        view.setTag(2131953297, null)
                    }

                    iterator.remove()
                    break
                }
            }
        }

        // Once nothing is watched, the scheduler is stopped, running is reset so the next
        // watchView restarts it, and any pending tick task is removed from handler.
        val remaining = items as ArrayList<WeakReference<View>>?
        if (remaining == null || remaining.size == 0) {
            val service = executor as ScheduledExecutorService?
            service?.shutdownNow()

            running = false
            val callbackHandler = handler as Handler?
            if (callbackHandler != null) {
                (tick as VisibilityCheckTask?)?.let { callbackHandler.removeCallbacks(it) }
            }
        }
    }

    companion object {
        @JvmField
        var shared: FlagSnapshot? = null

        /**
         * Creates one bare instance on first use and then reuses it. shared is a public field, so
         * callers can also replace or clear it.
         */
        @JvmStatic
        fun getInstance(): FlagSnapshot {
            var snapshot = shared
            if (snapshot == null) {
                snapshot = FlagSnapshot()
                snapshot.running = false
                shared = snapshot
            }
            return snapshot
        }
    }
}
