package com.welredor.queryengine.state

/** One state of the CRDT tree: the merge result of its node. */
data class CRDTState(val result: MergeResult<Node>) {
    /** Cleans the node's payload; a state with nothing left gives null. */
    fun clean(): CRDTState? {
        val cleaned = result.map { Node(it.commands, it.payload.clean()) }
        return if (cleaned == MergeResult.Empty || cleaned.value()?.payload?.isEmpty() == true) null else CRDTState(cleaned)
    }

    /** The node's group when it is unbounded, else null. */
    fun asUnbounded(): CRDTGroup.Unbounded<*>? =
        when (val payload = result.value()?.payload) {
            is Payload.StringGroupPayload -> payload.group as? CRDTGroup.Unbounded<*>
            is Payload.PrimitiveGroupPayload -> payload.group as? CRDTGroup.Unbounded<*>
            else -> null
        }
}

/** The later of two versions; a null side gives the other. */
fun <K : Comparable<K>> K?.versionMax(other: K?): K? =
    when {
        this == null -> other
        other == null -> this
        else -> maxOf(this, other)
    }
