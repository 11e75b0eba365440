/*
 * Decides when each incoming work update runs. Updates whose computed run time is still ahead are
 * posted to a Handler through delayedWorkScheduler. ENQUEUED updates with default constraints
 * start at once through workLauncher and dataHolder. Updates with other constraints get an entry
 * in pendingExecutions, and changes reported through onItemsChanged start or stop them. A token
 * per spec in workSpecTracker marks work already started, and schedule and onItemsChanged skip
 * specs that hold one. onExecutionCompleted and cancel undo work by stopping tokens, jobs or
 * posted runnables, and lock guards the two maps these paths share.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.work.WorkInfo
import java.util.HashMap
import java.util.HashSet

class GreedyScheduler(
    context: Context,
    configuration: WorkContinuation,
    components: TrackerComponents,
    processor: WorkProcessor,
    dataHolder: DataHolder,
    scopeOwner: CoroutineScopeOwner
) : WorkScheduler, ConstraintsListener, ExecutionListener {
    private val context: Context
    private val configuration: WorkContinuation
    private val processor: WorkProcessor
    private val dataHolder: DataHolder
    private val scopeOwner: CoroutineScopeOwner
    /**
     * Null until the first schedule or cancel call, then caches the main-process check so it is
     * computed once.
     */
    private var isAllowedInOwnProcess: Boolean? = null
    /**
     * Set by the first schedule or cancel so that this object registers with processor as an
     * execution listener only once.
     */
    private var registeredForExecution: Boolean
    /**
     * Guards delayInfoMap and pendingExecutions; workSpecTracker has a separate lock of its own,
     * which cancel uses.
     */
    val lock: Any
    val workSpecTracker: TaggedDelegate
    /**
     * Per spec, the time schedule first saw it and its run-attempt count at that moment, the base
     * for the extra delay added to work attempted many times.
     */
    private val delayInfoMap: MutableMap<WorkSpec, DelayInfo>
    private val delayedWorkScheduler: DelayedWorkTracker?
    private val workLauncher: ImageListener
    private val constraintsTracker: ConstraintsTracker
    /**
     * At most one job per constraint-bound spec; onExecutionCompleted removes and cancels it.
     */
    private val pendingExecutions: MutableMap<WorkSpec, CancelableJob>

    init {
        this.registeredForExecution = false
        this.workSpecTracker = TaggedDelegate(JsonObjectBuilder(1))
        this.pendingExecutions = HashMap<WorkSpec, CancelableJob>()
        this.lock = Any()
        this.context = context
        this.configuration = configuration
        this.processor = processor
        this.dataHolder = dataHolder
        this.scopeOwner = scopeOwner
        // Both helpers share the configuration's runnableScheduler, and the tracker is given this
        // scheduler as its owner.
        this.delayedWorkScheduler = DelayedWorkTracker(this, configuration.runnableScheduler, configuration.clock)
        this.workLauncher = ImageListener(configuration.runnableScheduler, dataHolder)
        this.constraintsTracker = ConstraintsTracker(components)
        this.delayInfoMap = HashMap<WorkSpec, DelayInfo>()
    }

    public override fun hasPendingWork(): Boolean {
        return false
    }

    /**
     * When a constraint is not met, the spec's token is stopped and the change's reason goes to
     * dataHolder. Any other change starts the spec, unless workSpecTracker already holds it, so
     * the same spec is never started twice.
     */
    override fun onItemsChanged(listUpdate: ListUpdate, change: ItemChange) {
        val workSpec: WorkSpec = WorkSpecIds.convert(listUpdate)
        if (change is ConstraintsNotMet) {
            WorkLogger.getInstance()
            workSpec.toString()
            val lookup: WorkToken? = this.workSpecTracker.lookup(workSpec)
            if (lookup != null) {
                this.workLauncher.cancelWork(lookup)
                this.dataHolder.executeWithIndex(lookup, change.reason)
            }
        } else {
            if (this.workSpecTracker.containsKey(workSpec)) {
                return
            }
            WorkLogger.getInstance()
            workSpec.toString()
            val removeEntry: WorkToken = this.workSpecTracker.removeEntry(workSpec)
            this.workLauncher.startWork(removeEntry)
            this.dataHolder.executeOn(removeEntry, null as WorkRuntimeParameters?)
        }
    }

    /**
     * Stops the spec's token and any constraint job. When z is false the delay record is also
     * dropped, so the next schedule of that spec records a new first-seen time and attempt count.
     */
    public override fun onExecutionCompleted(workSpec: WorkSpec, z: Boolean) {
        val lookup: WorkToken? = this.workSpecTracker.lookup(workSpec)
        if (lookup != null) {
            this.workLauncher.cancelWork(lookup)
        }
        val job: CancelableJob?
        synchronized(this.lock) {
            job = this.pendingExecutions.remove(workSpec)
        }
        if (job != null) {
            WorkLogger.getInstance()
            workSpec.toString()
            job.cancel(null)
        }
        if (z) {
            return
        }
        synchronized(this.lock) { this.delayInfoMap.remove(workSpec) }
    }

    /**
     * Acts only in the process that passes ProcessUtils.isMainProcess; anywhere else it returns
     * without scheduling.
     */
    override fun schedule(vararg listUpdates: ListUpdate) {
        val isAllowed = isAllowedInOwnProcess ?: run {
            ProcessUtils.isMainProcess(context, configuration).also {
                isAllowedInOwnProcess = it
            }
        }

        if (!isAllowed) {
            WorkLogger.getInstance()
            return
        }
        if (!registeredForExecution) {
            processor.addExecutionListener(this)
            registeredForExecution = true
        }
        val hashSet: MutableSet<ListUpdate> = HashSet<ListUpdate>()
        val hashSet2: MutableSet<String> = HashSet<String>()
        for (listUpdate in listUpdates) {
            val workSpec: WorkSpec = WorkSpecIds.convert(listUpdate)
            // Specs that already hold a token are skipped, so scheduling an update again while it
            // runs does nothing.
            if (!this.workSpecTracker.containsKey(workSpec)) {
                // The first call for a spec records the current time and attempt count; later
                // calls reuse that record.
                val nextRunTime: Long = synchronized(this.lock) {
                    val delayKey: WorkSpec = WorkSpecIds.convert(listUpdate)
                    var orDefault = this.delayInfoMap[delayKey]
                    if (orDefault == null) {
                        val currentTimeMillis: Long = System.currentTimeMillis()
                        orDefault = DelayInfo(currentTimeMillis, listUpdate.runAttemptCount)
                        this.delayInfoMap[delayKey] = orDefault
                    }
                    // 30 s more for every attempt beyond the fifth since the work was first seen
                    maxOf(listUpdate.runAttemptCount - orDefault.attemptCount - 5, 0) * 30000L + orDefault.timestamp
                }
                // Example: a spec first seen at t=1000 with 2 attempts, now at 9 attempts, gives
                // max(9-2-5, 0)=2, so 2*30000+1000=61000. The later of that and the update's own
                // nextRunTime wins.
                val nextRunTime2: Long = maxOf(listUpdate.nextRunTime(), nextRunTime)
                val currentTimeMillis2 = System.currentTimeMillis()
                // Updates in any state other than ENQUEUED are not acted on.
                if (listUpdate.state === WorkInfo.State.ENQUEUED) {
                    if (currentTimeMillis2 < nextRunTime2) {
                        // A future run time replaces any runnable already posted for this id, so
                        // the Handler holds at most one per id.
                        val tracker = this.delayedWorkScheduler
                        if (tracker != null) {
                            val runnableScheduler = tracker.runnableScheduler
                            val pendingRunnables = tracker.pendingRunnables
                            val previous = pendingRunnables.remove(listUpdate.id) as Runnable?
                            if (previous != null) {
                                (runnableScheduler.handler as Handler).removeCallbacks(previous)
                            }
                            val runnable = DelayedWorkRunnable(0, tracker, listUpdate)
                            pendingRunnables.put(listUpdate.id, runnable)
                            val delay = nextRunTime2 - System.currentTimeMillis()
                            (runnableScheduler.handler as Handler).postDelayed(runnable, delay)
                        }
                    } else if (WorkConstraints.DEFAULT != listUpdate.constraints) {
                        val workConstraints: WorkConstraints = listUpdate.constraints
                        // Updates needing idle or triggers are skipped without being queued here.
                        if (workConstraints.requiresIdle) {
                            WorkLogger.getInstance()
                            listUpdate.toString()
                        } else if (workConstraints.triggers.isNotEmpty()) {
                            WorkLogger.getInstance()
                            listUpdate.toString()
                        } else {
                            // Collected so that constraint jobs are created in one locked pass
                            // after the loop.
                            hashSet.add(listUpdate)
                            hashSet2.add(listUpdate.id)
                        }
                    } else if (!this.workSpecTracker.containsKey(
                            WorkSpecIds.convert(
                                listUpdate
                            )
                        )
                    ) {
                        // Default constraints and a run time already reached: a token is taken and
                        // the work starts immediately.
                        WorkLogger.getInstance()
                        val removeEntry: WorkToken =
                            this.workSpecTracker.removeEntry(WorkSpecIds.convert(listUpdate))
                        this.workLauncher.startWork(removeEntry)
                        this.dataHolder.executeOn(removeEntry, null as WorkRuntimeParameters?)
                    }
                }
            }
        }
        // The containsKey check and put share one lock with onExecutionCompleted's removal, so an
        // existing job is never replaced.
        synchronized(this.lock) {
            if (hashSet.isNotEmpty()) {
                TextUtils.join(",", hashSet2)
                WorkLogger.getInstance()
                for (listUpdate2 in hashSet) {
                    val workSpec2: WorkSpec = WorkSpecIds.convert(listUpdate2)
                    if (!this.pendingExecutions.containsKey(workSpec2)) {
                        val create = androidx.work.impl.constraints.b.a(
                            this.constraintsTracker,
                            listUpdate2,
                            (this.scopeOwner as CoroutineScopeOwnerImpl).scope,
                            this
                        )
                        (this.pendingExecutions as MutableMap<Any, Any>)
                            .put(workSpec2, create)
                    }
                }
            }
        }
    }

    /**
     * Cancels by id string. It removes the posted delayed runnable, then removes and stops every
     * token filed under that id, passing -512 to dataHolder where onItemsChanged passes a
     * constraint reason.
     */
    override fun cancel(str: String) {
        val isAllowed = isAllowedInOwnProcess ?: run {
            ProcessUtils.isMainProcess(context, configuration).also {
                isAllowedInOwnProcess = it
            }
        }

        if (!isAllowed) {
            WorkLogger.getInstance()
            return
        }
        if (!registeredForExecution) {
            processor.addExecutionListener(this)
            registeredForExecution = true
        }
        WorkLogger.getInstance()
        val tracker = delayedWorkScheduler
        if (tracker != null) {
            val runnable = tracker.pendingRunnables.remove(str) as Runnable?
            if (runnable != null) {
                (tracker.runnableScheduler.handler as Handler).removeCallbacks(runnable)
            }
        }
        // Uses workSpecTracker's own lock, not this.lock, because the removal works on its store
        // directly.
        val removeAll: List<WorkToken> = synchronized(workSpecTracker.lock) {
            workSpecTracker.store.removeAll(str)
        }
        for (token in removeAll) {
            workLauncher.cancelWork(token)
            dataHolder.executeWithIndex(token, -512)
        }
    }

    companion object {
        /**
         * Runs once when the class is initialised, registering the tag name with WorkLogger.
         */
        init {
            WorkLogger.workTag("GreedyScheduler")
        }
    }
}
