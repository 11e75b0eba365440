package com.welredor.queryengine.state

/** How the next [n] items of a list payload are merged. */
data class PrimitiveOperation(val op: Op, val n: Int) {
    enum class Op { ADD, MUL, MIN, MAX }
}
