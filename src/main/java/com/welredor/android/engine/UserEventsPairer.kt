/*
 * Attaches the user and session ids to the events loaded from the DAO for a script change.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.Event
import kotlin.Pair
import m.c.j0.o_2
import sdk.internal.core.session.UserIdAndSessionId

internal class UserEventsPairer(private val userIdAndSessionId: UserIdAndSessionId) : o_2<List<Event>, Pair<UserIdAndSessionId, List<Event>>> {
    override fun apply(it: List<Event>) = userIdAndSessionId to it
}
