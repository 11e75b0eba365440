/*
 * Pairs the entries left after an eviction pass with the entries that pass removed.
 */
package app.core

import java.util.ArrayList

data class CacheEvictionResult(val remaining: ArrayList<*>, val evicted: List<*>) {
    override fun toString(): String {
        return "CacheEvictionResult(remaining=" + remaining + ", evicted=" + evicted + ')'
    }
}
