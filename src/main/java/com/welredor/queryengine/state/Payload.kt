package com.welredor.queryengine.state

/** What a [Node] holds: a group of states keyed by strings or by primitives, or a list. */
sealed class Payload {
    abstract fun isEmpty(): Boolean

    abstract fun clean(): Payload

    data class StringGroupPayload(val group: CRDTGroup<String>) : Payload() {
        override fun isEmpty(): Boolean = group.isEmpty()
        override fun clean(): Payload = StringGroupPayload(group.clean())
    }

    data class PrimitiveGroupPayload(val group: CRDTGroup<Primitive>) : Payload() {
        override fun isEmpty(): Boolean = group.isEmpty()
        override fun clean(): Payload = PrimitiveGroupPayload(group.clean())
    }

    data class ListPayload(val items: List<MergeResult<Primitive>>) : Payload() {
        override fun isEmpty(): Boolean = items.isEmpty()
        override fun clean(): Payload = this
    }
}
