/*
 * Turns each emitted list of work spec records into one work info record, or null, and passes it
 * to the upstream collector. Only the first element is read, and progress, periodicity and the
 * next run time are derived from it with fallbacks.
 */
package androidx.work.impl.model

import androidx.work.WorkInfo
import unnamed.Data
import unnamed.FlowCollector
import unnamed.TimeWindow
import unnamed.WorkConstraints
import unnamed.WorkInfoRecord
import unnamed.WorkSpecRecord
import unnamed.WorkTimeCalculator
import java.util.UUID

class WorkInfoFlowMapper(
    val upstream: FlowCollector<WorkInfoRecord?>
) : FlowCollector<List<WorkSpecRecord?>> {

    override suspend fun emit(value: List<WorkSpecRecord?>) {
        // firstOrNull gives null for an empty list, and that null, like a null first element, is
        // emitted unchanged.
        val record: WorkSpecRecord? = value.firstOrNull()
        val info: WorkInfoRecord? = if (record != null) {
            /**
             * Only the first progress entry is kept; with none, Data.EMPTY is used.
             */
            val progress: Data = if (record.progressList.isNotEmpty()) {
                record.progressList[0]
            } else {
                Data.EMPTY
            }
            /**
             * UUID.fromString throws IllegalArgumentException if the stored id is not in UUID
             * form, which aborts this emission.
             */
            val id: UUID = UUID.fromString(record.id)
            val state: WorkInfo.State = record.state
            val tagsInput: List<String?> = record.tags
            /**
             * Copying into a HashSet drops duplicate tags.
             */
            val tags: HashSet<String?> = HashSet<String?>(tagsInput)
            val output: Data = record.output
            val runAttemptCount: Int = record.runAttemptCount
            val generation: Int = record.generation
            val constraints: WorkConstraints = record.constraints
            val initialDelay: Long = record.initialDelay
            val intervalDuration: Long = record.intervalDuration
            /**
             * A zero interval leaves periodicity null; any other value, e.g. 900000 with flex
             * 300000, yields a TimeWindow of those two durations.
             */
            val periodicityInfo: TimeWindow? = if (intervalDuration != 0L) {
                TimeWindow(intervalDuration, record.flexDuration)
            } else {
                null
            }
            val nextRun: Long = if (state == WorkInfo.State.ENQUEUED) {
                // True only when the work has run at least once, e.g. runAttemptCount 2 gives true
                // and 0 gives false.
                val isFirstAttempt: Boolean = state == WorkInfo.State.ENQUEUED && runAttemptCount > 0
                WorkTimeCalculator.calculateNextRunTime(
                    isFirstAttempt,
                    runAttemptCount,
                    record.backoffPolicy,
                    record.backoffDelayDuration,
                    record.lastEnqueueTime,
                    record.periodCount,
                    intervalDuration != 0L,
                    initialDelay,
                    record.flexDuration,
                    intervalDuration,
                    record.nextScheduleTimeOverride
                )
            } else {
                // Work in any other state gets Long.MAX_VALUE rather than a computed time.
                9223372036854775807L
            }
            WorkInfoRecord(
                id,
                state,
                tags,
                output,
                progress,
                runAttemptCount,
                generation,
                constraints,
                initialDelay,
                periodicityInfo,
                nextRun,
                record.stopReason,
                record.traceTag
            )
        } else {
            null
        }
        return upstream.emit(info)
    }
}
