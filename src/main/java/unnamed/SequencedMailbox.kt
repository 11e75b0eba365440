/*
 * Matches outputs tagged with sequence numbers to registered waiters under one lock, and parks an
 * output in a small pending buffer when no waiter claims it yet. register either delivers a parked
 * output, short-circuits with a signal, or queues the waiter. offer hands an output to the first
 * waiter whose sequence matches. acknowledge releases one waiter by key and records its key and
 * sequence, so later calls with them short-circuit. close fails everything still queued. State
 * changes happen inside the lock, and most callbacks run after the lock is released.
 */
package unnamed

internal class SequencedMailbox(
    private val source: SequenceComparator
) : AutoCloseable {
    private val lock = Any()
    /**
     * Increases on every non-duplicate registration, so ids follow registration order;
     * takeMatchingWaiters uses them to find earlier waiters.
     */
    private var nextId: Long = 1L
    /**
     * Holds the largest key registered on the queuing path so far; MIN_VALUE means the first
     * registration is never treated as out of order.
     */
    private var minRangeStart: Long = Long.MIN_VALUE
    /**
     * Holds the largest sequence registered on the queuing path so far, with the same MIN_VALUE
     * start.
     */
    private var minRangeEnd: Long = Long.MIN_VALUE
    /**
     * Key passed to the latest acknowledge; a later register with this key short-circuits.
     */
    private var latestAckKey: Long = Long.MIN_VALUE
    /**
     * Sequence of the last waiter released by acknowledge; offers matching it are not stored, and
     * registers with exactly this sequence short-circuit.
     */
    private var lastReleasedEnd: Long = Long.MIN_VALUE
    private var closed = false
    private val waiters = ArrayList<MailboxWaiter>()
    /**
     * Unclaimed outputs keyed by sequence in insertion order, so the first key is the oldest; a
     * repeated sequence replaces the value but keeps its original position.
     */
    private val pending = LinkedHashMap<Long, OutputResult>()

    fun register(key: Long, startTime: Long, sequence: Long, waiter: MailboxWaiterCallback) {
        var thisClosed = false
        var shouldNotify = false
        var toNotify: List<MailboxWaiter>? = null
        var pendingResolved: OutputResult? = null
        var dropped: OutputResult? = null

        synchronized(lock) {
            val existing = waiters.firstOrNull { it.key == key }
            // A second registration with a key that is already waiting is ignored, and its
            // callback is never invoked.
            if (existing != null) {
                // Duplicate key
                formatSequence(key)
                existing.toString()
                return
            }

            thisClosed = closed
            // The id is consumed even when the registration short-circuits.
            val currentNextId = nextId++

            val shouldShortCircuit = thisClosed || latestAckKey == key || lastReleasedEnd == sequence
            if (shouldShortCircuit) {
                val pendingKey = pending.keys.firstOrNull { source.matches(sequence, it) }
                dropped = if (pendingKey != null) pending.remove(pendingKey) else null
                shouldNotify = true
            } else {
                // Example: after keys 5 then 3, the second registration has isEarlier true and
                // minRangeStart stays 5.
                val isEarlier = key < minRangeStart
                if (!isEarlier) minRangeStart = key

                val isEarlierEnd = sequence < minRangeEnd
                if (!isEarlierEnd) minRangeEnd = sequence

                // True when the key or the sequence is below the running maximum; a waiter only
                // supersedes waiters that carry the same flag.
                val sharedWaiter = isEarlier || isEarlierEnd

                val pendingKey = pending.keys.firstOrNull { source.matches(sequence, it) }
                if (pendingKey != null) {
                    pendingResolved = pending.remove(pendingKey)
                    // A parked output resolves this waiter at once, and earlier waiters with the
                    // same flag and lower sequences are removed to receive signal 12.
                    toNotify = takeMatchingWaiters(currentNextId, sequence, sharedWaiter)
                    shouldNotify = true
                } else {
                    waiters.add(MailboxWaiter(sharedWaiter, key, startTime, currentNextId, sequence, waiter))
                }
            }
        }

        // Outside the lock
        val superseded = toNotify
        if (superseded != null) {
            for (w in superseded) {
                w.complete(-1L, MailboxSignal(12))
            }
        }

        val droppedResult = dropped
        if (droppedResult != null) {
            val r = droppedResult.result
            if (r !is MailboxSignal && r != null) {
            }
        }

        if (shouldNotify) {
            val resolved = pendingResolved
            // pendingResolved is only set when not closed, so the closed signal and a resolved
            // output never compete.
            val result: Any? = if (thisClosed) {
                MailboxSignal(11)
            } else if (resolved != null) {
                resolved.result
            } else {
                MailboxSignal(10)
            }
            waiter.onResult(result)
        }
    }

    fun offer(sequence: Long, output: Any?) {
        var localPending: OutputResult? = null
        var shouldNotify = false
        var toNotify: List<MailboxWaiter>? = null

        synchronized(lock) {
            // After close, or when the sequence matches the last released one, the output is
            // neither stored nor delivered to a waiter.
            if (closed || source.matches(lastReleasedEnd, sequence)) {
                localPending = OutputResult(output)
            } else {
                val waiter = waiters.firstOrNull { source.matches(it.sequence, sequence) }
                if (waiter != null) {
                    // Earlier waiters in the same ordering class with lower sequences than the
                    // matched one are removed and later get signal 12.
                    toNotify = takeMatchingWaiters(waiter.id, waiter.sequence, waiter.outOfOrder)
                    shouldNotify = true
                    // This callback runs while the lock is held, unlike the superseded ones below.
                    waiter.complete(sequence, output)
                    waiters.remove(waiter)
                } else {
                    pending[sequence] = OutputResult(output)
                    // At most three unclaimed outputs are kept; the oldest one is dropped.
                    if (pending.size > 3) {
                        val oldestKey = pending.keys.first()
                        localPending = pending.remove(oldestKey)
                    }
                }
            }
        }

        val resultNotify = localPending
        if (resultNotify != null) {
            val r = resultNotify.result
            if (r !is MailboxSignal && r != null) {
            }
        }

        val superseded = toNotify
        if (shouldNotify && superseded != null) {
            for (waiter in superseded) {
                waiter.complete(-1L, MailboxSignal(12))
            }
        }
    }

    fun acknowledge(key: Long) {
        var shouldWakeAll: List<MailboxWaiter>? = null

        synchronized(lock) {
            // Acknowledging after close has no effect and leaves latestAckKey unchanged.
            if (closed) return
            latestAckKey = key
            val matching = waiters.filter { it.key == key }
            // Only a unique match is released; with no match, only latestAckKey changes.
            val match = if (matching.size == 1) matching[0] else null
            if (match != null) {
                // Recording the released sequence makes later offers and registrations for it
                // short-circuit.
                lastReleasedEnd = match.sequence
                waiters.remove(match)
                shouldWakeAll = listOf(match)
            } else {
                shouldWakeAll = null
            }
        }
        shouldWakeAll?.forEach { it.complete(-1L, MailboxSignal(10)) }
    }

    override fun close() {
        val pendingValues: List<OutputResult>
        val waitersCopy: List<MailboxWaiter>
        synchronized(lock) {
            // Repeated calls return here, so close completes waiters at most once.
            if (closed) return
            closed = true
            pendingValues = pending.values.toList()
            pending.clear()

            // Waiters are copied and cleared under the lock, then completed with signal 11 outside
            // it.
            waitersCopy = ArrayList(waiters)
            waiters.clear()
        }

        for (result in pendingValues) {
            result.result
        }

        for (waiter in waitersCopy) {
            waiter.complete(-1L, MailboxSignal(11))
        }
    }

    /**
     * Removes and returns waiters with the given ordering flag whose id is below sequence and
     * whose own sequence is below endSequence; it mutates waiters, so callers hold the lock.
     * Example: in-order waiters A (id 1, seq 10) and B (id 2, seq 20); a match on B takes A.
     */
    fun takeMatchingWaiters(sequence: Long, endSequence: Long, fifo: Boolean): MutableList<MailboxWaiter> {
        val matched = ArrayList<MailboxWaiter>()
        for (waiter in waiters) {
            if (waiter.outOfOrder == fifo && waiter.id < sequence && waiter.sequence < endSequence) {
                matched.add(waiter)
            }
        }
        waiters.removeAll(matched)
        return matched
    }
}
