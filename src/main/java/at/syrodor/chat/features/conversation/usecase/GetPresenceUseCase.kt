/*
 * Turns a stream of presence states into a stream of connection-status labels. Empty and no-date
 * results become a single EmptyStatus or OnlineStatus. An offline presence starts a flow that
 * formats a localized "ago" text from plural resources and then sleeps until that text would next
 * change. The clock comes from clockHolder on every pass.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.R
import java.time.Clock
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import unnamed.ClockHolder
import unnamed.ConnectionStatus
import unnamed.ContextHolder
import unnamed.DateFormatter
import unnamed.EmptyResult
import unnamed.EmptyStatus
import unnamed.NoDateResult
import unnamed.OfflineStatus
import unnamed.OnlineStatus
import unnamed.PresenceOfflineModel
import unnamed.PresenceState
import unnamed.getQuantityStringWithArgs
import unnamed.isSameDay
import unnamed.isYesterday

class GetPresenceUseCase(
    private val contextHolder: ContextHolder,
    private val dateTimeFormatter: DateFormatter,
    private val clockHolder: ClockHolder
) {

    /**
     * flatMapLatest cancels the running presenceFlow, including a pending delay, as soon as a new
     * presence arrives.
     */
    operator fun invoke(presences: Flow<PresenceState>): Flow<ConnectionStatus> = presences
        .flatMapLatest { userPresence ->
            when (userPresence) {
                is EmptyResult -> flowOf(EmptyStatus)
                is NoDateResult -> flowOf(OnlineStatus)
                is PresenceOfflineModel -> presenceFlow(userPresence.lastSeen)
            }
        }

    /**
     * Re-emits the label on a schedule so it stays current; ends after emitting once the last-seen
     * day is seven or more days back.
     */
    private fun presenceFlow(lastSeen: ZonedDateTime) = flow<ConnectionStatus> {
        while (currentCoroutineContext().isActive) {
            // The clock is read again on each pass, so both the zone and the current time come
            // from the holder each time.
            val clock = clockHolder.clock
            val lastSeenInTime = lastSeen.withZoneSameInstant(clock.zone)

            val statusText = formatLastOnline(lastSeenInTime, clock)
            // formatLastOnline gives null only when the last-seen time is after now, and that case
            // is shown as EmptyStatus.
            if (statusText == null) {
                emit(EmptyStatus)
            } else {
                emit(OfflineStatus((statusText)))
            }

            // A null from nextDelay ends the flow right after this emission.
            val delayMillis = nextDelay(lastSeen, clock) ?: break
            delay(delayMillis)
        }
    }

    private fun formatLastOnline(lastOnline: ZonedDateTime, clock: Clock): String? {
        if (lastOnline.isAfter(ZonedDateTime.now(clock))) return null

        val todayDate = ZonedDateTime.now(clock).toLocalDate()
        val lastOnlineDate = lastOnline.withZoneSameInstant(clock.zone).toLocalDate()
        // This counts calendar dates in the clock's zone rather than 24-hour spans, so 23:50
        // yesterday to 00:10 today counts as 1.
        val days = ChronoUnit.DAYS.between(lastOnlineDate, todayDate)
        val context = contextHolder.context

        return when {
            lastOnline.isSameDay(clock) -> {
                when {
                    // Anything under 60 seconds reads as 1 minute ago, never 0.
                    ChronoUnit.SECONDS.between(lastOnline, ZonedDateTime.now(clock)) < 60 -> {
                        getQuantityStringWithArgs(context, R.plurals.partner_status_minutes_ago, 1, 1)
                    }
                    ChronoUnit.MINUTES.between(lastOnline, ZonedDateTime.now(clock)) < 60 -> {
                        val mins = ChronoUnit.MINUTES.between(lastOnline, ZonedDateTime.now(clock)).toInt()
                        getQuantityStringWithArgs(context, R.plurals.partner_status_minutes_ago, mins, mins)
                    }
                    else -> {
                        // Hours are truncated, so 2h59m reads as 2 hours.
                        val hours = ChronoUnit.HOURS.between(lastOnline, ZonedDateTime.now(clock))
                        getQuantityStringWithArgs(context, R.plurals.partner_status_hours_ago, hours.toInt(), hours.toInt())
                    }
                }
            }

            lastOnline.isYesterday(clock) -> context.getString(R.string.partner_status_yesterday)
            // Reached only after the same-day and yesterday checks have failed.
            days < 7 -> getQuantityStringWithArgs(context, R.plurals.partner_status_days_ago, days.toInt(), days.toInt())
            days < 30 -> {
                // Whole weeks are truncated, so 20 days gives 2 weeks.
                val weeks = (days / 7).toInt()
                getQuantityStringWithArgs(context, R.plurals.partner_status_weeks_ago, weeks, weeks)
            }
            days < 365 -> {
                // Months are counted as 30 days, so 45 days gives 1 and 364 gives 12.
                val months = (days / 30).toInt()
                getQuantityStringWithArgs(context, R.plurals.partner_status_months_ago, months, months)
            }
            else -> {
                // Years are counted as 365 days, so 800 days gives 2.
                val years = (days / 365).toInt()
                getQuantityStringWithArgs(context, R.plurals.partner_status_years_ago, years, years)
            }
        }
    }

    private fun nextDelay(lastOnline: ZonedDateTime, clock: Clock): Long? {
        val now = ZonedDateTime.now(clock)
        // elapsed is measured from the last-seen instant, so the zone does not affect it.
        val elapsed = java.time.Duration.between(lastOnline, now).toMillis()

        val todayDate = ZonedDateTime.now(clock).toLocalDate()
        val lastOnlineDate = lastOnline.withZoneSameInstant(clock.zone).toLocalDate()
        val days = ChronoUnit.DAYS.between(lastOnlineDate, todayDate)

        val minute = 1.minutes.inWholeMilliseconds
        val hour = 1.hours.inWholeMilliseconds

        return when {
            // From seven days on the label changes only at week or month boundaries, so polling
            // stops here.
            days >= 7 -> null
            // For one to six days ago the text changes at local midnight, so the wait runs exactly
            // until then.
            days >= 1 -> {
                val nextMidnight = now
                    .toLocalDate()
                    .plusDays(1)
                    .atStartOfDay(clock.zone)
                java.time.Duration.between(now, nextMidnight).toMillis()
            }
            // At least an hour old on the same date, the wait runs to the next whole hour since
            // last seen; 2h15m elapsed waits 45 minutes.
            elapsed >= hour -> {
                hour - Math.floorMod(elapsed, hour)
            }
            else -> {
                // Under an hour, the wait runs to the next whole minute; 90s elapsed waits 30s,
                // and floorMod keeps a future timestamp positive (-10s gives 10s).
                minute - Math.floorMod(elapsed, minute)
            }
        }
    }
}
