/*
 * Packs several unrelated callbacks into one single-argument function: kind picks the branch that
 * invoke runs, and owner, extra and number carry that branch's captured values. Some branches
 * record advertising ids and IP addresses through an event logger, or trim stored events and
 * insert a batch. Others sum item sizes for a listener, drop stale observations from a scope,
 * place a layout node by a clamped offset, build a clickable title, or queue a usage entry. Each
 * branch casts the fields and argument it uses with as, so pairing a kind with the wrong values
 * fails at a cast.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.room.util.performBlocking
import com.welredor.android.event.api.model.GeoIspInformation
import java.util.Arrays

class DispatchFunction4 : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 through 6 each have their own branch, and any other value
     * falls to the usage-queue branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on the branch: the stored-event limit for kind 1, the scope token for
     * kind 4, the largest offset for kind 5, an inset for kind 6 and the queue limit for the last
     * branch; kinds 0, 2 and 3 pass it on.
     */
    @JvmField
    val number: Int

    @JvmField
    val owner: Any?

    @JvmField
    val extra: Any?

    constructor(owner: Any?, number: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.number = number
        this.extra = extra
    }

    /**
     * Puts the logger into extra, where kinds 0 and 2 read it back.
     */
    constructor(owner: Any?, logger: EventLogger, number: Int, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.extra = logger
        this.number = number
    }

    /**
     * Fixes kind to 6, so the holder and click handler always reach the title branch.
     */
    constructor(number: Int, holder: TitleHolder, onClick: (Any?) -> Any?) {
        this.kind = 6
        this.number = number
        this.owner = holder
        this.extra = onClick
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Stores the advertising id as an alias, or drops it when tracking is limited or the id is zeroed
                val logger = extra as EventLogger
                val info = o as AdvertisingIdResult
                val done = io.reactivex.internal.operators.completable.g.b
                // Limited tracking takes precedence: the id is not read, and logMessage is called
                // instead.
                if (info.limitAdTracking) {
                    AppUtils.logMessage(logger, "aaid")
                } else {
                    val id = info.id
                    if (id != null && id != "00000000-0000-0000-0000-000000000000") {
                        // The id is logged with number only when this blocking query returns
                        // false.
                        if (!(performBlocking(logger.dao.db, true, false, AaidQuery(id, number, 1)) as Boolean)) {
                            logger.log(Some(id), "aaid", number, null)
                        }
                    } else {
                        AppUtils.logMessage(logger, "aaid")
                    }
                }
                // The same value is returned on every path of this branch.
                return done
            }
            1 -> {
                // Removes the oldest stored events so the new batch fits the limit, then inserts it
                val dao = owner as EventDao
                val events = extra as Array<EventEntity>
                val length = events.size
                val db = dao.db
                // The stored count plus the batch size, minus the limit; for example, 95 stored
                // rows, 10 new rows and a limit of 100 give 5 oldest rows to delete first.
                val excess = (performBlocking(db, true, false, CountEventsQuery(9)) as Int) + length - number
                if (excess > 0) {
                    // Deleting before the insert leaves at most number rows afterwards, provided
                    // the batch alone fits within the limit.
                    performBlocking(db, false, true, DeleteOldestEventsQuery(excess, 2)) as Int
                }
                // The insert receives a copy of the batch array rather than the caller's array.
                val copy = Arrays.copyOf(events, events.size)
                return performBlocking(db, false, true, InsertEventsQuery(26, dao, copy)) as List<*>
            }
            2 -> {
                val context = owner as WelredorEventContext
                val logger = extra as EventLogger
                val information = o as GeoIspInformation
                val ipAddress = information.d
                // lastIpAddress is updated before logging, so an address that arrives again
                // unchanged is skipped and each change is logged once.
                if (ipAddress != null && ipAddress != context.lastIpAddress) {
                    context.lastIpAddress = ipAddress
                    logger.log(Some(ipAddress), "ip_address", number, null)
                }
                return io.reactivex.internal.operators.completable.g.b
            }
            3 -> {
                val callback = owner as ((Any?) -> Any?)?
                val measureResult = extra as LazyMeasuredItemMeasureResult
                val listenerEvent = o as ListenerEvent
                if (callback != null) {
                    val sizes = listenerEvent.sizes
                    // A null sizes collection counts as zero entries, so the callback still
                    // receives a total of 0.
                    val count = if (sizes != null) sizes.size() else 0
                    var total = 0
                    for (index in 0 until count) {
                        val orientation = measureResult.orientation
                        val current = listenerEvent.sizes
                        var packed = 0L
                        val part: Long
                        // Each entry packs the width in the high and the height in the low 32 bits
                        if (orientation == Orientation.Vertical) {
                            if (current != null) {
                                packed = current.valueAt(index)
                            }
                            // Vertical lists sum heights; an entry packing width 100 and height 40
                            // adds 40.
                            part = packed and 0xffffffffL
                        } else {
                            if (current != null) {
                                packed = current.valueAt(index)
                            }
                            // Horizontal lists sum widths, which the shift moves into the low
                            // bits.
                            part = packed shr 32
                        }
                        total += part.toInt()
                    }
                    // Reports number together with the summed extent.
                    callback.invoke(ResultPair2(number, total))
                }
                return Unit
            }
            4 -> {
                val invalidationScope = owner as InvalidationScope
                val stateMap = extra as StateMap
                // Acts only while the scope still holds token number and the map is still its
                // tracked set; otherwise nothing changes.
                if (invalidationScope.currentToken == number && stateMap == invalidationScope.trackedInstances && o is ComposeNode) {
                    val metadata = stateMap.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            // Each long carries one byte per slot, read from the low byte upward
                            // as word shifts right by 8 after each slot.
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last and 7 for the
                                // last; with lastGroup 2, groups 0 and 1 scan 8 and group 2 scans
                                // 7.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // Slot is occupied
                                    if ((0xffL and word) < 128L) {
                                        val index = (group shl 3) + slot
                                        val instance = stateMap.keys[index]
                                        // An entry whose stored token differs from number is stale
                                        // and is removed from every structure.
                                        val remove = stateMap.values[index] != number
                                        if (remove) {
                                            val observations = o.observations
                                            ScopeMapUtils.removeValue(observations, instance, invalidationScope)
                                            if (instance is StateWriteContext) {
                                                // Derived-state tracking is dropped only when
                                                // observations no longer contain the instance after
                                                // this scope was removed.
                                                if (!observations.contains(instance)) {
                                                    ScopeMapUtils.removeKey(o.derivedStates, instance)
                                                }
                                                val dependencies = invalidationScope.trackedDependencies
                                                if (dependencies != null) {
                                                    dependencies.remove(instance)
                                                }
                                            }
                                        }
                                        if (remove) {
                                            // The map entry is removed after the observer cleanup,
                                            // because that cleanup still reads the key at index.
                                            stateMap.removeValueAt(index)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the last group is short, so the scan ends after it.
                                if (slots != 8) {
                                    return Unit
                                }
                            }
                            if (group == lastGroup) {
                                return Unit
                            }
                            group++
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val actionState = owner as ActionState
                val node = extra as SizeAwareLayoutNode
                val placer = o as LayoutPlacer
                var intValue = actionState.offset.state.intValue
                if (intValue < 0) {
                    intValue = 0
                }
                // The offset is clamped to the range 0 to number and then negated; an offset of 30
                // with number 20 gives a shift of -20.
                val shift = -(if (intValue <= number) intValue else number)
                val reversed = actionState.reversed
                // The reversed flag moves the shift from x to y; the other axis stays at 0.
                val x = if (reversed) 0 else shift
                val y = if (reversed) shift else 0
                // autoMirror is on only for this placement and is switched back off right after
                // it.
                placer.autoMirror = true
                LayoutPlacer.placeAt(placer, node, x, y, null, 12)
                placer.autoMirror = false
                return Unit
            }
            6 -> {
                val titleHolder = owner as TitleHolder
                val onClick = extra as (Any?) -> Any?
                val builder = o as ScopeHandle
                // number sets the third inset, and the other three insets are 1.
                ScopeHandleExtensions.setPadding(builder, EdgeInsets(1, 1, number, 1))
                val actionHolder = titleHolder.tapAction
                // The clickable title is added only when both the tap action and its title are
                // non-null.
                if (actionHolder != null) {
                    val title = actionHolder.title
                    if (title != null) {
                        ScopeHandleExtensions.appendClickableTitle(builder, title, TitleClickHandler(onClick, titleHolder))
                    }
                }
                return Unit
            }
            else -> {
                // Queues the usage entry only when its state changed and the queue limit is not reached
                val dispatcher = owner as ActionDispatcher6
                val usage = extra as ThirdPartyDataUsageEntity
                val userId = usage.userId
                val db = dispatcher.db
                // When no row exists for the user the value is None, which ends up as unchanged =
                // false, so the entry counts as changed.
                var option: Option = OptionFactory.ofNullable(
                    (performBlocking(db, true, false, SelectUsageQuery(userId, 3)) as List<*>).firstOrNull()
                )
                if (option !is None) {
                    if (option !is Some) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The row is first replaced by its stored state, and later by whether that
                    // state equals the new one.
                    val state = (option.value as ThirdPartyDataUsageEntity).state
                    option = Some(state)
                }
                // The queue count is read whether or not the state changed.
                val queued = performBlocking(db, true, false, CountQueuedEventsQuery(13)) as Int
                if (option !is None) {
                    if (option !is Some) {
                        throw NoWhenBranchMatchedException()
                    }
                    val unchanged = (option.value as Map<*, *>?) == usage.state
                    option = Some(unchanged)
                }
                val unchanged: Any?
                if (option is None) {
                    unchanged = false
                } else {
                    if (option !is Some) {
                        throw NoWhenBranchMatchedException()
                    }
                    unchanged = option.value
                }
                // Both skip paths return an empty list instead of inserting.
                return if (unchanged as Boolean) {
                    emptyList<Any?>()
                } else if (queued + 1 > number) {
                    emptyList<Any?>()
                } else {
                    // The row id returned by the insert becomes the result.
                    val id = performBlocking(db, false, true, InsertUsageQuery(dispatcher, usage, 0)) as Long
                    com.uber.rxdogtag.r.M(id)
                }
            }
        }
    }
}
