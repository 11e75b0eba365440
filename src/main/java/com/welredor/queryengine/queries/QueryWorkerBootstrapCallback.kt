/*
 * Singleton usable wherever a (String, String, String) -> Unit function is expected.
 */
package com.welredor.queryengine.queries

object QueryWorkerBootstrapCallback : (String, String, String) -> Unit {
    override fun invoke(p1: String, p2: String, p3: String) {
        // Intentionally does nothing
    }
}
