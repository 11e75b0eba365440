package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.model.message.Message
import java.util.Calendar

/**
 * Tells where a conversation's messages start a new group: consecutive messages of one side (sent
 * or received) on the same day form a group. The two calendars are reused for the day comparison.
 */
class UpdateMessageTimelineAndGroup(
    private val previousMessageCalendar: Calendar = Calendar.getInstance(),
    private val currentMessageCalendar: Calendar = Calendar.getInstance()
) {

    /** True when [current] starts a new group after [previous]: another side, or another day. */
    @Synchronized
    fun isNotSameGroup(previous: Message, current: Message): Boolean {
        if (previous.isDirectionIn != current.isDirectionIn) return true
        previousMessageCalendar.time = previous.sendDate
        currentMessageCalendar.time = current.sendDate
        return previousMessageCalendar.get(Calendar.YEAR) != currentMessageCalendar.get(Calendar.YEAR) ||
            previousMessageCalendar.get(Calendar.DAY_OF_YEAR) != currentMessageCalendar.get(Calendar.DAY_OF_YEAR)
    }
}
