/*
 * Holds on/off flags for messaging features, all off by default except location messages, together
 * with a counter polling period that is kept within a fixed range. enableAll returns a preset with
 * every flag on except activeItemTypeIdAdInfo.
 */
package com.oblera.domain.messaging

import java.util.concurrent.TimeUnit

data class MessagingAgentConfiguration(
    val activeUserTypingIndicator: Boolean = false,
    val activeUserPresenceIndicator: Boolean = false,
    val activeSendMessageAttachments: Boolean = false,
    val activeDisplayAvatars: Boolean = false,
    val activeDisplayMessageStatus: Boolean = false,
    val activeLocationMessage: Boolean = true,
    val activeItemTypeIdAdInfo: Boolean = false,
    val activeMessageTemplate: Boolean = false,
    val activeReportUser: Boolean = false
) {
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode, toString
     * and copy. It starts at 30000 ms, and the setter clamps values to 30000..120000: assigning
     * 10000 stores 30000, 200000 stores 120000, and 60000 is kept.
     */
    var counterPollingPeriod: Int = DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS
        set(value) {
            if (value == field) return
            field = when {
                value < MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS -> MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
                value > MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS -> MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
                else -> value
            }
        }

    companion object {
        fun enableAll(): MessagingAgentConfiguration = MessagingAgentConfiguration(
            activeUserTypingIndicator = true,
            activeUserPresenceIndicator = true,
            activeSendMessageAttachments = true,
            activeDisplayAvatars = true,
            activeDisplayMessageStatus = true,
            activeLocationMessage = true,
            activeItemTypeIdAdInfo = false,
            activeMessageTemplate = true,
            activeReportUser = true
        )

        /**
         * Thirty seconds becomes 30000 and 120 seconds becomes 120000, stored as Int milliseconds.
         */
        val MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30).toInt()
        val MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(120).toInt()
        /**
         * The default equals the minimum, so polling starts at the fastest allowed rate.
         */
        val DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS = MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
    }
}
