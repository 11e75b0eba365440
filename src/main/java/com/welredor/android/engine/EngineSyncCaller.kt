/*
 * Passes each changed combination of third party data, lookalikes and segments to the engine's
 * updateData.
 */
package com.welredor.android.engine

import com.welredor.android.lookalike.api.model.LookalikeData
import kotlin.Pair
import kotlin.Triple
import m.c.j0.g_2
import sdk.internal.core.engine.EngineLoader

// unpacks the combined third party data, lookalikes and segments for the engine
internal class EngineSyncCaller(private val engine: EngineLoader) : g_2<Triple<Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>> {
    override fun accept(t: Triple<Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>) {
        val (thirdPartyData, lookalikes, segmentData) = t
        // The segments pair is split: its string goes first and its set last, around the third
        // party data and lookalikes.
        engine.updateData(segmentData.first, thirdPartyData, lookalikes, segmentData.second)
    }
}
