package com.welredor.queryengine.state

/** A node of the state tree; [commands] tell how its list payload merges (null: the parent's). */
data class Node(val commands: List<PrimitiveOperation>?, val payload: Payload)
