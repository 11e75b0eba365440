/*
 * Tests the query state Moshi adapter. States round-trip through toJson and fromJson and keep
 * their activation lists. A map of states yields as its segments the numeric ids of the states
 * whose result is true. A state without "checksum" fails to parse.
 */
package com.welredor.android.engine.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class QueryStateJsonAdapterTest {
    private val adapter = QueryStateJsonAdapter(Moshi.Builder().build())

    /**
     * Builds state JSON with the checksum "c" plus the id; apart from that, only the boolean
     * result varies.
     */
    private fun json(id: String, result: Boolean) =
        """{"id":"$id","tags":["t"],"checksum":"c$id","state":{"n":1.0},"result":{"result":$result},"activations":{"appnexus_adserver":["7"]}}"""

    @Test
    fun statesReadBackAsWrittenAndTheirTrueResultsAreTheSegments() {
        val states = mapOf("1" to adapter.fromJson(json("1", true))!!, "2" to adapter.fromJson(json("2", false))!!, "3" to adapter.fromJson(json("3", true))!!)
        assertEquals(states["1"], adapter.fromJson(adapter.toJson(states["1"])))
        assertEquals(listOf("7"), states.getValue("1").activations["appnexus_adserver"])
        // States 1 and 3 have a true result, so the segments are [1, 3], with the string keys
        // turned into ints.
        assertEquals(listOf(1, 3), states.segments())
    }

    @Test(expected = JsonDataException::class)
    fun aStateWithoutAChecksumIsRejected() {
        adapter.fromJson("""{"id":"1","tags":[],"state":{},"result":{},"activations":{}}""")
    }
}
