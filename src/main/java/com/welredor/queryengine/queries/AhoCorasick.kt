package com.welredor.queryengine.queries

/**
 * A keyword automaton: state i has the edges [edges][i] leading to [targets][i], its failure link
 * [fallback][i], and [accepting][i] when a keyword ends there. State 0 is the root.
 */
class AhoCorasick(
    val edges: Array<CharArray>,
    val targets: Array<IntArray>,
    val fallback: IntArray,
    val accepting: BooleanArray,
)
