/*
 * Builds the l_2 tuple that ScriptChangesConsumer reads for one script change. It combines the
 * script captured at construction with the five values handleScriptChanges loads through z.W.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.Event
import com.welredor.android.lookalike.api.model.LookalikeData
import g.b.l_2
import kotlin.Pair
import m.c.j0.j_2
import sdk.internal.core.session.UserIdAndSessionId

// combines the new script with the user's cached events and the current data
internal class ScriptCombiner(private val script: String) : j_2<
    Pair<UserIdAndSessionId, List<Event>>,
    Map<String, List<String>>,
    LookalikeData,
    Boolean,
    Int,
    l_2<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean, Int>
    > {
    override fun a(
        userEvents: Pair<UserIdAndSessionId, List<Event>>,
        thirdPartyData: Map<String, List<String>>,
        lookalikes: LookalikeData,
        isOnline: Boolean,
        maxCachedEvents: Int
    ): l_2<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean, Int> {
        val (userIdAndSessionId, events) = userEvents
        // The script goes first, and the ids and events pair is split into two slots of its own,
        // matching ScriptChangesConsumer's reads.
        return l_2(script, userIdAndSessionId, events, thirdPartyData, lookalikes, isOnline, maxCachedEvents)
    }
}
