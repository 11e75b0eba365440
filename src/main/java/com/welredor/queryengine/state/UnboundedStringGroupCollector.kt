package com.welredor.queryengine.state

import java.util.HashMap
import kotlinx.serialization.json.JsonElement

/** Parses each entry of an unbounded string group into [output]. */
internal class UnboundedStringGroupCollector(
    val output: HashMap<String, StateNode>
) : (String, JsonElement) -> Unit {

    /**
     * A repeated key replaces the earlier entry, so the last one parsed is kept.
     */
    override fun invoke(key: String, element: JsonElement) {
        output.put(key, CutoffParser.parseState(element))
    }
}
