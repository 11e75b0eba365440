/*
 * Turns a banner level and a deadline into one of five review states, or into null when the
 * deadline text is blank or the banner is NONE or missing. Only Warning and Critical carry a day
 * count, and that count comes from the separate deadline argument, not from the checked one.
 */
package at.syrodor.models.user

import at.syrodor.models.common.PeriodicDataReviewBanner

import java.time.Instant
import java.time.temporal.ChronoUnit

import at.syrodor.whlog.WhLogger

sealed class PeriodicDataReview {

    data object Info : PeriodicDataReview()

    data class Warning(val remainingDays: Int) : PeriodicDataReview()

    data class Critical(val remainingDays: Int) : PeriodicDataReview()

    data object Imminent : PeriodicDataReview()

    data object Blocked : PeriodicDataReview()


    companion object {
        fun createFromBanner(
            periodicDataReviewDeadline: String?,
            periodicDataReviewBanner: PeriodicDataReviewBanner?,
            deadline: String
        ): PeriodicDataReview? = if (periodicDataReviewDeadline.isNullOrBlank()) {
            null
        } else {
            when (periodicDataReviewBanner) {
                PeriodicDataReviewBanner.INFO -> PeriodicDataReview.Info
                PeriodicDataReviewBanner.WARNING -> PeriodicDataReview.Warning(daysUntilDeadline(deadline))
                PeriodicDataReviewBanner.CRITICAL -> PeriodicDataReview.Critical(daysUntilDeadline(deadline))
                PeriodicDataReviewBanner.IMMINENT -> PeriodicDataReview.Imminent
                PeriodicDataReviewBanner.BLOCKED -> PeriodicDataReview.Blocked
                PeriodicDataReviewBanner.NONE, null -> null
            }
        }

        /**
         * Gives whole days from now until an ISO-8601 instant. Any parse or range failure is
         * logged and becomes 0, so callers always get a non-negative count.
         */
        fun daysUntilDeadline(deadline: String) =
            kotlin.runCatching {
                val now = Instant.now()
                val deadlineInstant = Instant.parse(deadline)
                // DAYS counts only complete 24-hour spans, so a deadline 47 hours away gives 1.
                val remainingDays = now.until(deadlineInstant, ChronoUnit.DAYS).toInt()
                // A deadline that has already passed gives a negative count, so require throws and
                // getOrElse below maps it to 0.
                require(remainingDays >= 0) { "remainingDays = $remainingDays" }

                remainingDays
            }
                .getOrElse { throwable ->
                    WhLogger.logException(
                        IllegalStateException("Failed to calculate remaining days from periodic data review deadline: $deadline", throwable)
                    )
                    0
                }
    }
}
